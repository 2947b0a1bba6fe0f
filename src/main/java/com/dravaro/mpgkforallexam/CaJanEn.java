/*
 * A current-affairs page that opens the January 2021 English PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaJanEn extends CaPage {
    public CaJanEn() {
        super("January 2021 Current Affairs", "cajanen.pdf");
    }
}
