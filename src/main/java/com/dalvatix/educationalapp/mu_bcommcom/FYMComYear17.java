/*
 * Lists a fixed set of subject papers and, when one is tapped, shows a dialog that either
 * downloads that paper's PDF into a shared folder on external storage and opens it, or hands the
 * remote PDF to an external viewer. A Download click checks connectivity and records whether the
 * file already exists. It then queues DownloadFile to fetch the file, Downloader to drive a
 * notification if the file was new, and AfterDownloadCompletes to open the saved copy. Under
 * AsyncTask's default serial executor these tasks run in that submission order. Offline, Download
 * opens a copy saved earlier, if there is one; the activity also forwards lifecycle events to its
 * banner ad and sends the up button back to FYMCom.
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
 * The click handlers write a few activity fields, and the inner AsyncTasks read them. Each task
 * therefore sees whatever values the most recent Download click left in place when it was
 * constructed or when its callbacks run.
 */
public class FYMComYear17 extends AppCompatActivity {

    /**
     * Set by a Download handler just before each Downloader is created. Every Downloader callback
     * dereferences it, so it has to be non-null before the first Downloader runs.
     */
    private NotificationManager mNotifyManager;
    /**
     * Holds the notification being prepared for the next Downloader. Each Download click for a
     * file not yet on disk replaces it with a new builder titled after that subject.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Notification id shared by every Downloader, so a newer download's notification replaces the
     * older one in the shade instead of adding a second entry. Parameters also named id inside the
     * click handlers shadow this field only within those methods.
     */
    int id = 1;
    /**
     * Written by each Download click and passed to the Downloader that the same click may start.
     */
    URL url;
    /**
     * Banner ad view found in onCreate; the lifecycle overrides below check it for null before
     * use.
     */
    private AdView mAdView;

    /**
     * Order matters here: setContentView must come first, because the ad lookup and the list
     * lookup below both search the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper);
        // Kept as a final local so the anonymous listeners can build dialogs and notifications
        // against this activity; inside those listeners a plain this would refer to the listener
        // object.
        final Context  context = this;

        /* Setting Main title & Subtitle */
        ActionBar mActionBar = getSupportActionBar();
        // Title and subtitle describe where this screen sits in the app's navigation; they have no
        // effect on the list contents.
        mActionBar.setTitle("MU - B.Com & M.Com");
        mActionBar.setSubtitle("M.Com -> FY M.Com -> 2017 -> Subjects");
        // Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        mActionBar.setDisplayHomeAsUpEnabled(true);

        /* Initializing AdView */
        mAdView = findViewById(R.id.adView);

        /* Loading Banner Ad */
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad setup sits outside the try block below, so an exception thrown while building or
        // loading the request leaves onCreate instead of being printed and ignored.
        mAdView.loadAd(adRequest);

        // Only the list setup is wrapped. An exception here is printed, and the screen stays up
        // without a working list instead of crashing.
        try {
            final ListView listview = findViewById(R.id.listViewPaper);
            // The order here sets only the on-screen order, because clicks are matched by row text
            // rather than by position. Adding a subject needs both a new label here and a new
            // equals() branch in onItemClick.
            String[] subjects = new String[] {
                    "Advance Cost Accounting",
                    "Advance Financial Accounting",
                    "Economics of Global Trade & Finance",
                    "Human Resource Management",
                    "Marketing Strategy & Plan",
                    "Strategic Management",
            };

            // The built-in single-TextView row layout renders each label through toString(), one
            // row per array element.
            final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1,subjects);
            listview.setAdapter(adapter);

