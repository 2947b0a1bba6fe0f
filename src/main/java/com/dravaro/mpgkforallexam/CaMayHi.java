/*
 * A current-affairs page that opens the May 2021 Hindi PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaMayHi extends CaPage {
    public CaMayHi() {
        super("मई 2021 करेंट अफेयर्स", "camayhi.pdf");
    }
}
