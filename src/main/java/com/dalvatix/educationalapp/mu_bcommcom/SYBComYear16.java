/*
 * Lists eight subject papers for one exam year and, for a tapped subject, shows a dialog that
 * either saves the PDF to a shared folder under external storage and opens it, or views it online.
 * An online Download tap queues DownloadFile to save the file, then Downloader to post a
 * notification only when no copy existed yet, then AfterDownloadCompletes to open the saved file
 * in a PDF viewer. Offline, the same tap only opens a copy saved earlier. The Download handlers
 * write the shared fields url, mNotifyManager and mBuilder, which Downloader then uses, and every
 * notification shares id 1. The remaining methods keep the banner ad in step with the activity
 * lifecycle and send Up back to SYBCom.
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

/**
 * Single-screen activity whose paper data lives inline in onCreate's click handler. The nested
 * AsyncTask classes call startActivity, runOnUiThread and the shared notification fields on this
 * activity, which they can reach because they are inner, non-static classes.
 */
public class SYBComYear16 extends AppCompatActivity {
    /**
     * Banner ad view from the layout, kept as a field so onPause, onResume and onDestroy can
     * forward those lifecycle calls to it. Those three methods test it for null before use.
     */
    private AdView mAdView;

    /**
     * Builds the action bar, the ad and the subject list, whose click handler drives all
     * downloading and viewing. The rawtypes suppression covers the raw ArrayAdapter created for
     * the list.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper);

        // Show the Up button in the action bar.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("B.Com -> SY B.Com -> 2016 -> Subjects");
        // Shows the Up arrow. Its tap arrives in onOptionsItemSelected as android.R.id.home, which
        // starts SYBCom.
        actionBar.setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);

        // A plain request with no extra targeting. One load is started on every onCreate, so a
        // recreated activity requests a fresh ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // Guards only the setup done here. The click handlers run later, on user taps, outside
        // this try, so an exception thrown inside them is not caught by the catch below.
        try {
            final ListView lv = findViewById(R.id.listViewPaper);
            // The list shows papers in this array's order. Each entry must match one of the equals
            // checks in the click handler character for character, because the handler finds the
            // paper by row text. An entry with no matching branch gives a row that does nothing
            // when tapped.
            final String[] paper = {"Accounting & Financial Management - II",
                    "Advertising",
                    "Business Development",
                    "Business Economics - II",
                    "Business Law",
                    "Company Secretarial Practice",
                    "Foundation Course - II",
                    "Principles of Management & Finance"};
            // simple_list_item_1 makes each row a TextView, and the cast in onItemClick relies on
            // that. A different row layout would make that cast fail.
            lv.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, paper));
            // Captured here because inside the anonymous listeners below, this refers to the
            // listener. The dialogs and notification builders need the activity as their Context.
            final Context context = this;

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The paper is identified from the row's text, not from position, so
                    // reordering the array keeps each row tied to its branch. Example: tapping the
                    // row reading Business Law fails the first four checks and enters the fifth
                    // branch.
                    final String findPaper = ((TextView) view).getText().toString();

                    // Every branch below has this same shape and differs only in title, file name
                    // and remote address. Each builds a cancelable dialog with Download as the
                    // positive button and See Online as the neutral one.
                    if (findPaper.equals("Accounting & Financial Management - II")) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Accounting & Financial Management - II (2016)");
                        // Because the dialog is cancelable, Back or a tap outside closes it with
                        // neither button handler run.
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    // Online, this handler queues the save, an optional
                                    // notification and the viewer launch, in that order. Offline,
                                    // it only tries to open a copy saved earlier.
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // Overwrites the shared url field on every Download
                                            // tap. Any exception from building the URL or
                                            // connecting is only printed and the handler carries
                                            // on, so the connectivity check below alone chooses
                                            // the path.
                                            url = new URL("https://files.papers.example/2018/07/sybcom_accounting_and_financial_management-ii-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // With no connected network, this call has already shown
                                        // the offline toast and returned false, so the else branch
                                        // runs.
                                        if (checkInternetConenction()) {
                                            // Checked before DownloadFile is queued, so the result
                                            // reflects the state before that download.
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_accounting_and_financial_management-ii-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            // Queued first, with the address and the bare file
                                            // name, and DownloadFile joins that name to the shared
                                            // folder. When execute() uses AsyncTask's serial
                                            // executor, the default on current Android, this
                                            // task's background work finishes before any task
                                            // queued after it starts its own.
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_accounting_and_financial_management-ii-2016.pdf", "sybcom_accounting_and_financial_management-ii-2016.pdf");
                                            // Posts a notification only for a first download.
                                            // Example: on the first tap no file exists, saved is
                                            // false and the notice is posted. On a second tap the
                                            // file exists, saved is true, and the file is fetched
                                            // again with no notice.
                                            if (!saved) {
                                                // The shared mNotifyManager and mBuilder must be set
                                                // before Downloader is constructed, because
                                                // Downloader copies mBuilder into its own field at
                                                // construction.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Accounting & Financial Management - II (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Receives the url value as it is at this moment, so
                                                // a later tap that overwrites the field does not
                                                // change what this task was given.
                                                new Downloader().execute(url);
                                            }

                                            // Queued last so that, on the serial executor, it
                                            // opens the file only after DownloadFile has written
                                            // it. It is passed both values but reads only the file
                                            // name.
                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_accounting_and_financial_management-ii-2016.pdf", "sybcom_accounting_and_financial_management-ii-2016.pdf");
                                        } else {
                                            // Looks in the same "MU - B.Com & M.Com" folder that
                                            // DownloadFile writes to, for a saved copy.
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_accounting_and_financial_management-ii-2016.pdf");

                                            // If no copy was saved earlier, nothing else happens:
                                            // the user sees only the offline toast from the check
                                            // above.
                                            if (pdfFile.exists()) {
                                                // A file Uri to the saved copy. The system picks a
                                                // viewer from the application/pdf type given with
                                                // it.
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                // If no installed app handles application/pdf,
                                                // startActivity throws ActivityNotFoundException,
                                                // and the catch turns that into a short toast
                                                // instead of a crash.
                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            // See Online never writes to storage or posts a notification. Online,
                            // it hands the remote address to a viewer. Offline, only the toast
                            // from the check appears.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_accounting_and_financial_management-ii-2016.pdf");

                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    // The remote address is paired with the application/pdf type,
                                    // so only apps that accept that type for this URI are offered.
                                    // If none does, the catch shows the toast.
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_accounting_and_financial_management-ii-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // Creates and shows the dialog. Nothing else runs until one of its buttons
                        // is tapped.
                        builder.create().show();
                    } else if (findPaper.equals("Advertising")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // The title adds the exam year to the row text. Only the row text, not
                        // this title, is used for matching.
                        builder.setTitle("Advertising (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://files.papers.example/2018/07/sybcom_advertising-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Example path: the external storage root, then the
                                            // shared folder, then sybcom_advertising-2016.pdf.
                                            // DownloadFile builds the same path from its folder
                                            // and name, so this check and the save refer to one
                                            // file.
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_advertising-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_advertising-2016.pdf", "sybcom_advertising-2016.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Advertising (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Runs only on the first Advertising download. Later
                                                // taps find the file and skip it.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_advertising-2016.pdf", "sybcom_advertising-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_advertising-2016.pdf");

                                            // The offline branch looks for the same path as the
                                            // online branch, so only a file saved by an earlier
                                            // online tap can be opened here.
                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_advertising-2016.pdf");

                                // The address here must equal the one used by Download for this
                                // subject, or viewing and downloading would show different
                                // documents.
                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_advertising-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    } else if (findPaper.equals("Business Development")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Business Development (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // Replaces whatever address an earlier subject's tap
                                            // left in url. Downloader takes its copy through
                                            // execute() in this same handler, so earlier downloads
                                            // are unaffected.
                                            url = new URL("https://files.papers.example/2018/07/sybcom_business_development-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Worked path: external storage root plus the shared
                                            // folder plus sybcom_business_development-2016.pdf.
                                            // The same name is passed to DownloadFile and
                                            // AfterDownloadCompletes just below.
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_development-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_business_development-2016.pdf", "sybcom_business_development-2016.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                // A fresh builder for each first download, so an
                                                // earlier Downloader keeps its own builder and title
                                                // while this one gets Business Development.
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Business Development (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            // On the serial executor this launch waits behind
                                            // DownloadFile and, on a first download, behind
                                            // Downloader's pause as well.
                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_business_development-2016.pdf", "sybcom_business_development-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_development-2016.pdf");

                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_development-2016.pdf");

                                // Offline, this tap produces only the toast shown inside the
                                // check; no saved copy is tried.
                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_business_development-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    } else if (findPaper.equals("Business Economics - II")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Business Economics - II (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://files.papers.example/2018/07/sybcom_business_economics-ii-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_economics-ii-2016.pdf");
                                            // The existence check must run before DownloadFile is
                                            // queued, because DownloadFile creates the file, and a
                                            // check made after that could already see it.
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_business_economics-ii-2016.pdf", "sybcom_business_economics-ii-2016.pdf");
                                            if (!saved) {
                                                // Stores the notification service in the shared
                                                // field that Downloader's callbacks read when they
                                                // post.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Business Economics - II (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Once executed, Downloader's onPreExecute posts the
                                                // in-progress notice at once on the UI thread, while
                                                // DownloadFile may still be saving.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_business_economics-ii-2016.pdf", "sybcom_business_economics-ii-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_economics-ii-2016.pdf");

                                            // Example: having saved this paper once while online,
                                            // an offline Download tap still opens it from the
                                            // shared folder.
                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_economics-ii-2016.pdf");

                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_business_economics-ii-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    } else if (findPaper.equals("Business Law")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Business Law (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://files.papers.example/2018/07/sybcom_business_law-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_law-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            // Runs on every online tap, even when the file exists,
                                            // so the saved copy is fetched again.
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_business_law-2016.pdf", "sybcom_business_law-2016.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Business Law (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // All notices use id 1, so a Business Law notice
                                                // replaces one still shown for another subject.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_business_law-2016.pdf", "sybcom_business_law-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_law-2016.pdf");

                                            // A missing file here leaves the user with just the
                                            // offline message.
                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_law-2016.pdf");

                                // Checks connectivity only; whether a copy is saved locally does
                                // not matter for See Online.
                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_business_law-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    } else if (findPaper.equals("Company Secretarial Practice")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Company Secretarial Practice (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // Each Download tap sets url again before any use, so
                                            // a value left by another subject is never what this
                                            // branch passes on.
                                            url = new URL("https://files.papers.example/2018/07/sybcom_company_secretarial_practice-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_company_secretarial_practice-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            // Queued before the notification task, so on the
                                            // serial executor the save starts first even though
                                            // the notice appears right away.
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_company_secretarial_practice-2016.pdf", "sybcom_company_secretarial_practice-2016.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Company Secretarial Practice (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Constructed after mBuilder is assigned just above,
                                                // so it copies this subject's builder.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_company_secretarial_practice-2016.pdf", "sybcom_company_secretarial_practice-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_company_secretarial_practice-2016.pdf");

                                            // The offline path builds the file name by string
                                            // concatenation, exactly as DownloadFile's folder and
                                            // name do, so both refer to the same file.
                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_company_secretarial_practice-2016.pdf");

                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_company_secretarial_practice-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    } else if (findPaper.equals("Foundation Course - II")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Foundation Course - II (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // This file name mixes hyphens and underscores; it
                                            // must be spelled identically in all four places
                                            // within this branch.
                                            url = new URL("https://files.papers.example/2018/07/sybcom_foundation-course-ii-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_foundation-course-ii-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            // Both arguments are required in this order, address
                                            // then file name, as DownloadFile reads them by index.
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_foundation-course-ii-2016.pdf", "sybcom_foundation-course-ii-2016.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Foundation Course - II (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Skipped when saved is true, so a repeat download
                                                // shows no notification.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_foundation-course-ii-2016.pdf", "sybcom_foundation-course-ii-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_foundation-course-ii-2016.pdf");

                                            // Opens only an already saved copy; nothing is fetched
                                            // while offline.
                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_foundation-course-ii-2016.pdf");

                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_foundation-course-ii-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    } else if (findPaper.equals("Principles of Management & Finance")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Principles of Management & Finance (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // Same steps as the other branches, with the final
                                            // subject's address stored in the shared field.
                                            url = new URL("https://files.papers.example/2018/07/sybcom_principles_of_management_and_finance-2016.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Worked path: storage root, then the shared folder,
                                            // then
                                            // sybcom_principles_of_management_and_finance-2016.pdf.
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_principles_of_management_and_finance-2016.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://files.papers.example/2018/07/sybcom_principles_of_management_and_finance-2016.pdf", "sybcom_principles_of_management_and_finance-2016.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);

                                                mBuilder.setContentTitle("Principles of Management & Finance (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Gets the builder titled Principles of Management &
                                                // Finance (2016) through the copy Downloader makes
                                                // when constructed.
                                                new Downloader().execute(url);
                                            }

                                            // Passed the same file name as DownloadFile, so the
                                            // viewer opens the file just saved.
                                            new AfterDownloadCompletes().execute("https://files.papers.example/2018/07/sybcom_principles_of_management_and_finance-2016.pdf", "sybcom_principles_of_management_and_finance-2016.pdf");
                                        } else {
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_principles_of_management_and_finance-2016.pdf");

                                            if (pdfFile.exists()) {
                                                Uri path = Uri.fromFile(pdfFile);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_principles_of_management_and_finance-2016.pdf");

                                if (checkInternetConenction()) {
                                    Intent viewPaper = new Intent(Intent.ACTION_VIEW);
                                    viewPaper.setDataAndType(Uri.parse("https://files.papers.example/2018/07/sybcom_principles_of_management_and_finance-2016.pdf"), "application/pdf");

                                    try {
                                        startActivity(viewPaper);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // This is the last branch; row text matching none of the checks is ignored
                        // without a dialog.
                        builder.create().show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Address from the most recent Download tap, starting as null. Each Download handler writes it
     * and reads it back in the same handler, on the UI thread.
     */
    URL url;

