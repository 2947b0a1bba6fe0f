/*
 * Tests the quiz screens under Robolectric on a fixed 360 by 640 dp xhdpi screen. MpGkList must
 * copy its bundled SQLite asset and open one table for each topic button. MpGkDetail must step
 * through questions, search, colour the answers and run its dialog and footer buttons. On rotation
 * the banner footer must be rebuilt. The chosen topic travels in the static
 * MpGkList.tablenamehindi, so detailOn builds MpGkList first and only then sets that field before
 * building MpGkDetail. Buttons are found by walking the content view and clicked by their label,
 * so a renamed label fails with "no button".
 */
package com.dravaro.mpgkforallexam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The quiz: MpGkList's topics over the bundled database, MpGkDetail's questions, and the banner
 * footer that Utility redoes on an orientation change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizTest {
    /**
     * Depth-first walk that collects buttons in view order. It does not look inside a Button. The
     * topic test relies on this order matching its table list.
     */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Clicks the button labelled {@code label}, as its android:onClick names. */
    private static void click(Activity activity, String label) {
        // The first match in tree order wins, so with two buttons of the same label the earlier
        // one is clicked.
        for (Button button : buttons(activity.findViewById(android.R.id.content), new ArrayList<>())) {
            if (label.equals(button.getText().toString())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String shown(Activity activity) {
        // Question number, a space, then the question text, for example "1 The longest river of
        // India is:".
        return ((TextView) activity.findViewById(R.id.textView1)).getText() + " "
                + ((TextView) activity.findViewById(R.id.quee)).getText();
    }

    private static MpGkDetail detailOn(String table) {
        // MpGkList's setup runs first, so the database copy checked in the first test is made
        // before MpGkDetail opens a table. The table is then set after that setup.
        Robolectric.buildActivity(MpGkList.class).setup();
        MpGkList.tablenamehindi = table;
        return Robolectric.buildActivity(MpGkDetail.class).setup().get();
    }

    @Test
    public void topicListCopiesTheDatabaseAndEachButtonOpensItsTable() throws Exception {
        MpGkList list = Robolectric.buildActivity(MpGkList.class).setup().get();
        // The copy lives in the app's databases folder, and the next lines compare it byte for
        // byte with the asset.
        File copy = list.getDatabasePath("Mppsc.sqlite");
        try (InputStream asset = list.getAssets().open("Mppsc.sqlite")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        // Table names in button order. The count is asserted, so an extra or missing button breaks
        // the test.
        String[] tables = {"may", "june", "july", "aug", "comp", "flt", "geo", "medi", "mpmcq", "poly", "science"};
        List<Button> topics = buttons(list.findViewById(android.R.id.content), new ArrayList<>());
        assertEquals(tables.length, topics.size());
        for (int i = 0; i < tables.length; i++) {
            // Each click stores its table in the static field and asks for MpGkDetail, which the
            // next lines read back.
            topics.get(i).performClick();
            assertEquals(tables[i], MpGkList.tablenamehindi);
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(MpGkDetail.class.getName(), intent.getComponent().getClassName());
            // Built from the started intent, it must open on question "1" of each table.
            MpGkDetail detail = Robolectric.buildActivity(MpGkDetail.class, intent).setup().get();
            assertEquals("1", ((TextView) detail.findViewById(R.id.textView1)).getText().toString());
        }
    }

    @Test
    public void questionsStepBySearchAndKeepTheScreenPastEitherEnd() {
        MpGkDetail detail = detailOn("geo");
        assertEquals("1 The longest river of India is:", shown(detail));
        // Previous on the first question stays on question 1.
        click(detail, "Previous");
        assertEquals("1 The longest river of India is:", shown(detail));
        click(detail, "Next");
        assertEquals("2 Which is the largest ocean?", shown(detail));
        // Two more Nexts from question 2 still show question 3, so Next on the last question of
        // geo keeps it on screen.
        click(detail, "Next");
        click(detail, "Next");
        assertEquals("3 Which line of latitude passes through Madhya Pradesh?", shown(detail));
        click(detail, "Previous");
        assertEquals("2 Which is the largest ocean?", shown(detail));
        ((EditText) detail.findViewById(R.id.editsearch)).setText("03");
        click(detail, "Search");
        assertEquals("3 Which line of latitude passes through Madhya Pradesh?", shown(detail));
        ((EditText) detail.findViewById(R.id.editsearch)).setText("9");
        click(detail, "Search");
        assertEquals("3 Which line of latitude passes through Madhya Pradesh?", shown(detail));
    }

    private static int colour(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns 0 for a view with no background or one that isn't a plain colour, which is how
        // an unmarked option reads.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void aWrongOptionTurnsRedTheRightOneGreenAndTheNextQuestionClearsThem() {
        MpGkDetail detail = detailOn("poly");
        // On the first poly question o1 is wrong and o3 is right. The tapped option turns red, the
        // right one green, and o2 stays unmarked.
        detail.findViewById(R.id.o1).performClick();
        assertEquals(Color.RED, colour(detail, R.id.o1));
        assertEquals(Color.GREEN, colour(detail, R.id.o3));
        assertEquals(0, colour(detail, R.id.o2));
        // Tapping the right option afterwards keeps it green.
        detail.findViewById(R.id.o3).performClick();
        assertEquals(Color.GREEN, colour(detail, R.id.o3));
        // Moving to the next question clears both colours.
        click(detail, "Next");
        assertEquals(0, colour(detail, R.id.o1));
        assertEquals(0, colour(detail, R.id.o3));
    }

    @Test
    public void answerDialogHomeRateAndBack() {
        MpGkDetail detail = detailOn("science");
        // The second science question, whose answer the dialog shows as "C.".
        click(detail, "Next");
        click(detail, "Answer");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("C.", shadowOf(dialog).getMessage().toString());
        // The positive button opens another store page instead of only closing the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.reasoningsbi",
                shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail, "Home");
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Rate Us opens a store page of its own.
        click(detail, "Rate Us");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.aptitudetest",
                shadowOf(detail).getNextStartedActivity().getDataString());
        // Back finishes MpGkDetail directly, with no dialog.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void orientationChangePutsOneFreshBannerInAFooterSizedForTheScreen() {
        // Set so that MpGkDetail has a table when it is built directly in the loop.
        MpGkList.tablenamehindi = "may";
        // The same rotation checks run on both screens.
        for (Class<? extends Activity> screen : new Class[] {MpGkList.class, MpGkDetail.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            View old = activity.findViewById(R.id.adView);
            // Switches to landscape. The configuration passed on is rebuilt from the resources, so
            // it carries the new orientation.
            RuntimeEnvironment.setQualifiers("+land");
            controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
            // The same instance survives, so the activity handles the change itself, and the
            // footer must be refreshed in place.
            assertTrue(activity == controller.get());
            RelativeLayout footer = activity.findViewById(R.id.footer);
            // Exactly one child after the change: the old banner is removed before the new one is
            // added. assertNotSame shows the banner is a new one.
            assertEquals(1, footer.getChildCount());
            assertTrue(footer.getChildAt(0) instanceof AdView);
            assertNotSame(old, footer.getChildAt(0));
            // At xhdpi one dp is 2 px, so 32 dp gives 64.
            assertEquals(64, footer.getLayoutParams().height);   // 720px high, under 400dp: 32dp

            // Rotating back to portrait must rebuild the footer again, still with one banner, and
            // 50 dp gives 100 px.
            RuntimeEnvironment.setQualifiers("+port");
            controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
            assertEquals(1, footer.getChildCount());
            assertEquals(100, footer.getLayoutParams().height);  // 1280px high, 400dp to 720dp: 50dp
        }
    }
}
