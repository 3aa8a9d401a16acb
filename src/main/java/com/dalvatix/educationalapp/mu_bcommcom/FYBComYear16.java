/*
 * Lists seven 2016 subject papers and, when one is tapped, shows a dialog offering to download its
 * PDF into a folder on external storage and open it, or to view it online. On Download with a
 * network, three AsyncTasks are queued in order: DownloadFile creates the target file and hands it
 * to FileDownloader, Downloader posts a status notification only when no copy existed beforehand,
 * and AfterDownloadCompletes opens the local file if present. Offline, Download opens an existing
 * local copy instead. The click handler sets url, mBuilder and mNotifyManager before Downloader
 * reads them. The banner ad follows the activity lifecycle.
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
 * Each list tap builds a fresh dialog, but the fields below are shared by every dialog, so the
 * most recent Download click decides what url, mBuilder and mNotifyManager hold.
 */
public class FYBComYear16 extends AppCompatActivity
{
    /**
     * Fetched from the system on each Download that needs a notification; Downloader reads this
     * field in every callback instead of keeping its own copy, so it must be assigned before that
     * task is executed.
     */
    private NotificationManager mNotifyManager;
    /**
     * Handed to the next Downloader through that task's field initializer, so it must already
     * carry the subject's title and icon when new Downloader() runs.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Holds the URL of the subject whose Download button was pressed last; it is the argument
     * given to Downloader.execute.
     */
    URL url;
    /**
     * Notification id used by every Downloader, so a new download's notification replaces whatever
     * notification this activity posted before rather than adding another. Inside onItemClick the
     * long parameter of the same name hides it.
     */
    int id=1;
    /**
     * Banner view looked up in onCreate; the lifecycle methods below check it for null before each
     * call.
     */
    private AdView mAdView;

