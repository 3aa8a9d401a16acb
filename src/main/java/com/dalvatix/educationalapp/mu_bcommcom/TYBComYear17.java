/*
 * Shows a list of thirteen subject papers and, for the tapped one, a dialog that either saves the
 * PDF into a folder on external storage and opens it, or hands the remote PDF to a viewer app. On
 * Download with a network, the click handler first records whether the file is already saved, then
 * queues DownloadFile to fetch it. For a file not yet saved it also posts a notification through
 * Downloader, and last it queues AfterDownloadCompletes to launch a viewer on the saved path.
 * Because all three tasks use AsyncTask.execute on the default serial executor, their background
 * work runs one after another in that order. Without a network, checkInternetConenction shows an
 * offline toast and an earlier saved copy is opened if present. Each Download click writes the
 * fields url, mNotifyManager and mBuilder, and the Downloader created in the same click reads
 * them; the banner ad follows the activity's pause, resume and destroy.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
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

public class TYBComYear17 extends AppCompatActivity {

	/**
	 * Notification id used by every Downloader, so a new download's notification replaces the
	 * previous one instead of adding another. Inside onItemClick and onOptionsItemSelected a
	 * parameter or local named id shadows this field, but Downloader, an inner class, reads this
	 * field.
	 */
	int id = 1;
	/**
	 * Written by each Download click before its tasks are queued, and passed to the Downloader
	 * started from that same click; the next Download click overwrites it.
	 */
	URL url;
	/**
	 * Banner ad found in onCreate; the lifecycle overrides below check it for null before pausing,
	 * resuming or destroying it.
	 */
	private AdView mAdView;
	/**
	 * Assigned only on the Download path for a file not yet saved, and read by Downloader's
	 * callbacks; it stays null until the first such click.
	 */
	private NotificationManager mNotifyManager;
	/**
	 * Builder for the notification being prepared; Downloader copies this reference when it is
	 * constructed, so title and icon must be set before new Downloader() runs.
	 */
	private NotificationCompat.Builder mBuilder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The paper layout must contain both adView and listViewPaper, which are looked up below;
		// findViewById returns null for a missing id.
		setContentView(R.layout.paper);	

		// getSupportActionBar returns null when the theme provides no action bar; the calls below
		// assume one is present.
		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle("MU - B.Com & M.Com");
		actionBar.setSubtitle("B.Com -> TY B.Com -> 2017 -> Subjects");
		// Taps on the arrow arrive in onOptionsItemSelected with the id android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);	

		mAdView = findViewById(R.id.adView);
		// A default request with no extra targeting; loadAd starts loading in the background and
		// the view fills in when the ad arrives.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Any exception while building the list is printed and onCreate still returns normally,
		// leaving the ad but possibly no working list.
		try {
			final ListView lv=findViewById(R.id.listViewPaper);
			// Shown in this order. Each entry must equal, character for character, one of the
			// strings tested in onItemClick, since equals is case-sensitive; an entry with no
			// matching branch does nothing when tapped.
			String values[] = { "Business Economics", "Cost Accounting Introduction & Basic Concepts", "Direct & Indirect Taxation", "Entrepreneurship & MSSI", "Export Marketing", "Financial Accounting & Auditing", "Financial Management - II", "Introduction to Management Accounting & Introduction to Auditing", "Management & Organizational Development", "Marketing & Human Resource Management", "Marketing Management", "Marketing Research", "Psychology of Human Behaviour at Work" };

			// simple_list_item_1 makes every row a single TextView, which onItemClick relies on
			// when it casts the clicked view.
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String> 
				(this,android.R.layout.simple_list_item_1,values);

			lv.setAdapter(arrayAdapter);
			// Captured so the anonymous listeners below can pass the activity, not the listener
			// object, to AlertDialog.Builder and NotificationCompat.Builder.
			final Context context=this;

			lv.setOnItemClickListener
				(new AdapterView.OnItemClickListener() 
				 {

					 // Chooses the subject by the row's displayed text rather than by position, so
					 // reordering values needs no change here, but renaming an entry needs its
					 // equals string changed too; position and id are not read.
					 public void onItemClick(AdapterView<?> parent, View view,
											 int position, long id)
					 {

						 // The cast holds only while rows come from simple_list_item_1; this runs
						 // at click time, outside the try block in onCreate, so a
						 // ClassCastException here would not be caught by it.
						 String item=((TextView) view).getText().toString();
						 // The twelve branches below follow this same pattern with only the title,
						 // URL and file name changed, so a change to the flow has to be made in
						 // all thirteen.
						 if(item.equals("Business Economics"))
						 {
							 // A fresh dialog is built on every tap; nothing is kept between taps.
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Business Economics (2017)");
							 // The two buttons complete this prompt: the positive one downloads
							 // and the neutral one views online; there is no negative button.
							 ald.setMessage("I want to -");
							 // Back or a tap outside closes the dialog without any download or
							 // viewing.
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   // Runs on the main thread. The existence check comes
													   // before DownloadFile is queued because DownloadFile
													   // creates the file, and AfterDownloadCompletes is
													   // queued last so the serial executor runs it after
													   // the fetch.
													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // Any exception from parsing the URL or connecting
															   // is caught and printed, and the handler carries on
															   // to the connectivity check whatever the outcome;
															   // the url field set here is what Downloader receives
															   // below.
															   url = new URL("https://docs.example/2018/07/tybcom_business_economics-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   // Returns false, after showing the offline toast
														   // itself, when there is no active connected network.
														   if (checkInternetConenction()) {
															   // The same folder and file name DownloadFile writes
															   // to, here <external storage>/MU - B.Com &
															   // M.Com/tybcom_business_economics-20171.pdf.
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_business_economics-20171.pdf");
															   // Read before DownloadFile is queued: once that
															   // task's createNewFile runs, the file exists, and a
															   // later check could find it present even for a first
															   // download.
															   boolean saved = file.exists();
															   // Queued whether or not the file is saved, so
															   // FileDownloader.downloadFile is called again for an
															   // existing copy. Arguments are the URL first and the
															   // bare file name second, matching strings[0] and
															   // strings[1] in DownloadFile.
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_business_economics-20171.pdf", "tybcom_business_economics-20171.pdf");
															   // Only a first-time download gets a notification; a
															   // repeat download opens the viewer without one.
															   if(!saved){
																   // Must be set before Downloader is executed, because
																   // Downloader's onPreExecute runs at once inside
																   // execute on this thread and calls notify on it.
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   // Only the title and small icon are set here;
																   // Downloader adds the content text and later the
																   // completion icon.
																   mBuilder.setContentTitle("Business Economics (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // On the serial executor its two-second wait starts
																   // only after DownloadFile has finished, so the
																   // complete notification comes after the fetch; its
																   // onPreExecute notification appears immediately.
																   new Downloader().execute(url);
															   }
															   // Queued last, so it opens the file only after the
															   // earlier tasks have run; for a new file that
															   // includes Downloader's two-second wait.
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_business_economics-20171.pdf", "tybcom_business_economics-20171.pdf");
														   } else {
															   // In the offline path the toast has already been
															   // shown by checkInternetConenction. A copy saved
															   // earlier is opened; if none exists, nothing else
															   // happens. This path and the one used when
															   // saving must lead to the same folder name, "MU -
															   // B.Com & M.Com".
															   File pdfFile1 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_business_economics-20171.pdf");
															   if (pdfFile1.exists()) {

																   Uri path = Uri.fromFile(pdfFile1);
																   Intent objIntent = new Intent(Intent.ACTION_VIEW);
																   // The explicit MIME type lets the system choose an
																   // app registered for PDFs instead of inferring a
																   // type from the file URI.
																   objIntent.setDataAndType(path, "application/pdf");
																   try {
																   	// Throws ActivityNotFoundException when no installed
																   	// app handles application/pdf, which the catch turns
																   	// into a toast.
																   	startActivity(objIntent);
																   } catch (ActivityNotFoundException e) {
																   	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
																   }
															   }
														   }

													   }
												   });
							 // Uses only the network: the saved copy, the url field and the
							 // notification are left untouched.
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile1 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_business_economics-20171.pdf");
									 // When offline only the toast from checkInternetConenction
									 // appears and the dialog has already closed.
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 // The remote address is handed to whichever app handles
										 // ACTION_VIEW for application/pdf; that app does the
										 // fetching.
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_business_economics-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 // create builds the dialog from the settings above and show displays
							 // it; it stays until a button or a cancel closes it.
							 ald.create().show();

						 }
						 else if(item.equals("Cost Accounting Introduction & Basic Concepts"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 // Titles are written out separately from the list strings, so
							 // renaming a subject means changing its values entry, the equals
							 // test, this dialog title and the notification title together.
							 ald.setTitle("Cost Accounting Introduction & Basic Concepts (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // Overwrites the url stored by any earlier Download
															   // click; a Downloader already queued keeps the URL
															   // it was given as its execute argument.
															   url = new URL("https://docs.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf");
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf", "tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Cost Accounting Introduction & Basic Concepts (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf", "tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf");
														   } else {
															   // Reached only after checkInternetConenction
															   // returned false; the file looked up is the one
															   // DownloadFile fills when a network is available.
															   File pdfFile8 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf");
															   if (pdfFile8.exists()) {

																   Uri path = Uri.fromFile(pdfFile8);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile8 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 // Even when a saved copy exists, this button still needs
										 // a network and opens the remote file.
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_cost_accounting_introduction_and_basic_concepts-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Direct & Indirect Taxation"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Direct & Indirect Taxation (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // Same address as the DownloadFile and See Online
															   // calls for this subject; keeping the three
															   // identical keeps the notification, the saved file
															   // and the online view about the same paper.
															   url = new URL("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_direct_and_indirect_taxation-20171.pdf");
															   boolean saved = file.exists();
															   // The task writes into <external storage>/MU - B.Com
															   // &
															   // M.Com/tybcom_direct_and_indirect_taxation-20171.pdf,
															   // creating the folder and the empty file first if
															   // needed.
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20171.pdf", "tybcom_direct_and_indirect_taxation-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Direct & Indirect Taxation (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // If another new download was started and its
																   // Downloader has not finished, this one's
																   // onPreExecute repaints the same notification id,
																   // and each Downloader later posts its own title as
																   // complete.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20171.pdf", "tybcom_direct_and_indirect_taxation-20171.pdf");
														   } else {
															   // The path is built with string concatenation here
															   // and with new File(folder, name) in DownloadFile;
															   // both give the same folder only while the folder
															   // name string stays the same in every place.
															   File pdfFile3 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_direct_and_indirect_taxation-20171.pdf");
															   if (pdfFile3.exists()) {

																   Uri path = Uri.fromFile(pdfFile3);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile3 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_direct_and_indirect_taxation-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_direct_and_indirect_taxation-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Entrepreneurship & MSSI"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 // Each dialog title is the list text followed by a year suffix; the
							 // equals test above uses the text without it.
							 ald.setTitle("Entrepreneurship & MSSI (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   url = new URL("https://docs.example/2018/07/tybcom_entrepreneurship_and_mssi-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   // For this subject the file is
															   // tybcom_entrepreneurship_and_mssi-20171.pdf inside
															   // the shared folder; every subject writes a distinct
															   // file name, so saved papers do not overwrite each
															   // other.
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_entrepreneurship_and_mssi-20171.pdf");
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_entrepreneurship_and_mssi-20171.pdf", "tybcom_entrepreneurship_and_mssi-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Entrepreneurship & MSSI (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // Receives the URL built in this click; its
																   // doInBackground only waits and does not fetch this
																   // address.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_entrepreneurship_and_mssi-20171.pdf", "tybcom_entrepreneurship_and_mssi-20171.pdf");
														   } else {
															   // Offline opening depends on an earlier online
															   // Download of this subject having left the file in
															   // place.
															   File pdfFile4 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_entrepreneurship_and_mssi-20171.pdf");
															   if (pdfFile4.exists()) {

																   Uri path = Uri.fromFile(pdfFile4);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile4 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_entrepreneurship_and_mssi-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 // Needs a network only for the check; the viewer app
										 // decides how to load the remote document.
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_entrepreneurship_and_mssi-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Export Marketing"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Export Marketing (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // The connect call is wrapped in its own try block,
															   // so a failure here never stops the connectivity
															   // check or the download steps that follow.
															   url = new URL("https://docs.example/2018/07/tybcom_export_marketing-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_export_marketing-20171.pdf");
															   // exists checks only for presence; a file left empty
															   // by an earlier createNewFile still counts as saved
															   // and gets no notification.
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_export_marketing-20171.pdf", "tybcom_export_marketing-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Export Marketing (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // A new Downloader each time: AsyncTask instances
																   // can be executed only once, so reusing one would
																   // throw IllegalStateException.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_export_marketing-20171.pdf", "tybcom_export_marketing-20171.pdf");
														   } else {
															   // Opened through a file URI with the PDF MIME type,
															   // the same way AfterDownloadCompletes opens a
															   // freshly fetched file.
															   File pdfFile5 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_export_marketing-20171.pdf");
															   if (pdfFile5.exists()) {

																   Uri path = Uri.fromFile(pdfFile5);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile5 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_export_marketing-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 // Remote file for this subject; the saved copy, if any,
										 // is not consulted.
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_export_marketing-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Financial Accounting & Auditing"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Financial Accounting & Auditing (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // Set on the main thread before any task starts, so
															   // the value is in place when the Downloader below is
															   // executed with it.
															   url = new URL("https://docs.example/2018/07/tybcom_financial_accounting_and_auditing-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_financial_accounting_and_auditing-20171.pdf");
															   boolean saved = file.exists();
															   // Queued ahead of the Downloader and
															   // AfterDownloadCompletes below, which is what lets
															   // the serial executor finish the fetch before the
															   // viewer launches.
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_financial_accounting_and_auditing-20171.pdf", "tybcom_financial_accounting_and_auditing-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Financial Accounting & Auditing (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // The notification only tracks the two-second wait
																   // in Downloader; it does not read download progress
																   // from DownloadFile.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_financial_accounting_and_auditing-20171.pdf", "tybcom_financial_accounting_and_auditing-20171.pdf");
														   } else {
															   // Example path for this branch: <external
															   // storage>/MU - B.Com &
															   // M.Com/tybcom_financial_accounting_and_auditing-20171.pdf.
															   File pdfFile6 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_accounting_and_auditing-20171.pdf");
															   if (pdfFile6.exists()) {

																   Uri path = Uri.fromFile(pdfFile6);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile6 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_accounting_and_auditing-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_financial_accounting_and_auditing-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Financial Management - II"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 // The dialog title and the notification title for this subject are
							 // the same string, so a user sees one name in both places.
							 ald.setTitle("Financial Management - II (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   url = new URL("https://docs.example/2018/07/tybcom_financial_management-ii-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   // Built before DownloadFile is queued; file is used
															   // only for the exists check on the next line.
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_financial_management-ii-20171.pdf");
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_financial_management-ii-20171.pdf", "tybcom_financial_management-ii-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Financial Management - II (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // mNotifyManager and mBuilder were just reassigned,
																   // so this Downloader picks up this subject's
																   // builder; Downloader's own field keeps it even if
																   // another click reassigns mBuilder.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_financial_management-ii-20171.pdf", "tybcom_financial_management-ii-20171.pdf");
														   } else {
															   // Reached only when offline; nothing is fetched, and
															   // the viewer opens whatever copy an earlier download
															   // saved.
															   File pdfFile7 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_management-ii-20171.pdf");
															   if (pdfFile7.exists()) {

																   Uri path = Uri.fromFile(pdfFile7);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile7 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_financial_management-ii-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_financial_management-ii-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Introduction to Management Accounting & Introduction to Auditing"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 // The longest subject title; dialog and notification layouts decide
							 // how it is truncated.
							 ald.setTitle("Introduction to Management Accounting & Introduction to Auditing (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // The longest URL and file name in the list; both
															   // still have to appear identically in the
															   // DownloadFile, AfterDownloadCompletes and See
															   // Online calls of this branch.
															   url = new URL("https://docs.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf");
															   // Like every branch, saved decides only whether the
															   // notification is shown; the download and the viewer
															   // launch happen either way.
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf", "tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Introduction to Management Accounting & Introduction to Auditing (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf", "tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf");
														   } else {
															   // The same folder string appears in every branch;
															   // changing it in one place alone would make saved
															   // files from other places unreachable.
															   File pdfFile9 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf");
															   if (pdfFile9.exists()) {

																   Uri path = Uri.fromFile(pdfFile9);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile9 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_introduction_to_management_accounting_and_introduction_to_auditing-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Management & Organizational Development"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 // Each dialog is tied to the subject chosen by the equals test, so
							 // the listeners inside capture no per-row state beyond their string
							 // literals.
							 ald.setTitle("Management & Organizational Development (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   url = new URL("https://docs.example/2018/07/tybcom_management_and_organizational_development-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_management_and_organizational_development-20171.pdf");
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_management_and_organizational_development-20171.pdf", "tybcom_management_and_organizational_development-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Management & Organizational Development (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // Executed after mBuilder gets its title, because
																   // Downloader copies the builder reference when it is
																   // constructed here.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_management_and_organizational_development-20171.pdf", "tybcom_management_and_organizational_development-20171.pdf");
														   } else {
															   // With no network and no saved file, tapping
															   // Download shows only the offline toast.
															   File pdfFile10 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_and_organizational_development-20171.pdf");
															   if (pdfFile10.exists()) {

																   Uri path = Uri.fromFile(pdfFile10);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile10 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_management_and_organizational_development-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_management_and_organizational_development-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Marketing & Human Resource Management"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Marketing & Human Resource Management (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // Stored in the shared field; Downloader is the only
															   // task that receives it, while DownloadFile and
															   // AfterDownloadCompletes take string arguments.
															   url = new URL("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_marketing_and_human_resource_management-20171.pdf");
															   boolean saved = file.exists();
															   // Fetch happens on the serial executor's background
															   // thread, so this handler returns at once and the
															   // dialog closes without waiting.
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20171.pdf", "tybcom_marketing_and_human_resource_management-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Marketing & Human Resource Management (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // Posts the notification under the shared id, so it
																   // replaces any earlier download notification still
																   // on screen.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20171.pdf", "tybcom_marketing_and_human_resource_management-20171.pdf");
														   } else {
															   // The offline branch never writes to the file; it
															   // only checks for it and opens it.
															   File pdfFile11 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_and_human_resource_management-20171.pdf");
															   if (pdfFile11.exists()) {

																   Uri path = Uri.fromFile(pdfFile11);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile11 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_and_human_resource_management-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_marketing_and_human_resource_management-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Marketing Management"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Marketing Management (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // Like every branch, the URL ends with the same file
															   // name later passed to DownloadFile and
															   // AfterDownloadCompletes.
															   url = new URL("https://docs.example/2018/07/tybcom_marketing_management-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_marketing_management-20171.pdf");
															   boolean saved = file.exists();
															   // For an existing file this still queues the fetch,
															   // and the viewer opens only after that fetch call
															   // returns.
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_marketing_management-20171.pdf", "tybcom_marketing_management-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Marketing Management (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   new Downloader().execute(url);
															   }
															   // AfterDownloadCompletes reads only the second
															   // argument; the URL passed first is ignored by it.
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_marketing_management-20171.pdf", "tybcom_marketing_management-20171.pdf");
														   } else {
															   // Offline view path: <external storage>/MU - B.Com &
															   // M.Com/tybcom_marketing_management-20171.pdf.
															   File pdfFile12 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_management-20171.pdf");
															   if (pdfFile12.exists()) {

																   Uri path = Uri.fromFile(pdfFile12);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile12 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_management-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_marketing_management-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Marketing Research"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 ald.setTitle("Marketing Research (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   // The order of steps in this handler matches every
															   // other branch: set url, try to connect, check
															   // connectivity, record saved, queue the fetch, maybe
															   // notify, then open.
															   url = new URL("https://docs.example/2018/07/tybcom_marketing_research-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_marketing_research-20171.pdf");
															   boolean saved = file.exists();
															   // Queued even when the file is already saved, so the
															   // download is never skipped while online.
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_marketing_research-20171.pdf", "tybcom_marketing_research-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Marketing Research (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   new Downloader().execute(url);
															   }
															   // For a file already saved, no Downloader is queued,
															   // so the viewer opens right after the fetch finishes
															   // instead of after an extra two-second wait.
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_marketing_research-20171.pdf", "tybcom_marketing_research-20171.pdf");
														   } else {
															   // This file name is the example traced in the
															   // AfterDownloadCompletes comment.
															   File pdfFile13 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_research-20171.pdf");
															   if (pdfFile13.exists()) {

																   Uri path = Uri.fromFile(pdfFile13);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile13 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_marketing_research-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_marketing_research-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }
						 else if(item.equals("Psychology of Human Behaviour at Work"))
						 {
							 AlertDialog.Builder ald = new AlertDialog.Builder(context);
							 // Last branch; a list entry matching none of the thirteen tests falls
							 // through without showing any dialog.
							 ald.setTitle("Psychology of Human Behaviour at Work (2017)");
							 ald.setMessage("I want to -");
							 ald.setCancelable(true);
							 ald.setPositiveButton("Download",
												   new DialogInterface.OnClickListener() {

													   public void onClick(DialogInterface dialogInterface, int i) {
														   try {
															   url = new URL("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20171.pdf");
															   url.openConnection().connect();
														   }catch (Exception e){e.printStackTrace();}
														   if (checkInternetConenction()) {
															   File file=new File(Environment.getExternalStorageDirectory()+"/MU - B.Com & M.Com/"+"tybcom_psychology_of_human_behaviour_at_work-20171.pdf");
															   boolean saved = file.exists();
															   new DownloadFile().execute("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20171.pdf", "tybcom_psychology_of_human_behaviour_at_work-20171.pdf");
															   if(!saved){
																   mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
																   mBuilder = new NotificationCompat.Builder(context);
																   mBuilder.setContentTitle("Psychology of Human Behaviour at Work (2017)")
																	   .setSmallIcon(R.drawable.cloud_download);
																   // Same order as every branch: builder fields first,
																   // then execute, because onPreExecute reads them
																   // immediately.
																   new Downloader().execute(url);
															   }
															   new AfterDownloadCompletes().execute("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20171.pdf", "tybcom_psychology_of_human_behaviour_at_work-20171.pdf");
														   } else {
															   // Same lookup as the online path uses, so a file
															   // saved while online is found here while offline.
															   File pdfFile14 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_psychology_of_human_behaviour_at_work-20171.pdf");
															   if (pdfFile14.exists()) {

																   Uri path = Uri.fromFile(pdfFile14);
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
							 ald.setNeutralButton("See Online", new DialogInterface.OnClickListener() {
								 @Override
								 public void onClick(DialogInterface dialogInterface, int i) {
									 File pdfFile14 = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + "tybcom_psychology_of_human_behaviour_at_work-20171.pdf");
									 if (checkInternetConenction()) {
										 Intent intent = new Intent(Intent.ACTION_VIEW);
										 // Remote file for this subject handed to the viewer; the
										 // local copy is not checked.
										 intent.setDataAndType(Uri.parse("https://docs.example/2018/07/tybcom_psychology_of_human_behaviour_at_work-20171.pdf"), "application/pdf");
										 try {
										 	startActivity(intent);
										 } catch (ActivityNotFoundException e) {
										 	Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
										 }
									 }
								 }
							 });
							 ald.create().show();

						 }

					 }
				 });


		} catch (Exception e) {
			// Only setup failures inside onCreate reach this catch; errors inside the click
			// listeners happen later and are not caught here.
			e.printStackTrace();
		}
	}


	/**
	 * Creates the save folder and the target file, then passes the URL and the file to
	 * FileDownloader.downloadFile on a background thread. It takes two strings, URL first and file
	 * name second, and has no UI callbacks; errors creating the file are only printed.
	 */
	private class DownloadFile extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... strings) {
			// Expects exactly these two arguments; a call with fewer throws
			// ArrayIndexOutOfBoundsException on the background thread.
			String fileUrl = strings[0];
			String fileName = strings[1];
			String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
			// Must match the folder name in the paths built in onCreate and
			// AfterDownloadCompletes, or saved files would not be found when opened.
			File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
			if (!folder.exists()) {
				// mkdir creates only the last directory level and its result is not checked; if it
				// fails, createNewFile below throws IOException, which is printed.
				folder.mkdir();
			}
			File pdfFile = new File(folder, fileName);
			try {
				// Returns false without an error when the file already exists, so a repeat
				// download goes into the existing file.
				pdfFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Called even when creating the file failed; the task produces no result, so
			// doInBackground returns null.
			FileDownloader.downloadFile(fileUrl, pdfFile);
			return null;
		}
	}

	/**
	 * Opens the saved PDF. Only strings[1] is read, and the path is built from external storage
	 * plus the folder name DownloadFile uses. For example,
	 * "tybcom_marketing_research-20171.pdf" gives "<external storage>/MU - B.Com &
	 * M.Com/tybcom_marketing_research-20171.pdf".
	 */
	private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {
		/**
		 * Runs on a background thread, and because all three tasks use execute, it starts only
		 * after the DownloadFile and any Downloader queued before it have finished.
		 */
		@Override
		protected Void doInBackground(String... strings) {
			String fileName = strings[1];
			// No existence check here: the viewer is started with this path whether or not the
			// fetch produced a file.
			File pdfFile = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
			try {
				Uri path = Uri.fromFile(pdfFile);
				Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
				pdfIntent.setDataAndType(path, "application/pdf");
				// With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
				// activities above it are removed instead of a new copy being stacked.
				pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Called from the background thread; a device with no PDF viewer makes this throw
				// ActivityNotFoundException.
				startActivity(pdfIntent);
			}
			catch(ActivityNotFoundException e) {
				// A Toast needs a thread with a Looper, so the message is posted to the main
				// thread rather than shown from doInBackground.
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
	 * Drives the download notification: onPreExecute posts the in-progress text, doInBackground
	 * waits two seconds, and onPostExecute swaps in the completion text and icon. Its callbacks
	 * other than doInBackground run on the main thread, so they can update the notification
	 * directly.
	 */
	private class Downloader extends AsyncTask<URL, Integer, Integer>{
		// This download's own builder: a later Download click replaces mBuilder, not this.
		private final NotificationCompat.Builder builder = mBuilder;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// onPreExecute runs synchronously inside execute on the calling thread, so the click
			// handler must have set mNotifyManager and mBuilder before calling execute.
			builder.setContentText("Your file is being downloaded...");
			// Posting with an id already in use replaces that notification in place.
			mNotifyManager.notify(id, builder.build());

		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			mNotifyManager.notify(id, builder.build());
			// Sets the progress indicator completion percentage
			builder.setProgress(100, values[0], false);
			super.onProgressUpdate(values);
		}

		@Override
		protected Integer doInBackground(URL ... params) {
			try {
				// The only background work is this two-second sleep; an interruption is logged
				// under the tag TAG and the task still completes normally.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				Log.d("TAG", "sleep failure");
			}
			// Returns null, and onPostExecute receives that null without reading it.
			return null;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			super.onPostExecute(integer);
			// Changes text and icon on the same builder, so the title set by the click handler
			// stays.
			builder.setContentText("Download complete").setSmallIcon(R.drawable.download_complete);
			// Removes the progress bar
			builder.setProgress(0, 0, false);
			// Same id as in onPreExecute, so this replaces the in-progress notification rather
			// than adding a second one.
			mNotifyManager.notify(id, builder.build());
		}
	}

	/**
	 * Reports whether the active network exists and is connected, and on false shows the offline
	 * toast itself so callers need not. getActiveNetworkInfo returns null with no active network,
	 * which the null test handles; it must run on the main thread because of the Toast, as every
	 * caller here does.
	 */
	private boolean checkInternetConenction() {
		// get Connectivity Manager object to check connection
		ConnectivityManager connec =
			(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Check for network connections
		if (connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isConnected()) {
			return true;

		} else {
			// The only offline message users see on either button; callers show nothing further.
			Toast.makeText(getApplicationContext(), "SORRY! You are offline...", Toast.LENGTH_SHORT).show();
			return false;
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This local id shadows the notification id field within this method.
		int id=item.getItemId();
		if(id == android.R.id.home){
			// The up arrow is enabled in onCreate. Tapping it returns to TYBCom explicitly,
			// clearing this screen off the back stack, and the base class result is still
			// returned below.
			Intent back = new Intent(getBaseContext(), TYBCom.class);
			// If no TYBCom instance is already in the task, a new one is started on top instead.
			back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(back);
		}

		// Other items, and home after starting TYBCom, fall through to the base class for its
		// default result.
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onPause(){
		// Ad work is paused before super.onPause and resumed only after super.onResume, so the ad
		// is active only while the activity is in the foreground.
		if (mAdView != null){
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume(){
		super.onResume();
		// The null check covers the case where onCreate did not set mAdView.
		if (mAdView != null){
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy(){
		// Destroyed before super.onDestroy so the ad releases its resources while the activity is
		// still being torn down.
		if (mAdView != null){
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
