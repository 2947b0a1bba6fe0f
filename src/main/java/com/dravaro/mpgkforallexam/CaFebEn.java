/*
 * A current-affairs page that opens the February 2021 English PDF.
 */
package com.dravaro.mpgkforallexam;

public class CaFebEn extends CaPage {
    public CaFebEn() {
        super("February 2021 Current Affairs", "cafeben.pdf");
    }
}
