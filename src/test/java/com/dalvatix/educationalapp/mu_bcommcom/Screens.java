/*
 * Helpers that act as a user on the Robolectric screens. open builds an activity through its full
 * start, and rows and tap read and click the shared listViewPaper list. dialog and press handle
 * the latest AlertDialog, and settle drains background and main-thread work. tap and press idle
 * the main looper themselves, so their effects are visible on return, but AsyncTask work stays
 * queued until settle.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** What a user sees and taps on the app's screens, under Robolectric. */
final class Screens {

    /**
     * The fifteen subjects screens, course by course and year by year, over which tests loop.
     */
    static final Class<?>[] SUBJECTS_SCREENS = {
            FYBComYear15.class, FYBComYear16.class, FYBComYear17.class,
            SYBComYear15.class, SYBComYear16.class, SYBComYear17.class,
            TYBComYear15.class, TYBComYear16.class, TYBComYear17.class,
            FYMComYear15.class, FYMComYear16.class, FYMComYear17.class,
            SYMComYear15.class, SYMComYear16.class, SYMComYear17.class};

    private Screens() {
    }

    /** Runs the queued AsyncTasks on background and the main thread's work that they post, until none is left. */
    static void settle(PausedExecutorService background) {
        // Idling first runs main-thread work that queues tasks. The loop repeats while runAll ran
        // any, since a result posted back may queue more. For one download: idle, runAll runs 1,
        // idle posts the result, runAll runs 0, stop.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
    }

    /** Makes external storage /sdcard, as on a device, so that saved papers are found there. */
    static void useSdcardAsExternalStorage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        new File("/sdcard").mkdirs();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the list and action bar
        // exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static CharSequence subtitle(Activity screen) {
        return ((AppCompatActivity) screen).getSupportActionBar().getSubtitle();
    }

    static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.listViewPaper);
        List<String> rows = new ArrayList<>();
        // Each adapter item in order, so an index into this list is the row's position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    /** Taps the row that reads label, as a finger does, and returns the screen it started, if any. */
    static Intent tap(Activity screen, String label) {
        ListView list = screen.findViewById(R.id.listViewPaper);
        // Matches the whole label, and takes the first row if two match.
        int i = rows(screen).indexOf(label);
        if (i < 0) {
            throw new AssertionError("no row " + label + " in " + rows(screen));
        }
        // performItemClick calls the list's item listener with the row's view, its position and an
        // id, both i here.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so a caller that wants it must
        // keep this return value.
        return shadowOf(screen).getNextStartedActivity();
    }

    static AlertDialog dialog() {
        // The latest dialog shown in this test, or null. It may already be dismissed, so callers
        // check isShowing.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogTitle(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs what the click posted, so its effects are in place on return.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
