/*
 * Walks the app's launch under Robolectric. The clock is moved by ShadowLooper steps, so no test
 * waits in real time. The first test resolves the launcher intent, steps the clock on both sides
 * of the three-second delay and follows the started intent into MainActivity. NATIVE graphics mode
 * makes the decor view draw real pixels into the bitmap. The second test leaves the splash before
 * the delay ends and checks that nothing is started afterwards.
 */
package com.dravaro.mpgkforallexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, as the README's start command runs it: the launcher activity, 3 s of splash,
 * then MainActivity, whose screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void splashOpensMainActivityAfterThreeSeconds() throws Exception {
        // Resolved from the manifest's launcher entry, so the test fails if another activity is
        // made the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravaro.mpgkforallexam");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // At 2900 ms, just short of three seconds, nothing may have started yet.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(null, Shadows.shadowOf(splash).getNextStartedActivity());
        // Another 200 ms brings the total to 3100 ms, past the delay, so the splash has finished
        // and started MainActivity.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so MainActivity starts exactly as the splash
        // launched it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Activity activity = main.get();
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size after setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; its screen is in target/screen.png");
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingLater() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Back is pressed and the splash is torn down before its delay ends. Then the clock runs
        // 3100 ms, past the delay.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        // No started activity means the pending start never fires once the splash has gone.
        assertEquals(null, Shadows.shadowOf(splash.get()).getNextStartedActivity());
    }
}
