/*
 * Lists seven subject names, each with a 2015 question-paper PDF, and for a tapped subject shows a
 * dialog offering to download the PDF or view it online. An online Download click queues
 * DownloadFile, which writes the PDF into the "MU - B.Com & M.Com" folder on external storage,
 * then AfterDownloadCompletes, which opens that file in a PDF viewer if it exists by then. Only
 * when no copy was on disk beforehand does it also start Downloader, which shows a timed progress
 * notification. Offline, Download opens an already saved copy instead, and See Online passes the
 * remote URL to a viewer only while a network is connected. The click handlers set the fields url,
 * mNotifyManager and mBuilder, and the tasks read them.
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

public class FYBComYear15 extends AppCompatActivity {

    /**
     * Banner ad loaded in onCreate, then paused, resumed and destroyed by the lifecycle methods
     * below so it follows the activity's state.
     */
    private AdView mAdView;
    /**
     * Looked up again on each Download click that shows a notification, and read by Downloader's
     * callbacks; it stays null until the first such click.
     */
    private NotificationManager mNotifyManager;
    /**
     * Holds the notification for the most recent download that started with no saved copy, titled
     * with the subject name plus " (2015)".
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Notification id used for every download, so a new download's notification replaces the one
     * already shown rather than adding a second. The click listener's long id parameter and the
     * local id in onOptionsItemSelected shadow this field.
     */
    int id = 1;
    /**
     * URL most recently built by a Download click and passed to Downloader, whose background step
     * does not read its arguments.
     */
    URL url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paper layout must provide both the adView and listViewPaper views that are looked up
        // below.
        setContentView(R.layout.paper);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        // Up navigation enabled here is handled in onOptionsItemSelected, which returns to FYBCom.
        actionBar.setSubtitle("B.Com -> FY B.Com -> 2015 -> Subjects");
        actionBar.setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request carries no targeting options; loading happens asynchronously and does not
        // block the list setup below.
        mAdView.loadAd(adRequest);

        // Any exception while building the list or its listener is printed and swallowed, so the
        // activity still shows its layout and ad, but rows may not respond.
        try {
            ListView listView = findViewById(R.id.listViewPaper);

            // Order matters: each branch below compares the tapped row's text with a fixed index,
            // e.g. values[2] is "Business Economics", while the file name and URL in that branch
            // are hard-coded. Reordering this array without moving the branches would pair a
            // subject's title with another subject's file.
            final String values[] = {"Accounting and Financial Management - I", "Business Communication",
                    "Business Economics", "Environmental Studies", "Foundation Course", "Introduction to Business",
                    "Mathematical and Statistical Techniques"};

            // The adapter shows the array as given, one row per entry. simple_list_item_1 uses a
            // TextView as its row root, which is why the click handler can cast the clicked view
            // to TextView.
            ArrayAdapter <String> adapter = new ArrayAdapter<String> (this,
                    android.R.layout.simple_list_item_1,values) ;

            // Assign adapter to ListView
            listView.setAdapter(adapter);


            // Kept as a final local because, inside the anonymous listeners below, this refers to
            // the listener and not to the activity.
            final Context context = this;
            // ListView Item Click Listener
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                // Identifies the subject by the row's displayed text rather than by position. A
                // row whose text equals no entry matches no branch and nothing happens.
                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {

                    // ListView Clicked item value
                    String  itemValue    = ((TextView) view).getText().toString();

                    // Worked example: tapping the first row yields "Accounting and Financial
                    // Management - I", which equals values[0]. The dialog is then titled
                    // "Accounting and Financial Management - I (2015)" and offers Download and See
                    // Online for that paper.
                    if(itemValue.equals(values[0])) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[0]+" (2015)");
                        // Cancelable, so back or an outside tap closes the dialog with no action.
                        // There is no negative button, so Download and See Online are the only
                        // actions.
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same address that See Online opens for this subject; the
                                        // last path segment matches the local file name used
                                        // below.
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_accounting_and_financial_management-i-2015.pdf";
                                        // url is assigned before the connection is attempted, so
                                        // it holds this paper's address even if connecting throws.
                                        // Any exception is printed and the click carries on, so
                                        // the online/offline choice below does not depend on this
                                        // attempt.
                                        try {
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Offline path: checkInternetConenction has already shown
                                        // its offline toast. A copy saved by an earlier download
                                        // is opened if one is present; if not, the toast is the
                                        // only feedback.
                                        if (checkInternetConenction() == false) {
                                            // Trailing slash plus File(parent, child) gives the
                                            // same path DownloadFile writes to and
                                            // AfterDownloadCompletes reads.
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_accounting_and_financial_management-i-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                // A file Uri with the PDF MIME type lets any
                                                // installed viewer registered for application/pdf
                                                // handle the saved copy.
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    // Reached when no installed app accepts an
                                                    // application/pdf view intent; the dialog action
                                                    // then ends with just this message.
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            // Checked before DownloadFile is queued, as that task
                                            // creates the file. A copy left from an earlier
                                            // download skips the notification; otherwise the
                                            // notification is shown.
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_accounting_and_financial_management-i-2015.pdf");
                                            boolean saved = Check_file.exists();
                                            // execute runs each task's doInBackground off the UI
                                            // thread. On AsyncTask's default serial executor, the
                                            // tasks queued here run their background steps one
                                            // after another in this order, so the viewer check
                                            // comes after the download task.
                                            new DownloadFile().execute(Paper_url, "fybcom_accounting_and_financial_management-i-2015.pdf");
                                            if (!saved) {
                                                // The manager and builder are replaced on every such
                                                // click; only the Downloader started just below uses
                                                // the new builder.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[0]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                // Downloader copies mBuilder when it is constructed
                                                // here. Its onPreExecute runs straight away on the
                                                // UI thread and posts the in-progress notification.
                                                new Downloader().execute(url);
                                            }
                                            // The URL is passed as well, but
                                            // AfterDownloadCompletes reads only the file name at
                                            // index 1.
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_accounting_and_financial_management-i-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_accounting_and_financial_management-i-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_accounting_and_financial_management-i-2015.pdf";
                                        // Online only. Offline, the toast from
                                        // checkInternetConenction is all the user gets, and unlike
                                        // Download no saved copy is tried.
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            // The remote address is parsed into a Uri and typed as
                                            // PDF, so the chosen viewer fetches the file itself
                                            // and nothing is written to storage.
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // The dialog is built and shown once per tap; each tap on a row creates a
                        // fresh dialog with fresh listeners.
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    //Business Communication
                    else if(itemValue.equals(values[1])) {
                        // Same flow as the first subject, but with
                        // "fybcom_business_communication-2015.pdf"; the dialog title becomes
                        // "Business Communication (2015)".
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[1]+" (2015)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_business_communication-2015.pdf";
                                        try {
                                            // The field url now points at Business Communication's
                                            // paper, replacing whatever an earlier Download click
                                            // left there.
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Worked cases: offline with the file already saved opens
                                        // it from storage; offline with no saved file shows only
                                        // the offline toast. Online skips this block and
                                        // downloads.
                                        if (checkInternetConenction() == false) {
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_business_communication-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_business_communication-2015.pdf");
                                            // For example, a second Download tap on this subject
                                            // finds the file left by the first, so no notification
                                            // appears. DownloadFile still fetches the paper again
                                            // and the viewer still opens.
                                            boolean saved = Check_file.exists();
                                            new DownloadFile().execute(Paper_url, "fybcom_business_communication-2015.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[1]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            // Opens the saved file after the download task's
                                            // background step. If the file still does not exist
                                            // then, nothing opens and no message is shown.
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_business_communication-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_business_communication-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_business_communication-2015.pdf";
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // As in every branch, the dialog is independent of earlier ones; tapping
                        // another row while one is open shows a second dialog.
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    //Business Economics
                    else if(itemValue.equals(values[2])) {
                        // Business Economics branch: values[2], local file
                        // "fybcom_business_economics-2015.pdf", and the matching remote PDF.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[2]+" (2015)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_business_economics-2015.pdf";
                                        try {
                                            // url is a field rather than a local, so the
                                            // Downloader started later in this handler receives
                                            // this subject's URL object.
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The connectivity check runs only after the connection
                                        // attempt above, whichever way that attempt ended.
                                        if (checkInternetConenction() == false) {
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_business_economics-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_business_economics-2015.pdf");
                                            boolean saved = Check_file.exists();
                                            // File name and URL here must match the strings used
                                            // for Check_file and AfterDownloadCompletes, or the
                                            // saved check and the viewer would look at a different
                                            // file from the one downloaded.
                                            new DownloadFile().execute(Paper_url, "fybcom_business_economics-2015.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[2]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                // The builder was just replaced, so this
                                                // notification carries the Business Economics title.
                                                // Because every download notifies with the same id,
                                                // it takes the place of any earlier download's
                                                // notification.
                                                new Downloader().execute(url);
                                            }
                                            // Queued after DownloadFile, so on the serial executor
                                            // its existence check sees whatever the download task
                                            // left on disk.
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_business_economics-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_business_economics-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_business_economics-2015.pdf";
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            // Opens the remote Business Economics PDF in whichever
                                            // app handles application/pdf URLs.
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    //Environmental Studies
                    else if(itemValue.equals(values[3])) {
                        // Environmental Studies branch, values[3], using
                        // "fybcom_environmental_studies-2015.pdf" for both the saved file and the
                        // remote name.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[3]+" (2015)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_environmental_studies-2015.pdf";
                                        try {
                                            // A literal https address parses without error, so
                                            // this assignment itself does not fail; only
                                            // connecting can throw here.
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction() == false) {
                                            // This offline lookup reads only the file's presence,
                                            // so a zero-length file left by an incomplete earlier
                                            // download would still be handed to the viewer.
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_environmental_studies-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            // String concatenation with the trailing slash gives
                                            // the exact path that DownloadFile builds from the
                                            // folder and file name.
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_environmental_studies-2015.pdf");
                                            boolean saved = Check_file.exists();
                                            new DownloadFile().execute(Paper_url, "fybcom_environmental_studies-2015.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[3]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                // Downloader sleeps about two seconds before marking
                                                // this Environmental Studies notification complete;
                                                // the time is fixed rather than tied to the file
                                                // transfer.
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_environmental_studies-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_environmental_studies-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_environmental_studies-2015.pdf";
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        // Shows the Environmental Studies dialog; dismissing it without choosing
                        // changes no field.
                        alert.show();
                    }
                    //Foundation Course
                    else if(itemValue.equals(values[4])) {
                        // Foundation Course branch, values[4], stored as
                        // "fybcom_foundation_course-2015.pdf".
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[4]+" (2015)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_foundation_course-2015.pdf";
                                        try {
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // checkInternetConenction is called once per Download
                                        // click, so the offline toast appears once, before any
                                        // saved-file lookup.
                                        if (checkInternetConenction() == false) {
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_foundation_course-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            // Checked ahead of queuing DownloadFile so this
                                            // reflects the disk before this click; see the first
                                            // subject's branch for why the order matters.
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_foundation_course-2015.pdf");
                                            boolean saved = Check_file.exists();
                                            new DownloadFile().execute(Paper_url, "fybcom_foundation_course-2015.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[4]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                // The notification title set just above reads
                                                // "Foundation Course (2015)" while in progress and
                                                // after completion.
                                                new Downloader().execute(url);
                                            }
                                            // If no PDF viewer is installed, this task posts its
                                            // toast through the UI thread.
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_foundation_course-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_foundation_course-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_foundation_course-2015.pdf";
                                        // The Foundation Course online view uses the same remote
                                        // file that Download would save.
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    //Introduction to Business
                    else if(itemValue.equals(values[5])) {
                        // Introduction to Business branch, values[5], with
                        // "fybcom_introduction_to_business-2015.pdf".
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[5]+" (2015)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_introduction_to_business-2015.pdf";
                                        try {
                                            // Each Download click repeats this connection attempt
                                            // before the online check, even when the file is
                                            // already saved.
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // When offline and the saved file is absent, the only
                                        // output is the toast shown inside
                                        // checkInternetConenction.
                                        if (checkInternetConenction() == false) {
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_introduction_to_business-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_introduction_to_business-2015.pdf");
                                            boolean saved = Check_file.exists();
                                            // DownloadFile creates the "MU - B.Com & M.Com" folder
                                            // on first use, so this works even if no paper has
                                            // been saved before.
                                            new DownloadFile().execute(Paper_url, "fybcom_introduction_to_business-2015.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[5]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                // Starting this task also posts the in-progress text
                                                // at once, before any background work runs.
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_introduction_to_business-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_introduction_to_business-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_introduction_to_business-2015.pdf";
                                        // See Online never touches storage and works even before
                                        // anything has been downloaded.
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    //Mathematical and Statistical Techniques
                    else if(itemValue.equals(values[6])) {
                        // Last branch, values[6],
                        // "fybcom_mathematical_and_statistical_techniques-2015.pdf". There is no
                        // final else, so an unmatched row text is ignored.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(values[6]+" (2015)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_url = "https://downloads.example/2018/07/fybcom_mathematical_and_statistical_techniques-2015.pdf";
                                        try {
                                            url = new URL(Paper_url);
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Offline with a saved copy opens it; offline without one
                                        // shows only the toast; online takes the download path
                                        // below.
                                        if (checkInternetConenction() == false) {
                                            File Paper_Directory = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/");
                                            String Paper_fileName = "fybcom_mathematical_and_statistical_techniques-2015.pdf";
                                            File Paper_file = new File(Paper_Directory, Paper_fileName);
                                            if (Paper_file.exists()) {
                                                Uri path = Uri.fromFile(Paper_file);
                                                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                objIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    startActivity(objIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            File Check_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "fybcom_mathematical_and_statistical_techniques-2015.pdf");
                                            // True only when a previous download of this subject
                                            // already created the file; in that case no
                                            // notification is shown this time.
                                            boolean saved = Check_file.exists();
                                            new DownloadFile().execute(Paper_url, "fybcom_mathematical_and_statistical_techniques-2015.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle(values[6]+" (2015)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            // Runs last in the queue, so the PDF opens once the
                                            // download task's background step has finished.
                                            new AfterDownloadCompletes().execute(Paper_url, "fybcom_mathematical_and_statistical_techniques-2015.pdf");
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String Paper_fileName = "fybcom_mathematical_and_statistical_techniques-2015.pdf";
                                        File Paper_file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/", Paper_fileName);
                                        String Paper_fileUrl = "https://downloads.example/2018/07/fybcom_mathematical_and_statistical_techniques-2015.pdf";
                                        // Online check gates the remote view, the same as for
                                        // every other subject.
                                        if (checkInternetConenction()) {
                                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                            objIntent.setDataAndType(Uri.parse(Paper_fileUrl), "application/pdf");
                                            try {
                                                startActivity(objIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports whether the active network is connected and, as a side effect, shows "SORRY! You are
     * offline..." when it is not, so callers never toast for this themselves. It is called only
     * from click handlers on the UI thread, where a toast can be shown.
     */
    private boolean checkInternetConenction() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Check for network connections
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode, so null counts as offline, as does a network that exists but is not
        // connected.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }else {
            Toast.makeText(getApplicationContext(),"SORRY! You are offline...",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Local id shadows the notification id field inside this method.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Returns to FYBCom, clearing this activity off the back stack; the superclass
            // result is still returned.
            startActivity(new Intent(this.getBaseContext(), FYBCom.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Every item, home included, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause; the null check covers a layout without an
        // adView.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed only after the superclass has resumed the activity, mirroring the order in
        // onPause.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // Releases the ad before the activity is torn down; it is not used after this.
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Opens a downloaded PDF from its background step. It takes the URL and file name as
     * arguments, but only the name is used to build the storage path.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void>{
        @Override
        protected Void doInBackground(String... strings) {
            // Index 1 is the file name, matching the argument order of every execute call; index
            // 0, the URL, is ignored.
            String filename = strings [1];
            // Same folder name as DownloadFile, so the path points at the file that task wrote.
            String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+filename;
            File DownloadedFile = new File(FilePath);
            // A missing file ends the task quietly, with no viewer and no message.
            if (DownloadedFile.exists()) {
                Uri uri = Uri.fromFile(DownloadedFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/pdf");
                // The intent is marked to clear activities above an existing viewer instance in
                // the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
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
            // Returns no result, and nothing follows on the UI thread after the background step.
            return null;
        }
    }

    /**
     * Saves one PDF: it makes sure the folder exists, creates the target file, then has
     * FileDownloader fill it.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            // Arguments are the URL string then the file name; every call site passes them in that
            // order.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates only the last directory level and its result is ignored. If it fails,
            // createNewFile below throws an IOException, which is printed, and the download call
            // still runs.
            if(!folder.exists()) {
                folder.mkdir();
            }
            File pdfFile = new File(folder, fileName);
            try{
                // Creates an empty file when none exists and leaves an existing one untouched, so
                // the file can appear on disk before any data arrives.
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            // The transfer itself is handed to FileDownloader.downloadFile with the URL string and
            // target File; nothing here checks its outcome.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Drives the download notification purely by time: it posts an in-progress notice, waits about
     * two seconds in the background, then marks it complete. It reads no URL and does not track
     * the actual transfer done by DownloadFile.
     */
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread right after execute, so the in-progress notification appears
            // immediately, using the builder's title and cloud_download icon.
            builder.setContentText("Your file is being downloaded...");
            mNotifyManager.notify(id, builder.build());
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Posts the builder's current state under the shared id; progress values are out of a
            // maximum of 100.
            mNotifyManager.notify(id, builder.build());
            // Update progress
            builder.setProgress(100, progress[0], false);
            super.onProgressUpdate(progress);
        }

        // Only waits; the file itself is fetched by DownloadFile
        @Override
        protected Integer doInBackground(URL... urls) {
            try {
                // 2 * 1000 milliseconds, so the notification stays "being downloaded" for about
                // two seconds whatever the file's size.
                Thread.sleep(2*1000);
            } catch (InterruptedException e) {
                // If interrupted, the wait ends early and the completion notification is still
                // posted.
                Log.d("TAG", "sleep failure");
            }
            // The null result reaches onPostExecute, which ignores it.
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Text and icon switch to the completed state on the same builder, so the title stays
            // that of the subject.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // Removes the progress bar
            builder.setProgress(0, 0, false);
            // Same id as the in-progress notice, so this one replaces it instead of appearing
            // alongside it.
            mNotifyManager.notify(id, builder.build());
        }
    }
}
