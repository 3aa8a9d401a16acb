/*
 * Shows a list of six subject names. Tapping a name opens a dialog with two choices: download that
 * subject's PDF into a folder on external storage and open it, or pass the remote PDF link
 * straight to a viewer app. A download queues up to three AsyncTasks in a fixed order.
 * DownloadFile writes the file, Downloader runs a status notification only when there was no local
 * copy, and AfterDownloadCompletes opens the saved file. AsyncTask.execute runs tasks one at a
 * time in submission order, so the viewer opens only after DownloadFile's doInBackground has
 * returned. The click handlers write the fields url, mBuilder and mNotifyManager, and Downloader
 * reads them, so they must be set before a Downloader is built.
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
 * Each subject branch in onCreate repeats the same URL and file name in several places. The path
 * each handler checks, the file name it passes to the tasks, and the folder and name DownloadFile
 * builds must all agree. Otherwise an exists check looks at a different file than the one that was
 * written.
 */
public class SYMComYear17 extends AppCompatActivity {
    /**
     * Holds the URL of the most recent Download tap in any branch. The handler assigns it first
     * and later passes it to Downloader.execute, so it always reflects the latest tap, not the
     * subject of a task still in the queue.
     */
    URL url;

    //Notification
    private NotificationCompat.Builder mBuilder;
    /**
     * Fetched from the system only inside a Download tap that finds no local copy, just before a
     * Downloader is built, so it is set whenever a Downloader's callbacks use it.
     */
    private android.app.NotificationManager mNotifyManager;
    /**
     * Every notify call uses this one value, so each download's notification replaces the previous
     * one instead of stacking. For example, downloading two subjects in a row leaves a single
     * notification showing the second title.
     */
    int id=1;

    //AdView
    private AdView mAdView;

