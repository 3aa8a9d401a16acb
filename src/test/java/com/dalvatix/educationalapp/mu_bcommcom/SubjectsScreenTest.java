/*
 * Tests shared by the subjects screens: what one shows and asks on a tap, the ad calls over a full
 * lifecycle, and where Up goes. The ad check reads the calls that the AdView class here logs under
 * the tag AdView.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import static com.dalvatix.educationalapp.mu_bcommcom.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubjectsScreenTest {

    @Test
    public void showsItsSubjectsUnderThePathAndATapAsksWhatToDo() {
        TYBComYear15 screen = open(TYBComYear15.class, null);
        ActionBar bar = screen.getSupportActionBar();
        assertEquals("MU - B.Com & M.Com", bar.getTitle());
        assertEquals("B.Com -> TY B.Com -> 2015 -> Subjects", bar.getSubtitle());
        // DISPLAY_HOME_AS_UP is one bit of the display options, so it is masked out rather than
        // compared.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);

        Screens.tap(screen, "Export Marketing");
        AlertDialog dialog = Screens.dialog();
        assertTrue(dialog.isShowing());
        // The dialog title pairs the row with the screen's year.
        assertEquals("Export Marketing (2015)", Screens.dialogTitle(dialog));
    }

    @Test
    public void theAdLoadsAndFollowsTheScreensLife() {
        for (Class<?> screen : Screens.SUBJECTS_SCREENS) {
            // ShadowLog keeps logs across activities within a test, so it is cleared for each
            // screen.
            ShadowLog.clear();
            // setup's resume, then pause, resume, pause, stop and destroy. The log must show
            // loadAd once, resume and pause in turn, then destroy, with stop making no ad call.
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause().resume().pause().stop().destroy();
            List<String> calls = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
                calls.add(item.msg);
            }
            assertEquals(screen.getSimpleName(), Arrays.asList("loadAd", "resume", "pause", "resume", "pause", "destroy"), calls);
        }
    }

    @Test
    public void upOpensTheScreensOwnCourse() {
        for (Class<?> screen : Screens.SUBJECTS_SCREENS) {
            Activity subjects = open(screen.asSubclass(Activity.class), null);
            shadowOf(subjects).clickMenuItem(android.R.id.home);
            Intent up = shadowOf(subjects).getNextStartedActivity();
            // The course class is the full name up to Year, so TYBComYear15 must go Up to TYBCom
            // in the same package.
            String course = screen.getName().substring(0, screen.getName().indexOf("Year"));
            assertEquals(screen.getSimpleName(), course, up.getComponent().getClassName());
        }
    }
}
