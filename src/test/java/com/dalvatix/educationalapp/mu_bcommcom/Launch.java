/*
 * Drives the app one tap at a time from a system property and prints what each step leaves on
 * screen. The paused executor and /sdcard are in place before MainActivity opens, and a
 * PaperServer starts only when papers is given. Each tap goes to the showing dialog's matching
 * button, to the Up arrow, or to a list row. After it come the notification before and after
 * settle, then the latest toast, then every started intent, and last any dialog still showing.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import paperserver.PaperServer;

/**
 * Starts the app under Robolectric from its launcher and goes where a user's taps lead, printing
 * each screen and dialog that it comes to. Not one of the tests: the README says how to run it.
 * -Dtaps="FY B.Com;2015;Business Economics;See Online" taps, in turn, rows, dialog buttons, and
 * "Up" for the Up arrow. -Dpapers=folder serves that folder as the paper servers (stubs/papers),
 * and downloads land in /sdcard, which stands for external storage here.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Screens.useSdcardAsExternalStorage();
        String papers = System.getProperty("papers");
        // Without -Dpapers no server runs, so an https fetch fails in Handler with an IOException.
        PaperServer server = papers == null ? null : new PaperServer(new File(papers));
        Activity screen = Screens.open(MainActivity.class, null);
        show(screen);
        // With no -Dtaps, the split yields one empty string, which the check below skips, so only
        // the launcher is printed.
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            AlertDialog dialog = Screens.dialog();
            // button is only asked when a dialog is showing, and a null result falls through to Up
            // or a row on the screen beneath.
            Integer button = dialog != null && dialog.isShowing() ? button(dialog, tap) : null;
            Intent started = null;
            if (button != null) {
                Screens.press(dialog, button);
            } else if (tap.equals("Up")) {
                shadowOf(screen).clickMenuItem(android.R.id.home);
            } else {
                // tap already takes the started intent off the shadow's queue, so it is kept here,
                // or the loop below would miss it.
                started = Screens.tap(screen, tap);
            }
            NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
            // Printed before settle to show the in-progress notification, and again after it, once
            // the background work has run.
            showNotification(notifications);
            Screens.settle(background);
            showNotification(notifications);
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            ShadowToast.reset();
            // Starts from the intent tap took, then drains every further start. After a screen is
            // replaced, the starts are read from the new one.
            for (started = started != null ? started : shadowOf(screen).getNextStartedActivity(); started != null;
                    started = shadowOf(screen).getNextStartedActivity()) {
                // An intent with no component is an implicit one, such as ACTION_VIEW for a PDF,
                // and is only printed. An explicit one is opened and becomes the screen that later
                // taps go to.
                if (started.getComponent() == null) {
                    System.out.println("viewer opens " + started.getData() + " (" + started.getType() + ")");
                } else {
                    screen = Screens.open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
                    show(screen);
                }
            }
            dialog = Screens.dialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog \"" + Screens.dialogTitle(dialog) + "\": "
                        + ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText() + "  ["
                        + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
                        + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText() + "]");
            }
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The last notification printed, kept across calls so an unchanged one is not printed twice.
     * It is compared by identity, so a re-posted notification prints again.
     */
    private static Notification shown;

    private static void showNotification(NotificationManager notifications) {
        Notification notification = shadowOf(notifications).getNotification(1);
        if (notification != null && notification != shown) {
            System.out.println("notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + " (icon "
                    + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(notification.getSmallIcon().getResId()) + ")");
            shown = notification;
        }
    }

    /** The dialog's button that reads label, or null; another tap first closes the dialog, as a tap beside it does. */
    private static Integer button(AlertDialog dialog, String label) {
        // Only the positive and neutral buttons are tried, the two that the dialog printout shows.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button.getText().toString().equals(label)) {
                return which;
            }
        }
        dialog.cancel();
        return null;
    }

    private static void show(Activity screen) {
        CharSequence subtitle = Screens.subtitle(screen);
        // Prints "== Class: title | subtitle", leaving out the bar part when there is no subtitle,
        // then each row indented.
        System.out.println("== " + screen.getClass().getSimpleName() + ": "
                + ((android.support.v7.app.AppCompatActivity) screen).getSupportActionBar().getTitle()
                + (subtitle == null ? "" : " | " + subtitle));
        for (String row : Screens.rows(screen)) {
            System.out.println("   " + row);
        }
    }
}
