/*
 * A current-affairs page that opens the January 2021 Hindi PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaJanHi extends CaPage {
    public CaJanHi() {
        super("जनवरी 2021 करेंट अफेयर्स", "cajanhi.pdf");
    }
}
