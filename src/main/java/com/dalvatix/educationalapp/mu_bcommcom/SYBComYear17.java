/*
 * Shows a list of seven subject titles and, when one is tapped, opens a dialog to download its PDF
 * or view it online. The Download button checks connectivity, then queues up to three AsyncTasks
 * in order on AsyncTask's default serial executor. DownloadFile saves the PDF into a folder on
 * external storage through FileDownloader. Downloader, started only when no copy existed before
 * the tap, drives a status notification, and AfterDownloadCompletes then opens the saved file in a
 * PDF viewer. The fields url, mNotifyManager and mBuilder are shared between the click handlers
 * and the tasks, and each click must set them before it constructs a Downloader. The ad banner
 * follows the activity's pause, resume and destroy calls.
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

public class SYBComYear17 extends AppCompatActivity {
    /**
     * The address built by the most recent Download click; each branch overwrites it. It is passed
     * to Downloader.execute within the same click, so each task receives the address that was
     * current when its click queued it.
     */
    URL url;
    /**
     * Notification id shared by every Downloader, so a second download reuses and replaces the
     * single notification. Inside the click listeners, the parameters named id shadow this field;
     * only the Downloader tasks read it.
     */
    int id = 1;
    /**
     * Fetched again in each Download click that starts a Downloader. Downloader reads this field
     * each time it notifies, so it has to be set before execute is called.
     */
    private NotificationManager mNotifyManager;
    /**
     * Builder for the latest download notification. A Downloader copies it when constructed, so
     * each branch assigns it just before calling new Downloader().
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Banner ad view, loaded once in onCreate and then kept in step with the activity's pause,
     * resume and destroy calls.
     */
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paper layout supplies both the list view and the ad view looked up below, so both
        // lookups depend on those ids existing in it.
        setContentView(R.layout.paper);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("B.Com -> SY B.Com -> 2017 -> Subjects");
        // Enables the Up arrow, which onOptionsItemSelected handles by returning to SYBCom.
        actionBar.setDisplayHomeAsUpEnabled(true);
        mAdView = findViewById(R.id.adView);
        // A default request with no extra parameters; the ad loads asynchronously and does not
        // hold up the list setup that follows.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Any exception while building the list is printed and swallowed. The activity stays open,
        // just without a working list.
        try {

            ListView listView = findViewById(R.id.listViewPaper);
            // The seven titles also act as keys: the click listener compares the tapped row's text
            // with these exact strings. A title edited here must be edited in the matching equals
            // test too, or tapping it will do nothing.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                    new String[]{"Accounting & Financial Management - II", "Advertising", "Business Economics - II",
                            "Business Law", "Company Secretarial Practice", "Foundation Course - II",
                            "Principles of Management & Finance"});
            listView.setAdapter(arrayAdapter);
            // Kept as a final local so the anonymous listeners below can build dialogs and
            // notification builders on this activity.
            final Context context = this;

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positioninside, long id) {
                    // The cast holds because each row of simple_list_item_1 is a TextView. The
                    // row's text, not its position, selects the branch below.
                    String listItemText = ((TextView) view).getText().toString();


                    // Every branch below has the same shape: a cancelable dialog titled with the
                    // subject and year, plus Download and See Online buttons, all tied to one
                    // remote address and one local file name.
                    if (listItemText.equals("Accounting & Financial Management - II")) {
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Accounting & Financial Management - II (2017)");
                        // setCancelable(true) lets Back or a tap outside dismiss the dialog
                        // without running either button.
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // The field is assigned before connecting, so it holds
                                            // this address even when the connection fails. Only a
                                            // MalformedURLException from the constructor would
                                            // leave the previous value in place.
                                            url = new URL("https://docs.example/2018/07/sybcom_accounting_and_financial_management-ii-2017.pdf");
                                            // This probe runs on the UI thread inside the click.
                                            // Any exception it raises is only printed, and the
                                            // flow carries on to the connectivity check either
                                            // way.
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Online, the file is saved, a notification may be shown
                                        // and the file is opened. Offline, checkInternetConenction
                                        // has already shown its toast, and only a previously saved
                                        // copy can be opened.
                                        if (checkInternetConenction())
                                        {
                                            // DownloadFile creates and fills this file on a
                                            // background thread, so this check is made before it
                                            // is queued. A copy saved by an earlier tap makes the
                                            // check true, and no progress notification is shown
                                            // for it.
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_accounting_and_financial_management-ii-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            boolean saved = fileCheck.exists();
                                            // Queued first. Because execute uses AsyncTask's
                                            // default serial executor, the tasks queued after it
                                            // in this click start their background work only after
                                            // its doInBackground returns.
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_accounting_and_financial_management-ii-2017.pdf", "sybcom_accounting_and_financial_management-ii-2017.pdf");
                                            // Example: on a first tap with no saved copy, saved is
                                            // false, so the notification is created. It shows
                                            // "Your file is being downloaded..." at once, because
                                            // onPreExecute runs inside execute on this thread. A
                                            // repeat tap finds the file, skips the notification,
                                            // and still downloads and opens it again.
                                            if (!saved)
                                            {
                                                // Both fields are set here, before Downloader is
                                                // constructed, because its builder field copies
                                                // mBuilder at construction and its callbacks use
                                                // mNotifyManager.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                // The title is the subject plus the year; Downloader
                                                // adds the content text and progress later.
                                                mBuilder.setContentTitle("Accounting & Financial Management - II (2017)").setSmallIcon(R.drawable.cloud_download);
                                                // The argument is the url field assigned at the top
                                                // of this same click.
                                                new Downloader().execute(url);
                                            }

                                            // Queued last so that, on the serial executor, it
                                            // opens the file only after DownloadFile and any
                                            // Downloader have finished their background work.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_accounting_and_financial_management-ii-2017.pdf", "sybcom_accounting_and_financial_management-ii-2017.pdf");
                                        }
                                        else
                                        {
                                            // The same path DownloadFile writes to: the external
                                            // storage root, then the app folder, then the PDF
                                            // name.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_accounting_and_financial_management-ii-2017.pdf");
                                            // If no copy was saved earlier, nothing opens, and the
                                            // offline toast is the only feedback the user gets.
                                            if (file.exists())
                                            {
                                                // A file Uri for the saved copy. It is paired with
                                                // the PDF MIME type so the system can pick a viewer
                                                // app.
                                                final Uri path = Uri.fromFile(file);
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setDataAndType(path, "application/pdf");
                                                try {
                                                    // startActivity throws ActivityNotFoundException
                                                    // when no installed app handles PDFs; the catch
                                                    // reports this with a toast instead of crashing.
                                                    startActivity(intent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }

                                    }
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_accounting_and_financial_management-ii-2017.pdf");
                                        // A connection is required here. Offline, the only result
                                        // is the toast from checkInternetConenction, even if a
                                        // saved copy exists.
                                        if (checkInternetConenction()) {
                                            // The same remote address the Download button fetches,
                                            // handed straight to a viewer without saving anything.
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_accounting_and_financial_management-ii-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        // A new dialog is built on every tap, so nothing carries over between taps
                        // except the shared fields that Download sets.
                        alertDialog.show();

                    } else if (listItemText.equals("Advertising")) {
                        // Same flow as the first branch, using the Advertising title, address and
                        // file name.
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Advertising (2017)");
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // Overwrites the shared url field that the Downloader
                                            // created later in this click receives.
                                            url = new URL("https://docs.example/2018/07/sybcom_advertising-2017.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction())
                                        {
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_advertising-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            // Checked before DownloadFile is queued, for the same
                                            // reason as in the first branch: otherwise the new
                                            // file could already exist.
                                            boolean saved = fileCheck.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_advertising-2017.pdf", "sybcom_advertising-2017.pdf");
                                            if (!saved)
                                            {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advertising (2017)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }

                                            // Opens the local copy once the earlier tasks on the
                                            // serial executor have finished.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_advertising-2017.pdf", "sybcom_advertising-2017.pdf");
                                        }
                                        else
                                        {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_advertising-2017.pdf");
                                            if (file.exists())
                                            {
                                                final Uri path = Uri.fromFile(file);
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
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_advertising-2017.pdf");
                                        if (checkInternetConenction()) {
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_advertising-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        alertDialog.show();
                    } else if (listItemText.equals("Business Economics - II")) {
                        // Same flow as the first branch, using the Business Economics - II title,
                        // address and file name.
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Business Economics - II (2017)");
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://docs.example/2018/07/sybcom_business_economics-ii-2017.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction())
                                        {
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_business_economics-ii-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            // Decides whether this click creates and shows the
                                            // progress notification.
                                            boolean saved = fileCheck.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_business_economics-ii-2017.pdf", "sybcom_business_economics-ii-2017.pdf");
                                            if (!saved)
                                            {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Business Economics - II (2017)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }

                                            // Reads the file from the folder that DownloadFile
                                            // wrote to.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_business_economics-ii-2017.pdf", "sybcom_business_economics-ii-2017.pdf");
                                        }
                                        else
                                        {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_business_economics-ii-2017.pdf");
                                            if (file.exists())
                                            {
                                                final Uri path = Uri.fromFile(file);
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
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_business_economics-ii-2017.pdf");
                                        if (checkInternetConenction()) {
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_business_economics-ii-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        alertDialog.show();
                    } else if (listItemText.equals("Business Law")) {
                        // Same flow as the first branch, using the Business Law title, address and
                        // file name.
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Business Law (2017)");
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://docs.example/2018/07/sybcom_business_law-2017.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction())
                                        {
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_business_law-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            // Existence is checked before the download is queued,
                                            // so it reflects only earlier saves.
                                            boolean saved = fileCheck.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_business_law-2017.pdf", "sybcom_business_law-2017.pdf");
                                            if (!saved)
                                            {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Business Law (2017)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_business_law-2017.pdf", "sybcom_business_law-2017.pdf");
                                        }
                                        else
                                        {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_business_law-2017.pdf");
                                            if (file.exists())
                                            {
                                                final Uri path = Uri.fromFile(file);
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
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_business_law-2017.pdf");
                                        if (checkInternetConenction()) {
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_business_law-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        alertDialog.show();
                    } else if (listItemText.equals("Company Secretarial Practice")) {
                        // Same flow as the first branch, using the Company Secretarial Practice
                        // title, address and file name.
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Company Secretarial Practice (2017)");
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://docs.example/2018/07/sybcom_company_secretarial_practice-2017.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction())
                                        {
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_company_secretarial_practice-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            boolean saved = fileCheck.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_company_secretarial_practice-2017.pdf", "sybcom_company_secretarial_practice-2017.pdf");
                                            // Skipped when a copy was already present, so no
                                            // notification is shown for a repeat download.
                                            if (!saved)
                                            {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Company Secretarial Practice (2017)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_company_secretarial_practice-2017.pdf", "sybcom_company_secretarial_practice-2017.pdf");
                                        }
                                        else
                                        {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_company_secretarial_practice-2017.pdf");
                                            if (file.exists())
                                            {
                                                final Uri path = Uri.fromFile(file);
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
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_company_secretarial_practice-2017.pdf");
                                        if (checkInternetConenction()) {
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_company_secretarial_practice-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        alertDialog.show();
                    } else if (listItemText.equals("Foundation Course - II")) {
                        // Same flow as the first branch, using the Foundation Course - II title,
                        // address and file name.
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Foundation Course - II (2017)");
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://docs.example/2018/07/sybcom_foundation_course-ii-2017.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction())
                                        {
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_foundation_course-ii-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            boolean saved = fileCheck.exists();
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_foundation_course-ii-2017.pdf", "sybcom_foundation_course-ii-2017.pdf");
                                            if (!saved)
                                            {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Foundation Course - II (2017)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }

                                            // Queued after DownloadFile, so it runs only once the
                                            // file has been fetched.
                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_foundation_course-ii-2017.pdf", "sybcom_foundation_course-ii-2017.pdf");
                                        }
                                        else
                                        {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_foundation_course-ii-2017.pdf");
                                            if (file.exists())
                                            {
                                                final Uri path = Uri.fromFile(file);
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
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_foundation_course-ii-2017.pdf");
                                        if (checkInternetConenction()) {
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_foundation_course-ii-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        alertDialog.show();
                    } else if (listItemText.equals("Principles of Management & Finance")) {
                        // Same flow as the first branch, using the Principles of Management &
                        // Finance title, address and file name.
                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setTitle("Principles of Management & Finance (2017)");
                        ab.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://docs.example/2018/07/sybcom_principles_of_management_and_finance-2017.pdf");
                                            URLConnection urlConnection = url.openConnection();
                                            urlConnection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (checkInternetConenction())
                                        {
                                            String fileXcheck = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_principles_of_management_and_finance-2017.pdf";
                                            File fileCheck = new File(fileXcheck);
                                            boolean saved = fileCheck.exists();
                                            // The second argument is the bare file name;
                                            // DownloadFile joins it onto the app folder itself.
                                            new DownloadFile().execute("https://docs.example/2018/07/sybcom_principles_of_management_and_finance-2017.pdf", "sybcom_principles_of_management_and_finance-2017.pdf");
                                            if (!saved)
                                            {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Principles of Management & Finance (2017)").setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://docs.example/2018/07/sybcom_principles_of_management_and_finance-2017.pdf", "sybcom_principles_of_management_and_finance-2017.pdf");
                                        }
                                        else
                                        {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_principles_of_management_and_finance-2017.pdf");
                                            if (file.exists())
                                            {
                                                final Uri path = Uri.fromFile(file);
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
                                })

                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + "sybcom_principles_of_management_and_finance-2017.pdf");
                                        if (checkInternetConenction()) {
                                            Uri uri = Uri.parse("https://docs.example/2018/07/sybcom_principles_of_management_and_finance-2017.pdf");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alertDialog = ab.create();
                        alertDialog.show();
                    }
                }

            });

        } catch (Exception e) {
            // Only the list setup is guarded here; the ad loading above runs outside this try
            // block.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected;
     * getActiveNetworkInfo returns null when there is no default network. On false it also shows
     * the offline toast, so callers do not show their own message.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    //To DOWNLOAD!!!
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            // Expects exactly two strings: the remote address, then the file name. Fewer arguments
            // would throw ArrayIndexOutOfBoundsException on this background thread.
            String fileUrl = strings[0];
            String fileName = strings[1];
            // The same root that the click handlers and AfterDownloadCompletes build their paths
            // from, so all of them must change together if the folder name changes.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates only the final folder level, which is enough because the storage root
            // already exists. Its boolean result is not checked.
            if (!folder.exists()) {
                folder.mkdir();
            }

            File pdfFile = new File(folder, fileName);

            try {
                // createNewFile returns false without error when the file already exists, so a
                // repeat download targets the same file. An IOException is printed and the
                // download is still attempted.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // FileDownloader receives the address and the target file. Nothing is returned to the
            // UI, so completion is visible only through the tasks queued after this one.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    ////***DOWNLOADER CLASS::ASYNCTASK***\\\\
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread inside execute(), so the notification appears before the click
            // handler returns.
            builder.setContentText("Your file is being downloaded...");
            // Uses the shared id field, so this replaces any notification that an earlier download
            // left behind.
            mNotifyManager.notify(id, builder.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Posts the builder as it stands and only then records values[0] out of 100. Each
            // progress value therefore shows up on the next notify call.
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, values[0], false);

            super.onProgressUpdate(values);
        }

        // Only waits before the notification is marked complete; the file itself is fetched by DownloadFile
        @Override
        protected Integer doInBackground(URL... params) {
            try {
                // Sleeps 2000 ms. On the serial executor this also delays AfterDownloadCompletes,
                // so the viewer opens about two seconds after DownloadFile finishes.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupted sleep is logged, and the task still finishes and updates the
                // notification.
                Log.d("TAG", "sleep failure");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Runs on the UI thread after the sleep. It switches the text and the small icon to
            // the completed state.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // A maximum of 0 removes the progress bar from the notification.
            builder.setProgress(0, 0, false);
            mNotifyManager.notify(id, builder.build());
        }
    }

    ////***AFTER DOWNLOAD***\\\\
    private class AfterDownloadCompletes extends AsyncTask<String,Void,Void>
    {
        @Override
        protected Void doInBackground(String... strings) {
            // Only the second argument is read; the address at index 0 is not needed because the
            // file is opened from local storage.
            String fileName = strings[1];
            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com" + "/" + fileName);
            try
            {
                // Builds the same path that DownloadFile wrote to. No existence check is made
                // here, so the viewer is launched with this path in any case.
                final Uri path = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                // FLAG_ACTIVITY_CLEAR_TOP is set on the viewer intent, which is started through
                // the activity from this background thread.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                // A toast has to be shown from the UI thread, so the failure message is posted
                // there with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),"No Application available to view PDF",Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow explicitly returns to SYBCom, clearing this screen off the back stack, and
        // then still falls through to the default handling, returning its result.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this.getBaseContext(), SYBCom.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause(){
        // The ad is paused before super.onPause and resumed after super.onResume, so it is active
        // only while the activity is in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if (mAdView != null) {
            // Resumes the banner paused in onPause.
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // Destroys the ad view before the activity's own teardown in super.onDestroy.
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
