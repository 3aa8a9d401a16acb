/*
 * Shows the M.Com subjects as a list of seven rows. Tapping a row opens a dialog with two choices:
 * download that subject's PDF, or view it online. When the user taps Download while online, three
 * tasks are queued: DownloadFile saves the PDF into a folder on external storage, Downloader posts
 * a notification if the file was not already there, and AfterDownloadCompletes opens the saved
 * file in a PDF viewer. When offline, Download opens an existing local copy instead. See Online
 * passes the remote address straight to a viewer app. The dialog handlers write the shared fields
 * url, mNotifyManager and mBuilder, which Downloader then reads, and the banner ad follows the
 * activity lifecycle.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * The dialog click handlers write the fields below and the inner AsyncTask classes read them
 * later, so a handler must assign them before it constructs or executes the task that reads them.
 */
public class SYMComYear16 extends AppCompatActivity {

    /**
     * Found in onCreate and used by the lifecycle overrides at the end, which null-check it
     * because findViewById returns null when the layout has no view with that id.
     */
    private AdView mAdView;
    /**
     * Assigned only on a Download click whose PDF is not yet on disk, right before a Downloader is
     * created; Downloader reads this field in each callback rather than holding its own copy, so
     * it is non-null whenever a Downloader runs.
     */
    private NotificationManager mNotifyManager;
    /**
     * Rebuilt on each such Download click with the subject's title and icon; a Downloader copies
     * the reference when constructed, so a later click replacing it does not change a download
     * already under way.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Notification id, 1 for every download, so each notify call replaces whatever notification
     * this activity posted before; the onItemClick parameter and the onOptionsItemSelected local
     * named id hide this field only inside those methods.
     */
    int id = 1;
    /**
     * Set from a literal on each Download click and passed to Downloader.execute; the value handed
     * to execute is fixed at that moment, so a later click reassigning the field does not alter a
     * task already queued.
     */
    URL url;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paper layout must contain the views adView and listViewPaper that are looked up
        // below.
        setContentView(R.layout.paper);

        //action bar starts

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("M.Com -> SY M.Com -> 2016 -> Subjects");
        // Shows the up arrow; a tap on it arrives in onOptionsItemSelected as android.R.id.home,
        // which navigates to SYMCom.
        actionBar.setDisplayHomeAsUpEnabled(true);

        //action bar ends

        //ads starts

        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd fetches the ad asynchronously, and the
        // lifecycle overrides below pause, resume and destroy the view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //ads ends

        try {
            // List setup runs inside the surrounding try, so any exception while building the list
            // or attaching its listener is printed and onCreate still returns normally.
            final ListView listView = findViewById(R.id.listViewPaper);
            // Display order of the subjects; each string is also compared verbatim in onItemClick,
            // so renaming one here without changing its branch leaves that row opening no dialog.
            String[] subject = new String[]{
                    "Advanced Auditing",
                    "Advanced Financial Management",
                    "Direct & Indirect Taxes",
                    "Entrepreneurship Management",
                    "International Marketing",
                    "Organizational Behaviour",
                    "Research Methodology"
            };
            // android.R.layout.simple_list_item_1 rows are single TextViews, which is what lets
            // onItemClick cast the clicked view to TextView and read its label.
            ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, subject);
            listView.setAdapter(adapter);

            //for enabling clicks of the listview items starts

