package com.dravaro.mpgkforallexam;

/**
 * ShowPdf1 for the asset PDF named in MpGkBook2.url.
 */
public class ShowPdf2 extends ShowPdf1 {
    @Override
    String fileName() {
        return MpGkBook2.url;
    }
}