    /**
     * Saves one PDF in the background. It expects exactly two strings, the remote address and then
     * the file name; with fewer, the index read throws on the worker thread.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            // The folder sits directly under the external storage root, the same root the click
            // handlers and AfterDownloadCompletes use when they build the path by concatenation.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates only this one level, which is enough because its parent is the storage
            // root.
            if (!folder.exists()) {
                folder.mkdir();
            }
            File pdfFile = new File(folder, fileName);
            try {
                // Creates an empty file if none exists; an existing file is left as it is. An
                // IOException is printed and the transfer is still attempted.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Hands the address and target File to FileDownloader. This task returns null once
            // that call returns.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Opens the saved PDF for a given file name from a worker thread. Queued after DownloadFile,
     * it starts only when that save has finished, provided execute() uses the serial executor.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            // Only index 1, the file name, is read. Index 0 holds the address but is not used
            // here.
            String fileName = strings[1];
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
            try {
                Uri path = Uri.fromFile(pdfFile);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(path, "application/pdf");
                // FLAG_ACTIVITY_CLEAR_TOP applies when the target activity is already in this
                // task's stack: activities above it are cleared instead of a new copy being
                // stacked.
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                // doInBackground runs off the UI thread and a Toast must be shown from it, so the
                // message is posted through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }
    }

    /**
     * Notification id shared by every Downloader. notify with the same id replaces a posted
     * notification, so each download's notice takes the place of the previous one instead of
     * adding a second entry.
     */
    int id = 1;
    /**
     * Set in the Download handler before each Downloader is created. Downloader's callbacks read
     * it when they post, so it must be set before execute().
     */
    private NotificationManager mNotifyManager;
    /**
     * The builder from the latest first-time Download tap. Each Downloader copies it once, when
     * constructed.
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * Drives the download notification through AsyncTask's callbacks: onPreExecute and
     * onPostExecute run on the UI thread, and doInBackground runs on a worker thread. On the
     * serial executor, its background step waits until DownloadFile's save is done, so the
     * complete notice follows the save plus a pause.
     */
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Posted at once when execute() is called, before any queued background work runs, so
            // the notice shows while DownloadFile may still be saving.
            builder.setContentText("Your file is being downloaded...");
            mNotifyManager.notify(id, builder.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, values[0], false);
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(URL... params) {
            try {
                // A fixed 2000 ms pause; the URL parameter is not read. An interrupt only logs a
                // line, and the task still completes.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.d("TAG", "sleep failure");
            }
            // The null result reaches onPostExecute, which only passes it to super.
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

            // Runs on the UI thread after the pause, changing the text and icon on this task's own
            // builder.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // A maximum of 0 removes the progress bar from the notification.
            builder.setProgress(0, 0, false);
            // Uses the same id as onPreExecute, so the in-progress notice is replaced rather than
            // followed by a second entry.
            mNotifyManager.notify(id, builder.build());
        }
    }

    /**
     * Reports whether a network is connected, and on false has already shown the offline toast, so
     * callers add no message of their own. It is called only from the dialog handlers, on the UI
     * thread, where showing a Toast is allowed.
     */
    private boolean checkInternetConenction() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode; the null test makes that case count as offline.
        NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();

        // Check for network connections
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns to SYBCom through an explicit intent, clearing this activity off the back
            // stack, and the result of super is still returned.
            startActivity(new Intent(getBaseContext(), SYBCom.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the ad before the activity itself pauses.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the ad only after the activity has resumed, the reverse of onPause's order.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Destroys the ad view before the activity is torn down; the null test skips this when no ad
     * view was found.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
