/*
 * Blends bracket exposures into one HDR image per azimuth with native code and collects the HDR
 * paths in a static list. When the intent carrying azimuth 3 blends successfully, or when a stitch
 * action arrives, it stitches every collected HDR with a watermark into one output file and
 * reports the result by local broadcast. A static volatile flag gates all work: prepare() enables
 * it, and stop() disables it, deletes the collected HDR files and empties the list. For each
 * stitch the watermark is copied from a raw resource to a temporary PNG, which is deleted
 * afterwards.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
@SuppressWarnings("SpellCheckingInspection")
public class ServiceHDRUWA extends IntentService {

    /**
     * Shared by all intents and by stop(). Paths are appended in blend order, which is the order
     * passed to stitch, and only stop() empties the list.
     */
    public static ArrayList<String> mArrayHDRThumb = new ArrayList<>();
    /**
     * Broadcast action for results: extra ACTION is always "stitch", RESULT is "SUCCESS" or
     * "FAILED", and FILEHDRNAME holds the output path on success only.
     */
    public static final String LOCAL_BROADCAST_ACTION_RESP = "com.brinotec.intent.action.serviceHDRUWA";

    //ACTION
    public static final String ACTION_BLEND = "blend";
    public static final String ACTION_STITCH = "stitch";

    private NodalFileManager nodalFileManager;

    /**
     * Native stitch of image paths into an output path with a watermark image; its int result is
     * ignored, and the output file's existence decides success.
     */
    private native static int stitch(String[] imageArray, String hdruwa, String watermark);
    private native static int blendBrackets(String[] bracketPaths, String outputFile);

    public ServiceHDRUWA() {
        super("ServiceHDRUWA");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NodalAppContainer appContainer = NodalAppContainer.getInstance(this);
        // The file manager is only used to create the temporary watermark file.
        nodalFileManager = appContainer.getNodalFileManager();
    }

    // Static flag controlled by this static method
    private static volatile boolean shouldContinue = false;
    /**
     * Besides clearing the flag, deletes every collected HDR file, so a later prepare() starts an
     * empty set.
     */
    public static void stop() {
        ServiceHDRUWA.shouldContinue = false;
        FileSystemUtils.deleteFiles(mArrayHDRThumb);
        mArrayHDRThumb.clear();
    }

    public static  void prepare() {
        ServiceHDRUWA.shouldContinue = true;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Unprepared intents are dropped silently, without stopSelf.
        if (intent == null || !ServiceHDRUWA.shouldContinue)
            return;

        if (Objects.equals(ServiceHDRUWA.ACTION_BLEND, intent.getAction())) {
            // requireNonNull throws if BRACKETFILES is missing, which ends handling of that
            // intent.
            ArrayList<String> hdrFileNames = Objects.requireNonNull(intent.getStringArrayListExtra("BRACKETFILES"));
            String sFileHDRName = intent.getStringExtra("HDRFILE");
            String watermarkName = intent.getStringExtra("OUTPUTSTITCHEDFILE");
            String[] allImages = (String[]) (hdrFileNames.toArray(new String[0]));
            int index = intent.getIntExtra("AZIMUTH", 0);
            File timp = new File(sFileHDRName);
            // The old HDR is deleted first so that its existence after blendBrackets proves the
            // blend succeeded.
            if (timp.exists()) timp.delete();
            long deltaTime = SystemClock.elapsedRealtime();
            System.out.println("BRACKETS FILES INPUT "+allImages.length);
            blendBrackets(allImages, sFileHDRName);
            // On success the HDR is added to the list and its brackets are deleted; on failure the
            // brackets are kept and nothing is added.
            if (timp.exists()) {
                mArrayHDRThumb.add(timp.getAbsolutePath());
                FileSystemUtils.deleteFiles(hdrFileNames);
                deltaTime = SystemClock.elapsedRealtime() - deltaTime;
                System.out.println("ServiceHDRUWA: Time to blend brackets with SUCCESS " + deltaTime);
                //stitch the final HDR
                if (index == 3) {
                    // If four blends have succeeded since the last stop(), four paths are stitched
                    // here; an earlier failed blend means fewer inputs.
                    allImages = (String[]) (mArrayHDRThumb.toArray(new String[0]));

                    File outputStitchedFile = new File(watermarkName);
                    deltaTime = SystemClock.elapsedRealtime();
                    File tmpWaterFile = nodalFileManager.getTempFile(".png");
                    try {
                        // try-with-resources closes the raw stream before stitching. If the copy
                        // throws IOException, stitch is skipped, the error is logged, and the
                        // finally block still removes the temp file.
                        try (InputStream in = getApplicationContext().getResources().openRawResource(R.raw.nodalviewlogolowres)) {
                            FileUtils.copyToFile(in, tmpWaterFile);
                        }
                        stitch(allImages, outputStitchedFile.getAbsolutePath(), tmpWaterFile.getAbsolutePath());
                    } catch (IOException e) {
                        LogInstrumentation.e("ServiceHDRUWA", "Error while creating stitched file", e);
                    } finally {
                        FileUtils.deleteQuietly(tmpWaterFile);
                    }

                    if (outputStitchedFile.exists()) {
                        deltaTime = SystemClock.elapsedRealtime() - deltaTime;
                        System.out.println("ServiceHDRUWA: Time to stitch brackets with SUCCESS " + deltaTime);

                        // Rechecked after stitching, so a stop() during the stitch suppresses the
                        // broadcast even though the file was written.
                        if (ServiceHDRUWA.shouldContinue) {
                            // Broadcast result
                            Intent broadcastIntent = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                            broadcastIntent.putExtra("ACTION", ServiceHDRUWA.ACTION_STITCH);
                            broadcastIntent.putExtra("RESULT", "SUCCESS");
                            broadcastIntent.putExtra("FILEHDRNAME", outputStitchedFile.getAbsolutePath());

                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                        }
                    } else {
                        if (ServiceHDRUWA.shouldContinue) {
                            // Broadcast failure
                            Intent broadcastIntent = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                            broadcastIntent.putExtra("ACTION", ServiceHDRUWA.ACTION_STITCH);
                            broadcastIntent.putExtra("RESULT", "FAILED");

                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                        }
                    }
                }
            } else {
                // A failed blend only logs its time and sends no broadcast.
                deltaTime = SystemClock.elapsedRealtime() - deltaTime;
                System.out.println("ServiceHDRUWA: Time to blend brackets with Error " + deltaTime);
            }
        }

        // Stitches the HDRs collected so far without blending anything. An empty list is still
        // passed to the native stitch.
        if (Objects.equals(ServiceHDRUWA.ACTION_STITCH, intent.getAction())) {
            String watermarkName = intent.getStringExtra("OUTPUTSTITCHEDFILE");
            String[] allImages = (String[]) (mArrayHDRThumb.toArray(new String[0]));

            File outputStitchedFile = new File(watermarkName);
            File tmpWaterFile = nodalFileManager.getTempFile(".png");
            try {
                try (InputStream in = getApplicationContext().getResources().openRawResource(R.raw.nodalviewlogolowres)) {
                    FileUtils.copyToFile(in, tmpWaterFile);
                }
                stitch(allImages, outputStitchedFile.getAbsolutePath(), tmpWaterFile.getAbsolutePath());
            } catch (IOException e) {
                LogInstrumentation.e("ServiceHDRUWA", "Error while creating stitched file", e);
            } finally {
                FileUtils.deleteQuietly(tmpWaterFile);
            }

            if (outputStitchedFile.exists()) {
                if (ServiceHDRUWA.shouldContinue) {
                    // Broadcast result
                    Intent broadcastIntent = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                    broadcastIntent.putExtra("ACTION", ServiceHDRUWA.ACTION_STITCH);
                    broadcastIntent.putExtra("RESULT", "SUCCESS");
                    broadcastIntent.putExtra("FILEHDRNAME", outputStitchedFile.getAbsolutePath());

                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                }
            } else if (ServiceHDRUWA.shouldContinue) {
                // Broadcast failure
                Intent broadcastIntent = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                broadcastIntent.putExtra("ACTION", ServiceHDRUWA.ACTION_STITCH);
                broadcastIntent.putExtra("RESULT", "FAILED");

                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
            }
        }
    }



}
