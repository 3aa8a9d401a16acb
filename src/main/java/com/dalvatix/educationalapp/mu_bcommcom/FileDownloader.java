/*
 * Copies the body of a URL into a file in one blocking call, so on Android it belongs off the main
 * thread. Connecting, reading and writing all sit in one try, and any exception ends in the catch
 * below, which decides whether the file goes.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a paper over HTTP into a file. Its callers catch nothing, so a failure is only printed,
 * not thrown; the file it leaves empty or cut short is deleted, so that no broken copy is opened.
 */
public class FileDownloader {

    public static void downloadFile(String fileUrl, File file) {
        OutputStream outputStream = null;
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            // Opening the stream empties any earlier copy, which is why a non-null outputStream in
            // the catch means the file must be deleted.
            outputStream = new FileOutputStream(file);
            // Each read fills at most 1 MiB (1024 * 1024 bytes), and only the length read is
            // written.
            byte[] buffer = new byte[1024 * 1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            inputStream.close();
            urlConnection.disconnect();
        } catch (Exception e) {
            // A 404 makes getInputStream throw before the FileOutputStream exists, so outputStream
            // is null, and then only an empty or absent file is deleted.
            e.printStackTrace();
            // A copy saved earlier stays unless this download had begun to overwrite it.
            if (outputStream != null || file.length() == 0) {
                file.delete();
            }
        }
    }
}
