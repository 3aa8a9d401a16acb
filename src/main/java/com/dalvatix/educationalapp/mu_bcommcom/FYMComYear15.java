/*
 * Shows the six 2015 FY M.Com subject papers as a list, and a tap on one opens a dialog to
 * download that PDF to a fixed folder on external storage or view it online. Download first checks
 * connectivity. Online, it queues DownloadFile to fetch the file and AfterDownloadCompletes to
 * open the saved copy in a PDF viewer, plus Downloader to post a notification when no copy existed
 * yet. Offline, it opens an already saved copy if there is one. The click handlers write url,
 * mBuilder and mNotifyManager, and Downloader reads them, so they must be set before a Downloader
 * is built. The rest wires the up arrow and the banner ad's lifecycle.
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
 * All download state lives in the fields below. The click handlers and the inner AsyncTask classes
 * share it: as non-static inner classes, those tasks reach these fields and the activity's methods
 * directly.
 */
public class FYMComYear15 extends AppCompatActivity {

    /**
     * Assigned in onCreate and released in onDestroy; the lifecycle methods below check it for
     * null before each use.
     */
    private AdView mAdView;
    /**
     * Written by each Download tap before the connectivity check. Its only reader is the
     * Downloader.execute call, so a newer tap replaces the value an older one left.
     */
    URL url;
    /**
     * Notification id used by every Downloader; since it never changes, each download's
     * notification replaces the previous one. Inside the click listeners the name id means the
     * listener's own parameter, but Downloader, an inner class of the activity, sees this field.
     */
    int id = 1;
    /**
     * Builder for the next notification. Downloader copies it into its own field when constructed,
     * so it must be assigned before new Downloader() runs.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Stays null until the first Download tap that needs a notification. Downloader reads this
     * field directly rather than copying it.
     */
    private NotificationManager mNotifyManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle("MU - B.Com & M.Com");
        actionbar.setSubtitle("M.Com -> FY M.Com -> 2015 -> Subjects");
        // Shows the back arrow, whose tap reaches onOptionsItemSelected with android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //for displaying ads in page
        mAdView = findViewById(R.id.adView);
        // A default request; loadAd works asynchronously, so onCreate continues without waiting
        // for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Covers only building the list and attaching its listener. A failure here is printed and
        // swallowed, leaving the title and ad but no usable list.
        try
        {
            ListView listView =  findViewById(R.id.listViewPaper);
            // These labels are also the keys the click handler compares against. Renaming one
            // means changing the matching equals test too, or tapping it will do nothing; the
            // array order only sets the on-screen order.
            String[] items = {
                    "Advance Cost Accounting",
                    "Advance Financial Accounting",
                    "Economics of Global Trade & Finance",
                    "Human Resource Management",
                    "Marketing Strategy & Plan",
                    "Strategic Management"
            };
            // simple_list_item_1 makes each row a single TextView, which is what lets the handler
            // cast the clicked view to TextView.
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, items);
            listView.setAdapter(adapter);

            // The anonymous listener classes need an outer Context for building dialogs and
            // notifications; this final local gives them one.
            final Context context = this;
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Picks the branch by the row's visible text, not by position. A label that
                // matches none of the six tests falls through every branch and nothing happens.
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String subject = ((TextView) view).getText().toString();

