/*
 * Robolectric tests of the subjects screens' Download and See Online buttons, run against a
 * PaperServer that serves a temporary folder. setUp must keep its order: it writes the PDF where
 * the URL's path points, starts the server, moves external storage to /sdcard and swaps
 * AsyncTask's executor for a paused one, all before the screen opens, so downloads wait until
 * settle runs them. Each test taps a row, presses a dialog button and settles. It then checks the
 * saved file, the notification with id 1, the latest toast and the next started activity. tearDown
 * stops the server and empties the app's folder on /sdcard.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import static com.dalvatix.educationalapp.mu_bcommcom.Screens.dialog;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.open;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.press;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.rows;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.settle;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import paperserver.PaperServer;

/** Download and See Online, mostly on FY B.Com 2015's Business Economics, against the paper servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The path after the host, /2018/07/..., is what PaperServer maps into the temporary folder,
     * where setUp writes the file.
     */
    private static final String URL = "https://downloads.example/2018/07/fybcom_business_economics-2015.pdf";
    private static final String NAME = "fybcom_business_economics-2015.pdf";
    /**
     * Only a header and some text: the tests compare bytes, so no full PDF is needed.
     */
    private static final byte[] PDF = "%PDF-1.4 Business Economics 2015".getBytes(StandardCharsets.US_ASCII);

    @Rule
    public TemporaryFolder papers = new TemporaryFolder();

    /**
     * Queues AsyncTask work instead of running it, so a test can check the state before a download
     * runs and then release it with settle.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    /**
     * Where a downloaded copy is expected: the app's folder under /sdcard, named after the URL's
     * last segment.
     */
    private final File saved = new File("/sdcard/MU - B.Com & M.Com", NAME);
    private PaperServer server;
    private FYBComYear15 screen;

    @Before
    public void setUp() throws Exception {
        // Mirrors the URL's path, so the server answers 200 with PDF for URL.
        File served = new File(papers.getRoot(), "2018/07/" + NAME);
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), PDF);
        server = new PaperServer(papers.getRoot());
        // Done before the screen opens, so saved paths resolve under /sdcard.
        Screens.useSdcardAsExternalStorage();
        ShadowPausedAsyncTask.overrideExecutor(background);
        // A null intent is enough, because the subjects screen is opened directly rather than from
        // its year list.
        screen = open(FYBComYear15.class, null);
    }

    @After
    public void tearDown() {
        server.stop();
        // listFiles gives null when the folder was never made, and the loop then runs over no
        // files.
        File[] copies = saved.getParentFile().listFiles();
        for (File copy : copies == null ? new File[0] : copies) {
            copy.delete();
        }
        // A folder is only deleted once it is empty, which is why the loop runs first.
        saved.getParentFile().delete();
    }

    private void choose(String button) {
        choose(screen, "Business Economics", button);
    }

    /**
     * tap and press each idle the main looper, so the dialog exists before press reads it and the
     * button's main-thread work has run. AsyncTask work still waits for settle.
     */
    private static void choose(Activity subjects, String row, String button) {
        tap(subjects, row);
        press(dialog(), button.equals("Download") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEUTRAL);
    }

    /**
     * A null active network is what the screens treat as offline here, and the shadow keeps it for
     * the rest of the test.
     */
    private void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static CharSequence text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private void assertOpensSavedPdf(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(saved), intent.getData());
        assertEquals("application/pdf", intent.getType());
    }

    @Test
    public void downloadOnlineSavesTheServedPdfNotifiesAndOpensIt() throws Exception {
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        choose("Download");
        // Read before settle, so it shows the in-progress state, since the paused executor has not
        // yet run the download.
        Notification underWay = shadowOf(notifications).getNotification(1);
        assertEquals("Business Economics (2015)", underWay.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("Your file is being downloaded...", text(underWay));

        // Runs the download and the main-thread work it posts, such as the final notification and
        // the viewer intent.
        settle(background);
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
        Notification done = shadowOf(notifications).getNotification(1);
        assertEquals("Download complete", text(done));
        assertEquals(R.drawable.download_complete, done.getSmallIcon().getResId());
        assertOpensSavedPdf(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void downloadOfAPaperTheServerLacksLeavesNoBrokenCopy() throws Exception {
        // With the served file gone, PaperServer answers 404, so the download fails before any
        // byte is written.
        new File(papers.getRoot(), "2018/07/" + NAME).delete();
        choose("Download");
        settle(background);
        assertFalse(saved.exists());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A copy saved earlier stays, and is opened.
        Files.write(saved.toPath(), PDF);
        // This second download also gets a 404, but the copy written just above has bytes. The
        // catch in FileDownloader therefore keeps it, and the screen still opens it.
        choose("Download");
        settle(background);
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
        assertOpensSavedPdf(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void downloadOfflineOpensTheCopySavedEarlier() throws Exception {
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), PDF);
        // Offline is set after the copy exists, so Download can only open the saved file.
        goOffline();
        choose("Download");
        settle(background);
        assertEquals("SORRY! You are offline...", ShadowToast.getTextOfLatestToast());
        assertOpensSavedPdf(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void seeOnlineViewsTheRemotePdfOnlyWhenOnline() {
        // See Online starts a viewer on the remote URL directly, with no download, so no settle is
        // needed.
        choose("See Online");
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(URL), view.getData());
        assertEquals("application/pdf", view.getType());

        goOffline();
        choose("See Online");
        assertEquals("SORRY! You are offline...", ShadowToast.getTextOfLatestToast());
        // Offline, no activity is started at all, and only the toast is shown.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withNoPdfViewerEveryWayToAPaperSaysSo() throws Exception {
        // Made up front because Files.write below does not create folders.
        saved.getParentFile().mkdirs();
        // Each row is tried three ways: Download online, See Online online and Download offline.
        // Every one must end in the no-viewer toast.
        String[][] ways = {{"Download", "online"}, {"See Online", "online"}, {"Download", "offline"}};
        // Covers every row of all fifteen subjects screens.
        for (Class<?> type : Screens.SUBJECTS_SCREENS) {
            Activity subjects = open(type.asSubclass(Activity.class), null);
            ConnectivityManager connectivity = (ConnectivityManager) subjects.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Kept so each round can put the real network back after setting null.
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            for (String row : rows(subjects)) {
                // See Online names the paper; a copy saved under that name skips the notification's wait.
                choose(subjects, row, "See Online");
                // Viewer checks are still off at this point, so the intent is recorded, and its
                // last path segment is the file name that Download uses.
                String name = shadowOf(subjects).getNextStartedActivity().getData().getLastPathSegment();
                Files.write(new File(saved.getParentFile(), name).toPath(), PDF);

                // With activity checks on, starting an intent that no activity resolves throws
                // ActivityNotFoundException, as on a device with no PDF viewer.
                shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
                for (String[] way : ways) {
                    String where = type.getSimpleName() + ", " + row + ": " + way[0] + " " + way[1];
                    // null means offline, as in goOffline.
                    shadowOf(connectivity).setActiveNetworkInfo(way[1].equals("online") ? online : null);
                    // Cleared so the assertion below reads only this way's toast.
                    ShadowToast.reset();
                    try {
                        choose(subjects, row, way[0]);
                        settle(background);
                    } catch (RuntimeException thrown) {
                        throw new AssertionError(where, thrown);
                    }
                    assertEquals(where, "No Application available to view PDF", ShadowToast.getTextOfLatestToast());
                }
                // Restored before the next row, whose See Online step needs the network and
                // unchecked starts.
                shadowOf(connectivity).setActiveNetworkInfo(online);
                shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            }
        }
    }
}
