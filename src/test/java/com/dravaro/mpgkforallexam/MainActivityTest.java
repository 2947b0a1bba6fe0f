/*
 * Runs MainActivity under Robolectric and checks what its tabs, drawer items and back button do.
 * Each test starts with a fresh activity from start(). The pick helper opens the drawer, fires one
 * menu item and steps the clock until the drawer has closed. It then returns the intent that item
 * asked to start. Intents are only recorded by Robolectric's shadow and are never launched, so a
 * null result means the item started nothing.
 */
package com.dravaro.mpgkforallexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * MainActivity's tabs, drawer and back dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt before every test, so no state from one test reaches the next.
     */
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the tabs and the drawer
        // exist before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    @Test
    public void showsSixteenTitledTabsAndTheOptionsMenu() {
        // Expected titles in pager order. The current-affairs titles keep a trailing space, so a
        // trimmed title fails the exact match. Index 6 is the first current-affairs tab, and the
        // drawer test relies on that position.
        String[] titles = {"MP GK Book 1", "MP GK Book 2", "MP GK Book 3", "MP GK Book 4", "MP GK Book 5",
                "MP GK Q&A", "May Hin Current Aff 21 ", "May Eng Current Aff 21 ", "April Hin Current Aff 21 ",
                "April Eng Current Aff 21 ", "March Hin Current Aff 21 ", "March Eng Current Aff 21 ",
                "Feb Hin Current Aff 21 ", "Feb Eng Current Aff 21 ", "Jan Hin Current Aff 21 ",
                "Jan Eng Current Aff 21 "};
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The count is checked first, so a missing tab fails here and not as a null from getTabAt.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // A true return means the activity's options menu would be shown.
        assertTrue(activity.onCreateOptionsMenu(new androidx.appcompat.view.menu.MenuBuilder(activity)));
    }

    private Intent pick(int item) {
        // Passing false skips the animation, so the drawer is open at once and the next assertion
        // can check it.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // A true result means the item was found and its action ran.
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        // Sixty 16 ms steps move the clock about 960 ms. Each computeScroll lets the drawer's
        // closing animation advance, so the close that the item triggered has finished before the
        // assertion below.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // getNextStartedActivity removes the intent it returns, so each pick sees only what its
        // own item started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        Intent gallery = pick(R.id.nav_gall);
        assertEquals(Intent.ACTION_VIEW, gallery.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", gallery.getDataString());

        // The share item wraps a SEND intent in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = pick(R.id.nav_nm);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("MP Gk for All Exams", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // endsWith lets the shared text carry any wording before the store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "play.google.com/store/apps/details?id=com.dravaro.mpgkforallexam"));

        // The current-affairs item starts no activity. It only moves the pager to page 6, the
        // first current-affairs tab.
        assertEquals(null, pick(R.id.nav_ca));
        assertEquals(6, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
    }

    @Test
    public void backAsksInADialogThatNoClosesAndRateFollows() {
        // Back does not finish the activity directly; it shows the dialog read on the next line.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog can't be cancelled, so only one of its buttons dismisses it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal that the click posted, so isShowing reflects it.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The neutral button is the rate choice and opens the app's market page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.dravaro.mpgkforallexam",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
