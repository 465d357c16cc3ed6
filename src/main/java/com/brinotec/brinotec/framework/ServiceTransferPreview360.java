/*
 * Uploads one panorama photo to S3 for each intent, and after the eighth photo asks a web service
 * to assemble a preview, then downloads the resulting pano image. IntentService handles intents
 * one at a time on its worker thread, so the transfer helpers can block on a CountDownLatch until
 * their S3 transfer reaches an end state. Progress and results go out as local broadcasts on
 * LOCAL_BROADCAST_ACTION_RESP. Static volatile flags let other components start and stop the work
 * and poll it. Call prepare() before queuing intents, because onHandleIntent does nothing while
 * shouldContinue is false.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Intent;

import androidx.core.content.IntentCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ServiceTransferPreview360 extends IntentService {
    private static final String TAG = "ServiceTransferPreview360";
    private String mTourID = "";
    private String mTourTitle = "";
    private String mPanoID = "";
    /**
     * Static so that getUploadedPhotoIndice can report the index of the photo being handled once
     * an intent has been read, and volatile because it is written on the worker thread but may be
     * read from other threads.
     */
    private static volatile int mIndice = 0;
    private File mPhotoFile = null;

    private NodalFileManager nodalFileManager;
    private UserPreferences userPreferences;
    private OkHttpClient okHttpClient;
    // Pano Entity
    private PanoEntity panoEntity;

    /**
     * Raised while the preview request runs, and cleared at the start of each intent and again
     * whenever generatePreview returns.
     */
    public static volatile boolean isAssemblingInProgress;
    /**
     * Reset to false for each photo that starts uploading, and set to true only after the last
     * photo's preview attempt on the upload-success path.
     */
    public static volatile boolean isAssemblingFinished;
    /**
     * Work gate: prepare() sets it, while stop() or a failed upload clears it, and several stages
     * in onHandleIntent check it before going on.
     */
    public static volatile boolean shouldContinue;
    /**
     * Static so the URL from the last successful preview can still be read through getPreviewUrl
     * after the service ends; it is cleared before each new preview request.
     */
    private static volatile String previewUrl = "";

    public static final String ACTION_TRANSFER_ERROR = "Transfer error";
    public static final String ACTION_GENERATING_PREVIEW = "Generating preview...";

    public static final String EXTRA_ACTION = "ACTION";
    public static final String EXTRA_RESULT = "RESULT";
    public static final String EXTRA_PERCENT_DONE = "PERCENTDONE";
    public static final String EXTRA_COMPUTE_TIME = "COMPUTETIME";
    public static final String EXTRA_INDICE = "INDICE";
    public static final String EXTRA_PHOTO_FILE_PATH = "PHOTOFILEPATH";

    public static final String EXTRA_PHOTO_INDEX = "PHOTOINDEX";
    public static final String EXTRA_TOTAL_PHOTO = "TOTALPHOTO";
    public static final String EXTRA_PANO_ID = "PANOID";
    public static final String EXTRA_TOUR_ID = "TOURID";
    public static final String EXTRA_TOUR_TITLE = "TOURTITLE";
    public static final String EXTRA_PANO = "pano_entity";
    public static final String EXTRA_REMAINING_TIME = "REMAININGTIME";
    public static final String EXTRA_ASSEMBLING = "ASSEMBLING";
    public static final String EXTRA_URL = "URL";

    public static final String LOCAL_BROADCAST_ACTION_RESP = "com.brinotec.intent.action.SENDRESULTTOREGISTERPANO2";

    public static int getUploadedPhotoIndice(){return mIndice;}

    public ServiceTransferPreview360() {
        super("ServiceTransferPreview360");
    }

    /**
     * Takes effect at the next check of shouldContinue; a transfer already waiting on its latch is
     * not cancelled.
     */
    public static void stop() {
        shouldContinue = false;
    }

    public static void prepare() { shouldContinue = true; }

    public static boolean isAssemblingFinished() { return isAssemblingFinished; }

    public static String getPreviewUrl() { return previewUrl; }

    @Override
    public void onCreate() {
        super.onCreate();
        // Dependencies come from the app-wide container once per service instance, before any
        // intent is handled.
        NodalAppContainer appContainer = NodalAppContainer.getInstance(this);
        nodalFileManager = appContainer.getNodalFileManager();
        userPreferences = appContainer.getUserPreferences();
        okHttpClient = appContainer.getOkHttpClient();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
		// A null intent or a cleared gate makes the intent a no-op, so intents queued after stop()
		// are dropped one by one.
		if (intent != null && shouldContinue) {
            isAssemblingInProgress = false;
            mTourID = intent.getStringExtra(EXTRA_TOUR_ID);
            mTourTitle = intent.getStringExtra(EXTRA_TOUR_TITLE);
            mPanoID = intent.getStringExtra(EXTRA_PANO_ID);
		    mIndice = intent.getIntExtra(EXTRA_INDICE, 0);
            panoEntity = IntentCompat.getParcelableExtra(intent, EXTRA_PANO, PanoEntity.class);

            // A missing photo path extra makes the File constructor throw NullPointerException.
            mPhotoFile = new File(intent.getStringExtra(EXTRA_PHOTO_FILE_PATH));
			// Do some verification
			if (mPhotoFile.exists() && shouldContinue) {
                // First broadcast marks the photo as starting: its index, a fixed total of 8 and a
                // percent of "0" sent as a string.
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                Intent broadcastIntent = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                broadcastIntent.putExtra(EXTRA_ACTION, getString(R.string.UploadingPhoto));
                broadcastIntent.putExtra(EXTRA_PHOTO_INDEX, mIndice);
                broadcastIntent.putExtra(EXTRA_TOTAL_PHOTO, 8);
                broadcastIntent.putExtra(EXTRA_PERCENT_DONE, Long.toString(0));
                broadcastManager.sendBroadcast(broadcastIntent);

                isAssemblingInProgress = false;
                isAssemblingFinished = false;
                System.out.println("Service360OnlinePreview: Uploading " + mPhotoFile.getAbsolutePath());

                // Blocks until the S3 upload ends, and returns a status string that selects one of
                // the branches below.
                String uploadResult = uploadFile(mPhotoFile.getAbsolutePath(), broadcastIntent);
                if (uploadResult.contentEquals("UPLOAD_SUCCESS")) {
                    // Photo uploaded; once the last one is up, generate the preview
                    if (mIndice == 8) {
                        // Without a connection, or after stop(), the preview step is skipped and
                        // isAssemblingFinished stays false.
                        if (GlobalFunctions.isInternetConnected(getApplicationContext()) && shouldContinue) {
                            // Cleared first, so an empty URL afterwards means this request
                            // produced none.
                            previewUrl = "";

                            isAssemblingFinished = false;
                            isAssemblingInProgress = true;

                            Intent broadcastIntent2 = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                            broadcastIntent2.putExtra(EXTRA_ACTION, ACTION_GENERATING_PREVIEW);
                            broadcastIntent2.putExtra(EXTRA_PANO_ID, mPanoID);
                            broadcastIntent2.putExtra(EXTRA_TOTAL_PHOTO, 8);
                            broadcastIntent2.putExtra(EXTRA_REMAINING_TIME, "0");
                            broadcastIntent2.putExtra(EXTRA_RESULT, "");
                            broadcastManager.sendBroadcast(broadcastIntent2);
                            // Generate the preview
                            generatePreview();
                            // The pano image is downloaded only when the preview call set a URL.
                            if (shouldContinue && !previewUrl.isEmpty()) {
                                downloadThumbnailOfPano();
                            }
                            // Set whether or not a URL was obtained; getPreviewUrl shows which
                            // case happened.
                            isAssemblingFinished = true;
                        }
                    }
                } else if (uploadResult.contentEquals("EXISTS")){
                    // This branch reports 100 percent at once, with no action text.
                    Intent broadcastIntent2 = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                    broadcastIntent2.putExtra(EXTRA_PERCENT_DONE, Long.toString(100));
                    broadcastIntent2.removeExtra(EXTRA_ACTION);
                    broadcastIntent2.removeExtra(EXTRA_COMPUTE_TIME);
                    broadcastManager.sendBroadcast(broadcastIntent2);
                    if (mIndice == 8) {
                        if (GlobalFunctions.isInternetConnected(getApplicationContext()) && shouldContinue) {
                            // Generate the preview
                            previewUrl = "";
                            Intent broadcastIntent3 = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                            broadcastIntent3.putExtra(EXTRA_ACTION, ACTION_GENERATING_PREVIEW);
                            broadcastIntent3.putExtra(EXTRA_PANO_ID, mPanoID);
                            broadcastIntent3.putExtra(EXTRA_TOTAL_PHOTO, 8);
                            broadcastIntent3.putExtra(EXTRA_REMAINING_TIME, "0");
                            broadcastIntent3.putExtra(EXTRA_RESULT, "");
                            broadcastManager.sendBroadcast(broadcastIntent3);
                            generatePreview();
                            // This branch reports the result itself: RESULT FAILED when no URL
                            // came back, otherwise ASSEMBLING OK with the URL, after the pano
                            // image is downloaded.
                            if (previewUrl.isEmpty()) {
                                Intent broadcastIntent4 = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                                broadcastIntent4.putExtra(EXTRA_ACTION, "");
                                broadcastIntent4.putExtra(EXTRA_RESULT, "FAILED");
                                broadcastIntent4.putExtra(EXTRA_REMAINING_TIME, "0");
                                broadcastIntent4.putExtra(EXTRA_TOUR_ID, mTourID);
                                broadcastIntent4.putExtra(EXTRA_PANO_ID, mPanoID);
                                broadcastManager.sendBroadcast(broadcastIntent4);
                            } else {
                                downloadThumbnailOfPano();
                                Intent broadcastIntent4 = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                                broadcastIntent4.putExtra(EXTRA_ASSEMBLING, "OK");
                                broadcastIntent4.putExtra(EXTRA_REMAINING_TIME, "0");
                                broadcastIntent4.putExtra(EXTRA_TOUR_ID, mTourID);
                                broadcastIntent4.putExtra(EXTRA_PANO_ID, mPanoID);
                                broadcastIntent4.putExtra(EXTRA_URL, previewUrl);
                                broadcastManager.sendBroadcast(broadcastIntent4);
                            }
                        } else {
                            // Pauses the worker for 750 ms before the next queued intent; an
                            // interrupt only prints its stack trace.
                            try {
                                Thread.sleep(750);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            Thread.sleep(750);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // ERROR, send a message back
                    Intent broadcastIntent2 = new Intent(LOCAL_BROADCAST_ACTION_RESP);
                    // The status is appended to the action text with no separator; for example,
                    // ERROR gives "Transfer errorERROR".
                    broadcastIntent2.putExtra(EXTRA_ACTION, ACTION_TRANSFER_ERROR+uploadResult);
                    broadcastManager.sendBroadcast(broadcastIntent2);
                    // Clearing the gate turns every later queued intent into a no-op until
                    // prepare() is called again.
                    shouldContinue = false;
                }

            } else {
                // now end it
                stopSelf();
            }
        }
    }

    // Download the thumbnail
    private String downloadThumbnailOfPano() {
        // Returns COMPLETED only when the S3 download ends in that state; an init failure, a
        // cancel or a failure leaves FAILED.
        String result = "FAILED";

        // Any old local copy is deleted first, so a file present afterwards came from this
        // transfer.
        File thdFile = nodalFileManager.getPanoFilePath(panoEntity);
        if (thdFile.exists()) thdFile.delete();

        String filterLoginLabel = GlobalFunctions.sanitizeMailAdress(GlobalFunctions.filterLoginLabel(userPreferences.getUserEmail()));

        // The remote key is built from the sanitized login label, the tour title and the pano ID,
        // and ends in Pano.jpg.
        String appRemotePath = "Customers/"+filterLoginLabel+"/"+mTourTitle+"/"+mPanoID+"/Pano.jpg";
        TransferUtility transferUtility;
        try {
            // Any exception while building the transfer utility returns before any network work.
            transferUtility = S3TransfertUtility.initTransfertUtility(this);
        } catch (Exception e) {
            return result;
        }
        TransferObserver observer = transferUtility.download("brinotec.360.preview", appRemotePath, thdFile);
        // A count of one is enough: the first end state or error releases it, and later countDown
        // calls on a zero latch do nothing.
        final CountDownLatch latch = new CountDownLatch(1);
        observer.setTransferListener(new TransferListener(){
            @Override
            public void onStateChanged(int id, TransferState state) {
                if ((state == TransferState.COMPLETED) || (state == TransferState.CANCELED) || (state == TransferState.FAILED))
                    latch.countDown();
            }
            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }
            @Override
            public void onError(int id, Exception ex) {
                latch.countDown();
            }
        });
        // Wait for the transfer to end
        try {
            // Waits with no timeout, blocking the worker thread until S3 reports an end state; an
            // interrupt falls through to reading the current state.
            latch.await();
        } catch (InterruptedException exc) {
            exc.printStackTrace();
        }
        TransferState mTransferState = observer.getState();
        if (mTransferState == TransferState.COMPLETED) {
            // Do not forget to clean the file
            FileSystemUtils.cleanPrivateHDR360Dir(getApplicationContext(),mTourID,mPanoID);
            result = "COMPLETED";
        }
        return result;
    }

    private String generatePreview() {

        // The in-progress flag covers the whole request, and both exits clear it again.
        isAssemblingInProgress = true;
        String lensType = "Standard";
        // isUwa picks the lens label sent to the server: "Ultra Wide" when true, otherwise
        // "Standard".
        if (panoEntity.isUwa()) lensType = "Ultra Wide";

        // The form sends the tour title, not mTourID, as TOURID, the same name uploadFile uses for
        // the folder.
        FormBody requestBody = new FormBody.Builder()
                .add("LOGIN", GlobalFunctions.sanitizeMailAdress(GlobalFunctions.filterLoginLabel(userPreferences.getUserEmail())))
                .add("PWD", "")
                .add("TOURID", mTourTitle)
                .add("PANOID", mPanoID)
                .add("LENSTYPE",lensType)
                .build();

        Request request = new Request.Builder()
                .url("https://preview360.service.example/Listener360OnlinePreviewAndroidV4.php")
                .post(requestBody)
                .build();

        // The derived client keeps the shared client's settings and pool, but waits up to 90 s to
        // connect and 90 s for each read.
        OkHttpClient customClient = okHttpClient.newBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build();
        LogInstrumentation.d("Service360OnlinePreview","POST PREVIEW");
        try {
            // Runs synchronously on the worker thread through the performance-monitoring wrapper;
            // the try-with-resources below closes the body on every path.
            Response response = FirebasePerfOkHttpClient.execute(customClient.newCall(request));
            try (ResponseBody body = response.body()) {
                if (response.isSuccessful()) {
                    if (body != null) {
                        String result = body.string();
                        if (!result.isEmpty()) {
                            // now we have to check if there is an https in the server return
                            if (result.contains("http")) {
                                int indexOfhttps = result.indexOf("http");
                                previewUrl = result.substring(indexOfhttps);
                                isAssemblingInProgress = false;
                                return "SUCCESS";
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        isAssemblingInProgress = false;
        return "FAILED";
    }

    private String uploadFile(String photoFilePath, Intent broadcastIntent) {
        File upFile = new File(photoFilePath);
        // A missing file returns NOTFOUND before any S3 work starts.
        if (!upFile.exists()) return "NOTFOUND";

        String pathOffset = mTourTitle;
        String filterLoginLabel = GlobalFunctions.sanitizeMailAdress(GlobalFunctions.filterLoginLabel(userPreferences.getUserEmail()));

        String appRemotePath = "App/"+filterLoginLabel+"/"+pathOffset+"/"+mPanoID+"/Photos/";

        // Created before the listener is attached, and released once on the first end state or
        // error.
        final CountDownLatch latch = new CountDownLatch(1);

        TransferUtility transferUtility;
        try {
            transferUtility = S3TransfertUtility.initTransfertUtility(this);
        } catch (Exception e) {
            LogInstrumentation.e(TAG,"Error when initializing TransferUtility",e);
            return "ERROR";
        }

        TransferObserver observer = transferUtility.upload("brinotec.transfer.360.preview", appRemotePath + upFile.getName(), upFile);

        observer.setTransferListener(new TransferListener(){
            @Override
            public void onStateChanged(int id, TransferState state) {
                if ((state == TransferState.COMPLETED)||(state == TransferState.CANCELED)||(state == TransferState.FAILED)) {
                    latch.countDown();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                latch.countDown();
            }
        });

        try {
            // Waits with no limit on the worker thread; an interrupt skips ahead to reading the
            // state.
            latch.await();
        } catch (InterruptedException exc) {
            exc.printStackTrace();
        }

        TransferState mTransferState = observer.getState();
        System.out.println("Service360TransferPreview360: Upload finished for file "+upFile.getName());
        // Only CANCELED and FAILED map to ERROR; COMPLETED, or any other state read at this point,
        // is reported as UPLOAD_SUCCESS.
        if ((mTransferState == TransferState.CANCELED)||(mTransferState == TransferState.FAILED))
            return "ERROR";
        else {
            return "UPLOAD_SUCCESS";
        }
    }

}