            // One listener serves all six rows and chooses its branch from the text of the tapped
            // row.
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                // The long id parameter shadows the activity's notification id field only inside
                // this method; Downloader is a separate class and still reads the field.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Dispatch goes by the tapped row's text, so every label in the subjects array
                    // must equal one of these equals() strings exactly, "&" included. A row whose
                    // text matches none of them does nothing. The cast holds because
                    // simple_list_item_1 rows are TextViews.
                    String clickedItemFirst = ((TextView)view).getText().toString();
                    // Every subject branch has the same shape: a cancelable dialog with a Download
                    // button and a See Online button. The remote address and the local file name
                    // are repeated as literals. The file name must be spelled the same in all four
                    // places a branch uses it (saved check, DownloadFile, offline fallback,
                    // AfterDownloadCompletes), because each of them rebuilds the path on its own.
                    if(clickedItemFirst.equals("Advance Cost Accounting")){
                        // Built on the activity context captured in onCreate, which a dialog needs
                        // for its window.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Advance Cost Accounting (2017)");
                        // setCancelable(true) lets Back close the dialog without running either
                        // button's handler.
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    // Here id is the identifier of the clicked dialog button, not
                                    // the notification id field, which it shadows within this
                                    // method.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Assigns the shared url field and then tries to open a
                                        // connection on the calling thread. Any exception thrown
                                        // there is printed, and the handler goes on to the
                                        // connectivity check either way.
                                        try {
                                            url = new URL("https://files.example/2018/07/mcom-1_advance_cost_accounting-20171.pdf");
                                             url.openConnection().connect();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        // checkInternetConenction shows the offline toast itself,
                                        // so the else branch below needs no message of its own.
                                        if(checkInternetConenction()) {
                                            // Existence is read before DownloadFile is queued,
                                            // because that task creates an empty file before
                                            // fetching. A check made after that point could report
                                            // a brand-new download as already saved and skip its
                                            // notification.
                                            boolean saved = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-1_advance_cost_accounting-20171.pdf").exists();
                                            // Queued even when the file already exists, so the
                                            // saved copy is handed to FileDownloader again.
                                            // DownloadFile's createNewFile leaves an existing file
                                            // in place.
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_advance_cost_accounting-20171.pdf", "mcom-1_advance_cost_accounting-20171.pdf");
                                            // Only a first-time download gets a notification. For
                                            // a file already on disk, the flow goes straight to
                                            // AfterDownloadCompletes once the task ahead of it in
                                            // the queue has finished.
                                            if(!saved){
                                                // Both fields must be set before new Downloader(),
                                                // since its builder field copies mBuilder when the
                                                // object is constructed and its callbacks use
                                                // mNotifyManager.
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advance Cost Accounting (2017)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                // Gets the url just assigned. The notification's
                                                // steps are timed by Downloader's own two-second
                                                // pause, not by DownloadFile.
                                                new Downloader().execute(url);
                                            }
                                            // Queued last, so under serial execution it runs after
                                            // DownloadFile has returned and then opens the saved
                                            // PDF in a viewer app.
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_advance_cost_accounting-20171.pdf", "mcom-1_advance_cost_accounting-20171.pdf");

                                        }
                                        else {
                                            // Offline fallback: opens the copy saved by an earlier
                                            // download. If there is none, the user sees only the
                                            // offline toast.
                                            File mcomCacAcc = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_cost_accounting-20171.pdf");
                                            if(mcomCacAcc.exists()) {
                                                // A file-scheme Uri, sent through ACTION_VIEW with
                                                // the PDF MIME type so that any installed PDF viewer
                                                // can claim it.
                                                Uri path = Uri.fromFile(mcomCacAcc);
                                                Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                                pdfOpenintent.setDataAndType(path, "application/pdf");
                                                // ActivityNotFoundException means no installed app
                                                // handles ACTION_VIEW for application/pdf. A short
                                                // toast replaces what would otherwise be a crash.
                                                try {
                                                    startActivity(pdfOpenintent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }

                                    }
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    // See Online does not read or write local storage. When a
                                    // network is active, it gives the remote address to whatever
                                    // app handles PDFs.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File mcomCacAcc = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_cost_accounting-20171.pdf");
                                        if(checkInternetConenction()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // The viewer app fetches the remote document itself;
                                            // nothing is downloaded by this activity on this path.
                                            intent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_advance_cost_accounting-20171.pdf"), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        // create() and show() run on the UI thread, where onItemClick is
                        // delivered.
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if(clickedItemFirst.equals("Advance Financial Accounting")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Advance Financial Accounting (2017)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://files.example/2018/07/mcom-1_advance_financial_accounting-20171.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if(checkInternetConenction()) {
                                            // For example, this resolves to the storage root, then
                                            // the shared folder, then
                                            // mcom-1_advance_financial_accounting-20171.pdf.
                                            // DownloadFile and AfterDownloadCompletes must build
                                            // that same path from the name passed to them.
                                            boolean saved = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-1_advance_financial_accounting-20171.pdf").exists();
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_advance_financial_accounting-20171.pdf", "mcom-1_advance_financial_accounting-20171.pdf");
                                            if(!saved){
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                // A fresh builder for each new download, so this
                                                // subject's title does not carry over into a
                                                // notification for another one.
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Advance Financial Accounting (2017)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                // Started only after mBuilder and mNotifyManager are
                                                // in place, because its builder field is copied from
                                                // mBuilder at construction.
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_advance_financial_accounting-20171.pdf", "mcom-1_advance_financial_accounting-20171.pdf");

                                        }
                                        else {
                                            // Same fallback as in the first branch: opens the
                                            // locally saved copy only if one exists.
                                            File mcomFinAcc = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_financial_accounting-20171.pdf");
                                            if(mcomFinAcc.exists()) {
                                                Uri path = Uri.fromFile(mcomFinAcc);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File mcomFinAcc = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_advance_financial_accounting-20171.pdf");
                                        if(checkInternetConenction()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_advance_financial_accounting-20171.pdf"), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if(clickedItemFirst.equals("Economics of Global Trade & Finance")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Economics of Global Trade & Finance (2017)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        try {
                                            // The address and the saved file name use "and" where
                                            // the label uses the ampersand, so the file name is
                                            // not derived from the label.
                                            url = new URL("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20171.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if(checkInternetConenction()) {
                                            // Must match the name passed to DownloadFile on the
                                            // next line character for character; otherwise a saved
                                            // copy would never be detected.
                                            boolean saved = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-1_economics_of_global_trade_and_finance-20171.pdf").exists();
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20171.pdf", "mcom-1_economics_of_global_trade_and_finance-20171.pdf");
                                            if(!saved){
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                // The notification title repeats the dialog title
                                                // rather than reading it from the builder above.
                                                mBuilder.setContentTitle("Economics of Global Trade & Finance (2017)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20171.pdf", "mcom-1_economics_of_global_trade_and_finance-20171.pdf");

                                        }
                                        else {
                                            // Looks in the same folder that DownloadFile creates,
                                            // so only copies from earlier online downloads are
                                            // found.
                                            File mcomEcoGloTraFin = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_economics_of_global_trade_and_finance-20171.pdf");
                                            if(mcomEcoGloTraFin.exists()) {
                                                Uri path = Uri.fromFile(mcomEcoGloTraFin);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File mcomEcoGloTraFin = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_economics_of_global_trade_and_finance-20171.pdf");
                                        if(checkInternetConenction()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_economics_of_global_trade_and_finance-20171.pdf"), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if(clickedItemFirst.equals("Human Resource Management")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Human Resource Management (2017)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        try {
                                            url = new URL("https://files.example/2018/07/mcom-1_human_resource_management-20171.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if(checkInternetConenction()) {
                                            // Taken before DownloadFile can create the placeholder
                                            // file, as in the other branches.
                                            boolean saved = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-1_human_resource_management-20171.pdf").exists();
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_human_resource_management-20171.pdf", "mcom-1_human_resource_management-20171.pdf");
                                            if(!saved){
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Human Resource Management (2017)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                // Sharing the notification id means this download's
                                                // notification replaces one still showing from an
                                                // earlier subject.
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_human_resource_management-20171.pdf", "mcom-1_human_resource_management-20171.pdf");

                                        }
                                        else {
                                            // Offline path: without a prior download, nothing
                                            // beyond the offline toast happens.
                                            File mcomHumResMan = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_human_resource_management-20171.pdf");
                                            if(mcomHumResMan.exists()) {
                                                Uri path = Uri.fromFile(mcomHumResMan);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File mcomHumResMan = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_human_resource_management-20171.pdf");
                                        if(checkInternetConenction()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_human_resource_management-20171.pdf"), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if(clickedItemFirst.equals("Marketing Strategy & Plan")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Marketing Strategy & Plan (2017)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        try {
                                            url = new URL("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20171.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if(checkInternetConenction()) {
                                            // The saved check and the name given to DownloadFile
                                            // use the same file name, spelled with "and" instead
                                            // of the ampersand.
                                            boolean saved = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-1_marketing_strategy_and_plan-20171.pdf").exists();
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20171.pdf", "mcom-1_marketing_strategy_and_plan-20171.pdf");
                                            if(!saved){
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Marketing Strategy & Plan (2017)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                // Its onPreExecute runs on the main thread right
                                                // away and posts the in-progress notification before
                                                // any file data arrives.
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20171.pdf", "mcom-1_marketing_strategy_and_plan-20171.pdf");

                                        }
                                        else {
                                            // Opens the existing local copy via a file Uri; the
                                            // offline toast has already appeared by this point.
                                            File mcomMarStrPla = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_marketing_strategy_and_plan-20171.pdf");
                                            if(mcomMarStrPla.exists()) {
                                                Uri path = Uri.fromFile(mcomMarStrPla);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File mcomMarStrPla = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_marketing_strategy_and_plan-20171.pdf");
                                        if(checkInternetConenction()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_marketing_strategy_and_plan-20171.pdf"), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    else if(clickedItemFirst.equals("Strategic Management")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Strategic Management (2017)");
                        builder.setMessage("I want to -")
                                .setCancelable(true)
                                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            url = new URL("https://files.example/2018/07/mcom-1_strategic_management-20171.pdf");
                                            url.openConnection().connect();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if(checkInternetConenction()) {
                                            // Read before queuing DownloadFile, which may create
                                            // the file before this click finishes.
                                            boolean saved = new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/mcom-1_strategic_management-20171.pdf").exists();
                                            new DownloadFile().execute("https://files.example/2018/07/mcom-1_strategic_management-20171.pdf", "mcom-1_strategic_management-20171.pdf");
                                            if(!saved){
                                                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mBuilder = new NotificationCompat.Builder(context);
                                                mBuilder.setContentTitle("Strategic Management (2017)")
                                                        .setSmallIcon(R.drawable.cloud_download);
                                                // Started only in the not-yet-saved case, so
                                                // re-downloading an existing file shows no
                                                // notification.
                                                new Downloader().execute(url);
                                            }
                                            new AfterDownloadCompletes().execute("https://files.example/2018/07/mcom-1_strategic_management-20171.pdf", "mcom-1_strategic_management-20171.pdf");

                                        }
                                        else {
                                            // Looks only on external storage; the remote copy is
                                            // never used on this path.
                                            File mcomStratManage = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_strategic_management-20171.pdf");
                                            if(mcomStratManage.exists()) {
                                                Uri path = Uri.fromFile(mcomStratManage);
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
                                })
                                .setNeutralButton("See Online", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        File mcomStratManage = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-1_strategic_management-20171.pdf");
                                        if(checkInternetConenction()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setDataAndType(Uri.parse("https://files.example/2018/07/mcom-1_strategic_management-20171.pdf"), "application/pdf");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                        AlertDialog alert = builder.create();
                        // The dialog stays open until a button or Back dismisses it; each button
                        // handler runs on the UI thread.
                        alert.show();
                    }
                }

            });
        } catch (Exception e) {
            // Prints any exception from the list setup; onCreate still returns normally and the ad
            // and action bar remain set up.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is an active network and it reports isConnected(); otherwise it
     * shows the offline toast itself and returns false. Because it makes a Toast, it has to be
     * called on the main thread, and all its callers here are dialog button handlers on that
     * thread.
     */
    private boolean checkInternetConenction() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null test
        // below handles that case.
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
        // This local id shadows the notification id field inside this method.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // With FLAG_ACTIVITY_CLEAR_TOP, if FYMCom is already in the task, the activities above
            // it, this one included, are finished; otherwise a new FYMCom is started.
            Intent backFYMComYear = new Intent(getBaseContext(), FYMCom.class);
            backFYMComYear.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(backFYMComYear);
        }

        // Every item, home included, also goes to super, so the return value is always the
        // framework default.
        return super.onOptionsItemSelected(item);

    }
    /* Overiding Life Cycle For Banner (AdView) */
    @Override
    public void onPause() {
        // The ad pauses before super.onPause and resumes after super.onResume, so it is active
        // only while the activity is resumed.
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
        // The ad view is destroyed before super.onDestroy, while the activity is still in place.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Drives the notification for one new download. onPreExecute posts the in-progress text,
     * doInBackground pauses for two seconds, and onPostExecute switches to the completed text and
     * icon under the same id. It has to be constructed after mBuilder and mNotifyManager are set,
     * and executed from the main thread, as AsyncTask requires.
     */
    private class Downloader extends AsyncTask<URL,Integer, Integer> {
        // This download's own builder: a later Download click replaces mBuilder, not this.
        private final NotificationCompat.Builder builder = mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground starts, posting the first notification
            // under the shared id.
            builder.setContentText("Your file is being downloaded...");
            mNotifyManager.notify(id, builder.build());
        }
        @Override
        protected void onProgressUpdate(Integer... values) {
            mNotifyManager.notify(id,builder.build());
            builder.setProgress(100, values[0], false);
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(URL... params) {
            try {
                // A fixed two-second pause. An interruption is only logged, and the task still
                // finishes normally.
                Thread.sleep(2000);
            } catch(InterruptedException e) {
                Log.d("TAG", "sleep failure");
            }

            // The null result reaches onPostExecute, which never reads it.
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Uses the same builder and id, so the in-progress notification is updated in place
            // instead of a second one appearing.
            builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
            // setProgress(0, 0, false) removes the progress bar from the finished notification.
            builder.setProgress(0, 0, false);
            mNotifyManager.notify(id, builder.build());
        }
    }

    /* Background class for downloading process using DownloadFile class */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        /**
         * Expects strings[0] to be the remote address and strings[1] the file name. With fewer
         * than two arguments it throws ArrayIndexOutOfBoundsException on the background thread.
         */
        @Override
        protected Void doInBackground(String... strings) {
            /* Getting file URL & Name */
            String fileUrl = strings[0];
            // Used both as the local file name and, through the click handlers, as the name
            // AfterDownloadCompletes looks for.
            String fileName = strings[1];

            /* File Storage Path & Creating directory if not exists */
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // This folder name must match the literal in the click handlers and in
            // AfterDownloadCompletes, which build the same path by string concatenation.
            File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
            if (!folder.exists()) {
                // mkdir creates only this last level under the storage root, and its boolean
                // result is not checked.
                folder.mkdir();
            }

            /* Creating Empty File if file does not exist */
            File pdfFile = new File(folder, fileName);
            try {
                // createNewFile returns false and leaves an existing file untouched, so a saved
                // copy is not truncated here. An IOException is printed and the download is still
                // attempted.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            /* Downloading process from file URL using FileDownloader Class */
            FileDownloader.downloadFile(fileUrl, pdfFile);

            // No result is passed on; AfterDownloadCompletes relies only on its place in the
            // queue, not on this value.
            return null;
        }
    }

    /**
     * Opens the downloaded PDF once the tasks queued before it have finished. It reads only
     * strings[1], the file name, and rebuilds the path DownloadFile wrote to.
     */
    private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            /* Getting file Name */
            String fileName = strings[1];

            // For example, the name mcom-1_strategic_management-20171.pdf gives the storage root,
            // then the shared folder, then that name. This is the same path as new File(folder,
            // fileName) in DownloadFile.
            final File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/"+fileName);
            // If the file is absent, no viewer is launched and no message is shown.
            if(pdfFile.exists()) {
                Uri path = Uri.fromFile(pdfFile);
                Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                pdfOpenintent.setDataAndType(path, "application/pdf");
                /* Reuse an existing viewer instance if there is one */
                pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    // startActivity is called from this background thread; only the fallback toast
                    // is moved to the UI thread.
                    startActivity(pdfOpenintent);
                }
                catch (ActivityNotFoundException e) {
                    /* Toasts must be shown from the UI thread */
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        // Returns nothing, and there is no onPostExecute, so this task has no follow-up step on
        // the main thread.
        return null;
        }
    }
}
