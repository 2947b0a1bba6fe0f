/*
 * A current-affairs page that opens the April 2021 English PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaAprEn extends CaPage {
    public CaAprEn() {
        super("April 2021 Current Affairs", "caapren.pdf");
    }
}
