/*
 * Lists twelve subject papers and, for the tapped one, opens a dialog offering to download the PDF
 * or to open it online. Download stores the paper's address in the shared url field and, when a
 * network is active, queues DownloadFile to save the paper under a fixed folder on external
 * storage. It also queues Downloader to post a notification, but only when the file was not
 * already saved, and then AfterDownloadCompletes to open the saved copy in a PDF viewer. On
 * AsyncTask's default serial executor these tasks run one at a time in that order, so the viewer
 * starts only after the save step returns. Offline, Download opens an earlier saved copy if one
 * exists, while See Online hands the remote address straight to a viewer. The fields url,
 * mBuilder, mNotifyManager and id are shared by every dialog, so the most recent Download click
 * decides what the notification shows.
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
 * Single screen whose fields are written by whichever dialog button ran last. Every subject's
 * dialog and every task class below reads that same state, so two quick Download clicks on
 * different papers share one url and one notification slot.
 */
public class TYBComYear15 extends AppCompatActivity {

    /**
     * Assigned at the start of every Download click, before the connectivity check, and later
     * passed to Downloader.execute. All twelve dialogs write this one field, so it holds the most
     * recently clicked paper's address. It stays null until the first Download click.
     */
    URL url;

    /**
     * Banner ad view from the paper layout. It is loaded once in onCreate and then paused, resumed
     * and destroyed in step with the lifecycle methods at the end of the class.
     */
    private AdView mAdView;

