/*
 * Shows a list of eleven subject papers and, for the row the user taps, offers a dialog either to
 * save the PDF into a folder on external storage and open it, or to open the remote copy in a PDF
 * viewer. An online Download queues up to three AsyncTasks: DownloadFile prepares the local file
 * and hands the transfer to FileDownloader, Downloader drives a status notification only when no
 * saved copy existed beforehand, and AfterDownloadCompletes opens the local file in a viewer.
 * Offline, Download opens an already saved copy if one exists, and See Online does nothing beyond
 * the offline toast. The click handlers pass state to Downloader through the fields url, mBuilder
 * and mNotifyManager, so those must be assigned before that task is constructed. The banner ad is
 * loaded on creation and is paused, resumed and destroyed with the activity.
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
 * All writes to the shared fields below happen in dialog click handlers on the UI thread.
 * Downloader reads mNotifyManager only from its UI-thread callbacks, so no field is touched by two
 * threads at once.
 */
public class TYBComYear16 extends AppCompatActivity {

    /**
     * Notification id used by every Downloader. Because it never changes, each new download's
     * notification replaces whatever the previous one posted. Inside the dialog listeners, the
     * parameter also named id hides this field, but Downloader always reads the field.
     */
    int id = 1;
    /**
     * Builder for the latest Download click that had no saved copy. It is replaced on each such
     * click, and each new Downloader copies the current reference when it is constructed.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Fetched again on each Download click that has no saved copy. Downloader reads this field in
     * every callback rather than keeping its own reference, so it has to be set before the first
     * Downloader is executed.
     */
    private NotificationManager mNotifyManager;
    /**
     * Set to the chosen paper's address at the start of every Download click, before any
     * connection attempt. execute(url) passes the value current at that moment to Downloader.
     */
    URL url;
    /**
     * Assigned in onCreate. The lifecycle methods guard against null in case the layout lacks the
     * view.
     */
    private AdView mAdView;

