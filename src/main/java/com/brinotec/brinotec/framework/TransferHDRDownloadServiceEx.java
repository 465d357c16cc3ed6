/*
 * Downloads tour photos in the background, one per locally stored uploaded zip, using an S3
 * connection and plain URL connections. For each zip, onHandleIntent fetches a companion XML from
 * the archive bucket and reads a photo URL from it. It saves the photo into the private HDR photo
 * directory, builds a mini thumbnail and, once a thumbnail exists, deletes the zip. It rescans the
 * zip directory every three seconds while the static shoudContinue flag is true. Other code stops
 * it with setShoudContinue(false), polls isRunning, and receives a broadcast through the starting
 * intent's selector after each photo.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.brinotec.brinotec.BrinoTecApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import org.apache.commons.io.FilenameUtils;

public class TransferHDRDownloadServiceEx extends IntentService {
    private static String TAG = "TransferServiceDownloadEx";

    private String mTourTitle="";
    private String mTourName;
    /**
     * Target JPEG for the current zip; its existence marks a photo as done, so later scans skip
     * that zip and its existence also decides whether a completion broadcast is sent.
     */
    private volatile File mHdrFile;
    private File mXmlFile;
    private String mPhotoId;
    /**
     * Static and set only around the S3 XML fetch; a zip is skipped while it is true.
     */
    private volatile static boolean  downloadInProgress = false;
    private volatile static boolean  isRunning = false;
    /**
     * Static stop flag shared by every instance; it stays false until setShoudContinue(true), so
     * an intent handled while it is false goes straight to disconnect and stop.
     */
    private volatile static boolean  shoudContinue = true;
    /**
     * Selector of the starting intent, reused as the completion broadcast; each photo overwrites
     * the same DOWNLOAD_ID extra on this one object.
     */
    private static Intent mIntentSelector;


    public TransferHDRDownloadServiceEx() {
        super("TransferHDRDownloadServiceEx");
    }

    /**
     * True from the receipt of a non-null intent until the handler returns.
     */
    public static boolean isRunning() {
        return isRunning;
    }
    public static boolean isShoudContinue() {
        return shoudContinue;
    }

    public static void setShoudContinue(boolean shoudContinue) {
        TransferHDRDownloadServiceEx.shoudContinue = shoudContinue;
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        AWSApi.S3Manager transferUtility = null;
        // Gets data from the incoming Intent
        if (intent != null) {
            isRunning = true;
            mTourTitle = intent.getStringExtra("TOURTITLE");
            mTourName  = intent.getStringExtra("TOURNAME");
            String mWsId = intent.getStringExtra("WEBSERVERID");
            mIntentSelector =  intent.getSelector();
            // Key prefix "App/<sanitized login>/<title>/<web server id>/"; with title "T1" and id
            // "42", photo "p7" is fetched from "App/<sanitized login>/T1/42/p7.zip.xml".
            String s3Path = "App/" + GlobalFunctions.sanitizeMailAdress(Admin.getUserLogin()) + "/"+ mTourTitle +"/" + mWsId +"/";
             transferUtility = new AWSApi.S3Manager(BrinoTecApp.getAppContext());
            transferUtility.init();
            transferUtility.connect("brinotec.archives");
            // Throws NullPointerException out of the handler, before any scan, if no zip directory
            // path is returned.
            File localDirectory = new File(Objects.requireNonNull(FileSystemUtils.getPrivateZipUploadedDir(BrinoTecApp.getAppContext(), mTourName)));
            // Each pass scans the whole directory and then sleeps; an exception caught at the
            // bottom skips the sleep, so the next pass starts at once.
            while(shoudContinue) {
               try {
                    for (File zipFile : FileSystemUtils.getFiles(localDirectory.getAbsolutePath())) {
                        // Checked per zip so a stop request takes effect in the middle of a pass,
                        // not only between passes.
                        if(! shoudContinue) {
                            this.stopSelf();
                            isRunning = false;
                            Log.d(TAG, "download service stopped");
                            return ;
                        }
                        // For "p7.zip" the base name is "p7", giving "p7.jpg" and "p7.xml" in the
                        // HDR photo directory.
                        mPhotoId = FilenameUtils.getBaseName(zipFile.getName());
                        mHdrFile = new File(FileSystemUtils.getPrivateHDRPhotoDir(BrinoTecApp.getAppContext(), mTourName, false),mPhotoId +".jpg");
                        mXmlFile = new File(FileSystemUtils.getPrivateHDRPhotoDir(BrinoTecApp.getAppContext(), mTourName, false),mPhotoId +".xml");
                        // An empty base name (a file named ".zip") or an existing JPEG skips the
                        // zip without touching the network.
                        if (!mPhotoId.isEmpty()  && !mHdrFile.exists() && ! downloadInProgress) {
                            long totalSize = 0;
                            long currentSize = 0;
                            downloadInProgress = true;
                            Log.d(TAG,"starting download");
                            // On failure the zip is left in place, so it is retried on the next
                            // pass.
                            boolean ok = transferUtility.getObject("brinotec.archives", s3Path + mPhotoId + ".zip.xml", mXmlFile);
                            downloadInProgress = false;
                            if (!ok) {
                                Log.d(TAG, "Failed to Download " + s3Path + mPhotoId + ".zip.xml");
                                continue;
                            }
                            // Download Background or low res
                            String url;
                            // The full-size photo URL is used when the HDR download preference is
                            // on or the user is a demo user; otherwise the medium thumbnail URL is
                            // used.
                            if (PreferenceManager.getDefaultSharedPreferences(BrinoTecApp.getAppContext())
                                    .getBoolean("mode_download_photo_hdr", false) || Admin.isDemoUser()) {
                                url = GlobalFunctions.getTagValueFromXml(mXmlFile.getAbsolutePath(), "photo_url");
                            } else {
                                url = GlobalFunctions.getTagValueFromXml(mXmlFile.getAbsolutePath(), "photo_thumb_medium_url");
                            }
                            // Get the photo
                            if (!url.isEmpty()) {
                                int count;
                                try {
                                    URL fileUrl = new URL(url);
                                    URLConnection connection =  URLConnectionInstrumentation.openConnection(fileUrl.openConnection());
                                    connection = (URLConnection) FirebasePerfUrlConnection.instrument(connection);
                                    connection.connect();
                                    // expected size, used to check that the download is complete
                                    int lenghtOfFile = connection.getContentLength();
                                    totalSize = lenghtOfFile;
                                    // input stream to read file - with 8k buffer
                                    InputStream input = new BufferedInputStream(connection.getInputStream());

                                    // Output stream to write file
                                    OutputStream output = new FileOutputStream(mHdrFile);

                                    byte[] data = new byte[1024];

                                    long total = 0;

                                    // Counts bytes actually read so the count can be compared with
                                    // the announced length after the loop.
                                    while ((count = input.read(data)) != -1) {
                                        total += count;
                                        currentSize = total;

                                        // writing data to file
                                        output.write(data, 0, count);
                                    }
                                    // flushing output
                                    output.flush();

                                    // closing streams
                                    output.close();
                                    input.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Removes a partial file so its absence makes the next pass
                                    // download it again.
                                    mHdrFile.delete();
                                }
                            }
                            // Download successful ?
                            if (mHdrFile.exists()) {
                                // Success needs the bytes read to match the content length, e.g.
                                // 2048000 read of 2048000 announced.
                                if( totalSize == currentSize) {
                                    Log.d(TAG,"Download with success " + mXmlFile);
                                    File thumbHdrFile;
                                    File thumbNormFile;
                                    // Any older HDR thumbnail for this photo is removed so it is
                                    // not shown in place of the new download.
                                    thumbHdrFile = new File(FileSystemUtils.getPrivateHDRPhotoDir(BrinoTecApp.getAppContext(), mTourName, true),mPhotoId +".jpg");
                                    if (thumbHdrFile.exists()) {
                                        boolean ret = thumbHdrFile.delete();
                                        Log.d(TAG, "Delete old hdr thumb file " + ret);
                                    }
                                    thumbNormFile = new File(FileSystemUtils.getPrivateHDRMiniThumbPhotoDir(BrinoTecApp.getAppContext(), mTourName),mPhotoId +"_hd.jpg");
                                    // The native return value is ignored; whether the thumbnail
                                    // file now exists is what decides the next step.
                                    makeThumb(mHdrFile.getAbsolutePath(), thumbNormFile.getAbsolutePath());
                                    Bitmap bitmapReduced  = null;
                                    // Fallback when the native call produced no file: scale the
                                    // photo in Java with 600 as the size argument.
                                    if (!thumbNormFile.exists()) {
                                        bitmapReduced =  ImageUtils.createScaleBitmapFromFile(mHdrFile.getAbsolutePath(), 600);
                                    }
                                    // The zip is deleted either directly when the native thumbnail
                                    // exists, or in the finally block after the fallback save,
                                    // which runs even if compression failed.
                                    if(bitmapReduced != null || thumbNormFile.exists() ) {
                                        if(thumbNormFile.exists()) {
                                            boolean ret = zipFile.delete();
                                            Log.d(TAG, "Delete original zip file " + ret);
                                        } else {
                                            // save in the mini thumb dir
                                            FileOutputStream out = null;
                                            try {
                                                out = new FileOutputStream(thumbNormFile);
                                                // Writes the reduced bitmap as JPEG at quality 85
                                                // into the mini thumb directory under the same
                                                // "_hd.jpg" name.
                                                bitmapReduced.compress(Bitmap.CompressFormat.JPEG, 85, out);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            } finally {
                                                try {
                                                    if (out != null) {
                                                        out.flush();
                                                        out.close();
                                                    }
                                                    if (! bitmapReduced.isRecycled()) {
                                                        bitmapReduced.recycle();
                                                    }
                                                    boolean ret = zipFile.delete();
                                                    Log.d(TAG, "Delete original zip file " + ret);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            try {
                                // Sent whenever the JPEG exists, including when the size check
                                // failed.
                                if(mIntentSelector != null  && mHdrFile.exists()) {
                                    mIntentSelector.putExtra("DOWNLOAD", "COMPLETED");
                                    mIntentSelector.putExtra("DOWNLOAD_ID", mPhotoId);
                                    sendBroadcast(mIntentSelector);
                                }

                            } catch (Exception ex) {
                                // Rethrown to the outer catch, which logs it and restarts the
                                // scan.
                                throw ex;
                            }
                        }
                        continue;
                    }
                   try {
                       Thread.sleep(3000);
                       Log.d(TAG, "download service running...waiting for download event");
                   } catch (InterruptedException e) {
                       e.printStackTrace();
                   }
               }
               catch (Exception ex) {
                   Log.e(TAG, "exception raised in function OnHandleIntent");
               }
            }
            // Reached only when the while condition sees shoudContinue false; the per-zip stop
            // path returns before this.
            transferUtility.disconnect();
        } else {
            Log.e(TAG, "intent is null or transferUtility is null");
        }
        this.stopSelf();
        Log.d(TAG, "download service stopped");
        isRunning = false;
    }


    /**
     * Native thumbnail builder taking the source photo path and the thumbnail output path.
     */
    private static native int makeThumb(String uploadedFile,String downloadFile);
}