    /**
     * Notification id used by every notify call in Downloader. Because it never changes, each new
     * download notice replaces the previous one instead of stacking. For example, downloading two
     * papers in a row leaves a single notification carrying the second paper's title.
     */
    int id = 1;
    /**
     * Notification builder, null until a Download click finds the file missing. Each such click
     * replaces it with a new builder titled after that subject.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * System notification service, fetched alongside mBuilder. Downloader reads this field at
     * every callback rather than keeping its own copy.
     */
    private NotificationManager mNotifyManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The paper layout must provide both adView and listViewPaper, because the lookups below
        // use those ids.
        setContentView(R.layout.paper);
        // The result is used without a null check, so the activity's theme must supply an action
        // bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("B.Com -> TY B.Com -> 2015 -> Subjects");
        // Shows the Up arrow. Pressing it arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        // A default request with no extra options. loadAd fetches asynchronously, so the rest of
        // onCreate does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Any exception while building the list is printed and swallowed. The activity stays open
        // with its action bar and ad, but possibly without a usable list.
        try{

            // Captured so the anonymous listeners below can build dialogs and notifications
            // against the activity rather than against the listener object.
            final Context context = this;
            ListView listView = findViewById(R.id.listViewPaper);
            // These labels double as keys, because onItemClick compares the tapped row's text with
            // exact string literals. Renaming an entry here without renaming its branch makes that
            // row do nothing when tapped. The trailing comma adds no thirteenth element.
            String[] subject = {"Auditing & Cost Accounting", "Business Economics", "Direct & Indirect Taxation",
                    "Export Marketing", "Financial Accounting", "Financial Management", "Management Accounting",
                    "Management & Organizational Development", "Marketing & Human Resource Management",
                    "Marketing Management", "Marketing Research", "Psychology of Human Behaviour at Work",};

            // simple_list_item_1 makes each row a single TextView, which is what allows
            // onItemClick to cast the clicked view to TextView.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, subject);
            listView.setAdapter(adapter);

            // One listener serves every row and selects the subject by text, not by position, so
            // reordering the array does not change which dialog opens. Exceptions thrown here
            // happen after onCreate has returned, outside the surrounding try.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // With the adapter above, this text equals subject[position] for the tapped
                    // row.
                    String itemValue = ((TextView) view).getText().toString();

                    // Example trace: tapping the first row gives itemValue "Auditing & Cost
                    // Accounting", this branch builds its dialog, and no later branch is tested. A
                    // label that matches none of the twelve branches falls through and nothing is
                    // shown.
                    if (itemValue.equals("Auditing & Cost Accounting")) {

                        // Each branch creates a fresh builder, so dialogs share nothing except the
                        // activity fields.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

                        alertDialog.setTitle("Auditing & Cost Accounting (2015)");
                        // setCancelable(true) lets Back or a tap outside dismiss the dialog
                        // without running either button's code.
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // url is assigned before openConnection, so even when
                                        // connect fails the field still holds this paper's address
                                        // for Downloader. Only a malformed address would leave the
                                        // previous value in place. Any exception here is printed
                                        // and does not stop the steps below.
                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_auditing_and_cost_accounting-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // The connectivity check, not the connect attempt above,
                                        // chooses between the online and offline paths. The
                                        // attempt's outcome is discarded.
                                        if (checkInternetConenction()) {

                                            // This check runs before DownloadFile is queued, so it
                                            // reflects storage at click time. The notification is
                                            // built only when the file is not there yet.
                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_auditing_and_cost_accounting-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            // DownloadFile is queued even when saved is true, so
                                            // an existing copy is fetched again into the same
                                            // path; saved only decides whether a notification
                                            // appears. Example: on a second Download of a paper
                                            // already on disk, saved is true, no Downloader runs,
                                            // and the file is rewritten and then opened.
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_auditing_and_cost_accounting-20151.pdf", "tybcom_auditing_and_cost_accounting-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                // mNotifyManager and mBuilder must be assigned
                                                // before Downloader is executed, because its
                                                // onPreExecute reads them at once on the UI thread.
                                                // They are activity fields, so a later Download
                                                // click replaces them; an earlier Downloader keeps
                                                // its own builder.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                // The builder uses the activity as its context. The
                                                // title set here is the only per-subject text
                                                // Downloader shows.
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Auditing & Cost Accounting (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // onPreExecute runs inside this execute call and
                                                // posts the notice at once. The background sleep,
                                                // however, waits in the queue behind DownloadFile,
                                                // so "Download complete" appears about two seconds
                                                // after the save step returns.
                                                new Downloader().execute(url);
                                            }

                                            // Queued last, so on the serial executor it starts
                                            // only after DownloadFile and any Downloader have
                                            // finished their background work. It builds the file
                                            // path from the second argument; the first argument is
                                            // carried but not read by the task.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_auditing_and_cost_accounting-20151.pdf", "tybcom_auditing_and_cost_accounting-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            // Offline, the dialog falls back to a copy saved by an
                                            // earlier download. If none exists nothing opens, and
                                            // the only feedback is the offline toast from
                                            // checkInternetConenction. The path must name the
                                            // same folder that DownloadFile writes to.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_auditing_and_cost_accounting-20151.pdf");
                                            // On this path no task runs and no notification is
                                            // posted. The viewer is started directly from the UI
                                            // thread.
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
                                                // ACTION_VIEW with the explicit application/pdf type
                                                // lets the system pick any installed app registered
                                                // for PDFs.
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");

                                                try {
                                                    // Throws ActivityNotFoundException when no installed
                                                    // app handles PDFs, and the catch turns that into a
                                                    // toast instead of a crash.
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_auditing_and_cost_accounting-20151.pdf");
                                        // See Online needs a network but not a saved copy.
                                        // Offline, it does nothing beyond the toast from
                                        // checkInternetConenction.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_auditing_and_cost_accounting-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // The remote address is handed, with a PDF type, to
                                            // whichever app answers ACTION_VIEW. This activity
                                            // downloads nothing on this path and leaves the local
                                            // folder untouched.
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // A new dialog is built and shown on every tap of this row. No reference
                        // to it is kept, and the system closes it after either button runs.
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Business Economics")) {

                        // Same flow as the first subject. The URL's last path segment and the file
                        // name passed to both tasks and to the saved paths must stay identical.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        // The dialog title and the notification title further down are separate
                        // literals. Keeping them equal makes the dialog and the notification name
                        // the same paper.
                        alertDialog.setTitle("Business Economics (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            // Example: for this subject, url now names
                                            // tybcom_business_economics-20151.pdf, which
                                            // Downloader receives if the file is not saved yet.
                                            url = new URL("https://docs.example/2018/07/tybcom_business_economics-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            // The path joins the external storage root, the folder
                                            // name and the file name. Here it ends in /MU - B.Com
                                            // & M.Com/tybcom_business_economics-20151.pdf, the
                                            // same file DownloadFile creates.
                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_business_economics-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_business_economics-20151.pdf", "tybcom_business_economics-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Business Economics (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            // Opening reads only the second argument, so this file
                                            // name, not the address, must match the name
                                            // DownloadFile saved under.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_business_economics-20151.pdf", "tybcom_business_economics-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            // Example: offline after an earlier download of this
                                            // paper, exists() is true and the viewer opens the
                                            // copy. Offline on a first visit, exists() is false
                                            // and only the offline toast appears.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_business_economics-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_business_economics-20151.pdf");
                                        // Viewing online creates no local copy, so a later offline
                                        // Download of this paper still finds nothing unless
                                        // Download was used before.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_business_economics-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Direct & Indirect Taxation")) {

                        // Third list entry. It follows the same Download and See Online steps as
                        // the others and differs only in its title and file name.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Direct & Indirect Taxation (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // When this returns false, Download queues no task and
                                        // posts no notification. The offline toast is then the
                                        // only feedback, unless a saved copy opens.
                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_direct_and_indirect_taxation-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            // Passing the address and the file name as separate
                                            // strings lets DownloadFile name the saved file
                                            // without parsing the address. Here both end in
                                            // tybcom_direct_and_indirect_taxation-20151.pdf.
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20151.pdf", "tybcom_direct_and_indirect_taxation-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                // Reassigned on every download that posts a notice.
                                                // Downloader reads the field at each callback, so it
                                                // always reaches the notification service.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Direct & Indirect Taxation (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20151.pdf", "tybcom_direct_and_indirect_taxation-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            // The offline path rebuilds the same path as the
                                            // online check rather than sharing a variable, so both
                                            // literals must be edited together.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_direct_and_indirect_taxation-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_direct_and_indirect_taxation-20151.pdf");
                                        // Clicking See Online while a Download of the same paper
                                        // is still running does not interfere with it, since this
                                        // path starts no task.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Export Marketing")) {

                        // Fourth entry. Example trace for Download online with no saved copy: url
                        // is set, saved is false, and DownloadFile, Downloader and
                        // AfterDownloadCompletes are queued in that order. The "Export Marketing
                        // (2015)" notice appears at once, and the viewer opens after the save step
                        // and the two-second wait.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Export Marketing (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_export_marketing-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_export_marketing-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            // The second argument becomes the name of the file
                                            // created inside the fixed folder, replacing any file
                                            // of that name already there.
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_export_marketing-20151.pdf", "tybcom_export_marketing-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Export Marketing (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Here url is the field's value at click time, set
                                                // at the top of this handler for this subject.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_export_marketing-20151.pdf", "tybcom_export_marketing-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_export_marketing-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    // Only a missing viewer is handled. By this point
                                                    // the system has already dismissed the dialog after
                                                    // the button click.
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_export_marketing-20151.pdf");
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_export_marketing-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Financial Accounting")) {

                        // Fifth entry. Its file name tybcom_financial_accounting-20151.pdf recurs
                        // in many literals in this branch, and a typo in any one of them sends
                        // that step to a different file.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Financial Accounting (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_financial_accounting-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_accounting-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_financial_accounting-20151.pdf", "tybcom_financial_accounting-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            // Example: if the paper was saved earlier, saved is
                                            // true here, so Downloader is skipped and no
                                            // notification appears, yet the file is still fetched
                                            // again and then opened.
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Financial Accounting (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            // Because this task starts only after DownloadFile
                                            // returns, the viewer sees whatever
                                            // FileDownloader.downloadFile left in the file by
                                            // then.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_financial_accounting-20151.pdf", "tybcom_financial_accounting-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            // Offline, the existence test is the only gate;
                                            // whatever copy sits at this path is what the viewer
                                            // receives.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_accounting-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_accounting-20151.pdf");
                                        // The order of the checks means the offline toast, not a
                                        // file check, is all the user sees for See Online without
                                        // a network.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_financial_accounting-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Financial Management")) {

                        // Sixth entry, using the same three-step Download path; only the literals
                        // differ.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Financial Management (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_financial_management-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Connectivity is checked once per click. A network lost
                                        // after this point is not noticed by the tasks queued
                                        // below.
                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_management-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_financial_management-20151.pdf", "tybcom_financial_management-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                // A fresh builder per click means Downloader
                                                // instances already running keep showing their own
                                                // title and are not renamed by this one.
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Financial Management (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_financial_management-20151.pdf", "tybcom_financial_management-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_management-20151.pdf");
                                            // Example: a copy saved by a Download made while
                                            // online is found here later offline and opened
                                            // without any network use.
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_management-20151.pdf");
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_financial_management-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Management Accounting")) {

                        // Seventh entry. Its saved path and its online address both use
                        // tybcom_management_accounting-20151.pdf.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Management Accounting (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_management_accounting-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Checked after url is set, so an offline click still
                                        // overwrites url even though nothing uses it on that path.
                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_accounting-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_management_accounting-20151.pdf", "tybcom_management_accounting-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Management Accounting (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Queued between DownloadFile and
                                                // AfterDownloadCompletes. On the serial executor its
                                                // two-second wait therefore delays the viewer for
                                                // this paper.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_management_accounting-20151.pdf", "tybcom_management_accounting-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_accounting-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    // Starting the viewer from the UI thread here means
                                                    // the catch can show its toast directly, without
                                                    // runOnUiThread.
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_accounting-20151.pdf");
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_management_accounting-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Management & Organizational Development")) {

                        // The list label uses an ampersand while the file name spells out "and".
                        // The label only selects the branch, so the two need not match each other.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Management & Organizational Development (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_management_and_organizational_development-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            // The check must precede DownloadFile's queueing:
                                            // DownloadFile calls createNewFile, after which
                                            // exists() would be true whether or not the paper had
                                            // been saved before.
                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_and_organizational_development-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_management_and_organizational_development-20151.pdf", "tybcom_management_and_organizational_development-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Management & Organizational Development (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            // If no app can show PDFs, AfterDownloadCompletes
                                            // shows its toast from the UI thread, since it runs in
                                            // the background.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_management_and_organizational_development-20151.pdf", "tybcom_management_and_organizational_development-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_and_organizational_development-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_and_organizational_development-20151.pdf");
                                        // The remote address and the saved file name share the
                                        // same last path segment,
                                        // tybcom_management_and_organizational_development-20151.pdf.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_management_and_organizational_development-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Marketing & Human Resource Management")) {

                        // Ninth entry. Its dialog title, notification title and list label are
                        // three separate literals that read the same.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Marketing & Human Resource Management (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_and_human_resource_management-20151.pdf");
                                            // Example: first Download of this paper with no folder
                                            // yet, so exists() is false and saved is false;
                                            // DownloadFile then creates the folder before saving.
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20151.pdf", "tybcom_marketing_and_human_resource_management-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing & Human Resource Management (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Notification text starts as "Your file is being
                                                // downloaded..." under the title "Marketing & Human
                                                // Resource Management (2015)".
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20151.pdf", "tybcom_marketing_and_human_resource_management-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_and_human_resource_management-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_and_human_resource_management-20151.pdf");
                                        // As with every See Online button, a missing network ends
                                        // the handler after the toast.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Marketing Management")) {

                        // Tenth entry. Download and See Online behave exactly as in the first
                        // branch.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Marketing Management (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_marketing_management-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_management-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            // Concurrent clicks on two papers queue two
                                            // DownloadFile tasks, which the serial executor runs
                                            // one after the other, each writing its own file.
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_marketing_management-20151.pdf", "tybcom_marketing_management-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing Management (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // If a Downloader for another paper is still queued,
                                                // both notices use id 1, so the later notice
                                                // replaces the earlier one in the shade.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_marketing_management-20151.pdf", "tybcom_marketing_management-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_management-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");
                                                try {
                                                    // An app that cannot open the file still counts as
                                                    // found, so no toast appears in that case; the catch
                                                    // covers only the absence of any PDF handler.
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_management-20151.pdf");
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_marketing_management-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Marketing Research")) {

                        // Eleventh entry, following the same structure.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Marketing Research (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_marketing_research-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_research-20151.pdf");
                                            boolean saved = ifFileExists.exists();
                                            // The file name argument is the last path segment of
                                            // the address. DownloadFile relies on the caller for
                                            // that match and does not derive one from the other.
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_marketing_research-20151.pdf", "tybcom_marketing_research-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing Research (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            // Example: after this paper's save returns, this task
                                            // builds /MU - B.Com &
                                            // M.Com/tybcom_marketing_research-20151.pdf under the
                                            // storage root and starts the viewer with it.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_marketing_research-20151.pdf", "tybcom_marketing_research-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_research-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_research-20151.pdf");
                                        // Each press re-checks connectivity, so a network that
                                        // returns between presses is noticed without reopening the
                                        // screen.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_marketing_research-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                    else if (itemValue.equals("Psychology of Human Behaviour at Work")) {

                        // Last entry. A new subject needs both an array entry and a branch like
                        // this one, with its own title, address and file name.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Psychology of Human Behaviour at Work (2015)");
                        alertDialog.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {//Download Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            url = new URL("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20151.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {

                                            File ifFileExists = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_psychology_of_human_behaviour_at_work-20151.pdf");
                                            // saved reflects this paper's file only; other papers
                                            // in the folder have no effect on whether this
                                            // notification appears.
                                            boolean saved = ifFileExists.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20151.pdf", "tybcom_psychology_of_human_behaviour_at_work-20151.pdf");//first is a file url, and other one is a filename on which the name we want to assign to file
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Psychology of Human Behaviour at Work (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // The final Downloader call in the file. Like the
                                                // others, mBuilder is assigned just above, so the
                                                // builder it captures carries this subject's title.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20151.pdf", "tybcom_psychology_of_human_behaviour_at_work-20151.pdf");//for opening file after downloading is completed

                                        }
                                        else {

                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_psychology_of_human_behaviour_at_work-20151.pdf");
                                            if (file.exists()) {
                                                // if file is already exist then --
                                                Uri path = Uri.fromFile(file);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {//See Button
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_psychology_of_human_behaviour_at_work-20151.pdf");
                                        // Returns false with a toast when offline; otherwise the
                                        // address below is opened.
                                        if (checkInternetConenction()) {

                                            String pdfURL = "https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20151.pdf";

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                    }
                }
            });
        }
        catch (Exception e) {
            // Only failures during list setup land here. Exceptions from later clicks happen
            // outside this try.
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the system reports an active network that is connected. Otherwise it shows
     * the offline toast itself and returns false, so callers only branch and never toast. A
     * connected network says nothing about whether the paper's host answers.
     */
    private boolean checkInternetConenction() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, for example in airplane mode.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The null test comes first so isConnected is never called on a null network; a null
        // result then yields false.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected){
            return true;
        } else {
            // Every false result shows this toast, so a handler that called this twice while
            // offline would toast twice.
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Up returns to TYBCom, clearing this screen off the back stack. Every item, including
        // Up, still falls through to super.
        if (menuItemId == android.R.id.home){
            // With FLAG_ACTIVITY_CLEAR_TOP, if TYBCom is already in this task, every activity
            // above it, including this one, is finished. If it is not, a new TYBCom is started.
            Intent intent = new Intent(getBaseContext(), TYBCom.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves one paper. It takes the address and file name as strings[0] and strings[1], makes sure
     * the folder exists on external storage, and hands the target File to
     * FileDownloader.downloadFile. Its work runs on a background thread and returns nothing, so
     * callers learn nothing about success; the next queued task simply starts once this one
     * returns.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {

            // Callers must pass exactly two strings in this order. Fewer throws
            // ArrayIndexOutOfBoundsException on the background thread.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();

            // The folder name must match the one spelled out in the click handlers and in
            // AfterDownloadCompletes, or files are saved in one place and looked for in another.
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            if (!folder.exists()) {

                // mkdir creates only this one level under the storage root. Its boolean result is
                // ignored, and if it fails, createNewFile below throws and the IOException is only
                // printed.
                folder.mkdir();
            }

            File pdfFile = new File(folder, fileName);

            try {
                // createNewFile makes an empty file if none exists, and returns false without
                // error if one already does. Either way the File is then handed on.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reached with the target File whatever happened above, including after a failed
            // createNewFile.
            FileDownloader.downloadFile(fileUrl, pdfFile); // this is used to download file
            // The Void result carries nothing, and no onPostExecute is defined.
            return null;
        }
    }

    /**
     * Opens a saved paper in a PDF viewer once this task reaches the front of the queue. Its work
     * runs on a background thread, and the file name comes from strings[1] alone.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {

            // Only the name is needed because the folder is fixed. For example, strings[1]
            // "tybcom_marketing_research-20151.pdf" names that file under /MU - B.Com & M.Com/ on
            // external storage.
            String fileName = strings[1];
            // This path must name the same folder DownloadFile writes to.
            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
            try {

                Uri path = Uri.fromFile(file);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");//sets the data that we are working with
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//flags out all the activities that are on top of the activity that we are starting

                // Only ActivityNotFoundException is caught, which is thrown when no installed app
                // accepts an application/pdf view.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {     //this catch block is for error like that there is no application for opening file
                // a Toast needs a Looper, so show it on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Returns null because there is no onPostExecute step to feed.
            return null;
        }
    }

    /**
     * Drives one download notification. onPreExecute shows it with the subject title and a waiting
     * text, doInBackground only waits, and onPostExecute switches it to "Download complete" with a
     * new icon. It reads the shared id and mNotifyManager fields, and its field initializer
     * captures mBuilder, so both must be set before new Downloader() runs.
     */
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs synchronously inside execute() on the UI thread, so this first notice appears
            // as soon as Download is tapped, before any queued background work starts.
            builder.setContentText("Your file is being downloaded...");
            // Posted under the shared id, so a later Downloader replaces this notification rather
            // than adding a second one.
            mNotifyManager.notify(id, builder.build());//to show notification
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Called on the UI thread once for each publishProgress call. values[0] is read as a
            // percentage of a maximum of 100, and false selects a determinate bar.
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, values[0], false);//set all animation of progress bar
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(URL... urls) {

            try {
                // A fixed two-second pause on the background thread. On the serial executor it
                // also holds back AfterDownloadCompletes, which is queued after this task.
                Thread.sleep(2000);
            } catch (InterruptedException e) {//handles the exception
                // An interrupt ends the wait early; the task still returns normally and
                // onPostExecute still runs.
                Log.d("TAG", "sleep failure");
            }

            // The null result reaches onPostExecute, which does not read it.
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Changing the text and icon marks the finished state. The same builder is reused, so
            // the subject's title stays.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            builder.setProgress(0, 0, false);//to remove animation of progress bar
            // Posting again under the same id replaces the waiting notice in place.
            mNotifyManager.notify(id, builder.build());
        }
    }

    @Override
    public void onPause() {
        // Called before super.onPause so the ad stops its work while the activity is still
        // resumed.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // super runs first so the activity is fully resumed before the ad restarts, the reverse of
        // onPause's order.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Releases the ad view's resources before super.onDestroy, while the view still belongs to
        // a live activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
