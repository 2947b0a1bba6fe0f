/*
 * A current-affairs page that opens the March 2021 English PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaMarEn extends CaPage {
    public CaMarEn() {
        super("March 2021 Current Affairs", "camaren.pdf");
    }
}