            final SYMComYear16 context = this;
            // context holds the activity, because inside this anonymous listener and the dialog
            // listeners below, this refers to those listener objects; the dialogs and notification
            // builders need the activity instead.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The branch is chosen by the row's visible text, not by position; for
                    // example, tapping the third row yields Direct & Indirect Taxes and opens that
                    // subject's dialog.
                    String value = ((TextView) view).getText().toString();
                    // Every branch builds the same two-button dialog and differs only in its title
                    // and PDF file name; a label that matches no branch does nothing.
                    if (value.equals("Advanced Auditing")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // The same text is reused below as the download notification's title.
                        builder.setTitle("Advanced Auditing (2016)");
                        builder.setMessage("I want to -");
                        // Cancelable, so pressing back or tapping outside dismisses the dialog
                        // without starting anything.
                        builder.setCancelable(true);
                        // Download: when online, saves the PDF to the app folder on external
                        // storage and then opens it; when offline, opens a previously saved copy
                        // if one exists.
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Runs on the UI thread inside the click; any exception from
                                // opening or connecting is printed and ignored, and because url is
                                // assigned first, it already points at this paper for the
                                // Downloader below even when connecting fails.
                                try {
                                    url = new URL("https://papers.example/2018/07/mcom-2_advanced_auditing-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // checkInternetConenction shows the offline toast itself when it
                                // returns false, so the else branch only needs to try the local
                                // copy.
                                if (checkInternetConenction()) {
                                    // Must be the same path that DownloadFile and
                                    // AfterDownloadCompletes build (external storage root, then
                                    // the MU - B.Com & M.Com folder, then the file name), or the
                                    // existence checks look in the wrong place.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_advanced_auditing-2016.pdf");
                                    // When the file is already present at this check, no
                                    // notification is posted, but DownloadFile and
                                    // AfterDownloadCompletes are still queued.
                                    boolean saved = pdfFile.exists();
                                    // The existence test just above has to run before this
                                    // execute: DownloadFile creates the file on a background
                                    // thread, so testing afterwards could see the newly created
                                    // file and skip the notification even on a first download.
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_advanced_auditing-2016.pdf", "mcom-2_advanced_auditing-2016.pdf");
                                    if (!saved) {
                                        // Assigned here, before Downloader is constructed, because
                                        // Downloader's onPreExecute runs inside execute and uses
                                        // mNotifyManager immediately.
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        // Built with context rather than this, since this is the
                                        // dialog click listener at this point.
                                        mBuilder = new NotificationCompat.Builder(context);
                                        // Sets only the title and the cloud icon; Downloader adds
                                        // the text and later swaps in the completion icon.
                                        mBuilder.setContentTitle("Advanced Auditing (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);


                                        // execute runs onPreExecute at once on the UI thread,
                                        // posting the in-progress notification; the background
                                        // wait is queued behind DownloadFile on AsyncTask's serial
                                        // executor, so the completion notice appears only after
                                        // DownloadFile's work returns.
                                        new Downloader().execute(url);
                                    }
                                    // Queued last, so on the serial executor it looks for the file
                                    // only after DownloadFile, and Downloader when one was queued,
                                    // have finished their background work.
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_advanced_auditing-2016.pdf", "mcom-2_advanced_auditing-2016.pdf");
                                } else {
                                    // Offline path: opens the copy saved by an earlier download;
                                    // when there is none, the user sees only the offline toast.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_auditing-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // The MIME type limits the apps offered to those that
                                        // declare they open PDFs.
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            // startActivity throws ActivityNotFoundException when
                                            // no installed app handles this type; the catch turns
                                            // that into a toast instead of a crash.
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });

                        // See Online passes the remote address straight to a PDF viewer without
                        // touching local storage; when offline, only the toast from
                        // checkInternetConenction appears.
                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_advanced_auditing-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_advanced_auditing-2016.pdf");
                                    // Only apps that accept application/pdf for this data are
                                    // offered; if none does, the catch below shows a toast.
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        // The dialog is built fresh on every tap, so its listeners always carry
                        // this branch's file name.
                        AlertDialog alert11 = builder.create();
                        alert11.show();


                        //for dialog box ends

                    } else if (value.equals("Advanced Financial Management")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Same flow as the Advanced Auditing branch; this file name appears in the
                        // URL, the local paths, the task arguments and the See Online handler, and
                        // all of them must change together.
                        builder.setTitle("Advanced Financial Management (2016)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    // Assigned before connecting, so Downloader receives this
                                    // paper's address even if connect throws.
                                    url = new URL("https://papers.example/2018/07/mcom-2_advanced_financial_management-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_advanced_financial_management-2016.pdf");
                                    // Read before DownloadFile is queued on the next line, for the
                                    // same reason as in the first branch.
                                    boolean saved = pdfFile.exists();
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_advanced_financial_management-2016.pdf", "mcom-2_advanced_financial_management-2016.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Advanced Financial Management (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // Posts the in-progress notification with id 1, replacing
                                        // any earlier notification from this screen.
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_advanced_financial_management-2016.pdf", "mcom-2_advanced_financial_management-2016.pdf");
                                } else {
                                    // Offline: opens the saved copy if there is one; otherwise
                                    // nothing further happens.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });

                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_advanced_financial_management-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Opens the remote copy directly; nothing is saved.
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_advanced_financial_management-2016.pdf");
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alert11 = builder.create();
                        alert11.show();

                        //for dialog box ends

                    } else if (value.equals("Direct & Indirect Taxes")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Direct & Indirect Taxes: the label uses an ampersand while the file name
                        // spells out "and", so the file name cannot be derived from the label.
                        builder.setTitle("Direct & Indirect Taxes (2016)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    // url is handed only to Downloader, while DownloadFile
                                    // receives its own copy of the address as a string, so the two
                                    // literals in this handler must name the same file.
                                    url = new URL("https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_direct_and_indirect_taxes-2016.pdf");
                                    // Checked before DownloadFile can create the file, which
                                    // decides whether a notification is posted.
                                    boolean saved = pdfFile.exists();
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2016.pdf", "mcom-2_direct_and_indirect_taxes-2016.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Direct & Indirect Taxes (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);

                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2016.pdf", "mcom-2_direct_and_indirect_taxes-2016.pdf");
                                } else {
                                    // Same offline fallback as the other branches.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });


                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_direct_and_indirect_taxes-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2016.pdf");
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alert11 = builder.create();
                        alert11.show();

                        //for dialog box ends

                    } else if (value.equals("Entrepreneurship Management")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Entrepreneurship Management branch, with the same steps as the others.
                        builder.setTitle("Entrepreneurship Management (2016)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    url = new URL("https://papers.example/2018/07/mcom-2_entrepreneurship_management-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_entrepreneurship_management-2016.pdf");
                                    // Once an earlier download has left the file in place, the
                                    // next Download tap posts no notification but still re-runs
                                    // DownloadFile and reopens the viewer.
                                    boolean saved = pdfFile.exists();
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_entrepreneurship_management-2016.pdf", "mcom-2_entrepreneurship_management-2016.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        // The notification title matches the dialog title above.
                                        mBuilder.setContentTitle("Entrepreneurship Management (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);

                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_entrepreneurship_management-2016.pdf", "mcom-2_entrepreneurship_management-2016.pdf");
                                } else {
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_entrepreneurship_management-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });

                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_entrepreneurship_management-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_entrepreneurship_management-2016.pdf");
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alert11 = builder.create();
                        alert11.show();

                        //for dialog box ends

                    } else if (value.equals("International Marketing")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // International Marketing branch, with the same steps as the others.
                        builder.setTitle("International Marketing (2016)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    url = new URL("https://papers.example/2018/07/mcom-2_international_marketing-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_international_marketing-2016.pdf");
                                    boolean saved = pdfFile.exists();
                                    // DownloadFile takes the address first and the bare file name
                                    // second; swapping them would build a file path from the
                                    // address.
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_international_marketing-2016.pdf", "mcom-2_international_marketing-2016.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("International Marketing (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);


                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_international_marketing-2016.pdf", "mcom-2_international_marketing-2016.pdf");
                                } else {
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_international_marketing-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });

                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_international_marketing-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_international_marketing-2016.pdf");
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alert11 = builder.create();
                        alert11.show();

                        //for dialog box ends

                    } else if (value.equals("Organizational Behaviour")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Organizational Behaviour branch, with the same steps as the others.
                        builder.setTitle("Organizational Behaviour (2016)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    url = new URL("https://papers.example/2018/07/mcom-2_organizational_behaviour-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_organizational_behaviour-2016.pdf");
                                    boolean saved = pdfFile.exists();
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_organizational_behaviour-2016.pdf", "mcom-2_organizational_behaviour-2016.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Organizational Behaviour (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);


                                        new Downloader().execute(url);
                                    }
                                    // Receives the same two strings as DownloadFile, although it
                                    // reads only the file name.
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_organizational_behaviour-2016.pdf", "mcom-2_organizational_behaviour-2016.pdf");
                                } else {
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });

                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_organizational_behaviour-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_organizational_behaviour-2016.pdf");
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alert11 = builder.create();
                        alert11.show();

                        //for dialog box ends

                    } else if (value.equals("Research Methodology")) {

                        //for dialog box starts

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Research Methodology is the last branch; a label matched neither here
                        // nor above falls through with no dialog.
                        builder.setTitle("Research Methodology (2016)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    url = new URL("https://papers.example/2018/07/mcom-2_research_methodology-2016.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "mcom-2_research_methodology-2016.pdf");
                                    boolean saved = pdfFile.exists();
                                    new DownloadFile().execute("https://papers.example/2018/07/mcom-2_research_methodology-2016.pdf", "mcom-2_research_methodology-2016.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Research Methodology (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);


                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://papers.example/2018/07/mcom-2_research_methodology-2016.pdf", "mcom-2_research_methodology-2016.pdf");
                                } else {
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_research_methodology-2016.pdf");
                                    if (file.exists()) {
                                        Uri pdfPath = Uri.fromFile(file);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(pdfPath, "application/pdf");
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        });

                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String fileName = "mcom-2_research_methodology-2016.pdf";
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

                                // The same online check as Download, so an offline tap here
                                // produces only the toast.
                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse("https://papers.example/2018/07/mcom-2_research_methodology-2016.pdf");
                                    intent.setDataAndType(uri, "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        // Created and shown immediately; the dialog's buttons are wired only to
                        // this subject.
                        AlertDialog alert11 = builder.create();
                        alert11.show();

                        //for dialog box ends

                    }
                }
            });

            //for enabling clicks of the listview items ends

        } catch (Exception e) {
            // Prints an exception from list setup; by this point the action bar and the ad are
            // already configured.
            e.printStackTrace();
        }

    }

