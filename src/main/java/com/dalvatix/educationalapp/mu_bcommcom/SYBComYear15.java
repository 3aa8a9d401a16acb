/*
 * Shows a list of seven subject names and, when one is tapped, a dialog offering to save that
 * subject's PDF or open it online. The Download button first stores the PDF's address in the
 * shared url field, then, if a network is connected, queues three AsyncTasks in order:
 * DownloadFile writes the PDF into a folder on external storage, Downloader drives a notification
 * only when the file was not already on disk, and AfterDownloadCompletes opens the saved file in a
 * PDF viewer. Offline, Download opens a copy saved earlier if there is one. See Online hands the
 * remote address to a viewer app. The activity also keeps a banner ad in step with its lifecycle
 * and starts SYBCom when Up is pressed.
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
 * The seven dialog branches repeat the same Download and See Online handlers, differing only in
 * title, address and file name. In every branch the file name is the last segment of its address,
 * and each path built in a handler must equal the folder plus name that DownloadFile writes, or
 * the existence check, the offline open and AfterDownloadCompletes would look at a different file.
 */
public class SYBComYear15 extends AppCompatActivity {
    /**
     * Looked up in onCreate; the lifecycle methods at the end null-check it before pausing,
     * resuming or destroying it.
     */
    private AdView mAdView;
    /**
     * Assigned at the start of every Download click and then passed to Downloader; a later click
     * overwrites it, so it always holds the address of the most recently chosen PDF.
     */
    URL url;
    /**
     * Fetched again on each Download that shows a notification; Downloader's callbacks read this
     * field when they run, not when the task is built.
     */
    private NotificationManager mNotifyManager;
    /**
     * Replaced on each Download that shows a notification. Each Downloader copies it when
     * constructed, so the title must be set on it before the new Downloader is created.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Shared notification id for every download, so posting a new download notification replaces
     * the previous one instead of adding a second entry.
     */
    int id = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper);
        ActionBar actionBar =getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("B.Com -> SY B.Com -> 2015 -> Subjects");
        // The Up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously; building the list below does not wait for it.
        mAdView.loadAd(adRequest);

        // Any exception while wiring the list is only printed, so the activity stays open even if
        // the list could not be set up.
        try{
            final ListView listView = findViewById(R.id.listViewPaper);
            // These strings are both the displayed rows and the keys compared in onItemClick, so
            // renaming one here without changing its branch leaves that row doing nothing when
            // tapped.
            String[] values = new String[] {
                    "Accounting & Financial Management",
                    "Advertising",
                    "Business Economics",
                    "Business Law",
                    "Company Secretarial Practice",
                    "Foundation Course - I",
                    "Principles of Management & Finance",
            };
            // simple_list_item_1 makes each row a single TextView, which the cast in onItemClick
            // relies on.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
            listView.setAdapter(adapter);
            // Held as a final local so the anonymous listeners can build dialogs and notification
            // builders against this activity.
            final Context context = this;
            // Chooses the dialog by the row's text, not its position, so reordering the array does
            // not change which dialog a subject opens.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row view is cast straight to TextView; a row layout whose root is not a
                    // TextView would make this throw ClassCastException.
                    final String itemValue = ((TextView) view).getText().toString();
                    // equals compares the full string, so a row text that matches no branch falls
                    // through every check and nothing is shown.
                    if(itemValue.equals("Accounting & Financial Management")){
                        // Builds a dialog with a positive Download and a neutral See Online
                        // button; because it is cancelable, Back or a tap outside closes it
                        // without running either handler.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Accounting & Financial Management (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            // Runs on the UI thread when Download is tapped. The address is stored
                            // in url before anything else because Downloader is later given that
                            // field.
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // The assignment comes before the connect attempt, so url
                                    // holds this PDF's address even if opening or connecting
                                    // fails.
                                    url = new URL("https://downloads.example/2018/07/sybcom_accounting_and_financial_management-2015.pdf");
                                    // Any failure from opening or connecting is caught below and
                                    // only printed; the branch that follows is chosen by
                                    // checkInternetConenction, not by this attempt.
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // When this returns false it has already shown the offline toast,
                                // so the else branch does not show one again.
                                if (checkInternetConenction()){
                                    // The existence check runs before DownloadFile is queued,
                                    // as that task creates the file. It decides only whether the
                                    // progress notification is shown.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_accounting_and_financial_management-2015.pdf");
                                    boolean saved = file.exists();
                                    // AsyncTask.execute queues tasks on one shared background
                                    // thread in call order, so this task's doInBackground returns
                                    // before Downloader's wait and before AfterDownloadCompletes
                                    // opens the file. The two arguments are the full address and
                                    // the bare file name.
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_accounting_and_financial_management-2015.pdf", "sybcom_accounting_and_financial_management-2015.pdf");
                                    if (!saved) {
                                        // The service and a fresh builder are set up just before
                                        // Downloader is constructed, because Downloader copies
                                        // mBuilder in its field initializer.
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        // The notification title matches the dialog title;
                                        // Downloader adds the content text, the progress state and
                                        // the completion icon.
                                        mBuilder.setContentTitle("Accounting & Financial Management (2015)").setSmallIcon(R.drawable.cloud_download);
                                        // onPreExecute posts the notification at once on this
                                        // thread; the task then waits on the background queue and
                                        // marks the notification complete afterwards.
                                        new Downloader().execute(url);
                                    }
                                    // Queued last so it starts only after DownloadFile and, when
                                    // present, Downloader's wait, then opens the file by the same
                                    // folder and name.
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_accounting_and_financial_management-2015.pdf", "sybcom_accounting_and_financial_management-2015.pdf");
                                }else{
                                    // Offline path: opens a copy saved by an earlier download; if
                                    // there is none, the tap ends after the offline toast.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_accounting_and_financial_management-2015.pdf");
                                    if (file.exists()) {
                                        // A file Uri built from the external storage path is
                                        // handed, with the PDF type, to whichever installed app
                                        // handles it.
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            // With no app able to view PDFs, startActivity throws
                                            // ActivityNotFoundException, which becomes a short
                                            // toast.
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        // See Online passes the remote address straight to a viewer app; nothing
                        // is saved and no notification is posted.
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_accounting_and_financial_management-2015.pdf");
                                // Offline, only the toast shown by checkInternetConenction appears
                                // and no intent is started.
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_accounting_and_financial_management-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // Dialog buttons close the dialog after their handler runs, so each choice
                        // acts once per opening.
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }else if (itemValue.equals("Advertising")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Advertising (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // Overwrites whatever address an earlier click left in url, so
                                    // the Downloader started below is given this one.
                                    url = new URL("https://downloads.example/2018/07/sybcom_advertising-2015.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkInternetConenction()){
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_advertising-2015.pdf");
                                    boolean saved = file.exists();
                                    // A second tap on the same subject queues another DownloadFile
                                    // for the same name; on the serial queue the two runs follow
                                    // each other instead of overlapping.
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_advertising-2015.pdf", "sybcom_advertising-2015.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        // Only the title differs between subjects; the
                                        // notification id does not, so this entry replaces one
                                        // left by another subject.
                                        mBuilder.setContentTitle("Advertising (2015)").setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    // Opens the file named by the second argument, which must
                                    // equal the name passed to DownloadFile just above.
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_advertising-2015.pdf", "sybcom_advertising-2015.pdf");
                                }else{
                                    // Same offline fallback as the other subjects: open the saved
                                    // copy if present, otherwise nothing beyond the toast.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_advertising-2015.pdf");
                                    if (file.exists()) {
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        // Opens the remote PDF directly and depends only on the network check, not
                        // on any saved copy.
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_advertising-2015.pdf");
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_advertising-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }else if (itemValue.equals("Business Economics")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Business Economics (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    url = new URL("https://downloads.example/2018/07/sybcom_business_economics-2015.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkInternetConenction()){
                                    // This concatenated path must match the folder and name
                                    // DownloadFile composes, or saved would report false for a
                                    // file already on disk and the notification would show again.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_economics-2015.pdf");
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_business_economics-2015.pdf", "sybcom_business_economics-2015.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Business Economics (2015)").setSmallIcon(R.drawable.cloud_download);
                                        // Each Download that finds no saved file creates its own
                                        // Downloader, which keeps the builder configured on the
                                        // line above.
                                        new Downloader().execute(url);
                                    }
                                    // Queued even when the file was already saved, so a repeat tap
                                    // with a network reopens the stored PDF after DownloadFile has
                                    // run again.
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_business_economics-2015.pdf", "sybcom_business_economics-2015.pdf");
                                }else{
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_business_economics-2015.pdf");
                                    if (file.exists()) {
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_business_economics-2015.pdf");
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_business_economics-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }else if (itemValue.equals("Business Law")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Business Law (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    url = new URL("https://downloads.example/2018/07/sybcom_business_law-2015.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkInternetConenction()){
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_business_law-2015.pdf");
                                    // Read before execute so the result reflects the disk before
                                    // this click; DownloadFile creates the file on its background
                                    // thread.
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_business_law-2015.pdf", "sybcom_business_law-2015.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Business Law (2015)").setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_business_law-2015.pdf", "sybcom_business_law-2015.pdf");
                                }else{
                                    // Uses the same folder and name that DownloadFile wrote, so a
                                    // PDF saved online can be reopened here without a network.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_business_law-2015.pdf");
                                    if (file.exists()) {
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_business_law-2015.pdf");
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_business_law-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }else if (itemValue.equals("Company Secretarial Practice")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Company Secretarial Practice (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    url = new URL("https://downloads.example/2018/07/sybcom_company_secretarial_practice-2015.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkInternetConenction()){
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_company_secretarial_practice-2015.pdf");
                                    // Whether the notification appears depends only on this
                                    // snapshot; the task chain after it is the same either way.
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_company_secretarial_practice-2015.pdf", "sybcom_company_secretarial_practice-2015.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Company Secretarial Practice (2015)").setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_company_secretarial_practice-2015.pdf", "sybcom_company_secretarial_practice-2015.pdf");
                                }else{
                                    // No file found offline means no intent and no further
                                    // message.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_company_secretarial_practice-2015.pdf");
                                    if (file.exists()) {
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_company_secretarial_practice-2015.pdf");
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_company_secretarial_practice-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }else if (itemValue.equals("Foundation Course - I")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Foundation Course - I (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    url = new URL("https://downloads.example/2018/07/sybcom_foundation_course-i-2015.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkInternetConenction()){
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_foundation_course-i-2015.pdf");
                                    // Snapshot taken before DownloadFile runs; a file left from an
                                    // earlier attempt counts as saved here.
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_foundation_course-i-2015.pdf", "sybcom_foundation_course-i-2015.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Foundation Course - I (2015)").setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_foundation_course-i-2015.pdf", "sybcom_foundation_course-i-2015.pdf");
                                }else{
                                    // Builds the same path as the online branch, just written as
                                    // one literal.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_foundation_course-i-2015.pdf");
                                    if (file.exists()) {
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_foundation_course-i-2015.pdf");
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_foundation_course-i-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }else if (itemValue.equals("Principles of Management & Finance")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Principles of Management & Finance (2015)");
                        builder1.setMessage("I want to -");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    url = new URL("https://downloads.example/2018/07/sybcom_principles_of_management_and_finance-2015.pdf");
                                    URLConnection urlConnection = url.openConnection();
                                    urlConnection.connect();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkInternetConenction()){
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "sybcom_principles_of_management_and_finance-2015.pdf");
                                    // As in the other branches, the file name here equals the last
                                    // segment of the address passed to DownloadFile.
                                    boolean saved = file.exists();
                                    new DownloadFile().execute("https://downloads.example/2018/07/sybcom_principles_of_management_and_finance-2015.pdf", "sybcom_principles_of_management_and_finance-2015.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Principles of Management & Finance (2015)").setSmallIcon(R.drawable.cloud_download);
                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://downloads.example/2018/07/sybcom_principles_of_management_and_finance-2015.pdf", "sybcom_principles_of_management_and_finance-2015.pdf");
                                }else{
                                    // Offline reopen of the saved PDF, if one exists.
                                    File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_principles_of_management_and_finance-2015.pdf");
                                    if (file.exists()) {
                                        Uri path = Uri.fromFile(file);
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");

                                        try {
                                            startActivity(pdfOpenintent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                        builder1.setNeutralButton("See Online", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/sybcom_principles_of_management_and_finance-2015.pdf");
                                if (checkInternetConenction()){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://downloads.example/2018/07/sybcom_principles_of_management_and_finance-2015.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Takes two strings, the address then the file name, and on the background thread makes sure
     * the folder exists, creates an empty file of that name if it is absent, and passes both to
     * FileDownloader.downloadFile. It returns nothing, so completion is signalled only by the
     * tasks queued after it starting.
     */
    private class DownloadFile extends AsyncTask<String,Void,Void> {
        @Override
        protected Void doInBackground(String... strings) {
            // Callers must pass at least two strings; fewer would throw
            // ArrayIndexOutOfBoundsException on the background thread.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates one level only, enough here because the parent is the external storage
            // root; its result is not used.
            if(!folder.exists()) {
                boolean success = folder.mkdir();
            }
            File pdfFile = new File(folder, fileName);
            try {
                // createNewFile leaves an existing file as it is and returns false. An
                // IOException, for example when the folder could not be created, is only printed,
                // and the download call below still runs.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Called directly inside doInBackground, so this task ends only when that call
            // returns, which is what lets later queued tasks follow it.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }
    /**
     * Opens the saved PDF once the tasks queued before it have finished. Only the file name in
     * strings[1] is read.
     */
    private class AfterDownloadCompletes extends AsyncTask<String,Void,Void>{
        @Override
        protected Void doInBackground(String... strings) {
            String fileName = strings[1];
            // Same folder and name DownloadFile used; the viewer is launched with this Uri whether
            // or not the file is present.
            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
            try{
                Uri path = Uri.fromFile(file);
                Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                pdfOpenintent.setDataAndType(path, "application/pdf");
                pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // startActivity is called from the background thread; only the toast below is
                // moved to the UI thread.
                startActivity(pdfOpenintent);
            }
            catch(ActivityNotFoundException e)
            {
                // A Toast needs a thread with a Looper, so the message is posted to the UI thread.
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
    // Only drives the download notification; the file itself is fetched by DownloadFile
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Sets the message displayed on the receiver
            builder.setContentText("Your file is being downloaded...");
            // Posted under the activity's shared id, replacing any earlier download notification.
            mNotifyManager.notify(id, builder.build());
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Update the progress bar
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, progress[0], false);
            super.onProgressUpdate(progress);
        }
        @Override
        protected Integer doInBackground(URL... params) {
            try {
                // An interrupt cuts the wait short and is only logged; onPostExecute still runs.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.d("TAG", "sleep failure");
            }
            return null;
        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Final message displayed when the download completes
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // Removes the progress bar
            builder.setProgress(0, 0, false);
            // Reposts under the same id, so the in-progress entry is replaced rather than joined
            // by a second one.
            mNotifyManager.notify(id, builder.build());
        }
    }
    /**
     * Returns true only when an active network exists and reports connected; otherwise shows the
     * offline toast and returns false. Every caller is a dialog handler on the UI thread, which
     * the toast needs.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the check
        // below treats as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids other than home fall through to the superclass unchanged.
        switch (item.getItemId()) {
            // Up is handled by starting SYBCom explicitly, which clears this activity off the
            // back stack. The result of super is still returned.
            case android.R.id.home:
                Intent intent = new Intent(getBaseContext(), SYBCom.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
