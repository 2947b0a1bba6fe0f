package com.dravaro.mpgkforallexam;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of the bundled asset PDF named in MpGkBook1.url, one image a page in a
 * scrolling column.
 */
public class ShowPdf1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showpdf);
        LinearLayout pages = (LinearLayout) findViewById(R.id.pages);
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            PDDocument doc = PDDocument.load(getAssets().open(fileName()));
            PDFRenderer renderer = new PDFRenderer(doc);
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                page.setAdjustViewBounds(true);
                page.setImageBitmap(renderer.renderImage(i));
                pages.addView(page);
            }
            doc.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The asset to show; ShowPdf2 names its own.
     */
    String fileName() {
        return MpGkBook1.url;
    }
}