    //for checking network connections -- starts

    private boolean checkInternetConenction() {
// get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, hence the null test
        // before isConnected; a network that exists but is still connecting counts as offline.
        NetworkInfo network = connec.getActiveNetworkInfo();
// Check for network connections
        if (network != null && network.isConnected()) {
            return true;
        } else {
            // Shown on every false result, so each offline tap of Download or See Online produces
            // this toast.
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    //for checking network connections -- ends

    //for going back to the parent activity -- starts

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id hides the notification id field for the rest of the method.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Returns to SYMCom, clearing this screen off the back stack.
            Intent intent = new Intent(getBaseContext(), SYMCom.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // super is still called for every item, including home, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    //for going back to the parent activity -- ends

    //for downloading in the background -- starts

    private class DownloadFile extends AsyncTask<String, Void, Void> {
        /**
         * Expects exactly two strings, the remote address and the bare file name; each Download
         * handler supplies both, in that order.
         */
        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            // Rebuilds the same folder path that the click handlers check.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates only the last path segment, which is enough because its parent is the
            // storage root; a false return is ignored.
            if (!folder.exists()) {
                folder.mkdir();
            }

            File pdfFile = new File(folder, fileName);
            try {
                // createNewFile makes an empty file when none exists and returns false, leaving
                // the file untouched, when it already exists; an IOException is printed and the
                // download is still attempted.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Hands the address and target file to FileDownloader; this runs on the task's
            // background thread, so the click handler is not blocked.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            // No result is passed on; AfterDownloadCompletes checks the file on disk instead.
            return null;
        }
    }

    //for downloading in the background -- ends

    //for publishing notification -- starts

    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        /**
         * onPreExecute runs on the UI thread inside execute, before execute returns, so this
         * notification appears at the moment of the click.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Text shown until onPostExecute replaces it with the completion message.
            builder.setContentText("Your file is being downloaded...");
            mNotifyManager.notify(id, builder.build());
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, progress[0], false);
            super.onProgressUpdate(progress);
        }

        /**
         * Waits two seconds on a background thread and returns null; the completion notice is
         * timed by this wait plus the task's place behind DownloadFile in the queue. For example,
         * if DownloadFile's work takes 5 seconds, the notice appears about 7 seconds after the
         * tap.
         */
        @Override
        protected Integer doInBackground(URL... URL) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged, so onPostExecute still runs, just sooner.
                Log.d("TAG", "sleep failure");
            }
            return null;
        }


        /**
         * Runs on the UI thread once doInBackground has returned.
         */
        @Override
        protected void onPostExecute(Integer result) {

            super.onPostExecute(result);
            // Changes the text and icon on the same builder, so the notification updates in place.
            builder.setContentText("Download complete")
                    .setSmallIcon(R.drawable.download_complete);
            // A maximum of 0 removes the progress bar from the notification.
            builder.setProgress(0, 0, false);
            // Uses the same id as onPreExecute, so this replaces the in-progress notification
            // rather than adding a second one.
            mNotifyManager.notify(id, builder.build());
        }
    }

