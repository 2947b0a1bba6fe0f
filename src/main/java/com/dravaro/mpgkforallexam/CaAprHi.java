/*
 * A current-affairs page that opens the April 2021 Hindi PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaAprHi extends CaPage {
    public CaAprHi() {
        super("अप्रैल 2021 करेंट अफेयर्स", "caaprhi.pdf");
    }
}
