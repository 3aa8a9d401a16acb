/*
 * Shows a list of seven subject titles and, when one is tapped, opens a dialog that either
 * downloads that subject's 2017 PDF or opens it online. Each subject branch holds its own remote
 * address and local file name in a folder under external storage. On Download while online,
 * DownloadFile saves the file through FileDownloader. Downloader then shows a progress
 * notification, but only when the file was absent. AfterDownloadCompletes then opens the saved
 * file in a PDF viewer. Offline, a copy already on disk is opened directly. The fields url,
 * mNotifyManager, mBuilder and id are shared by the click handlers and Downloader, so each
 * Download click sets them before starting its tasks.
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
import java.net.URLConnection;

public class FYBComYear17 extends AppCompatActivity {

	// we need to download this file...
	URL url;

	/**
	 * Fetched from the system on each Download click that needs a notification. Downloader posts
	 * through it, so it must be assigned before any Downloader is executed.
	 */
	private NotificationManager mNotifyManager;
	/**
	 * Reassigned on every Download click for an absent file. Downloader copies the current value
	 * when it is constructed, which is right after this is set.
	 */
	private NotificationCompat.Builder mBuilder;
	/**
	 * One notification id for every download. Posting again with the same id replaces the earlier
	 * notification instead of adding one, so a second download takes over the same entry.
	 */
	int id = 1;

	// instance of ad...
	private AdView mAdView;

	/**
	 * The subject list must be wired after setContentView, because findViewById searches the
	 * layout set there.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paper);
		
		// Action bar title..
		ActionBar bar = getSupportActionBar();
		bar.setTitle("MU - B.Com & M.Com");
		bar.setSubtitle("B.Com -> FY B.Com -> 2017 -> Subjects");
		// Shows the Up arrow. Its press reaches onOptionsItemSelected as android.R.id.home.
		bar.setDisplayHomeAsUpEnabled(true);

		// load ad...
		mAdView = findViewById(R.id.adView);
		// An ad request with no targeting options. loadAd fetches in the background, so building
		// the rest of the screen does not wait for it.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Named reference to the activity, because inside the anonymous listeners below, this
		// refers to the listener. The dialogs and notification builders need an activity context.
		final FYBComYear17 context = this;

		ListView listView;
		// Any exception while finding the list or attaching its adapter and listener is only
		// printed. The screen then stays without a working list.
		try {
			listView = findViewById(R.id.listViewPaper);
			// These strings double as keys. The click handler compares the tapped row's text with
			// these exact values, so renaming a title here without changing its equals check makes
			// that tap do nothing.
			listView.setAdapter(new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, new String[] {
					"Accounting and Financial Management - I",
					"Business Communication",
					"Business Economics",
					"Environmental Studies",
					"Foundation Course - I",
					"Introduction to Business",
					"Mathematical and Statistical Techniques"}));

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
					// Rows from simple_list_item_1 are TextViews, which is why this cast holds.
					// The handler matches by text, not by position.
					String myString = ((TextView) view).getText().toString();

					// download file...
					if (myString
							.equals("Accounting and Financial Management - I")) {
						// A cancelable dialog with a positive Download button and a neutral See
						// Online button. Dismissing it with back starts nothing.
						AlertDialog.Builder alert = new AlertDialog.Builder(context);
						alert.setTitle("Accounting and Financial Management - I (2017)");
						alert.setMessage("I want to -").setCancelable(true)
								.setPositiveButton("Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface arg0, int arg1) {
												// url is assigned before the connection attempt, so
												// Downloader later gets this subject's address even
												// if connect throws. Any exception is only printed
												// and the click goes on.
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_accounting_and_financial_management-i-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													// The opened connection is neither read nor kept.
													// Only the url assignment above is used afterwards.
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}

												// Online order: the path is checked, DownloadFile is
												// started, then the notification is set up only if the
												// file was not at the path, then AfterDownloadCompletes
												// is started with the same two arguments.
												if (checkInternetConenction()) {
														// Storage root, app folder and the same file name
														// passed to both tasks. This is the path
														// DownloadFile writes and AfterDownloadCompletes
														// reads.
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_accounting_and_financial_management-i-2017.pdf");
														// Captured before DownloadFile starts, because that
														// task creates the file first. A check after execute
														// could already see the new file and skip the
														// notification.
														boolean saved = file.exists();
														// Started first. With execute(), AsyncTasks share
														// one serial background executor by default, so
														// Downloader's pause and AfterDownloadCompletes run
														// only after this task's doInBackground returns.
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_accounting_and_financial_management-i-2017.pdf",
																		"fybcom_accounting_and_financial_management-i-2017.pdf");
														// The notification appears only for a file that was
														// missing when the button was pressed. For an
														// existing file, DownloadFile still runs but no
														// progress notification is shown.
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Accounting and Financial Management - I (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            // mBuilder must be assigned before this line,
                                                            // because Downloader copies it when constructed. The
                                                            // url argument is not read by Downloader's
                                                            // doInBackground.
                                                            new Downloader().execute(url);
                                                        }
														// Receives the same two strings but uses only the
														// second, the file name, to rebuild the local path
														// and open it.
														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_accounting_and_financial_management-i-2017.pdf",
																		"fybcom_accounting_and_financial_management-i-2017.pdf");
												} else {
													// Offline branch. checkInternetConenction has
													// already shown its offline toast. A copy saved
													// earlier is opened from local storage; if none
													// exists, nothing more happens.
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_accounting_and_financial_management-i-2017.pdf");

													if (file.exists()) {
														// A file Uri handed through ACTION_VIEW with the PDF
														// MIME type, so an installed app that handles PDFs
														// is chosen to display it.
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														// With no such viewer, startActivity throws
														// ActivityNotFoundException. Catching it turns that
														// into a short toast instead of a crash.
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton("See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_accounting_and_financial_management-i-2017.pdf");
												// See Online needs no local copy. When online, the
												// remote address goes straight to a viewer with the
												// PDF type; offline, only the toast from the check
												// appears.
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_accounting_and_financial_management-i-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						// onItemClick runs on the UI thread, so the dialog can be created and
						// shown here directly.
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					} else if (myString.equals("Business Communication")) {
						// Same Download and See Online flow as the first subject, with its own
						// title, address and file name. Within a branch, the file name in the URL,
						// the local paths and both task arguments must match, or the saved file is
						// not found and opened.
						AlertDialog.Builder alert = new AlertDialog.Builder(
								context);
						alert.setTitle("Business Communication (2017)");
						alert.setMessage("I want to -")
								.setCancelable(true)
								.setPositiveButton(
										"Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												// Each Download click overwrites the shared url, so
												// the next Downloader receives whichever subject was
												// clicked last.
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_business_communication-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}
												if (checkInternetConenction()) {
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_business_communication-2017.pdf");
														// As in the first branch, this is read before
														// DownloadFile is started so the task's own
														// createNewFile cannot affect it.
														boolean saved = file.exists();
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_business_communication-2017.pdf",
																		"fybcom_business_communication-2017.pdf");
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Business Communication (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            new Downloader().execute(url);
                                                        }

														// Opens the file only after DownloadFile has
														// finished, because both tasks go through the same
														// default serial executor.
														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_business_communication-2017.pdf",
																		"fybcom_business_communication-2017.pdf");
												} else {
													// Offline, this path must equal the one DownloadFile
													// used, or a copy saved earlier would not be found.
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_communication-2017.pdf");

													if (file.exists()) {
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton(
										"See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_communication-2017.pdf");
												// Offline here means no dialog action beyond the
												// toast, since nothing is read from the local file.
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_business_communication-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					} else if (myString.equals("Business Economics")) {
						// The file name for this subject carries an -i suffix that the list title
						// lacks. List text and file name are independent and are tied together
						// only inside this branch.
						AlertDialog.Builder alert = new AlertDialog.Builder(
								context);
						alert.setTitle("Business Economics (2017)");
						alert.setMessage("I want to -")
								.setCancelable(true)
								.setPositiveButton(
										"Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												// The address set here is kept in the field url
												// until the next Download click replaces it.
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_business_economics-i-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}

												if (checkInternetConenction()) {
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_business_economics-i-2017.pdf");
														// saved is false on a first download, for example
														// after a fresh install, so the notification goes
														// up. On a repeat click it is true, and only
														// DownloadFile and AfterDownloadCompletes run.
														boolean saved = file.exists();
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_business_economics-i-2017.pdf",
																		"fybcom_business_economics-i-2017.pdf");
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Business Economics (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            new Downloader().execute(url);
                                                        }

														// Same two strings as DownloadFile, so the path
														// rebuilt inside the task matches the one just
														// written.
														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_business_economics-i-2017.pdf",
																		"fybcom_business_economics-i-2017.pdf");
												} else {
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_economics-i-2017.pdf");

													// A missing file on the offline path ends the click
													// silently apart from the offline toast.
													if (file.exists()) {
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton(
										"See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_business_economics-i-2017.pdf");
												// The URL string here must match the one in the
												// Download branch for both buttons to refer to the
												// same paper.
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_business_economics-i-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					} else if (myString.equals("Environmental Studies")) {
						// Fourth subject, with the same flow. Its title text and dialog title
						// differ only by the year suffix added in setTitle.
						AlertDialog.Builder alert = new AlertDialog.Builder(
								context);
						alert.setTitle("Environmental Studies (2017)");
						alert.setMessage("I want to -")
								.setCancelable(true)
								.setPositiveButton(
										"Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_environmental_studies-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}

												// Connectivity is checked after the connection
												// attempt above, so the url field is set even when
												// this branch then finds no network.
												if (checkInternetConenction()) {
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_environmental_studies-2017.pdf");
														boolean saved = file.exists();
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_environmental_studies-2017.pdf",
																		"fybcom_environmental_studies-2017.pdf");
														// Built fresh on each click for an absent file. The
														// previous builder stays with any Downloader that
														// copied it earlier.
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Environmental Studies (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            new Downloader().execute(url);
                                                        }						
														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_environmental_studies-2017.pdf",
																		"fybcom_environmental_studies-2017.pdf");
												} else {
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_environmental_studies-2017.pdf");

													// Opens the local copy only when it exists, so a
													// device that never downloaded this paper gets
													// nothing but the toast.
													if (file.exists()) {
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton(
										"See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_environmental_studies-2017.pdf");
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_environmental_studies-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					} else if (myString.equals("Foundation Course - I")) {
						// Fifth subject, with the same flow. As in the other branches, its file
						// name also has to match what FileDownloader is given, since the same
						// string builds both.
						AlertDialog.Builder alert = new AlertDialog.Builder(
								context);
						alert.setTitle("Foundation Course - I (2017)");
						alert.setMessage("I want to -")
								.setCancelable(true)
								.setPositiveButton(
										"Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_foundation_course-i-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}

												if (checkInternetConenction()) {
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_foundation_course-i-2017.pdf");
														// Checked before DownloadFile runs, for the same
														// reason as in the first branch.
														boolean saved = file.exists();
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_foundation_course-i-2017.pdf",
																		"fybcom_foundation_course-i-2017.pdf");
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Foundation Course - I (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            // Starts after DownloadFile in the shared serial
                                                            // queue, so the two-second pause begins only after
                                                            // the transfer call returns.
                                                            new Downloader().execute(url);
                                                        }

														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_foundation_course-i-2017.pdf",
																		"fybcom_foundation_course-i-2017.pdf");
												} else {
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_foundation_course-i-2017.pdf");

													if (file.exists()) {
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton(
										"See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_foundation_course-i-2017.pdf");
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_foundation_course-i-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					} else if (myString.equals("Introduction to Business")) {
						// Sixth subject, with the same flow. Its list title must match the equals
						// test exactly, including capitalisation.
						AlertDialog.Builder alert = new AlertDialog.Builder(
								context);
						alert.setTitle("Introduction to Business (2017)");
						alert.setMessage("I want to -")
								.setCancelable(true)
								.setPositiveButton(
										"Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_introduction_to_business-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}

												if (checkInternetConenction()) {
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_introduction_to_business-2017.pdf");
														// saved decides only whether the notification is
														// shown. The download itself runs either way.
														boolean saved = file.exists();
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_introduction_to_business-2017.pdf",
																		"fybcom_introduction_to_business-2017.pdf");
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Introduction to Business (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            new Downloader().execute(url);
                                                        }

														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_introduction_to_business-2017.pdf",
																		"fybcom_introduction_to_business-2017.pdf");
												} else {
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_introduction_to_business-2017.pdf");

													if (file.exists()) {
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton(
										"See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_introduction_to_business-2017.pdf");
												// Offline presses of See Online do nothing beyond
												// the toast.
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_introduction_to_business-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					} else if (myString.equals("Mathematical and Statistical Techniques")) {
						// Last subject. If a title matches no branch, the click falls through and
						// nothing is shown.
						AlertDialog.Builder alert = new AlertDialog.Builder(
								context);
						alert.setTitle("Mathematical and Statistical Techniques (2017)");
						alert.setMessage("I want to -")
								.setCancelable(true)
								.setPositiveButton(
										"Download",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												try {
													// initialize url...
													url = new URL(
															"https://pdfstore.example/2018/07/fybcom_mathematical_and_statistical_techniques-2017.pdf");
													// establish connection...
													URLConnection connection = url
															.openConnection();
													connection.connect();
												} catch (Exception e) {
													e.printStackTrace();
												}

												if (checkInternetConenction()) {
														File file = new File(
																Environment
																		.getExternalStorageDirectory()
																		+ "/MU - B.Com & M.Com/fybcom_mathematical_and_statistical_techniques-2017.pdf");
														boolean saved = file.exists();
														new DownloadFile()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_mathematical_and_statistical_techniques-2017.pdf",
																		"fybcom_mathematical_and_statistical_techniques-2017.pdf");
														if (!saved) {
                                                            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            mBuilder = new NotificationCompat.Builder(context);
                                                            mBuilder.setContentTitle("Mathematical and Statistical Techniques (2017)")
                                                                    .setSmallIcon(R.drawable.cloud_download);
                                                            // Uses the notification id shared by all subjects,
                                                            // so this download's notification replaces any
                                                            // earlier one.
                                                            new Downloader().execute(url);
                                                        }

														new AfterDownloadCompletes()
																.execute(
																		"https://pdfstore.example/2018/07/fybcom_mathematical_and_statistical_techniques-2017.pdf",
																		"fybcom_mathematical_and_statistical_techniques-2017.pdf");
												} else {
													File file = new File(
															Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_mathematical_and_statistical_techniques-2017.pdf");

													if (file.exists()) {
														Uri path = Uri.fromFile(file);
														Intent objIntent = new Intent(
																Intent.ACTION_VIEW);
														objIntent.setDataAndType(path,
																"application/pdf");
														try {
															startActivity(objIntent);
														} catch (ActivityNotFoundException e) {
															Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
														}
													}
												}
											}
										})
								.setNeutralButton(
										"See Online",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												File file = new File(
														Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/fybcom_mathematical_and_statistical_techniques-2017.pdf");
												if (checkInternetConenction()) {
													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													intent.setDataAndType(
															Uri.parse("https://pdfstore.example/2018/07/fybcom_mathematical_and_statistical_techniques-2017.pdf"),
															"application/pdf");
													try {
														startActivity(intent);
													} catch (ActivityNotFoundException e) {
														Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
													}
												}
											}
										});
						// Each tap builds a new dialog, so repeated taps create separate dialogs
						// rather than reusing one.
						AlertDialog alertDialog = alert.create();
						alertDialog.show();
					}
				}
			});
		} catch (Exception e) {
			// Printed only. The activity keeps running even if the list setup above failed
			// partway.
			e.printStackTrace();
		}


	}
	// end oncreate...

	// check for internet connection...
	private boolean checkInternetConenction() {
		// get Connectivity Manager object to check connection
		ConnectivityManager connec = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		// Check for network connections
		if (connec.getActiveNetworkInfo() != null
				&& connec.getActiveNetworkInfo().isConnected()) {
			// True only when an active network exists and reports itself connected. A network that
			// is present but still connecting counts as offline.
			return true;
		} else {
			// The offline toast is shown here, so callers only branch on the result and show no
			// message of their own.
			Toast.makeText(getApplicationContext(),
					"SORRY! You are offline...", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	// end checkInternetConenction method...

	// Background process 1...
	private class DownloadFile extends AsyncTask<String, Void, Void> {
		/**
		 * Runs off the UI thread with strings[0] as the remote address and strings[1] as the bare
		 * file name. For example, the Business Communication strings save to the external storage
		 * root plus /MU - B.Com & M.Com/fybcom_business_communication-2017.pdf.
		 */
		@Override
		protected Void doInBackground(String... strings) {
			String fileUrl = strings[0]; // -> url...
			String fileName = strings[1]; // -> file name...
			String extStorageDirectory = Environment.getExternalStorageDirectory()
					.toString();
			File folder = new File(extStorageDirectory, "MU - B.Com & M.Com");
			// mkdir creates only this one folder level, which is enough because its parent is the
			// storage root. Its result is not checked, so a failure surfaces as the IOException
			// printed below.
			if (!folder.exists()) {
				folder.mkdir();
			}
			File pdfFile = new File(folder, fileName);
			try {
				// createNewFile leaves an existing file in place and returns false, so a repeat
				// download reuses the path. An IOException is printed and the download is still
				// attempted.
				pdfFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The transfer itself is handed to FileDownloader with the URL string and target file.
			// The task returns null because it produces no result for a callback.
			FileDownloader.downloadFile(fileUrl, pdfFile);
			return null;
		}
	}

	// Background process 2...
	private class AfterDownloadCompletes extends AsyncTask<String, Void, Void> {

		/**
		 * Only aurl[1], the file name, is used. Queued after DownloadFile on the default serial
		 * executor, so by now that task has created the file if createNewFile succeeded.
		 */
		protected Void doInBackground(String... aurl) {
			String fileName = aurl[1];
			File file = new File(Environment.getExternalStorageDirectory() + "/MU - B.Com & M.Com/" + fileName);
			// If the file is missing, for example when the folder could not be made, the task ends
			// with no viewer and no toast.
			if (file.exists()) {
				Uri path = Uri.fromFile(file);
				Intent objIntent = new Intent(Intent.ACTION_VIEW);
				objIntent.setDataAndType(path, "application/pdf");
				objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				try {
					startActivity(objIntent);
				} catch (ActivityNotFoundException e) {
					// toasts must be shown from the UI thread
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

	// Background process 3...
	private class Downloader extends AsyncTask<URL, Integer, Integer> {
		// This download's own builder: a later Download click replaces mBuilder, not this.
		private final NotificationCompat.Builder builder = mBuilder;

		/**
		 * Runs on the UI thread when execute is called, before the background pause, so the
		 * downloading notification appears at once.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			builder.setContentText("Your file is being downloaded...");
			// Posted with the shared id, so it replaces any notification left by an earlier
			// download.
			mNotifyManager.notify(id, builder.build());
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			mNotifyManager.notify(id, builder.build());
			// Progress uses a scale of 100 and is determinate, since the third argument is false.
			builder.setProgress(100, values[0], false);
			super.onProgressUpdate(values);
		}

		/**
		 * The background step is a fixed two-second pause. params are not read, and the result is
		 * null, so onPostExecute receives null.
		 */
		@Override
		protected Integer doInBackground(URL... params) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException exc) {
				// If interrupted, the pause ends early and the completion notification follows
				// sooner.
				Log.d("TAG", "sleep failure");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// Runs on the UI thread after the pause. No check of the saved file is made here; the
			// completed state follows the pause alone.
			super.onPostExecute(result);
			builder.setContentText("Download complete").setSmallIcon(
					R.drawable.download_complete);
			// setProgress(0, 0, false) removes the progress bar from the notification.
			builder.setProgress(0, 0, false);
			// Same id again, so the downloading notification is updated in place rather than a
			// second one added.
			mNotifyManager.notify(id, builder.build());
		}
	}

	// Up button goes back to the FY B.Com screen...
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The Up button returns to FYBCom, clearing this screen off the back stack, then
			// still falls through to super and returns its result.
			case android.R.id.home:
				// An explicit intent for FYBCom with no extras, so that screen starts from its own
				// defaults.
				Intent intent = new Intent(getBaseContext(), FYBCom.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

	// Ad block....
	@Override
	public void onPause() {
		// mAdView is null if findViewById found no adView in the layout. Otherwise the ad is
		// paused before super while the screen is not in front.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// Resumed after super, in the reverse order of onPause.
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Destroyed before super, so the ad view releases its resources while the activity is
		// still intact.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