    //for publishing notification -- ends

    //for viewing pdf after gets downloaded -- starts

    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {
        /**
         * Runs on a background thread and locates the PDF from strings[1], the file name.
         */
        @Override
        protected Void doInBackground(String... strings) {
            String fileName = strings[1];

            // Must match the folder and name that DownloadFile used, or this looks at a different
            // path.
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

            // If the file is absent, nothing happens and no message is shown.
            if (pdfFile.exists()) {
                Uri pdfPath = Uri.fromFile(pdfFile);

                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(pdfPath, "application/pdf");
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    // startActivity is called from this background thread; only the failure toast
                    // is posted back to the UI thread.
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    // toasts must be shown from the main thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // No result is needed; the viewer launch is the task's only effect.
            return null;
        }
    }

    //for viewing pdf after gets downloaded -- ends

    //for pausing ads -- starts

    @Override
    public void onPause() {
        // Pauses the ad before the superclass pause; the null check covers a layout without
        // adView.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    //for pausing ads -- ends

    //for resuming ads -- starts

    @Override
    public void onResume() {
        // The superclass resumes first and then the ad, the reverse of the order in onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    //for resuming ads -- ends

    //for destroying ads -- starts

    @Override
    public void onDestroy() {
        // Releases the ad view before the superclass onDestroy runs, using the same null check as
        // the other lifecycle methods.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    //for destroying ads -- ends
}
