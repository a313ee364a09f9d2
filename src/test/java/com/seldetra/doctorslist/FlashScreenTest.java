/*
 * Checks the app's start in Robolectric. The package's launch intent must name FlashScreen, and
 * its layout must hold the ima view. Once the screen's own thread has ended, it must have asked
 * for Main7Activity, and pausing it must leave it finishing.
 */
package com.seldetra.doctorslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start of the app: the launcher activity shows its splash, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FlashScreenTest {

    @Test
    public void launcherShowsSplashThenOpensMain7AndFinishesWhenCovered() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldetra.doctorslist");
        assertEquals(new ComponentName("com.seldetra.doctorslist", FlashScreen.class.getName()), launch.getComponent());

        ActivityController<FlashScreen> controller = Robolectric.buildActivity(FlashScreen.class, launch).setup();
        Activity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.ima));

        // The splash's worker is taken to be any thread whose class is declared inside
        // FlashScreen. Joining it waits for it to end, so the start it makes is already recorded
        // when read below.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getEnclosingClass() == FlashScreen.class) {
                t.join();
            }
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main7Activity.class.getName(), next.getComponent().getClassName());

        // Pausing stands for Main7Activity covering the splash, and the splash must then have
        // called finish.
        controller.pause();
        assertTrue(splash.isFinishing());
    }
}
