/*
 * A current-affairs page that opens the March 2021 Hindi PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaMarHi extends CaPage {
    public CaMarHi() {
        super("मार्च 2021 करेंट अफेयर्स", "camarhi.pdf");
    }
}
