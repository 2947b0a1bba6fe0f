/*
 * Taps rows on each MainActivity pager page and checks what the tap starts. A row can open a PDF
 * screen, a link, the quiz topic list or nothing. tap switches the pager, finds that page's
 * fragment and clicks one row. shownPageWidths builds the started PDF activity from its intent and
 * reads the pixel width of each rendered page. The chosen file travels through the static
 * MpGkBook1.url or MpGkBook2.url and not through the intent, so each test reads that field after
 * its tap.
 */
package com.dravaro.mpgkforallexam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * MainActivity's pages: each row's link, PDF or screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private MainActivity activity;

    @Before
    public void start() {
        // A fresh activity for every test. The static url fields are not reset, however, and keep
        // their values across tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row of pager page {@code page} and returns what it started, if anything. */
    private Intent tap(int page, int row) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(page, false);
        // Idling lets the pager commit its fragment transaction, so the page's view exists before
        // the lookup.
        ShadowLooper.idleMainLooper();
        // "android:switcher:<container id>:<position>" is the tag that FragmentPagerAdapter gives
        // each page's fragment, so this finds the fragment shown at that position.
        ListView list = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + page).getView()
                .findViewById(R.id.listView);
        // getView builds a real row view for the click. Position and id are both set to the row,
        // and the listeners branch on position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Null when the row started nothing, which is what the assertNull checks rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the PDF screen as started and returns the rendered width of each page shown. */
    private int[] shownPageWidths(Intent intent, Class<? extends ShowPdf1> screen) {
        // The screen class is checked first, so an intent aimed at the wrong PDF screen fails here
        // and is not built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs onCreate, which renders every page into R.id.pages before returning, so the
        // children can be read at once.
        LinearLayout pages = Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.pages);
        int[] widths = new int[pages.getChildCount()];
        for (int i = 0; i < widths.length; i++) {
            // Each child is an ImageView that holds one rendered bitmap, and its width is in
            // pixels.
            widths[i] = ((BitmapDrawable) ((ImageView) pages.getChildAt(i)).getDrawable()).getBitmap().getWidth();
        }
        return widths;
    }

    @Test
    public void book1RowOpensItsChapterPdf() {
        // On book 1, row 4 is the fifth entry and maps to "5.pdf".
        Intent intent = tap(0, 4);
        assertEquals("5.pdf", MpGkBook1.url);
        // renderImage draws one pixel per point by default, so this shows a single page 595 points
        // wide.
        assertArrayEquals(new int[] {595}, shownPageWidths(intent, ShowPdf1.class));
        // Row 10 of book 1 starts nothing.
        assertNull(tap(0, 10));
    }

    @Test
    public void book2OpensPdfsThenLinks() {
        // Book 2 writes its file to MpGkBook2.url and opens ShowPdf2.
        Intent intent = tap(1, 4);
        assertEquals("15.pdf", MpGkBook2.url);
        assertEquals(1, shownPageWidths(intent, ShowPdf2.class).length);
        // Row 5 opens a web link instead of a PDF.
        Intent link = tap(1, 5);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://drive.google.com/file/d/1arwD4uj4Ha7ZL9BbQcplU3PbaCCXVZEs/view?usp=sharing",
                link.getDataString());
        // A link tap leaves the stored file name as it was.
        assertEquals("15.pdf", MpGkBook2.url);
    }

    @Test
    public void books3To5RowsOpenTheirLinks() {
        // Pages 2 to 4 open links only. Each call checks the exact address of one row.
        assertEquals("https://drive.google.com/file/d/1UD83bSnkQZTBbaezApphHcnRuHwVoZwY/view?usp=sharing",
                tap(2, 9).getDataString());
        assertEquals("https://drive.google.com/file/d/1Fn3oFM9NbWOX3HlagGbgCEtbAvSoEOWv/view?usp=sharing",
                tap(3, 0).getDataString());
        assertEquals("https://drive.google.com/file/d/1fkue4qTEKJicfb5Fy2xwV9HPnrJcZ1Zs/view?usp=sharing",
                tap(4, 9).getDataString());
    }

    @Test
    public void everyCurrentAffairsPageOpensItsMonthsPdf() {
        // File names in pager order from page 6: for each month Hindi comes before English, and
        // months run from May back to January. This order must match the tab titles in
        // MainActivityTest.
        String[] files = {"camayhi", "camayen", "caaprhi", "caapren", "camarhi", "camaren", "cafebhi", "cafeben",
                "cajanhi", "cajanen"};
        for (int i = 0; i < files.length; i++) {
            // Row 0 is the month's document; CaPage's second row is blank and opens nothing.
            Intent intent = tap(6 + i, 0);
            // Every CaPage writes MpGkBook1.url, so all ten months open in ShowPdf1.
            assertEquals(files[i] + ".pdf", MpGkBook1.url);
            assertEquals(1, shownPageWidths(intent, ShowPdf1.class).length);
        }
    }

    @Test
    public void quizRowOpensTheTopicList() {
        // On the quiz page, row 0 opens MpGkList.
        assertEquals(MpGkList.class.getName(), tap(5, 0).getComponent().getClassName());
        // The quiz page's second row starts nothing.
        assertNull(tap(5, 1));
    }
}
