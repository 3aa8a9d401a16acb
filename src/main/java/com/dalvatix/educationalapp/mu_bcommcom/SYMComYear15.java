/*
 * Shows a fixed list of six SY M.Com 2015 subject papers and, when a subject is tapped, a dialog
 * that offers to download its PDF or view it online. Download, when online, queues DownloadFile to
 * save the PDF in a folder on external storage. If the file was not already there, it also queues
 * a Downloader that drives a status-bar notification. Last it queues AfterDownloadCompletes, which
 * opens the saved file in a PDF viewer; the three run one at a time in queue order on AsyncTask's
 * default serial executor. Offline, Download opens a copy saved earlier, and See Online passes the
 * remote URL to a viewer. The fields url, mBuilder and mNotifyManager carry state from a click
 * handler into the Downloader it starts.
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
import android.widget.AdapterView.OnItemClickListener;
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

public class SYMComYear15 extends AppCompatActivity
{
	/**
	 * Looked up just before each Downloader is started, then used by that task's callbacks to post
	 * its notification.
	 */
	private NotificationManager mNotifyManager;
	/**
	 * Replaced on each Download click for a missing file; each Downloader copies the current one
	 * when it is constructed.
	 */
	private NotificationCompat.Builder mBuilder;
	/**
	 * One notification id is used by every download, so a later download replaces the earlier
	 * notification instead of adding a second one.
	 */
	int id = 1;

	/**
	 * Set by each Download click before its Downloader is started, and passed to that task as its
	 * parameter.
	 */
	URL url;

	/**
	 * Kept as a field so the lifecycle methods below can pause, resume and destroy the banner.
	 */
	private AdView mAdView;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paper);
		// The theme must supply an action bar, because the calls below use it without a null
		// check.
		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle("MU - B.Com & M.Com");
		actionBar.setSubtitle("M.Com -> SY M.Com -> 2015 -> Subjects");
		// Shows the Up arrow; taps on it are handled in onOptionsItemSelected.
		actionBar.setDisplayHomeAsUpEnabled(true);
				
		//Google Ad...
		mAdView = findViewById(R.id.adView);
		// A default request with no extra targeting options.
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		// Any exception while the list is being built is printed, and the activity stays open with
		// whatever was already set up.
		try
		{
			// Inside the anonymous listeners below, this means the listener, so the activity is
			// captured here for the dialog and notification builders.
			final SYMComYear15 context = this;
			final ListView listView = findViewById(R.id.listViewPaper);
			// These strings are what the list shows and also what the click handler compares
			// against. Each one must exactly match an equals test below, and an entry with no
			// matching test does nothing when tapped.
			String[] subjectsArray = new String[] 
					{"Advanced Auditing", "Advanced Financial Management", "Direct & Indirect Taxes", "International Marketing",
					"Organizational Behaviour", "Research Methodology"};

			// Each simple_list_item_1 row is a single TextView, which the click handler relies on
			// when it casts the tapped view.
			ArrayAdapter<String> availableOptionsAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, subjectsArray);

			listView.setAdapter(availableOptionsAdapter);

			listView.setOnItemClickListener(new OnItemClickListener() 
			{
				// Chooses the subject by the tapped row's text, not by its position, so reordering
				// the array does not change which dialog opens.
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) 
				{
					TextView textView = (TextView)view;
					final String value = textView.getText().toString();

					// Each branch below has the same shape. Only the dialog title, the remote URL
					// and the local file name differ.
					if(value.equals("Advanced Auditing"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("Advanced Auditing (2015)");
						// The dialog is cancelable, so Back or a tap outside it closes the dialog
						// with no action.
						builder.setMessage("I want to -")
						.setCancelable(true)
						.setPositiveButton("Download", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								try
								{
									// Sets the url field so the Downloader started below gets this
									// subject's URL. Any exception from building the URL or
									// connecting is printed, and the click goes on.
									url = new URL("https://papers.example/2018/07/mcom-2_advanced_auditing-2015.pdf");
									URLConnection conn = url.openConnection();
									conn.connect();
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}

								// Returns false after showing its own offline toast, which leads
								// to the local-copy branch.
								if(checkInternetConenction())
								{	
									// material must match the file name in the existence checks in
									// both branches, because DownloadFile saves under this name
									// and AfterDownloadCompletes opens by it.
									String materialUrl = "https://papers.example/2018/07/mcom-2_advanced_auditing-2015.pdf";
									String material="mcom-2_advanced_auditing-2015.pdf";

									// The notification is only set up when the PDF is not yet on
									// external storage, checked before the download task is
									// queued.
									File f=new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_auditing-2015.pdf");
									boolean saved = f.exists();
									DownloadFile downloadFile = new DownloadFile();
									// Queued before AfterDownloadCompletes, so the saving task
									// finishes before the opening task runs.
									downloadFile.execute(materialUrl, material);
									if(!saved)
									{
										mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										mBuilder = new NotificationCompat.Builder(context);
										mBuilder.setContentTitle("Advanced Auditing (2015)").setSmallIcon(R.drawable.cloud_download);

										// Only the notification depends on saved. The file is
										// fetched and opened again even when a copy already
										// exists.
										new Downloader().execute(url);
									}

									AfterDownloadCompletes afterDownloadCompletes = new AfterDownloadCompletes();
									// Receives both strings but reads only the file name.
									afterDownloadCompletes.execute(materialUrl, material);

								}
								else
								{
									// Offline, this opens the copy saved by an earlier download.
									// This path and the one the download saves to must name the
									// same file. If no copy exists, nothing happens
									// beyond the toast.
									String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_auditing-2015.pdf";
									File file=new File(FilePath);

									if(file.exists())
									{
										// A file Uri for the saved copy, typed as a PDF so that
										// only PDF viewers are offered.
										Uri path = Uri.fromFile(file);
										Intent intent = new Intent(Intent.ACTION_VIEW);
										intent.setDataAndType(path, "application/pdf");

										try {
											// If no app handles application/pdf, startActivity
											// throws and the user sees a toast instead.
											startActivity(intent);
										} catch (ActivityNotFoundException e) {
											Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										}
									}
								}
							}	
						})
						.setNeutralButton("See Online", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								// Opens the remote PDF in any app that accepts its URL as a PDF.
								// Offline, the only feedback is the toast from
								// checkInternetConenction.
								String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_auditing-2015.pdf";
								File file=new File(FilePath);

								if(checkInternetConenction())
								{
									Uri path = Uri.parse("https://papers.example/2018/07/mcom-2_advanced_auditing-2015.pdf");
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(path, "application/pdf");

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
					else if(value.equals("Advanced Financial Management"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("Advanced Financial Management (2015)");
						builder.setMessage("I want to -")
						.setCancelable(true)
						.setPositiveButton("Download", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								try
								{
									// Same flow as the Advanced Auditing branch. The URL, file
									// name and title here all name the financial management paper.
									url = new URL("https://papers.example/2018/07/mcom-2_advanced_financial_management-2015.pdf");
									URLConnection conn = url.openConnection();
									conn.connect();
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}

								if(checkInternetConenction())
								{	
									String materialUrl = "https://papers.example/2018/07/mcom-2_advanced_financial_management-2015.pdf";
									String material="mcom-2_advanced_financial_management-2015.pdf";

									// Checked before DownloadFile is queued, because that task
									// creates the file; a later check could already see the new
									// empty file.
									File f=new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2015.pdf");
									boolean saved = f.exists();
									DownloadFile downloadFile = new DownloadFile();
									downloadFile.execute(materialUrl, material);
									if(!saved)
									{
										mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										mBuilder = new NotificationCompat.Builder(context);
										mBuilder.setContentTitle("Advanced Financial Management (2015)").setSmallIcon(R.drawable.cloud_download);

										// Starts the notification sequence: in-progress text from
										// onPreExecute, then completion text from onPostExecute.
										new Downloader().execute(url);
									}

									AfterDownloadCompletes afterDownloadCompletes = new AfterDownloadCompletes();
									// Runs only after DownloadFile and the Downloader, if one was
									// queued, have finished their background work.
									afterDownloadCompletes.execute(materialUrl, material);

								}
								else
								{
									// Opens the financial management copy that the Download branch
									// above saved under the same path.
									String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2015.pdf";
									File file=new File(FilePath);

									if(file.exists())
									{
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
						})
						.setNeutralButton("See Online", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_advanced_financial_management-2015.pdf";
								File file=new File(FilePath);

								if(checkInternetConenction())
								{
									// The remote URL here must stay the same as the one used by
									// the Download button above.
									Uri path = Uri.parse("https://papers.example/2018/07/mcom-2_advanced_financial_management-2015.pdf");
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(path, "application/pdf");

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
					else if(value.equals("Direct & Indirect Taxes"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("Direct & Indirect Taxes (2015)");
						builder.setMessage("I want to -")
						.setCancelable(true)
						.setPositiveButton("Download", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								try
								{
									// The URL, the material name and both file paths in this
									// branch must name the taxes paper consistently.
									url = new URL("https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2015.pdf");
									URLConnection conn = url.openConnection();
									conn.connect();
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}

								if(checkInternetConenction())
								{	
									String materialUrl = "https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2015.pdf";
									String material="mcom-2_direct_and_indirect_taxes-2015.pdf";

									File f=new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2015.pdf");
									boolean saved = f.exists();
									DownloadFile downloadFile = new DownloadFile();
									downloadFile.execute(materialUrl, material);
									if(!saved)
									{
										mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										mBuilder = new NotificationCompat.Builder(context);
										// The title is repeated here so the notification names the
										// same paper as the dialog.
										mBuilder.setContentTitle("Direct & Indirect Taxes (2015)").setSmallIcon(R.drawable.cloud_download);

										new Downloader().execute(url);
									}

									AfterDownloadCompletes afterDownloadCompletes = new AfterDownloadCompletes();
									afterDownloadCompletes.execute(materialUrl, material);

								}
								else
								{
									// Offline, the taxes paper opens only if an earlier download
									// left a copy at this path.
									String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2015.pdf";
									File file=new File(FilePath);

									if(file.exists())
									{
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
						})
						.setNeutralButton("See Online", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_direct_and_indirect_taxes-2015.pdf";
								File file=new File(FilePath);

								if(checkInternetConenction())
								{
									// Passes the remote URL to an external viewer; nothing is
									// saved locally on this path.
									Uri path = Uri.parse("https://papers.example/2018/07/mcom-2_direct_and_indirect_taxes-2015.pdf");
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(path, "application/pdf");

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
					else if(value.equals("International Marketing"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("International Marketing (2015)");
						builder.setMessage("I want to -")
						.setCancelable(true)
						.setPositiveButton("Download", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								try
								{
									// Same flow again, for the international marketing paper.
									url = new URL("https://papers.example/2018/07/mcom-2_international_marketing-2015.pdf");
									URLConnection conn = url.openConnection();
									conn.connect();
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}

								if(checkInternetConenction())
								{	
									String materialUrl = "https://papers.example/2018/07/mcom-2_international_marketing-2015.pdf";
									String material="mcom-2_international_marketing-2015.pdf";

									File f=new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_international_marketing-2015.pdf");
									boolean saved = f.exists();
									DownloadFile downloadFile = new DownloadFile();
									downloadFile.execute(materialUrl, material);
									if(!saved)
									{
										mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										mBuilder = new NotificationCompat.Builder(context);
										// This builder is copied by the Downloader constructed on
										// the next line, before any later click can replace
										// mBuilder.
										mBuilder.setContentTitle("International Marketing (2015)").setSmallIcon(R.drawable.cloud_download);

										new Downloader().execute(url);
									}

									AfterDownloadCompletes afterDownloadCompletes = new AfterDownloadCompletes();
									afterDownloadCompletes.execute(materialUrl, material);

								}
								else
								{
									// Offline, this opens the international marketing copy saved
									// earlier, if it exists.
									String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_international_marketing-2015.pdf";
									File file=new File(FilePath);

									if(file.exists())
									{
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
						})
						.setNeutralButton("See Online", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_international_marketing-2015.pdf";
								File file=new File(FilePath);

								if(checkInternetConenction())
								{
									Uri path = Uri.parse("https://papers.example/2018/07/mcom-2_international_marketing-2015.pdf");
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(path, "application/pdf");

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
					else if(value.equals("Organizational Behaviour"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("Organizational Behaviour (2015)");
						builder.setMessage("I want to -")
						.setCancelable(true)
						.setPositiveButton("Download", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								try
								{
									// Same flow again, for the organizational behaviour paper.
									url = new URL("https://papers.example/2018/07/mcom-2_organizational_behaviour-2015.pdf");
									URLConnection conn = url.openConnection();
									conn.connect();
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}

								if(checkInternetConenction())
								{	
									String materialUrl = "https://papers.example/2018/07/mcom-2_organizational_behaviour-2015.pdf";
									String material="mcom-2_organizational_behaviour-2015.pdf";

									// Existence is tested before the tasks are queued, so the
									// result reflects only earlier downloads.
									File f=new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2015.pdf");
									boolean saved = f.exists();
									DownloadFile downloadFile = new DownloadFile();
									downloadFile.execute(materialUrl, material);
									if(!saved)
									{
										mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										mBuilder = new NotificationCompat.Builder(context);
										mBuilder.setContentTitle("Organizational Behaviour (2015)").setSmallIcon(R.drawable.cloud_download);

										new Downloader().execute(url);
									}

									AfterDownloadCompletes afterDownloadCompletes = new AfterDownloadCompletes();
									afterDownloadCompletes.execute(materialUrl, material);

								}
								else
								{
									// Offline, this opens the organizational behaviour copy saved
									// earlier, if it exists.
									String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2015.pdf";
									File file=new File(FilePath);

									if(file.exists())
									{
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
						})
						.setNeutralButton("See Online", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_organizational_behaviour-2015.pdf";
								File file=new File(FilePath);

								if(checkInternetConenction())
								{
									Uri path = Uri.parse("https://papers.example/2018/07/mcom-2_organizational_behaviour-2015.pdf");
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(path, "application/pdf");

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
					else if(value.equals("Research Methodology"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("Research Methodology (2015)");
						builder.setMessage("I want to -")
						.setCancelable(true)
						.setPositiveButton("Download", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								try
								{
									// Same flow again, for the research methodology paper.
									url = new URL("https://papers.example/2018/07/mcom-2_research_methodology-2015.pdf");
									URLConnection conn = url.openConnection();
									conn.connect();
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}

								if(checkInternetConenction())
								{	
									String materialUrl = "https://papers.example/2018/07/mcom-2_research_methodology-2015.pdf";
									String material="mcom-2_research_methodology-2015.pdf";

									File f=new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_research_methodology-2015.pdf");
									// The last subject uses the same path pattern as the others:
									// the app folder plus the material name.
									boolean saved = f.exists();
									DownloadFile downloadFile = new DownloadFile();
									downloadFile.execute(materialUrl, material);
									if(!saved)
									{
										mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										mBuilder = new NotificationCompat.Builder(context);
										mBuilder.setContentTitle("Research Methodology (2015)").setSmallIcon(R.drawable.cloud_download);

										new Downloader().execute(url);
									}

									AfterDownloadCompletes afterDownloadCompletes = new AfterDownloadCompletes();
									afterDownloadCompletes.execute(materialUrl, material);

								}
								else
								{
									// Offline, this opens the research methodology copy saved
									// earlier, if it exists.
									String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_research_methodology-2015.pdf";
									File file=new File(FilePath);

									if(file.exists())
									{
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
						})
						.setNeutralButton("See Online", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/mcom-2_research_methodology-2015.pdf";
								File file=new File(FilePath);

								if(checkInternetConenction())
								{
									Uri path = Uri.parse("https://papers.example/2018/07/mcom-2_research_methodology-2015.pdf");
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(path, "application/pdf");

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
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Returns true only when there is an active network and it is connected. Otherwise it shows an
	 * offline toast and returns false, and each caller relies on that toast as its only offline
	 * feedback.
	 */
	private boolean checkInternetConenction() 
	{
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and the test below
		// treats that as offline.
		NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) 
			return true;
		else 
		{
			Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * Takes the URL and then the file name. It creates the app folder on external storage if
	 * needed, creates the file inside it, and hands both to FileDownloader.
	 */
	private class DownloadFile extends AsyncTask<String, Void, Void> 
	{
		@Override
		protected Void doInBackground(String... strings) 
		{
			String fileUrl = strings[0];
			String fileName = strings[1];
			String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
			File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
			if(!folder.exists())
			{
				// mkdir creates only this one level, so the external storage root must already
				// exist.
				folder.mkdir();
			}
			File pdfFile = new File(folder, fileName);

			try{
				// createNewFile leaves an existing file as it is. An IOException is printed, and
				// FileDownloader is still called.
				pdfFile.createNewFile();
			}catch (IOException e) {
				e.printStackTrace();
			}
			FileDownloader.downloadFile(fileUrl, pdfFile);
			// Returns no result; the next queued task checks for the file itself.
			return null;
		}
	} 

	/**
	 * Runs after DownloadFile in the serial queue and opens the named file from the app folder in
	 * a PDF viewer if it exists. strings[0] is not read.
	 */
	private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> 
	{
		@Override
		protected Void doInBackground(String... strings) 
		{
			// Only the file name is needed to rebuild the save path.
			String fileName = strings[1];
			// Must be the same folder DownloadFile writes to.
			String FilePath = Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName;
			File file=new File(FilePath);

			// If the file is missing, the task ends with nothing shown.
			if(file.exists())
			{
				Uri path = Uri.fromFile(file);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "application/pdf");
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				try {
					startActivity(intent);
				} catch(ActivityNotFoundException e) {
					// A toast must be shown from a thread with a Looper, so the message is posted
					// to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), 
									"No Application available to view PDF", 
									Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
			return null;
		}
	} 
	/**
	 * Drives only the notification. Its background work is a two-second wait, and on the serial
	 * queue that wait starts after DownloadFile finishes, so "Download complete" appears about two
	 * seconds after the save.
	 */
	private class Downloader extends AsyncTask<URL, Integer, Integer> 
	{
		// This download's own builder: a later Download click replaces mBuilder, not this.
		private final NotificationCompat.Builder builder = mBuilder;

		@Override
		protected void onPreExecute() {   
			super.onPreExecute();
			// Runs on the UI thread as soon as execute is called, before earlier queued tasks
			// finish, so the in-progress text shows at once.
			builder.setContentText("Your file is being downloaded...");
			mNotifyManager.notify(id, builder.build());
		}
		@Override
		protected void onProgressUpdate(Integer... progress) {
			mNotifyManager.notify(id, builder.build());
			// The progress bar is on a scale of 100.
			builder.setProgress(100, progress[0], false);
			super.onProgressUpdate(progress);
		}   
		@Override
		protected Integer doInBackground(URL... params) 
		{
			try 
			{
				// This wait is all the background work; params is not read.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				// An interruption is logged, and the task still completes with a null result.
				Log.d("TAG", "sleep failure");
			}
			return null;            
		}

		@Override
		protected void onPostExecute(Integer result) {

			super.onPostExecute(result);

			// Swaps the text and icon on the same builder, so the title set by the click handler
			// is kept.
			builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
			// A max and progress of zero with indeterminate set to false removes the bar from the
			// notification.
			builder.setProgress(0, 0, false);
			// Uses the same id as onPreExecute, so this replaces the in-progress notification.
			mNotifyManager.notify(id, builder.build());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		if (item.getItemId() == android.R.id.home) 
		{
			// Up-navigation returns to SYMCom, clearing this activity off the back stack.
			// super still handles the item.
			Intent backIntent = new Intent(getBaseContext(), SYMCom.class);
			// CLEAR_TOP removes any activities above an existing SYMCom instance in the task.
			backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(backIntent);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override 
	public void onPause() 
	{ 
		// Pauses the banner before the activity itself pauses.
		if (mAdView != null) 
		{
			mAdView.pause(); 
		}
		super.onPause(); 
	}

	@Override 
	public void onResume() 
	{ 
		// The activity resumes first, then the banner.
		super.onResume();

		if (mAdView != null)
		{ 
			mAdView.resume(); 
		}
	}

	@Override 
	public void onDestroy() 
	{ 
		// Releases the banner's resources before the activity is destroyed.
		if (mAdView != null)
		{ 
			mAdView.destroy(); 
		}
		super.onDestroy(); 
	} 
}
