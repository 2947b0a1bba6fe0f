/*
 * A current-affairs page that opens the February 2021 Hindi PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaFebHi extends CaPage {
    public CaFebHi() {
        super("फरवरी 2021 करेंट अफेयर्स", "cafebhi.pdf");
    }
}