    /**
     * Builds the list and its click dispatcher. Every network and storage action is deferred to
     * the dialog buttons, so creating the activity starts no download.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide the views with ids adView and listViewPaper, which are looked
        // up below.
        setContentView(R.layout.paper);
        // Kept as the activity itself and made final so the anonymous listeners can capture it.
        // AlertDialog.Builder needs an activity context to show a dialog, and
        // NotificationCompat.Builder receives the same one.
        final Context context = this;
        ActionBar ab = getSupportActionBar();
        ab.setTitle("MU - B.Com & M.Com");
        ab.setSubtitle("B.Com -> TY B.Com -> 2016 -> Subjects");
        // Enables the Up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true);
        //for Ads
        mAdView = findViewById(R.id.adView);
        // A default request with no extras. loadAd fetches asynchronously, so onCreate does not
        // wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Any exception while wiring the list is printed and swallowed. The activity then stays
        // open with the ad but without a working list, rather than crashing.
        try{
            ListView listView = findViewById(R.id.listViewPaper);
            // These strings are also the keys the click handler matches with equals. Renaming an
            // entry without changing its matching test leaves that row doing nothing when tapped.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{
                    "Business Economics",
                    "Cost Accounting Introduction & Basic Concepts",
                    "Direct & Indirect Taxation",
                    "Export Marketing",
                    "Financial Accounting & Auditing",
                    "Introduction to Management Accounting & Introduction to Auditing",
                    "Management & Organizational Development",
                    "Marketing & Human Resource Management",
                    "Marketing Management",
                    "Marketing Research",
                    "Psychology of Human Behaviour at Work"
            });

            // The adapter shows each string through simple_list_item_1, one row per array entry,
            // in array order.
            listView.setAdapter(adapter);

            // One listener serves every row. It dispatches on the row's displayed text rather than
            // on the position i or the id l.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Rows made from simple_list_item_1 are plain TextViews, which is why this
                    // cast holds for this adapter.
                    TextView tv = (TextView)view;
                    // The exact text of the tapped row. Each branch below compares it with equals,
                    // so matching is case-sensitive and character for character. Text that matches
                    // no branch falls through all of them and nothing happens.
                    final String sub = tv.getText().toString();

                    // Each branch builds its own dialog with the same two actions. Branches differ
                    // only in the title, the remote address and the local file name, and within a
                    // branch these must all name the same paper.
                    if(sub.equals("Business Economics")){
                        // A fresh builder on every tap, so no dialog state carries over from one
                        // subject to the next.
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Business Economics (2016)");
                        // With setCancelable(true), Back dismisses the dialog without running
                        // either action.
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    // Download action. The order matters: url is assigned first,
                                    // then connectivity is checked, then the saved-file test runs,
                                    // then the tasks are queued.
                                    public void onClick(DialogInterface dialog,int id) {

                                        // url is assigned before openConnection. If connecting
                                        // throws, the field already points at this paper when it
                                        // is handed to Downloader below, and the exception is only
                                        // printed.
                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_business_economics-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // checkInternetConenction shows its own offline toast,
                                        // which is why neither branch here adds one.
                                        if (checkInternetConenction()) {
                                            // A copy already in the folder skips the notification
                                            // and Downloader entirely. The DownloadFile task below
                                            // is queued either way.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_business_economics-20161.pdf").exists();
                                            // Arguments are positional, address first and file
                                            // name second, matching the indexes
                                            // DownloadFile.doInBackground reads.
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_business_economics-20161.pdf", "tybcom_business_economics-20161.pdf");
                                            if (!saved) {

                                                // Set here rather than in onCreate. The Downloader
                                                // created a few lines below dereferences this field
                                                // in onPreExecute, so it has to be assigned first.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                // Only the title and small icon are set here.
                                                // Downloader adds the content text and later swaps
                                                // the icon.
                                                mBuilder.setContentTitle("Business Economics (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Created after mBuilder is set, because its field
                                                // initializer copies mBuilder at construction.
                                                // execute() runs onPreExecute immediately on this
                                                // thread, so the notification appears at once. The
                                                // two-second sleep waits behind DownloadFile on
                                                // AsyncTask's default serial executor, so "Download
                                                // complete" is shown at least two seconds after the
                                                // file task ends.
                                                new Downloader().execute(url);
                                            }

                                            // Queued last, so on the default serial executor its
                                            // viewer launch follows the file task and, when
                                            // queued, Downloader's sleep. It is queued even when a
                                            // saved copy already existed, and then opens the file
                                            // at that same path.
                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_business_economics-20161.pdf", "tybcom_business_economics-20161.pdf");

                                        } else {
                                            // Offline path: opens the previously saved copy only
                                            // if the file exists. When it does not exist, the
                                            // offline toast is the only feedback.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_business_economics-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setDataAndType(path, "application/pdf");
                                                try {
                                                    // Throws ActivityNotFoundException when no installed
                                                    // app handles ACTION_VIEW for the application/pdf
                                                    // type.
                                                    startActivity(intent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            // See Online acts only when online. It hands the remote address to
                            // whichever app handles PDFs and never reads or writes local storage.
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_business_economics-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // setDataAndType is used because setData and setType each
                                    // clear the other. Declaring the PDF type steers the intent to
                                    // PDF handlers.
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_business_economics-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        // create() freezes the builder's settings into a dialog, and show()
                        // displays it. Nothing runs until the user taps a button.
                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Cost Accounting Introduction & Basic Concepts")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Cost Accounting Introduction & Basic Concepts (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            // Overwrites the shared url field. A Downloader queued
                                            // by an earlier click already received its own
                                            // reference when execute was called, so it is
                                            // unaffected.
                                            url = new URL("https://papers.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Example: first online Download of this paper → no
                                            // file in the folder → saved is false → DownloadFile,
                                            // Downloader and AfterDownloadCompletes are queued in
                                            // that order, and a notification is posted.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf", "tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                // The notification title repeats the dialog title,
                                                // so the user can tell which paper the notification
                                                // belongs to.
                                                mBuilder.setContentTitle("Cost Accounting Introduction & Basic Concepts (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Receives the url field just set for this paper,
                                                // and copies the builder titled above.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf", "tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf");

                                        } else {
                                            // Offline with nothing saved for this paper: the toast
                                            // from checkInternetConenction is all the user sees.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            // Online only. It opens the remote PDF through the same ACTION_VIEW
                            // intent used by every See Online button, with the address for this
                            // paper.
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Direct & Indirect Taxation")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Direct & Indirect Taxation (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_direct_and_indirect_taxation-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Second online Download of this paper: the earlier
                                            // DownloadFile left the file in place, so saved is
                                            // true and no notification is posted, yet the file
                                            // task and the viewer task are still queued.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_direct_and_indirect_taxation-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_direct_and_indirect_taxation-20161.pdf", "tybcom_direct_and_indirect_taxation-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Direct & Indirect Taxation (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Skipped whenever saved is true, so mBuilder and
                                                // mNotifyManager keep whatever an earlier click left
                                                // in them.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_direct_and_indirect_taxation-20161.pdf", "tybcom_direct_and_indirect_taxation-20161.pdf");

                                        } else {
                                            // Uses the same folder and file name that DownloadFile
                                            // builds, so a copy saved online is found here
                                            // offline.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_direct_and_indirect_taxation-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            // Offline, this only triggers the toast inside checkInternetConenction
                            // and leaves the dialog dismissed.
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_direct_and_indirect_taxation-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_direct_and_indirect_taxation-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Export Marketing")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Export Marketing (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_export_marketing-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Same pre-queue check as the other branches. It
                                            // decides only whether a notification is shown, never
                                            // whether the file task runs.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_export_marketing-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_export_marketing-20161.pdf", "tybcom_export_marketing-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Export Marketing (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Every Downloader posts under the same id. Tapping
                                                // this right after another paper's Download
                                                // therefore replaces that paper's notification with
                                                // this one.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_export_marketing-20161.pdf", "tybcom_export_marketing-20161.pdf");

                                        } else {
                                            // Offline path for this paper: it opens the local copy
                                            // through a file Uri if present, and otherwise does
                                            // nothing more.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_export_marketing-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_export_marketing-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // A remote address with a PDF type. Whether the file is
                                    // streamed or fetched is left to the receiving app.
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_export_marketing-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Financial Accounting & Auditing")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Financial Accounting & Auditing (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            // Assigned before any network work, like every other
                                            // branch, so the field always names the most recently
                                            // chosen paper.
                                            url = new URL("https://papers.example/2018/07/tybcom_financial_accounting_and_auditing-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // saved is computed once per click. A file that
                                            // appears later, before Downloader runs, does not
                                            // change the decision made here.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_financial_accounting_and_auditing-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_financial_accounting_and_auditing-20161.pdf", "tybcom_financial_accounting_and_auditing-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Financial Accounting & Auditing (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }

                                            // Same two arguments as the DownloadFile call above.
                                            // AfterDownloadCompletes reads only the second one.
                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_financial_accounting_and_auditing-20161.pdf", "tybcom_financial_accounting_and_auditing-20161.pdf");

                                        } else {
                                            // The offline lookup rebuilds the path by string
                                            // concatenation. It must equal the folder-plus-name
                                            // path that DownloadFile creates.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_financial_accounting_and_auditing-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_financial_accounting_and_auditing-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_financial_accounting_and_auditing-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }

                    else if(sub.equals("Introduction to Management Accounting & Introduction to Auditing")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Introduction to Management Accounting & Introduction to Auditing (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            // The remote file name and the local file name share
                                            // the same last path segment. The local path below
                                            // repeats it separately.
                                            url = new URL("https://papers.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // If the folder itself is missing, exists() is false
                                            // here too, so a first Download on a fresh device
                                            // always takes the notification path.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf", "tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Introduction to Management Accounting & Introduction to Auditing (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Posts "Your file is being downloaded..." at once
                                                // under the shared id, then completes after the
                                                // queued file task and its own two-second sleep.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf", "tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf");

                                        } else {
                                            // The offline branch uses the cached copy only,
                                            // without comparing it with the remote one.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            // Online only. It opens this paper's remote address in a PDF handler.
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Management & Organizational Development")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Management & Organizational Development (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_management_and_organizational_development-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // The existence test depends only on the path, not on
                                            // the file's size. An empty file left by an
                                            // interrupted earlier run also counts as saved.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_management_and_organizational_development-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_management_and_organizational_development-20161.pdf", "tybcom_management_and_organizational_development-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Management & Organizational Development (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Queued only for a first download of this paper,
                                                // after the builder titled for it is in place.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_management_and_organizational_development-20161.pdf", "tybcom_management_and_organizational_development-20161.pdf");

                                        } else {
                                            // Opens the saved copy offline.
                                            // ActivityNotFoundException is turned into a toast.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_management_and_organizational_development-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_management_and_organizational_development-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_management_and_organizational_development-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Marketing & Human Resource Management")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Marketing & Human Resource Management (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_marketing_and_human_resource_management-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Same rule as the other branches: when saved is true,
                                            // the notification is skipped but the file task is
                                            // still queued.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_and_human_resource_management-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_marketing_and_human_resource_management-20161.pdf", "tybcom_marketing_and_human_resource_management-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing & Human Resource Management (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Each call constructs a new Downloader. An
                                                // AsyncTask instance can be executed only once, so
                                                // instances are never reused.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_marketing_and_human_resource_management-20161.pdf", "tybcom_marketing_and_human_resource_management-20161.pdf");

                                        } else {
                                            // The offline branch for this paper.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_and_human_resource_management-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_and_human_resource_management-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_marketing_and_human_resource_management-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Marketing Management")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Marketing Management (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_marketing_management-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Checked before DownloadFile runs for the same reason
                                            // as in the other branches: that task's createNewFile
                                            // would otherwise make the file exist.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_management-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_marketing_management-20161.pdf", "tybcom_marketing_management-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing Management (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Starts the notification sequence for this paper
                                                // under the shared id.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_marketing_management-20161.pdf", "tybcom_marketing_management-20161.pdf");

                                        } else {
                                            // Offline path: the viewer is launched only when a
                                            // copy already exists in the folder.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_management-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_management-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_marketing_management-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();

                    }

                    else if(sub.equals("Marketing Research")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Marketing Research (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_marketing_research-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Example: the user downloads online, goes offline,
                                            // and taps Download again → checkInternetConenction is
                                            // false → the offline branch below opens this file.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_research-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_marketing_research-20161.pdf", "tybcom_marketing_research-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing Research (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Gets the url assigned at the top of this listener,
                                                // as queued for this paper.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_marketing_research-20161.pdf", "tybcom_marketing_research-20161.pdf");

                                        } else {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_research-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_marketing_research-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_marketing_research-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                    else if(sub.equals("Psychology of Human Behaviour at Work")){
                        AlertDialog.Builder sub_alertDialog = new AlertDialog.Builder(context);
                        sub_alertDialog.setTitle("Psychology of Human Behaviour at Work (2016)");
                        sub_alertDialog
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        try {
                                            url = new URL("https://papers.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            // Same pre-queue existence test. The folder name and
                                            // file name must match what DownloadFile will use.
                                            boolean saved = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_psychology_of_human_behaviour_at_work-20161.pdf").exists();
                                            new DownloadFile().execute("https://papers.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20161.pdf", "tybcom_psychology_of_human_behaviour_at_work-20161.pdf");
                                            if (!saved) {

                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Psychology of Human Behaviour at Work (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // Queued only when this paper was not already in the
                                                // folder.
                                                new Downloader().execute(url);
                                            }

                                            new AfterDownloadCompletes().execute("https://papers.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20161.pdf", "tybcom_psychology_of_human_behaviour_at_work-20161.pdf");

                                        } else {
                                            // Opens the local copy offline if it exists.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_psychology_of_human_behaviour_at_work-20161.pdf");
                                            if (file.exists()) {
                                                Uri path = Uri.fromFile(file);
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
                                }).setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/tybcom_psychology_of_human_behaviour_at_work-20161.pdf");

                                if (checkInternetConenction()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("https://papers.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

                        AlertDialog sub_alert = sub_alertDialog.create();
                        sub_alert.show();
                    }
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

   /**
    * Returns true only when there is an active network and it reports connected. A null active
    * network, as with no link at all, counts as offline. On false it also shows the offline toast,
    * so the dialog actions add no message of their own.
    */
   private boolean checkInternetConenction() {
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
            return true;
        else {
            // Uses the application context, so the toast does not depend on any dialog still being
            // shown.
            Toast.makeText(getApplicationContext(),"SORRY! You are offline...",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Drives the status notification for one download and never touches the file, which
     * DownloadFile handles. Its progress and result types are Integer, and its background step
     * only waits, so what is shown is not tied to bytes transferred.
     */
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        /**
         * Runs on the thread that called execute() before the task is queued. That is the UI
         * thread here, so the notification is posted immediately.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            builder.setContentText("Your file is being downloaded...");
            // Posts under the shared id, replacing any notification an earlier Downloader left.
            mNotifyManager.notify(id, builder.build());
        }

        /**
         * Reached only through publishProgress, which doInBackground here does not call. values[0]
         * is read as a percentage against a maximum of 100.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {

            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, values[0], false);
            super.onProgressUpdate(values);
        }

        /**
         * Waits two seconds on the executor thread. An interruption is only logged, and the task
         * still completes, so onPostExecute always runs unless the task is cancelled.
         */
        @Override
        protected Integer doInBackground(URL... urls) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.d("TAG", "sleep failure");
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns, and ignores the null result.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Updates text and icon on this download's builder. The notify below reuses id, so this
            // changes the same notification rather than adding one.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // A maximum and progress of zero with indeterminate false removes the progress bar
            // from the notification.
            builder.setProgress(0, 0, false);

            mNotifyManager.notify(id, builder.build());
        }
    }

    /**
     * Prepares the target folder and file, then passes the address and file to
     * FileDownloader.downloadFile. It has no UI callbacks, so nothing here reports success or
     * failure to the user.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            // Requires at least two arguments, address first and file name second. Fewer would
            // throw ArrayIndexOutOfBoundsException on the background thread.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // The folder name must match the one hard-coded in every path string in the click
            // handlers and in AfterDownloadCompletes.
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");//we will create folder inside sd card here
            if (!folder.exists()) {
                // mkdir creates only this last level, which is enough because the storage root
                // already exists.
                folder.mkdir();
            }

            // The same file the click handlers test with exists() and AfterDownloadCompletes
            // opens.
            File pdfFile = new File(folder, fileName);

            try {
                // Creates an empty file when it is absent and leaves an existing one as it is. An
                // IOException is printed, and the download is still attempted.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            com.dalvatix.educationalapp.mu_bcommcom.FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Opens the local file in a PDF viewer once the tasks queued before it have run. Only the
     * file-name argument is read.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            String fileName = strings[1];
            // Built by concatenation. It resolves to the same path as DownloadFile's folder plus
            // file name.
            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);

            try {
                Uri path = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                // CLEAR_TOP here affects only this activity's task. The viewer is started with a
                // file Uri.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Called from the background thread. A missing PDF handler surfaces as
                // ActivityNotFoundException and is handled below, and any other exception leaves
                // doInBackground.
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                // Toasts must be shown on the UI thread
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
     * Handles only the Up button. For every item, Up included, the method still ends in the
     * superclass call, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up returns to TYBCom, clearing this one off the back stack.
                Intent intent = new Intent(getBaseContext(), TYBCom.class);
                // getBaseContext is enough to start TYBCom. CLEAR_TOP removes activities above an
                // existing TYBCom instance in this task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
            // Reached after the Up case too, because that case neither breaks nor returns.
            return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the ad before the superclass pause, the reverse of onResume, so the ad is idle while
     * the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass resumes first, and then the ad picks up again.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the ad view's resources before the superclass tears down the activity. The null
        // check covers a layout without the ad view.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
