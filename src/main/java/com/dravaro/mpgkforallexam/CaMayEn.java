/*
 * A current-affairs page that opens the May 2021 English PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaMayEn extends CaPage {
    public CaMayEn() {
        super("May 2021 Current Affairs", "camayen.pdf");
    }
}