                    // All six branches share one shape and differ only in title, URL and file
                    // name. In each, the saved file name is the last path segment of the URL; here
                    // the paper is stored as mcom-1_advance_cost_accounting-20151.pdf.
                    if (subject.equals("Advance Cost Accounting"))
                    {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Advance Cost Accounting (2015)");
                        // setCancelable(true) lets a back press or an outside tap close the dialog
                        // without running either button.
                        builder
                                .setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        // Sets url first because Downloader is later given this
                                        // field. The connect is attempted on the thread that runs
                                        // onClick, and any failure is only printed, so it never
                                        // stops the steps below.
                                        try {
                                            url = new URL("https://pdf-store.example/2018/07/mcom-1_advance_cost_accounting-20151.pdf");
                                            URLConnection conexion = url.openConnection();
                                            conexion.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // checkInternetConenction already shows the offline toast
                                        // when it returns false, so the else branch adds no
                                        // message of its own.
                                        if(checkInternetConenction()){
                                            // The offline branch and AfterDownloadCompletes build
                                            // the same path, so keep the folder name identical in
                                            // all three places.
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_advance_cost_accounting-20151.pdf");
                                            // The notification is set up only when this path does
                                            // not exist at the moment of the check, which comes
                                            // before DownloadFile is queued to create the file.
                                            boolean saved = pdfFile.exists();
                                            // Arguments go in the order DownloadFile expects: the
                                            // URL, then the bare file name. It is queued whether
                                            // or not the file exists; only the notification
                                            // depends on saved.
                                            new DownloadFile().execute("https://pdf-store.example/2018/07/mcom-1_advance_cost_accounting-20151.pdf" , "mcom-1_advance_cost_accounting-20151.pdf");
                                            if(!saved) {
                                                // The manager and builder are stored in fields
                                                // because Downloader reads them. A newer click
                                                // overwrites them, while each Downloader keeps the
                                                // builder it was started with.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advance Cost Accounting (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                // Constructing Downloader copies mBuilder, so this
                                                // line must follow the builder setup. Its
                                                // onPreExecute posts the being-downloaded
                                                // notification right away, on this thread.
                                                new Downloader().execute(url);
                                            }
                                            // Under the default serial executor of
                                            // AsyncTask.execute, queued background work runs in
                                            // order. This task therefore looks for the file only
                                            // after DownloadFile has finished, and after
                                            // Downloader's two-second wait when that task was
                                            // queued.
                                            new AfterDownloadCompletes().execute("https://pdf-store.example/2018/07/mcom-1_advance_cost_accounting-20151.pdf" , "mcom-1_advance_cost_accounting-20151.pdf");
                                        }
                                        else {
                                            // Offline fallback: opens a copy saved by an earlier
                                            // download. If none exists, the user sees only the
                                            // offline toast.
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_advance_cost_accounting-20151.pdf");
                                            if(file.exists())
                                            {
                                                Uri path = Uri.fromFile(file);
                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");
                                                // If no installed app handles application/pdf,
                                                // startActivity throws ActivityNotFoundException,
                                                // which is turned into a short toast here.
                                                try {
                                                    startActivity(pdfIntent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                })
                                .setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                                    // See Online uses no local file: it hands the remote URL to a
                                    // PDF-capable app. Offline, it only shows the toast from
                                    // checkInternetConenction.
                                    public void onClick(DialogInterface dialog,int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_advance_cost_accounting-20151.pdf");
                                        if(checkInternetConenction())
                                        {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            // The explicit application/pdf type is part of intent
                                            // matching, so only an app that accepts this URL with
                                            // that type can take it. With none, the catch below
                                            // shows a toast.
                                            pdfIntent.setDataAndType(Uri.parse("https://pdf-store.example/2018/07/mcom-1_advance_cost_accounting-20151.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // The dialog is built anew on every tap, so nothing from a previous tap's
                        // dialog is reused.
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if (subject.equals("Advance Financial Accounting"))
                    {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Advance Financial Accounting (2015)");
                        builder.setMessage("I want to -").setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        try {
                                            url = new URL("https://pdf-store.example/2018/07/mcom-1_advance_financial_accounting-20151.pdf");
                                            URLConnection conexion = url.openConnection();
                                            conexion.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Example online with no saved copy: saved is false, so
                                        // DownloadFile, Downloader and AfterDownloadCompletes are
                                        // all queued, and a notification titled Advance Financial
                                        // Accounting (2015) appears. With a saved copy, only
                                        // DownloadFile and AfterDownloadCompletes are queued.
                                        if(checkInternetConenction()){
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_advance_financial_accounting-20151.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://pdf-store.example/2018/07/mcom-1_advance_financial_accounting-20151.pdf" , "mcom-1_advance_financial_accounting-20151.pdf");
                                            if(!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advance Financial Accounting (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://pdf-store.example/2018/07/mcom-1_advance_financial_accounting-20151.pdf" , "mcom-1_advance_financial_accounting-20151.pdf");
                                        }
                                        else {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_advance_financial_accounting-20151.pdf");
                                            if(file.exists())
                                            {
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
                                .setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_advance_financial_accounting-20151.pdf");
                                        if(checkInternetConenction())
                                        {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://pdf-store.example/2018/07/mcom-1_advance_financial_accounting-20151.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if (subject.equals("Economics of Global Trade & Finance"))
                    {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Economics of Global Trade & Finance (2015)");
                        builder.setMessage("I want to -").setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        try {
                                            // The same URL literal appears here, in the
                                            // DownloadFile and AfterDownloadCompletes calls and in
                                            // See Online. The url field set here feeds only
                                            // Downloader, so changing the paper's address means
                                            // changing every copy.
                                            url = new URL("https://pdf-store.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20151.pdf");
                                            URLConnection conexion = url.openConnection();
                                            conexion.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Offline with a saved copy of this paper, the else branch
                                        // opens it directly. Offline without one, only the toast
                                        // appears.
                                        if(checkInternetConenction()){
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_economics_of_global_trade_and_finance-20151.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://pdf-store.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20151.pdf" , "mcom-1_economics_of_global_trade_and_finance-20151.pdf");
                                            if(!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Economics of Global Trade & Finance (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://pdf-store.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20151.pdf" , "mcom-1_economics_of_global_trade_and_finance-20151.pdf");
                                        }
                                        else {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_economics_of_global_trade_and_finance-20151.pdf");
                                            if(file.exists())
                                            {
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
                                .setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_economics_of_global_trade_and_finance-20151.pdf");
                                        if(checkInternetConenction())
                                        {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://pdf-store.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20151.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if (subject.equals("Human Resource Management"))
                    {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Human Resource Management (2015)");
                        builder.setMessage("I want to -").setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        try {
                                            url = new URL("https://pdf-store.example/2018/07/mcom-1_human_resource_management-20151.pdf");
                                            URLConnection conexion = url.openConnection();
                                            conexion.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if(checkInternetConenction()){
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_human_resource_management-20151.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://pdf-store.example/2018/07/mcom-1_human_resource_management-20151.pdf" , "mcom-1_human_resource_management-20151.pdf");
                                            // Example: a second Download tap after the first has
                                            // finished finds the file present, so saved is true
                                            // and no new notification is posted. DownloadFile and
                                            // AfterDownloadCompletes still run, and the paper
                                            // opens again.
                                            if(!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Human Resource Management (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://pdf-store.example/2018/07/mcom-1_human_resource_management-20151.pdf" , "mcom-1_human_resource_management-20151.pdf");
                                        }
                                        else {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_human_resource_management-20151.pdf");
                                            if(file.exists())
                                            {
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
                                .setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_human_resource_management-20151.pdf");
                                        if(checkInternetConenction())
                                        {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://pdf-store.example/2018/07/mcom-1_human_resource_management-20151.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if (subject.equals("Marketing Strategy & Plan"))
                    {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Marketing Strategy & Plan (2015)");
                        builder.setMessage("I want to -").setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        try {
                                            url = new URL("https://pdf-store.example/2018/07/mcom-1_marketing_strategy_and_plan-20151.pdf");
                                            URLConnection conexion = url.openConnection();
                                            conexion.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if(checkInternetConenction()){
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_marketing_strategy_and_plan-20151.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://pdf-store.example/2018/07/mcom-1_marketing_strategy_and_plan-20151.pdf" , "mcom-1_marketing_strategy_and_plan-20151.pdf");
                                            if(!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing Strategy & Plan (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            // Queued even when Downloader is not, so a copy that
                                            // was already saved still opens once DownloadFile has
                                            // finished.
                                            new AfterDownloadCompletes().execute("https://pdf-store.example/2018/07/mcom-1_marketing_strategy_and_plan-20151.pdf" , "mcom-1_marketing_strategy_and_plan-20151.pdf");
                                        }
                                        else {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_marketing_strategy_and_plan-20151.pdf");
                                            if(file.exists())
                                            {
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
                                .setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_marketing_strategy_and_plan-20151.pdf");
                                        if(checkInternetConenction())
                                        {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://pdf-store.example/2018/07/mcom-1_marketing_strategy_and_plan-20151.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if (subject.equals("Strategic Management"))
                    {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Strategic Management (2015)");
                        builder.setMessage("I want to -").setCancelable(true)
                                .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        try {
                                            url = new URL("https://pdf-store.example/2018/07/mcom-1_strategic_management-20151.pdf");
                                            URLConnection conexion = url.openConnection();
                                            conexion.connect();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // For this paper, too, the title passed to setContentTitle
                                        // repeats the dialog title, so the notification names the
                                        // same paper the user tapped.
                                        if(checkInternetConenction()){
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_strategic_management-20151.pdf");
                                            boolean saved = pdfFile.exists();
                                            new DownloadFile().execute("https://pdf-store.example/2018/07/mcom-1_strategic_management-20151.pdf" , "mcom-1_strategic_management-20151.pdf");
                                            if(!saved) {
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Strategic Management (2015)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://pdf-store.example/2018/07/mcom-1_strategic_management-20151.pdf" , "mcom-1_strategic_management-20151.pdf");
                                        }
                                        else {
                                            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_strategic_management-20151.pdf");
                                            if(file.exists())
                                            {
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
                                .setNeutralButton("See Online",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+"mcom-1_strategic_management-20151.pdf");
                                        if(checkInternetConenction())
                                        {
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(Uri.parse("https://pdf-store.example/2018/07/mcom-1_strategic_management-20151.pdf"), "application/pdf");
                                            try {
                                                startActivity(pdfIntent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // Shown on every tap of this row; each tap creates a new dialog with fresh
                        // listeners.
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
        }
        catch (Exception e)
        {
            // Exceptions thrown later inside the click listeners are not caught here, since those
            // handlers run after this try has exited.
            e.printStackTrace();
        }
    }

    //for downloading file and storing it in external storage
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        /**
         * Expects strings[0] to be the download URL and strings[1] the bare file name. It runs off
         * the UI thread and does no UI work.
         */
        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            // mkdir creates only the last path level, which is enough because the parent is the
            // external storage root. Its result is not checked, so a failed mkdir shows up as an
            // IOException from createNewFile.
            if (!folder.exists()) {
                folder.mkdir();
            }
            final File pdfFile = new File(folder, fileName);

            try{
                // createNewFile returns false without error when the file is already there, so an
                // existing copy is kept. An IOException is printed and the download is still
                // attempted.
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            // Runs synchronously inside this task. Under the serial executor, the next queued task
            // therefore starts only after this call returns.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Opens the downloaded paper once the queue reaches it. It reads only the file name in
     * strings[1] and ignores the URL in strings[0].
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            String fileName = strings[1];
            // If the file is absent, nothing is shown and no message is given.
            File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+fileName);
            if(file.exists())
            {
                Uri path = Uri.fromFile(file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(path, "application/pdf");
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try{
                    // startActivity is called from this task's background thread; only the toast
                    // in the catch is moved back to the UI thread.
                    startActivity(pdfIntent);
                }
                catch(ActivityNotFoundException e){
                    // a toast can only be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),"No Application available to view PDF", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            // Nothing reads a result, and the class defines no onPostExecute.
            return null;
        }
    }

    //Code for notification
    private class Downloader extends AsyncTask<URL, Integer, Integer>
    {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            builder.setContentText("Your file is being downloaded...");
            // Posting with the shared id replaces any notification an earlier download left.
            mNotifyManager.notify(id, builder.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mNotifyManager.notify(id, builder.build());
            builder.setProgress(100,values[0], false);
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(URL... sUrl) {
            try {
                // An interrupt only ends the wait early; the result is null either way.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.d("TAG", "sleep failure");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            builder.setContentText("Download complete")
                    .setSmallIcon(R.drawable.download_complete);
            builder.setProgress(0,0,false);
            // The same id makes this update the existing notification instead of adding a second
            // one.
            mNotifyManager.notify(id, builder.build());
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. In every other
     * case, including no active network at all, it shows the offline toast and returns false.
     * Because it shows a toast, it is called from the click handlers on the UI thread.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager cm = (ConnectivityManager)   getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
            return true;
        else
            Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
        return false;
    }

    //for setting up back button on toolbar and its actions
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled; every other item goes straight to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns to FYMCom, clearing this screen off the back stack. With no break,
                // control also falls through to the super call.
                Intent intent = new Intent(getBaseContext(), FYMCom.class);
                // Without FLAG_ACTIVITY_SINGLE_TOP, CLEAR_TOP also finishes an existing FYMCom and
                // starts it afresh rather than reusing it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    //for displaying ads in page
    @Override
    public void onPause() {
        // Pauses the ad before the activity pauses, the mirror of onResume, which resumes it only
        // after super.onResume.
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
        // Destroys the ad before the activity is torn down, so it is released within the same
        // lifetime in which it was loaded.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