    /**
     * Builds the action bar, starts the ad request and fills the list. All download work happens
     * later, inside the dialogs that the list's click listener builds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper);

        // Kept as a final local so the anonymous listeners below can pass the activity as the
        // Context for the dialog and notification builders; inside those listeners, this would
        // refer to the listener itself.
        final Context context = this;

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("M.Com -> SY M.Com -> 2017 -> Subjects");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Only the ad is set up here. The lifecycle overrides at the end of the class pause,
        // resume and destroy this same view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Any exception while setting up the list is printed and swallowed, so onCreate still
        // returns normally.
        try {
            ListView listView = findViewById(R.id.listViewPaper);
            // These six labels are also the keys the click listener compares against. Adding or
            // renaming an entry needs a matching else-if branch, because a label with no branch
            // falls through every comparison and the tap does nothing.
            listView.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,new String[]{"Advanced Auditing",
                    "Advanced Financial Management",
                    "Direct & Indirect Taxes",
                    "Entrepreneurship Management",
                    "Organizational Behaviour",
                    "Research Methodology"}));

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row layout simple_list_item_1 inflates a bare TextView, so the row view
                    // itself can be cast and its text read to find the subject.
                    TextView textView = (TextView)view;
                    String subject = textView.getText().toString();
                    // This is an exact, case-sensitive match on the row label. The position
                    // argument is not used, so reordering the array does not change which branch
                    // runs.
                    if(subject.equals("Advanced Auditing"))
                    {
                        // Each branch builds a fresh dialog with a positive Download button and a
                        // neutral See Online button. Because it is cancelable, Back closes it
                        // without starting any work.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Advanced Auditing (2017)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stores the URL in the shared field and opens a connection on the
                                // UI thread. Any exception, whether a malformed URL or a failed
                                // connect, is only printed, and the code goes on to the
                                // connectivity check either way.
                                try {
                                    url = new URL("https://pdfhost.example/2018/07/mcom-2_advanced_auditing-2017.pdf");
                                    URLConnection conn = url.openConnection();
                                    conn.connect();
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                                // checkInternetConenction both answers the question and shows its
                                // own toast when offline, so neither branch below shows an offline
                                // message itself.
                                if(checkInternetConenction()) {
                                    // DownloadFile is queued only after this check, so the file
                                    // exists here only from an earlier download, and the progress
                                    // notification appears on a first download of this subject.
                                    File file = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-2_advanced_auditing-2017.pdf");
                                    // DownloadFile is queued whether or not saved is true, so an
                                    // existing copy is fetched again to the same path. The flag
                                    // only decides whether the notification is shown.
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://pdfhost.example/2018/07/mcom-2_advanced_auditing-2017.pdf", "mcom-2_advanced_auditing-2017.pdf");
                                    if(!saved)
                                    {
                                        //Setting up the notification
                                        mNotifyManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        // A new builder is created for each first download and
                                        // stored in mBuilder just before the Downloader is
                                        // constructed, because Downloader's field initializer
                                        // copies mBuilder at construction time.
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Advanced Auditing (2017)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // execute runs onPreExecute at once on this thread, so the
                                        // "being downloaded" notification appears immediately. The
                                        // task's doInBackground waits in the queue behind
                                        // DownloadFile.
                                        new Downloader().execute(url);
                                    }
                                    // Queued last, so it runs after DownloadFile and, when queued,
                                    // after Downloader's 2000 ms sleep. On a first download,
                                    // DownloadFile writes the file, Downloader sleeps and then
                                    // posts Download complete, and this task finds the file and
                                    // opens the viewer. On a repeat download no Downloader is
                                    // queued, so the viewer opens as soon as DownloadFile returns.
                                    new AfterDownloadCompletes().execute("https://pdfhost.example/2018/07/mcom-2_advanced_auditing-2017.pdf", "mcom-2_advanced_auditing-2017.pdf");
                                }
                                else {
                                    // The offline branch must name the folder the download
                                    // path uses, or an earlier download is not found.
                                    // With no local copy, the toast from checkInternetConenction
                                    // is the only feedback.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_auditing-2017.pdf");
                                    if (pdfFile.exists()) {

                                        // Uri.fromFile gives a file URI for the local copy. The
                                        // viewer app is chosen by the application/pdf type, and if
                                        // no installed app handles that type, the toast below is
                                        // shown instead of the activity failing.
                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                        objIntent.setDataAndType(path, "application/pdf");
                                        try {
                                            startActivity(objIntent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        // See Online never touches local storage. When online it hands the remote
                        // URL to any app that can show application/pdf; when offline, the only
                        // result is the toast from the connectivity check.
                        builder.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_auditing-2017.pdf");
                                if(checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://pdfhost.example/2018/07/mcom-2_advanced_auditing-2017.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // Tapping either button runs its listener and also dismisses the dialog,
                        // which is AlertDialog's default behaviour for these buttons.
                        builder.create().show();
                    }
                    else if(subject.equals("Advanced Financial Management"))
                    {
                        // Second subject. The flow matches the first branch step for step, with
                        // only the title, URL and file name changed. The title set here is reused
                        // below as the notification title.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Advanced Financial Management (2017)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    url = new URL("https://pdfhost.example/2018/07/mcom-2_advanced_financial_management-2017.pdf");
                                    URLConnection conn = url.openConnection();
                                    conn.connect();
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                if(checkInternetConenction()) {
                                    File file = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2017.pdf");
                                    // Example: if an earlier tap already saved this file, saved is
                                    // true. No notification is built, and the queue runs only
                                    // DownloadFile and then AfterDownloadCompletes.
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://pdfhost.example/2018/07/mcom-2_advanced_financial_management-2017.pdf", "mcom-2_advanced_financial_management-2017.pdf");
                                    if(!saved)
                                    {
                                        //Setting up the notification
                                        mNotifyManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Advanced Financial Management (2017)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // If two different subjects are tapped quickly, each tap
                                        // queues its own tasks and they run in tap order. The
                                        // second notification then replaces the first, because
                                        // both use the shared id.
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://pdfhost.example/2018/07/mcom-2_advanced_financial_management-2017.pdf", "mcom-2_advanced_financial_management-2017.pdf");
                                }
                                else {
                                    // Offline case: the local copy is opened only if an earlier
                                    // download left it at this exact path. Otherwise nothing
                                    // happens beyond the offline toast.
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2017.pdf");
                                    if (pdfFile.exists()) {

                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                        objIntent.setDataAndType(path, "application/pdf");
                                        try {
                                            startActivity(objIntent);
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
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2017.pdf");
                                if(checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://pdfhost.example/2018/07/mcom-2_advanced_financial_management-2017.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    }
                    else if(subject.equals("Direct & Indirect Taxes"))
                    {
                        // The label matched above uses an ampersand, while the file name below
                        // spells it differently. The two strings are therefore kept separately,
                        // and changing one does not update the other.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Direct & Indirect Taxes (2017)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    url = new URL("https://pdfhost.example/2018/07/mcom-2_direct_and_indirect_taxes-2017.pdf");
                                    URLConnection conn = url.openConnection();
                                    conn.connect();
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                if(checkInternetConenction()) {
                                    File file = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2017.pdf");
                                    boolean saved = file.exists();
                                    // The file name passed here must be identical to the one
                                    // checked just above and the one passed to
                                    // AfterDownloadCompletes below, or saved and the final exists
                                    // check look at a different file.
                                    new DownloadFile().execute("https://pdfhost.example/2018/07/mcom-2_direct_and_indirect_taxes-2017.pdf", "mcom-2_direct_and_indirect_taxes-2017.pdf");
                                    if(!saved)
                                    {
                                        //Setting up the notification
                                        mNotifyManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Direct & Indirect Taxes (2017)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://pdfhost.example/2018/07/mcom-2_direct_and_indirect_taxes-2017.pdf", "mcom-2_direct_and_indirect_taxes-2017.pdf");
                                }
                                else {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2017.pdf");
                                    if (pdfFile.exists()) {

                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                        objIntent.setDataAndType(path, "application/pdf");
                                        try {
                                            startActivity(objIntent);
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
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2017.pdf");
                                if(checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://pdfhost.example/2018/07/mcom-2_direct_and_indirect_taxes-2017.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    }
                    else if(subject.equals("Entrepreneurship Management"))
                    {
                        // Fourth subject, with the same dialog and task order as the branches
                        // above. Only the strings change.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Entrepreneurship Management (2017)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    url = new URL("https://pdfhost.example/2018/07/mcom-2_entrepreneurship_management-2017.pdf");
                                    URLConnection conn = url.openConnection();
                                    conn.connect();
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                if(checkInternetConenction()) {
                                    File file = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-2_entrepreneurship_management-2017.pdf");
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://pdfhost.example/2018/07/mcom-2_entrepreneurship_management-2017.pdf", "mcom-2_entrepreneurship_management-2017.pdf");
                                    if(!saved)
                                    {
                                        //Setting up the notification
                                        mNotifyManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Entrepreneurship Management (2017)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        // Created only when no copy existed before this tap. After
                                        // the first successful download, later taps on this
                                        // subject open the file without any notification.
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://pdfhost.example/2018/07/mcom-2_entrepreneurship_management-2017.pdf", "mcom-2_entrepreneurship_management-2017.pdf");
                                }
                                else {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_entrepreneurship_management-2017.pdf");
                                    if (pdfFile.exists()) {

                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                        objIntent.setDataAndType(path, "application/pdf");
                                        try {
                                            startActivity(objIntent);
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
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_entrepreneurship_management-2017.pdf");
                                if(checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://pdfhost.example/2018/07/mcom-2_entrepreneurship_management-2017.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    }
                    else if(subject.equals("Organizational Behaviour"))
                    {
                        // Fifth subject. Its title, URL and file name are all repeated inside the
                        // two button listeners below, so a change to one must be copied to every
                        // occurrence.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Organizational Behaviour (2017)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    url = new URL("https://pdfhost.example/2018/07/mcom-2_organizational_behaviour-2017.pdf");
                                    URLConnection conn = url.openConnection();
                                    conn.connect();
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                if(checkInternetConenction()) {
                                    File file = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2017.pdf");
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://pdfhost.example/2018/07/mcom-2_organizational_behaviour-2017.pdf", "mcom-2_organizational_behaviour-2017.pdf");
                                    if(!saved)
                                    {
                                        //Setting up the notification
                                        mNotifyManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Organizational Behaviour (2017)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    // Runs after this subject's DownloadFile even if tasks from an
                                    // earlier tap on another subject are still queued, because
                                    // every task here shares the same serial queue.
                                    new AfterDownloadCompletes().execute("https://pdfhost.example/2018/07/mcom-2_organizational_behaviour-2017.pdf", "mcom-2_organizational_behaviour-2017.pdf");
                                }
                                else {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2017.pdf");
                                    if (pdfFile.exists()) {

                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                        objIntent.setDataAndType(path, "application/pdf");
                                        try {
                                            startActivity(objIntent);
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
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2017.pdf");
                                if(checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://pdfhost.example/2018/07/mcom-2_organizational_behaviour-2017.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    }
                    else if(subject.equals("Research Methodology"))
                    {
                        // Last subject, and the last branch. A label from the array with no
                        // matching branch would reach the end of this chain and do nothing.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Research Methodology (2017)");
                        builder.setMessage("I want to -");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    url = new URL("https://pdfhost.example/2018/07/mcom-2_research_methodology-2017.pdf");
                                    URLConnection conn = url.openConnection();
                                    conn.connect();
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                if(checkInternetConenction()) {
                                    File file = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-2_research_methodology-2017.pdf");
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://pdfhost.example/2018/07/mcom-2_research_methodology-2017.pdf", "mcom-2_research_methodology-2017.pdf");
                                    if(!saved)
                                    {
                                        //Setting up the notification
                                        mNotifyManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Research Methodology (2017)")
                                                .setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    // Same final step as the other branches: if the file exists
                                    // when this task runs, the viewer opens on top of this screen.
                                    new AfterDownloadCompletes().execute("https://pdfhost.example/2018/07/mcom-2_research_methodology-2017.pdf", "mcom-2_research_methodology-2017.pdf");
                                }
                                else {
                                    File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_research_methodology-2017.pdf");
                                    if (pdfFile.exists()) {

                                        Uri path = Uri.fromFile(pdfFile);
                                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                        objIntent.setDataAndType(path, "application/pdf");
                                        try {
                                            startActivity(objIntent);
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
                                File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_research_methodology-2017.pdf");
                                if(checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://pdfhost.example/2018/07/mcom-2_research_methodology-2017.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // Each tap builds and shows a new dialog, so tapping the same row again
                        // produces a separate dialog rather than reusing the earlier one.
                        builder.create().show();
                    }
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is an active network and it reports itself connected. A null
     * active network, such as when no network is available, counts as offline. On false it shows a
     * short toast as a side effect, so each tap shows at most one offline message.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
            return true;
        else
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case android.R.id.home:
                // Up returns to SYMCom explicitly, clearing this activity off the back stack. The
                // call then still falls through to the superclass.
                startActivity(new Intent(getBaseContext(),SYMCom.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
        // The superclass still receives every item, including home after the explicit
        // startActivity above, and its result is returned to the framework.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects strings[0] to be the URL and strings[1] the file name; every execute call above
     * passes them in that order. The target is a fixed folder directly under the external storage
     * root, which is created if it is missing.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates just this one folder, because its parent is the storage root. Its
            // boolean result is ignored, so a failure shows up only later, when the file cannot be
            // created.
            if(!folder.exists())
                folder.mkdir();

            File pdfFile = new File(folder, fileName);
            // createNewFile makes an empty file only when none exists and returns false if one
            // already does. An IOException is printed, and the download is still attempted.
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The whole call runs on this task's background thread. The next queued task,
            // Downloader or AfterDownloadCompletes, starts only after it returns and
            // doInBackground finishes.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Reads only the file name from strings[1]. It rebuilds the same storage-root, folder and
     * file-name path that DownloadFile wrote to, and the two must stay in step.
     */
    private class AfterDownloadCompletes extends AsyncTask <String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            String fileName = strings[1];
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
            // If the file is missing, nothing is shown and the task ends quietly.
            if (pdfFile.exists()) {
                Uri path = Uri.fromFile(pdfFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    // Called from the background thread. When no app handles PDFs, the exception
                    // is caught here and reported through the UI thread below.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Toasts must be shown from the UI thread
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
     * Drives the download notification. doInBackground only sleeps 2000 ms and returns null, so
     * the URL argument and result carry no data. Download complete is therefore posted about two
     * seconds after this task's turn in the queue begins, not by measuring the transfer.
     */
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread inside execute and posts under the shared id, replacing any
            // notification left by an earlier download.
            builder.setContentText("Your file is being downloaded...");
            mNotifyManager.notify(id, builder.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100,values[0],false);
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(URL... urls) {
            //Some random code for delay of screen
            try {
                // A fixed 2000 ms pause. An interruption only logs a message and ends the wait
                // early.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.d("TAG","sleep failure");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

            builder.setContentText("Download complete")
                    .setSmallIcon(R.drawable.download_complete);
            // Calling setProgress(0, 0, false) with a maximum of 0 removes the progress bar. The
            // notify call that follows uses the same id, so the completed notification, with its
            // new icon, replaces the in-progress one.
            builder.setProgress(0, 0, false);
            mNotifyManager.notify(id, builder.build());
        }
    }

    /**
     * The ad is paused before the superclass call here, resumed after it in onResume, and
     * destroyed before it in onDestroy, so the ad view is not running while the activity is
     * paused.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the ad view when the activity is destroyed. The null check matches the other
        // lifecycle methods, which use mAdView only when it is set.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
