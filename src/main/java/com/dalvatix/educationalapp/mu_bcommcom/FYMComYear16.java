/*
 * Shows a fixed list of six 2016 FY M.Com subject papers. Tapping one opens a dialog that either
 * saves the paper's PDF to a folder on external storage or opens it online. With a network, a
 * Download click queues three AsyncTasks in order: DownloadFile creates the folder and file and
 * hands the transfer to FileDownloader, Downloader shows an in-progress and then a completion
 * notification, and AfterDownloadCompletes opens the saved file in a PDF viewer. Offline, the
 * click opens a copy saved earlier if there is one. The fields url, mNotifyManager and mBuilder
 * are set by each Download click before the tasks that read them are created.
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

public class FYMComYear16 extends AppCompatActivity {

    /**
     * Assigned on every Download click to that paper's address, just before the Downloader for
     * that click is created, so it holds the address of the most recent click whose URL parsed.
     */
    URL url;

    /**
     * Kept as a field so onPause, onResume and onDestroy can forward the activity's lifecycle to
     * the ad.
     */
    private AdView mAdView;

    /**
     * Both are null until the first Download click for a paper that is not yet saved; they must be
     * set before a Downloader is constructed, because Downloader copies mBuilder at construction
     * and its callbacks post through mNotifyManager.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Every Downloader posts under this one id, so a newer download's notification replaces an
     * older one instead of adding a second entry.
     */
    int id = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paper layout must contain the adView and listViewPaper views looked up below, or the
        // lookups fail.
        setContentView(R.layout.paper);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle("M.Com -> FY M.Com -> 2016 -> Subjects");
        // Enabling the home-as-up arrow is what makes taps on it reach onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Admob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // One ad request is built and loaded each time the activity is created.
        mAdView.loadAd(adRequest);

        final ListView list = findViewById(R.id.listViewPaper);
        // Inside the anonymous listeners, this refers to the listener, so the activity is captured
        // here as the Context for the dialog and notification builders.
        final FYMComYear16 context = this;
        try {
            // The click handler matches these labels by exact string comparison, so renaming one
            // also needs its equals check changed, or tapping that row does nothing.
            String exams[] = {
                    "Advance Cost Accounting",
                    "Advance Financial Accounting",
                    "Economics of Global Trade & Finance",
                    "Human Resource Management",
                    "Marketing Strategy & Plan",
                    "Strategic Management",
            };
            // simple_list_item_1 rows are plain TextViews, which is what lets onItemClick cast the
            // clicked view to TextView to read its label.
            ArrayAdapter adp = new ArrayAdapter(this, android.R.layout.simple_list_item_1, exams);
            list.setAdapter(adp);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row's label, not its position, selects the paper; for example, tapping
                    // the third row yields "Economics of Global Trade & Finance", and only the
                    // third if-block runs because the six labels are distinct.
                    String path = ((TextView) view).getText().toString();
                    // All six blocks below share this shape and differ only in dialog title,
                    // download address and saved file name; this first one carries the detailed
                    // notes.
                    if (path.equals("Advance Cost Accounting")) {
                        AlertDialog.Builder build = new AlertDialog.Builder(context);
                        build.setTitle("Advance Cost Accounting (2016)");
                        // Being cancelable lets the back key or an outside tap close the dialog
                        // without choosing either button.
                        build.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        try {
                                            // The address goes into the shared url field first so
                                            // the Downloader created further down receives it; any
                                            // exception from building or connecting is only
                                            // printed and the rest of the click still runs.
                                            url = new URL("https://files.example/2018/07/mcom-1_advance_cost_accounting-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // The connectivity check shows the offline toast itself
                                        // when it returns false, so the else branch adds no
                                        // message of its own.
                                        if (checkInternetConenction()) {
                                            File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_cost_accounting-20161.pdf");
                                            // This is checked before the download is queued, as
                                            // that creates the file. A copy left from an earlier
                                            // download skips the progress notification, while the
                                            // file is still downloaded again and opened.
                                            boolean saved = f.exists();
                                            // DownloadFile gets the address and the bare file name
                                            // and builds the full path itself, so this name must
                                            // match the one used for f above and the one given to
                                            // AfterDownloadCompletes below.
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_advance_cost_accounting-20161.pdf", "mcom-1_advance_cost_accounting-20161.pdf");
                                            if (!saved) {
                                                // Set here, immediately before new Downloader(),
                                                // because that constructor copies mBuilder and its
                                                // onPreExecute posts through mNotifyManager at once
                                                // on this thread.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advance Cost Accounting (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                // The argument is the url field assigned at the
                                                // start of this click.
                                                new Downloader().execute(url);
                                            }
                                            // Queued last; AsyncTask.execute runs tasks one at a
                                            // time on a shared background thread by default, so
                                            // the viewer is opened only after DownloadFile, and
                                            // Downloader when started, have finished.
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_advance_cost_accounting-20161.pdf", "mcom-1_advance_cost_accounting-20161.pdf");
                                        } else {
                                            // Offline, a copy saved earlier is opened directly; if
                                            // none exists, the tap ends with only the offline
                                            // toast from the check.
                                            File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_cost_accounting-20161.pdf");
                                            if (f.exists()) {
                                                // A file URI pointing at the saved copy, typed as
                                                // application/pdf so the system offers PDF viewers.
                                                Uri path = Uri.fromFile(f);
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
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_cost_accounting-20161.pdf");
                                        // See Online needs a connection; with one, the remote
                                        // address is handed straight to a PDF-capable app and
                                        // nothing is written locally.
                                        if (checkInternetConenction()) {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_advance_cost_accounting-20161.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // The button listeners run later, on the UI thread, when the user taps a
                        // button in the shown dialog.
                        AlertDialog alert = build.create();
                        alert.show();
                    }
                    // Same flow as the first paper, with this paper's title, address and file
                    // name.
                    if (path.equals("Advance Financial Accounting")) {
                        AlertDialog.Builder build = new AlertDialog.Builder(context);
                        build.setTitle("Advance Financial Accounting (2016)");
                        build.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        try {
                                            url = new URL("https://files.example/2018/07/mcom-1_advance_financial_accounting-20161.pdf");
                                            URLConnection connection = url.openConnection();
                                            connection.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (checkInternetConenction()) {
                                            File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_financial_accounting-20161.pdf");
                                            boolean saved = f.exists();
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_advance_financial_accounting-20161.pdf", "mcom-1_advance_financial_accounting-20161.pdf");
                                            if (!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advance Financial Accounting (2016)")
                                                        .setSmallIcon(R.drawable.cloud_download);

                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_advance_financial_accounting-20161.pdf", "mcom-1_advance_financial_accounting-20161.pdf");
                                        } else {
                                            File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_financial_accounting-20161.pdf");
                                            if (f.exists()) {
                                                Uri path = Uri.fromFile(f);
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
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_financial_accounting-20161.pdf");
                                        if (checkInternetConenction()) {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_advance_financial_accounting-20161.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = build.create();
                        alert.show();
                    }
            // The label and dialog title keep the ampersand, while the file name spells it as
            // "and", so the two must be kept separately in step.
            if (path.equals("Economics of Global Trade & Finance")) {
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                build.setTitle("Economics of Global Trade & Finance (2016)");
                build.setMessage("I want to -")
                        .setCancelable(true)
                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                try {
                                    url = new URL("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20161.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_economics_of_global_trade_and_finance-20161.pdf");
                                    boolean saved = f.exists();
                                    new DownloadFile().execute("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20161.pdf", "mcom-1_economics_of_global_trade_and_finance-20161.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Economics of Global Trade & Finance (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);

                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20161.pdf", "mcom-1_economics_of_global_trade_and_finance-20161.pdf");
                                } else {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_economics_of_global_trade_and_finance-20161.pdf");
                                    if (f.exists()) {
                                        Uri path = Uri.fromFile(f);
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
                        .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_economics_of_global_trade_and_finance-20161.pdf");
                                if (checkInternetConenction()) {
                                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                    pdfIntent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(pdfIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                AlertDialog alert = build.create();
                alert.show();
            }
            // Same download, offline and online flow, keyed on its own file name, so its saved
            // copy is checked independently of the others.
            if (path.equals("Human Resource Management")) {
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                build.setTitle("Human Resource Management (2016)");
                build.setMessage("I want to -")
                        .setCancelable(true)
                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                try {
                                    url = new URL("https://files.example/2018/07/mcom-1_human_resource_management-20161.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_human_resource_management-20161.pdf");
                                    boolean saved = f.exists();
                                    new DownloadFile().execute("https://files.example/2018/07/mcom-1_human_resource_management-20161.pdf", "mcom-1_human_resource_management-20161.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Human Resource Management (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);

                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_human_resource_management-20161.pdf", "mcom-1_human_resource_management-20161.pdf");
                                } else {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_human_resource_management-20161.pdf");
                                    if (f.exists()) {
                                        Uri path = Uri.fromFile(f);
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
                        .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_human_resource_management-20161.pdf");
                                if (checkInternetConenction()) {
                                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                    pdfIntent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_human_resource_management-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(pdfIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                AlertDialog alert = build.create();
                alert.show();
            }
            // As with the economics paper, the ampersand in the label becomes "and" in the file
            // name and address.
            if (path.equals("Marketing Strategy & Plan")) {
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                build.setTitle("Marketing Strategy & Plan (2016)");
                build.setMessage("I want to -")
                        .setCancelable(true)
                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                try {
                                    url = new URL("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20161.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_marketing_strategy_and_plan-20161.pdf");
                                    boolean saved = f.exists();
                                    new DownloadFile().execute("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20161.pdf", "mcom-1_marketing_strategy_and_plan-20161.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Marketing Strategy & Plan (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);

                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20161.pdf", "mcom-1_marketing_strategy_and_plan-20161.pdf");
                                } else {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_marketing_strategy_and_plan-20161.pdf");
                                    if (f.exists()) {
                                        Uri path = Uri.fromFile(f);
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
                        .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_marketing_strategy_and_plan-20161.pdf");
                                if (checkInternetConenction()) {
                                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                    pdfIntent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(pdfIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                AlertDialog alert = build.create();
                alert.show();
            }
            // Last of the six blocks; a label matching none of them leaves the tap with no effect.
            if (path.equals("Strategic Management")) {
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                build.setTitle("Strategic Management (2016)");
                build.setMessage("I want to -")
                        .setCancelable(true)
                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                try {
                                    url = new URL("https://files.example/2018/07/mcom-1_strategic_management-20161.pdf");
                                    URLConnection connection = url.openConnection();
                                    connection.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (checkInternetConenction()) {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_strategic_management-20161.pdf");
                                    boolean saved = f.exists();
                                    new DownloadFile().execute("https://files.example/2018/07/mcom-1_strategic_management-20161.pdf", "mcom-1_strategic_management-20161.pdf");
                                    if (!saved) {
                                        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        mBuilder = new NotificationCompat.Builder(context);
                                        mBuilder.setContentTitle("Strategic Management (2016)")
                                                .setSmallIcon(R.drawable.cloud_download);

                                        new Downloader().execute(url);
                                    }
                                    new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_strategic_management-20161.pdf", "mcom-1_strategic_management-20161.pdf");
                                } else {
                                    File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_strategic_management-20161.pdf");
                                    if (f.exists()) {
                                        Uri path = Uri.fromFile(f);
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
                        .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_strategic_management-20161.pdf");
                                if (checkInternetConenction()) {
                                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                    pdfIntent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_strategic_management-20161.pdf"), "application/pdf");
                                    try {
                                        startActivity(pdfIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                AlertDialog alert = build.create();
                alert.show();
            }
                }
            });
        } catch (Exception e) {
            // Only exceptions raised while setting up the list in onCreate reach here; the click
            // listener runs later, outside this try, so its exceptions are not caught by it.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected; otherwise
     * it shows the offline toast and returns false, so every caller gets the message as a side
     * effect.
     */
    private boolean checkInternetConenction() {

        // get Connectivity Manager object to check connection
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // below covers.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        // Check for network connections
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id shadows the notification id field for the rest of the method.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up returns to FYMCom, clearing this one off the back stack, and the item still
            // goes on to super.
            Intent in = new Intent(getBaseContext(), FYMCom.class);
            // CLEAR_TOP finishes the activities above FYMCom only when an instance of it is
            // already in the task; otherwise a new FYMCom is started on top.
            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause and resumed after its resume, mirroring
        // the activity's order.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) { mAdView.resume(); }
    }

    @Override
    public void onDestroy() {
        // The AdView is destroyed before super.onDestroy so it does not outlive the activity that
        // holds it.
        if (mAdView != null) { mAdView.destroy(); }
        super.onDestroy();
    }

    /**
     * Runs on a background thread and expects exactly two strings, the source address then the
     * bare file name; it makes sure the folder and file exist, then passes both to
     * FileDownloader.downloadFile.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates a single level, which suffices because the folder's parent is the
            // storage root itself.
            if (!folder.exists()) {
                folder.mkdir();
            }
            File pdfFile = new File(folder, fileName);
            try {
                // createNewFile returns false and leaves an existing file as it is; an IOException
                // is only printed, and downloadFile is still called.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Being inside doInBackground keeps this call off the UI thread, and the task, and so
            // the next queued task, ends only when it returns.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Opens the saved PDF once the tasks queued before it are done; it reads only params[1], the
     * file name, and does nothing when that file does not exist.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {

            String fileName = params[1];

            // The path is rebuilt from the same storage root and folder name that DownloadFile
            // uses, so the two must stay in step.
            File f = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
            if (f.exists()) {
                Uri path = Uri.fromFile(f);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(path, "application/pdf");
                // Unlike the viewer intents in the dialog handlers, this one is started from the
                // background thread and carries CLEAR_TOP.
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    // Toasts need the UI thread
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
     * Drives the download notification. onPreExecute posts an in-progress message, doInBackground
     * waits two seconds, and onPostExecute replaces the message with a completion one under the
     * same shared id.
     */
    private class Downloader extends AsyncTask<URL, Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground starts, so this
            // notification appears as soon as the Download button is handled.
            builder.setContentText("Your file is being downloaded...");
            mNotifyManager.notify(id, builder.build());

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread for each publishProgress call, with values[0] taken as a
            // percentage of a maximum of 100.
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100, values[0], false);
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(URL... params) {

            // Only a simulated pause; the actual download is done by DownloadFile
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged; the task still finishes normally, so the
                // completion notification is still posted.
                Log.d("TAG", "sleep failure");
            }

            // The null result is passed to onPostExecute, which does not read it.
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Runs on the UI thread about two seconds after the click, changing the text and icon
            // on this task's own builder so a later click's builder is left alone.
            builder.setContentText("Download complete")
                    .setSmallIcon(R.drawable.download_complete);

            // A maximum and progress of zero with indeterminate false removes the progress bar
            // from the notification.
            builder.setProgress(0,0,false);
            // Reposting under the same id replaces the in-progress notification instead of adding
            // another one.
            mNotifyManager.notify(id, builder.build());

        }
    }
}