    /**
     * Sets up the action bar, loads the banner and fills the list; the listener attached here
     * holds all the per-subject behaviour, so nothing is downloaded or opened until an item is
     * tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper);

        // getSupportActionBar returns null when the theme provides no action bar, and these calls
        // sit outside the try block below.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("B.Com -> FY B.Com -> 2016 -> Subjects");
        // Shows the Up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Banner
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches asynchronously, so onCreate does
        // not wait for the ad.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Any exception while building the list or attaching the listener is printed and
        // swallowed, leaving the screen without working items rather than closing it.
        try
        {
             ListView lv = findViewById(R.id.listViewPaper);
            // Display order of the list; each string must match one equals() test in onItemClick
            // exactly, or tapping it does nothing, since there is no final else. Example: position
            // 2 shows "Business Economics", which the third branch matches.
            String ref[] = {"Accounting and Financial Management - I",
                    "Business Communication",
                    "Business Economics",
                    "Environmental Studies",
                    "Foundation Course - I",
                    "Introduction to Business",
                    "Mathematical and Statistical Techniques"};
           // simple_list_item_1 renders each row as a single TextView, which is what lets
           // onItemClick cast the clicked view to TextView.
           ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String> (this, android.R.layout.simple_list_item_1, ref);
            lv.setAdapter(arrayAdapter);
            // Captured for the anonymous listeners, where this would refer to the listener object
            // rather than the activity.
            final Context context= this;
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView,View view,int idx,long id)
                {
                    // The cast depends on the row layout being a bare TextView; a row layout with
                    // a different root view would throw ClassCastException here.
                    String itemText = ((TextView)view).getText().toString();
                    // Every branch below follows the same pattern and differs only in the dialog
                    // title, the remote URL and the local file name, which have to agree across
                    // the Download and See Online handlers of that branch.
                    if (itemText.equals("Accounting and Financial Management - I"))
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Accounting and Financial Management - I (2016)");
                        // Two actions are offered; being cancelable, the back key dismisses the
                        // dialog without starting anything.
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            // Download: with a network it fetches and then opens the paper,
                            // otherwise it opens a local copy if one exists.
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                // Assigns the shared url field, which Downloader receives below.
                                // Any exception from opening or connecting is only printed, and
                                // the handler goes on to the connectivity check whatever happened.
                                try
                                {
                                    url = new URL("https://docs-host.example/2018/07/fybcom_accounting_and_financial_management-i-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                // Shows the offline toast itself when it returns false, so the
                                // else branch adds no message of its own.
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    // This check runs before DownloadFile is queued, as that task
                                    // creates the file. The notification therefore depends only on
                                    // whether the file is present at this moment.
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_accounting_and_financial_management-i-2016.pdf").exists();
                                    // Passes the URL and the bare file name; DownloadFile joins
                                    // the name onto the app folder on external storage.
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_accounting_and_financial_management-i-2016.pdf", "fybcom_accounting_and_financial_management-i-2016.pdf");
                                    // Example: on the first download of this paper saved is false,
                                    // so a notification is posted; on a later tap the file exists
                                    // and only the download and viewer tasks run.
                                    if (!saved)
                                    {
                                        // Set here, before Downloader is constructed, because that
                                        // task copies mBuilder in its field initializer and reads
                                        // mNotifyManager in onPreExecute, which runs inside
                                        // execute().
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Accounting and Financial Management - I (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // onPreExecute runs on this thread during execute, so the
                                        // in-progress notification appears before this handler
                                        // returns.
                                        new Downloader().execute(url);
                                    }
                                    // Queued after DownloadFile; with AsyncTask's default serial
                                    // executor their background steps run one after another, so
                                    // this task looks for the file only after DownloadFile's work
                                    // has returned.
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_accounting_and_financial_management-i-2016.pdf", "fybcom_accounting_and_financial_management-i-2016.pdf");
                                }
                                else
                                {
                                    // Offline: the path is the one DownloadFile writes to, so a
                                    // paper fetched earlier can still be opened without a network.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_accounting_and_financial_management-i-2016.pdf");
                                    // No local copy and no network: the handler ends here with
                                    // only the offline toast shown.
                                    if (pdfFile.exists())
                                    {
                                        // A file Uri pointing straight at the saved PDF, paired
                                        // with the PDF type so a matching viewer is chosen.
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
                                        try {
                                            // Throws ActivityNotFoundException when no installed
                                            // app handles application/pdf; that case becomes a
                                            // toast instead of an uncaught exception.
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        // See Online never touches local storage; it hands the remote URL to
                        // whichever app views PDFs.
                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_accounting_and_financial_management-i-2016.pdf");
                                // Offline, the check's toast is the only response; this handler
                                // does not fall back to a local copy.
                                boolean connectionStatus = checkInternetConenction();
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // An https Uri with an explicit PDF type, so only apps that
                                    // accept remote PDFs are offered.
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_accounting_and_financial_management-i-2016.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        // A new dialog is created and shown on every tap; nothing is kept between
                        // taps.
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                    else if (itemText.equals("Business Communication"))
                    {
                        // Same flow as the first subject, with the business communication paper's
                        // title, URL and file name.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Business Communication (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                try
                                {
                                    // Overwrites url; a Downloader queued by an earlier tap
                                    // already received its argument, while the task created below
                                    // gets this paper's URL.
                                    url = new URL("https://docs-host.example/2018/07/fybcom_business_communication-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    // Tested before DownloadFile is queued, for the same reason as
                                    // in the first subject.
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_communication-2016.pdf").exists();
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_business_communication-2016.pdf", "fybcom_business_communication-2016.pdf");
                                    if (!saved)
                                    {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        // The notification title matches the dialog title, so the
                                        // user can tell which paper the single shared notification
                                        // slot refers to.
                                        mBuilder.setContentTitle("Business Communication (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_business_communication-2016.pdf", "fybcom_business_communication-2016.pdf");
                                }
                                else
                                {
                                    // This file name must equal the one given to DownloadFile
                                    // above, otherwise an offline tap would never find the saved
                                    // copy.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_communication-2016.pdf");
                                    if (pdfFile.exists())
                                    {
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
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
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_communication-2016.pdf");
                                boolean connectionStatus = checkInternetConenction();
                                // With a network the remote PDF opens in a viewer; without one
                                // only the toast from the check appears.
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_business_communication-2016.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                    else if (itemText.equals("Business Economics"))
                    {
                        // Business economics paper; identical steps with different strings.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Business Economics (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                try
                                {
                                    url = new URL("https://docs-host.example/2018/07/fybcom_business_economics-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_economics-2016.pdf").exists();
                                    // DownloadFile runs even when saved is true, so an existing
                                    // copy goes through the download step again rather than being
                                    // skipped.
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_business_economics-2016.pdf", "fybcom_business_economics-2016.pdf");
                                    if (!saved)
                                    {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Business Economics (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    // That task reads only its second argument, the file name, to
                                    // locate the local copy.
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_business_economics-2016.pdf", "fybcom_business_economics-2016.pdf");
                                }
                                else
                                {
                                    // Same folder and name as the download above, so a copy
                                    // fetched on an earlier visit is found here.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_economics-2016.pdf");
                                    if (pdfFile.exists())
                                    {
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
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
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_economics-2016.pdf");
                                boolean connectionStatus = checkInternetConenction();
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_business_economics-2016.pdf"), "application/pdf");
                                    try {
                                        // A missing PDF viewer is turned into a short toast rather
                                        // than an uncaught exception.
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                    else if (itemText.equals("Environmental Studies"))
                    {
                        // Environmental studies paper, following the same download, offline and
                        // online steps.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Environmental Studies (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                try
                                {
                                    url = new URL("https://docs-host.example/2018/07/fybcom_environmental_studies-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    // exists() is also false when the app folder itself is
                                    // missing, so the first download after a fresh install takes
                                    // the notification branch.
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_environmental_studies-2016.pdf").exists();
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_environmental_studies-2016.pdf", "fybcom_environmental_studies-2016.pdf");
                                    if (!saved)
                                    {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Environmental Studies (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // Shares the notification id with every other subject, so
                                        // starting this download replaces a notification left by a
                                        // previous paper.
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_environmental_studies-2016.pdf", "fybcom_environmental_studies-2016.pdf");
                                }
                                else
                                {
                                    // Offline lookup of the previously downloaded copy, using the
                                    // same name passed to DownloadFile.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_environmental_studies-2016.pdf");
                                    if (pdfFile.exists())
                                    {
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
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
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_environmental_studies-2016.pdf");
                                boolean connectionStatus = checkInternetConenction();
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Remote URL for viewing online; it must stay the same
                                    // document as the one downloaded above for the two actions to
                                    // agree.
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_environmental_studies-2016.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                    else if (itemText.equals("Foundation Course - I"))
                    {
                        // Foundation course paper, handled like the others.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Foundation Course - I (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                try
                                {
                                    url = new URL("https://docs-host.example/2018/07/fybcom_foundation_course-i-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    // Checked before any task is queued, because DownloadFile
                                    // creates the file and would make this always true otherwise.
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_foundation_course-i-2016.pdf").exists();
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_foundation_course-i-2016.pdf", "fybcom_foundation_course-i-2016.pdf");
                                    if (!saved)
                                    {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Foundation Course - I (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // Receives the url field as just assigned by this click;
                                        // the field is read at execute time, not when the dialog
                                        // was built.
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_foundation_course-i-2016.pdf", "fybcom_foundation_course-i-2016.pdf");
                                }
                                else
                                {
                                    // If the paper was never downloaded, the offline path ends
                                    // silently after the toast from the connectivity check.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_foundation_course-i-2016.pdf");
                                    if (pdfFile.exists())
                                    {
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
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
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_foundation_course-i-2016.pdf");
                                boolean connectionStatus = checkInternetConenction();
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Only this Uri reaches the viewer; the local file built just
                                    // above plays no part in the online action.
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_foundation_course-i-2016.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                    else if (itemText.equals("Introduction to Business"))
                    {
                        // Introduction to business paper, same pattern as the branches above.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Introduction to Business (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                try
                                {
                                    url = new URL("https://docs-host.example/2018/07/fybcom_introduction_to_business-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    // Captures whether the paper was on disk before this tap; the
                                    // notification depends only on this value.
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_introduction_to_business-2016.pdf").exists();
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_introduction_to_business-2016.pdf", "fybcom_introduction_to_business-2016.pdf");
                                    if (!saved)
                                    {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Introduction to Business (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // Starts the notification for this paper; its builder was
                                        // configured two lines above with this paper's title.
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_introduction_to_business-2016.pdf", "fybcom_introduction_to_business-2016.pdf");
                                }
                                else
                                {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_introduction_to_business-2016.pdf");
                                    if (pdfFile.exists())
                                    {
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
                                        try {
                                            // Opens the local copy in an external viewer while
                                            // offline.
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_introduction_to_business-2016.pdf");
                                boolean connectionStatus = checkInternetConenction();
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_introduction_to_business-2016.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                    else if (itemText.equals("Mathematical and Statistical Techniques"))
                    {
                        // Last branch; a list label with no matching test falls through every
                        // branch and the tap has no effect.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Mathematical and Statistical Techniques (2016)");
                        builder.setMessage("I want to -")
                                .setCancelable(true).setPositiveButton("Download", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int x)
                            {
                                try
                                {
                                    url = new URL("https://docs-host.example/2018/07/fybcom_mathematical_and_statistical_techniques-2016.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                boolean ConnectionStatus = checkInternetConenction();
                                if (ConnectionStatus)
                                {
                                    // File name shared by the download, offline and viewer steps
                                    // of this branch.
                                    boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_mathematical_and_statistical_techniques-2016.pdf").exists();
                                    new DownloadFile().execute("https://docs-host.example/2018/07/fybcom_mathematical_and_statistical_techniques-2016.pdf", "fybcom_mathematical_and_statistical_techniques-2016.pdf");
                                    if (!saved)
                                    {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Mathematical and Statistical Techniques (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // Executed only for a paper not already on disk, so repeat
                                        // downloads of this paper post no notification.
                                        new Downloader().execute(url);
                                    }
                                    // Opens the downloaded file once the serial queue reaches this
                                    // task.
                                    new AfterDownloadCompletes().execute("https://docs-host.example/2018/07/fybcom_mathematical_and_statistical_techniques-2016.pdf", "fybcom_mathematical_and_statistical_techniques-2016.pdf");
                                }
                                else
                                {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_mathematical_and_statistical_techniques-2016.pdf");
                                    if (pdfFile.exists())
                                    {
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(path, "application/pdf");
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
                            public void onClick(DialogInterface dialogInterface, int x) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_mathematical_and_statistical_techniques-2016.pdf");
                                boolean connectionStatus = checkInternetConenction();
                                if (connectionStatus) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://docs-host.example/2018/07/fybcom_mathematical_and_statistical_techniques-2016.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                }
            });
        }


        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Reports only whether an active network is connected, not whether the document host answers.
     * Example: with airplane mode on, getActiveNetworkInfo returns null, the toast appears and
     * false is returned.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Check for network connections
        if (networkInfo != null && networkInfo.isConnected()) {
            return true ;
        } else {
            // Every false result shows this toast, so each caller's offline path relies on it for
            // user feedback.
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Only the Up arrow is handled here; every other item goes straight to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns to FYBCom, clearing this one off the back stack, and the event still
                // goes on to super afterwards.
                Intent intent=new Intent(getBaseContext(),FYBCom.class);
                // With CLEAR_TOP, an FYBCom instance already lower in the task is brought forward
                // and the activities above it are finished, instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }        return super.onOptionsItemSelected(item);
    }

    /**
     * The ad is paused before super.onPause and resumed after super.onResume, so ad work happens
     * only while the activity is in the foreground.
     */
    @Override
    public void onPause()
    {
        if (mAdView != null)
        {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mAdView != null)
        {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy()
    {
        // Destroyed before super.onDestroy, so the ad view releases its resources while the
        // activity is still intact.
        if (mAdView != null)
        {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Runs off the UI thread: takes a URL and a file name, makes sure the app folder exists,
     * creates the target file and hands both to FileDownloader.downloadFile. Nothing is reported
     * back to the UI.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void>
    {
        @Override
        protected Void doInBackground(String... strings)
        {
            // Index 0 is the URL and index 1 the bare file name; fewer than two arguments throws
            // ArrayIndexOutOfBoundsException.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates a single level, relying on the external storage root already existing;
            // its boolean result is not checked.
            if(!folder.exists())
            {
                folder.mkdir();
            }
            File pdfFile = new File(folder, fileName);

            try{
                // Creates an empty file if none exists and does nothing if one does; an
                // IOException is printed and the download is still attempted.
                pdfFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // The same File object created above is passed on, so the download targets the app
            // folder path built here.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Background task that opens the saved PDF by file name if it exists; when the file is absent
     * it does nothing.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void>
    {
        @Override
        protected Void doInBackground(String... strings)
        {
            // Only the file name locates the local copy; the first argument is not read.
            String fileName = strings[1];
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
            if(pdfFile.exists())
            {
                Uri path = Uri.fromFile(pdfFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                // The intent carries CLEAR_TOP, unlike the intents built by the offline and See
                // Online handlers.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try{
                    // Called from the background thread; only the failure toast is moved to the UI
                    // thread.
                    startActivity(intent);
                }  catch(ActivityNotFoundException e) {
                    // Toasts have to be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            return null;
        }
    }

    /**
     * Drives the download notification: onPreExecute posts the in-progress text, doInBackground
     * waits two seconds, and onPostExecute switches the same notification id to the completed text
     * and icon.
     */
    private class Downloader extends AsyncTask <URL, Integer,Integer>
    {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the builder captured at construction, so the title chosen at click time stays
            // with this notification.
            builder.setContentText("Your file is being downloaded...");
            // Posted under the shared id, so it replaces any notification an earlier Downloader
            // left behind.
            mNotifyManager.notify(id, builder.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mNotifyManager.notify(id, builder.build());
            // values[0] is taken as a position out of a maximum of 100.
            builder.setProgress(100, values[0], false);
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground (URL... urls) {
            try {
                // The only background work: a two-second wait, after which onPostExecute marks the
                // notification complete.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupted wait is logged and the task still finishes normally, so the
                // notification still switches to the completed state.
                Log.d("TAG", "sleep failure");
            }
            // The Integer result is null; onPostExecute passes it to super and otherwise ignores
            // it.
            return null;
        }


        @Override
        protected void onPostExecute(Integer result)
        {

            super.onPostExecute(result);
            // The small icon changes from the download icon set at click time to the completion
            // icon.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // A maximum of 0 removes the progress bar from the notification.
            builder.setProgress(0, 0, false);
            // Re-posting under the same id updates the notification in place instead of adding a
            // second one.
            mNotifyManager.notify(id, builder.build());
        }
    }
}
