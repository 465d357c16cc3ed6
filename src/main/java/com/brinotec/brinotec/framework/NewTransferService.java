/*
 * Uploads a queue of zip files to S3 one at a time from a background IntentService and reports
 * progress through broadcasts. Callers fill the shared static queue with setTransferRecordInfos or
 * addTransferRecordInfos and then start the service. onHandleIntent polls the queue every 1.5
 * seconds, takes its head, picks a bucket in selectBucketName and starts the upload.
 * UploadListener callbacks update byte counters, move or delete the finished zip, update the media
 * item status and remove the head, then clear uploadInProgress so the loop picks the next record.
 * The loop ends when the queue empties or setShoudContinue(false) is called.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.brinotec.brinotec.BrinoTecApp;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.TimestampUtils;
import com.brinotec.brinotec.receivers.TransferReceiver;
import com.brinotec.brinotec.upload.UploadSpeed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lingala.zip4j.ZipFile;

import org.apache.commons.io.FileUtils;

/**
 * Runs as a foreground IntentService; almost all state is static, so the queue and progress values
 * are shared between static callers, the worker thread and the listener callbacks.
 */
public class NewTransferService extends IntentService {

    /**
     * Queue of pending records, wrapped with Collections.synchronizedList; its head is the record
     * being uploaded, and iteration in the contains methods locks on the list itself.
     */
    private static List<TranferRecordInfo> mRecordInfoArrayList;
    /**
     * Observer of the upload that is running now; completion handling compares its id with the
     * callback id, and progress broadcasts require its state to be IN_PROGRESS.
     */
    private static volatile TransferObserver mTransferObserver;
    /**
     * The 'current' value from the last progress callback, used to compute the byte delta; -1
     * means nothing has been reported yet for the current file.
     */
    private static long mTotalBytesSent = -1;
    private static TransferUtility   mAWSTransferUtility;
    private static TranferRecordInfo mCurrentTransferRecordInfo;
    private NodalFileManager nodalFileManager;
    private static volatile Context mContext;
    /**
     * Both counters are reset to zero by onDestroy, by setShoudContinue(false) and at the end of
     * onHandleIntent.
     */
    private static volatile int mFileToUploadCount;
    private static volatile int mIndexFile;
    /**
     * Loop condition of onHandleIntent; only setShoudContinue changes it.
     */
    private static volatile boolean shoudContinue = true;
    /**
     * Sum of the zip sizes in the queue; together with currentBytesFilesToUpload it gives the
     * overall percentage and remaining time.
     */
    private static long totalBytesFilesToUpload;
    private static volatile boolean isRunning;
    private static String mTourName = "";
    private static long currentBytesFilesToUpload;
    /**
     * Gate for the polling loop: a new upload starts only while this is false; the listener clears
     * it on completion, failure, cancel or error.
     */
    private static volatile boolean uploadInProgress;
    /**
     * Selector intent taken from the start intent; the same object is reused for every broadcast,
     * so extras from one event are removed before the next is sent.
     */
    private static Intent mIntentSelector;
    /**
     * Smallest remaining-time estimate in seconds seen so far; 0 means no estimate yet.
     */
    private static int lastCompleteSeconds;
    private static String TAG = "NewServiceTransfer";
    /**
     * Status text; an empty value makes getTranferStateString fall back to the generic in-progress
     * string.
     */
    private static volatile String mTransferStateString = "";
    UserManager userManager;

    /**
     * Per-instance time of the last speed sample; -1 until the first progress callback.
     */
    private long mByteSentTimeStamp = -1;

    public NewTransferService() {
        super("NewTransferService");
    }

    /**
     * True from the start of a handled intent until its loop ends or setShoudContinue(false) is
     * called.
     */
    public static boolean isRunning() {
        return isRunning;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFileToUploadCount = 0;
        mIndexFile = 0;
        Log.d(TAG, "onDestroy: ");
    }


    public static TranferRecordInfo getCurrentRecordInProgress(){
        return mCurrentTransferRecordInfo;
    }

    /**
     * Returns an empty string until onHandleIntent has set mContext.
     */
    public static String getTranferStateString(){
        if (mContext == null)
            return "";
        if (mTransferStateString.isEmpty())
            return mContext.getString(R.string.transferinprogress);
        return mTransferStateString;
    }

    /**
     * Replaces the queue and resets all byte and time counters. Duplicates are checked against the
     * new list as it is built, so two records for the same zip path add one entry and count its
     * size once.
     */
    public static void setTransferRecordInfos(ArrayList<TranferRecordInfo> recordInfos){
        mRecordInfoArrayList = Collections.synchronizedList(new ArrayList<TranferRecordInfo>());
        currentBytesFilesToUpload = 0;
        totalBytesFilesToUpload = 0;
        lastCompleteSeconds = 0;
        mTotalBytesSent = -1;

        for (TranferRecordInfo recordInfo: recordInfos) {
            if (containsZipRecord(recordInfo.getZipFile()) == false) {
                mRecordInfoArrayList.add(recordInfo);
                totalBytesFilesToUpload += recordInfo.getZipFile().length();
            }
        }

        mFileToUploadCount = mRecordInfoArrayList.size();

    }

    /**
     * Appends one record, creating the list if no queue exists yet; a record whose zip path is
     * already queued is ignored and leaves the counters unchanged.
     */
    public static void addTransferRecordInfos(TranferRecordInfo tranferRecordInfo){

        if(mRecordInfoArrayList == null)
            mRecordInfoArrayList = Collections.synchronizedList(new ArrayList<TranferRecordInfo>());

        if (containsZipRecord(tranferRecordInfo.getZipFile()) == false) {
            mRecordInfoArrayList.add(tranferRecordInfo);
            mFileToUploadCount += 1;
            totalBytesFilesToUpload += tranferRecordInfo.getZipFile().length();
        }
    }


    /**
     * Matches by absolute path string, so two different path strings for the same file count as
     * different records.
     */
    public static boolean containsZipRecord(File pZipFile) {
        if (mRecordInfoArrayList != null) {
        synchronized (mRecordInfoArrayList) {
            for (TranferRecordInfo recordInfo: mRecordInfoArrayList) {
                if (recordInfo.getZipFile().getAbsolutePath().contentEquals(pZipFile.getAbsolutePath()))
                    return true;
            }

            }
        }
        return false;
    }

    /**
     * An empty pObjectID matches any record of the tour; otherwise both the tour and the record id
     * must match. An exception for one record, such as a null id, is swallowed and the search goes
     * on.
     */
    public static boolean containsRecord(String pTourID, String pObjectID)
    {
        boolean returnValue = false;

        if (mRecordInfoArrayList != null ) {
        synchronized(mRecordInfoArrayList){
        for (TranferRecordInfo recordInfo: mRecordInfoArrayList){
                try {
                    if (recordInfo.getTourID().contentEquals(pTourID) == true) {
                        if (pObjectID.isEmpty() || pObjectID.contentEquals("")) {
                            returnValue = true;
                            break;
                        }
                        else{
                            if (recordInfo.getRecordID().contentEquals(pObjectID) == true) {
                                returnValue = true;
                                break;
                            }
                            }
                    }
                }
                catch (Exception ex){

                }
            }
         }
        }
        return returnValue;

    }

    /**
     * Passing false cancels and deletes every upload held by the transfer utility, empties the
     * queue and drops uploadInProgress so the polling loop exits at its next check. The queue and
     * counters are cleared only when a transfer utility exists.
     */
    public static void setShoudContinue(boolean pShoudContinue){

        shoudContinue = pShoudContinue;
        Log.d(TAG, "SetShouldConitnue: " + pShoudContinue);

        if (shoudContinue == false)
        {
            isRunning = false;
            if (mAWSTransferUtility != null) {
                try {
                    // delete all current Transfer
                    mAWSTransferUtility.cancelAllWithType(TransferType.UPLOAD);
                    List<TransferObserver> observers = mAWSTransferUtility.getTransfersWithType(TransferType.UPLOAD);
                    for (TransferObserver observer : observers) {
                        mAWSTransferUtility.deleteTransferRecord(observer.getId());
                    }

                    if (mRecordInfoArrayList != null)
                        mRecordInfoArrayList.clear();

                    mFileToUploadCount = 0;
                    mIndexFile = 0;

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
            uploadInProgress = false;
        }
    }

    /**
     * Inner non-static class so the callbacks can call sendBroadcast and use the service's
     * nodalFileManager and userManager.
     */
    private class UploadListener implements TransferListener {

        /**
         * Sends RESULT=FAILED but leaves the record in the queue; removal happens in
         * onStateChanged on FAILED or CANCELED.
         */
        @Override
        public void onError(int id, Exception e) {
            Log.d(TAG,"Error during upload: " + e.getLocalizedMessage());
            uploadInProgress = false;
            if (mIntentSelector != null) {
                Intent intent = mIntentSelector;
                if (intent.hasExtra("EVENT"))
                {
                    intent.removeExtra("EVENT");
                    intent.removeExtra("PROGRESS");
                    intent.removeExtra("FILECOUNT");
                }
                intent.putExtra("RESULT", "FAILED");
                intent.putExtra("TOUR", mTourName);
                sendBroadcast(intent);
            }
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {

            Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, total, current));

                uploadInProgress = true;
                // Adds the bytes sent since the previous callback to the overall total.
                currentBytesFilesToUpload += current - mTotalBytesSent;
                // Display percentage transferred to user
                Intent intent = mIntentSelector;

                if ((intent!= null)
                        &&(mTransferObserver.getState().compareTo(TransferState.IN_PROGRESS)==0)) {
                    mTransferStateString = mContext.getString(R.string.backgroundTransferInprogress);
                    // Overall percentage, for example 5 MB sent of 20 MB queued gives 25;
                    // iFilePercent is the same ratio for the current file alone.
                    int iPercentage = (int) (((float) currentBytesFilesToUpload / (float) totalBytesFilesToUpload) * 100);
                    int iFilePercent = (int) (((float) current / (float) total) * 100);
                    Log.i(TAG,  "Current total upload percent: " + iPercentage);
                    if (mCurrentTransferRecordInfo != null){
                        mCurrentTransferRecordInfo.setTransferProgress(iFilePercent);
                    }
                    if (intent.hasExtra("CONNECTIONSTATE")) {
                        intent.removeExtra("CONNECTIONSTATE");
                    }
                    // Speed is sampled only when bytes increased and at least one second has
                    // passed since the last sample.
                    if (current > mTotalBytesSent) {
                        if ((mByteSentTimeStamp != -1) && (current > 0)) {
                            float timedelta = System.currentTimeMillis() - mByteSentTimeStamp;
                            if (timedelta > 1000) {
                                timedelta = timedelta/1000;

                                // upload speed in KB per second
                                float connection_state = (current - mTotalBytesSent)/1024.0f;
                                connection_state /= timedelta;
                                intent.putExtra("CONNECTIONSTATE", connection_state);
                                System.out.println("onProgressChanged BYTE SENT " + timedelta + " COUNT " + connection_state);

                                // Remaining bytes in KB divided by the speed; for example 10240000
                                // bytes left is 10000 KB, which at 250 KB/s gives 40 seconds.
                                int temps_restant = (int) ((totalBytesFilesToUpload - currentBytesFilesToUpload)/1024.0f/connection_state);

                                // Keeps only a falling estimate so the displayed time never rises;
                                // the first sample is accepted while the stored value is still 0.
                                if ((temps_restant < lastCompleteSeconds) || (lastCompleteSeconds == 0))
                                {
                                    lastCompleteSeconds = temps_restant;
                                }
                                intent.putExtra("TIME_REMAINING",(int) lastCompleteSeconds);

                                mByteSentTimeStamp = System.currentTimeMillis();
                            }

                        }
                    }


                    // Removes extras left by start, result or completion events so receivers read
                    // this broadcast as progress only.
                    if (intent.hasExtra("EVENT"))
                        intent.removeExtra("EVENT");
                    if (intent.hasExtra("RESULT"))
                        intent.removeExtra("RESULT");
                    if (intent.hasExtra("ZIPUPLOADED"))
                        intent.removeExtra("ZIPUPLOADED");

                    intent.putExtra("PROGRESS", iPercentage);
                    intent.putExtra("TOUR", mTourName);

                    // Also reports through the TransferReceiver helper with the remaining time as
                    // text; speed is passed as unknown.
                    TransferReceiver.sendUploadProgressBroadcast(NewTransferService.this,
                            TimestampUtils.formatDurationToText(lastCompleteSeconds),
                            iPercentage, UploadSpeed.UNKNOWN);

                    sendBroadcast(intent);
                }

            // Stores this callback's byte count for the next delta; the first callback only starts
            // the speed timer.
            mTotalBytesSent = current;
            if (mByteSentTimeStamp == -1)
                mByteSentTimeStamp = System.currentTimeMillis();
        }

        @Override
        public void onStateChanged(int id, TransferState state) {

            Log.d(TAG, "onStateChanged: " + id + ", " + state);
            // On completion the byte baseline goes back to -1 so the next file starts its deltas
            // fresh.
            if (state.equals(TransferState.COMPLETED)){
                mTotalBytesSent = -1;
                // File handling and the ZIPUPLOADED broadcast run only when the completed id is
                // the current observer's.
                if ((mTransferObserver != null) && (mTransferObserver.getId()==id)) {
                    File currentFile = new File(mTransferObserver.getAbsoluteFilePath());
                    if (currentFile.exists()) {
                        // only handle the uploaded zip when the record has a tour ID
                        String sPresentSessionID = mCurrentTransferRecordInfo.getTourID();
                        if ((sPresentSessionID != null) && (sPresentSessionID.equals("") == false)) {
                            // move file to the uploaded directory, or delete it for Cubicasa
                            File TransferredFile = nodalFileManager.getZipUploadedFilePath(mCurrentTransferRecordInfo.getMediaItem());
                            // Tries the move or delete up to five times, stopping at the first
                            // success; if all five throw IOException the zip stays where it was.
                            int i = 0;
                            for (i = 0;i < 5;i++) {
                                try {
                                    // This media type's zip is deleted and its item marked
                                    // "rendered"; other types are moved to the uploaded path and
                                    // marked "rendering".
                                    if (mCurrentTransferRecordInfo.getMediaItem().getMediaType() == MediaItem.MediaType.CUBICASA ) {
                                        FileUtils.deleteQuietly(currentFile);
                                        userManager.updateCurrentMediaItemStatus(mCurrentTransferRecordInfo.getMediaItem(),"rendered");
                                    } else {
                                        FileUtils.moveFile(currentFile, TransferredFile);
                                        userManager.updateCurrentMediaItemStatus(mCurrentTransferRecordInfo.getMediaItem(),"rendering");
                                    }
                                    sendUploadLogEvent(mCurrentTransferRecordInfo.getMediaItem());
                                    break;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    try {
                        // notify that uploaded is finished
                        Intent intent = mIntentSelector;
                        if (intent != null) {
                            if (intent.hasExtra("EVENT"))
                                intent.removeExtra("EVENT");
                            if (intent.hasExtra("RESULT"))
                                intent.removeExtra("RESULT");
                            intent.putExtra("ZIPUPLOADED", mCurrentTransferRecordInfo.getTourID());
                            sendBroadcast(intent);
                        }
                    }
                    catch (RuntimeException exp)
                    {
                        exp.printStackTrace();
                    }

                }
                // Runs for every COMPLETED callback, even when the id does not match: drops the
                // head record, deletes the transfer record and frees the loop for the next file.
                mRecordInfoArrayList.remove(mCurrentTransferRecordInfo);
                mAWSTransferUtility.deleteTransferRecord(id);
                uploadInProgress = false;

            }
            else
            {
                if (state.equals(TransferState.WAITING_FOR_NETWORK)){
                    mTransferStateString = mContext.getString(R.string.Waitingfornetwork);
                }

                // Every non-completed state is broadcast under EVENT, after old event, progress,
                // index and count extras are cleared.
                Intent intent = mIntentSelector;
                if (intent != null) {
                    if (intent.hasExtra("EVENT")) {
                        intent.removeExtra("EVENT");
                        intent.removeExtra("PROGRESS");
                        intent.removeExtra("INDEX");
                        intent.removeExtra("FILECOUNT");
                    }
                    intent.putExtra("EVENT", state.toString());
                    intent.putExtra("TOUR", mTourName);
                    sendBroadcast(intent);

                    }
                // A failed or cancelled upload drops the record from the queue and marks its media
                // item "unuploaded".
                if ((state == TransferState.FAILED) || (state==TransferState.CANCELED))
                {
                    mRecordInfoArrayList.remove(mCurrentTransferRecordInfo);
                    mAWSTransferUtility.deleteTransferRecord(id);
                    userManager.updateCurrentMediaItemStatus(mCurrentTransferRecordInfo.getMediaItem(),"unuploaded");
                    uploadInProgress = false;
                }
            }
        }
    }

    /**
     * Only PANO and PHOTO uploads log an event; other media types log nothing.
     */
    private void sendUploadLogEvent(MediaItem mediaItem) {
        if (mediaItem.getMediaType() == MediaItem.MediaType.PANO) {
            LogEventManager.logEventWithTID(this, "pano_upload");
        } else if (mediaItem.getMediaType() == MediaItem.MediaType.PHOTO) {
            LogEventManager.logEventWithTID(this, "photo_upload");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Foreground mode is requested in onCreate, on each start command and again in
        // onHandleIntent.
        NotificationAPI.prepareAndStartForeground(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        NotificationAPI.prepareAndStartForeground(this);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the IntentService worker thread, so intents are handled one after another and this
     * loop blocks until the queue is done.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        NotificationAPI.prepareAndStartForeground(this);

        // get parameters
        if (intent != null)
        {
            isRunning = true;
            mTransferStateString = "";
            UserPreferences preferences = UserPreferences.getInstance(this);
            nodalFileManager = NodalFileManager.getInstance(this);
            userManager = UserManager.getInstance(this);
            // Sets mContext, which getTranferStateString and the listener need for their strings.
            mContext = BrinoTecApp.getAppContext();

            mAWSTransferUtility= S3TransfertUtility.initTransfertUtility(this);
            UploadListener uploadListener = null;
            File currentFile = null;
            ZipFile zipFile = null;

            Intent serviceIntent = null;

            // to be sure all is initialized
            if ((mAWSTransferUtility == null) || (mRecordInfoArrayList == null))
            {
                Log.e(TAG, "exception raised when initialize Transfer Utility");
                stopSelf();
                isRunning = false;
                return;
            }
            // This value is only logged.
            int minThreads = (Runtime.getRuntime().availableProcessors() + 1) * 2;
            Log.d(TAG, "Available processor " + minThreads);

            // prevent device to go to sleep
            PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = null;
            // The wake lock is only taken below API 26; its ten-minute timeout lets it lapse if
            // the release at the end is never reached.
            if (Build.VERSION.SDK_INT < 26) {
                if (powerManager != null) {
                    try {
                        wakeLock = powerManager.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
                        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
                    } catch (Exception ex) {
                        Log.e(TAG, "exception raised when try to acquire wake lock");
                    }
                }
            }

            uploadInProgress = false;

            // The start intent's selector becomes the broadcast target; when it is null no
            // broadcasts are sent from here or from the listener.
            serviceIntent = intent.getSelector();
            mIntentSelector = serviceIntent;
            if (mIntentSelector != null) {
                mIntentSelector.putExtra("EVENT", "STARTED");
                mIntentSelector.putExtra("TOUR", mTourName);
                sendBroadcast(mIntentSelector);
            }

            // remove current pending in transfer
            List<TransferObserver> observers = mAWSTransferUtility.getTransfersWithType(TransferType.UPLOAD);

            for (TransferObserver observer : observers) {
                mAWSTransferUtility.deleteTransferRecord(observer.getId());

            }

            while ( shoudContinue )
            {
                try
                {
                    // we will upload only one record a time
                    if (uploadInProgress == false)
                    {
                        // if there are records waiting for upload
                        if ((mRecordInfoArrayList != null) && (mRecordInfoArrayList.isEmpty() == false)) {
                             // Takes the head without removing it; it leaves the queue in the skip
                             // branches or in the listener callbacks.
                             mCurrentTransferRecordInfo = mRecordInfoArrayList.get(0);

                             // send pending zip file to S3
                             currentFile = mCurrentTransferRecordInfo.getZipFile();
                             // The zip4j wrapper is used only for the isValidZipFile check before
                             // uploading.
                             zipFile = new ZipFile(currentFile);


                                // create complete path object for upload data

                            String tourTitle = mCurrentTransferRecordInfo.getTourTitle();
                            String tourKey = mCurrentTransferRecordInfo.getWebTourID();
                            String myEmail = GlobalFunctions.sanitizeMailAdress(preferences.getUserEmail());

                            // Records missing a title, email or web tour key are dropped; a key of
                            // "0" counts as missing.
                            if ((tourTitle == null) || (tourTitle.trim().isEmpty())
                                || (myEmail == null) || (myEmail.trim().isEmpty()) || (tourTitle.trim().isEmpty())
                                || (tourKey == null) || (tourKey.trim().isEmpty())
                                ||  (tourKey.equals("0"))){
                                    // something is wrong so, we skip the record
                                    Log.d(TAG,"Error with email on creating bucked, stopping upload or skipping file");
                                if (currentFile != null)
                                    totalBytesFilesToUpload -= currentFile.length();

                                    mRecordInfoArrayList.remove(mCurrentTransferRecordInfo);
                                    mCurrentTransferRecordInfo = null;
                                    currentFile = null;
                            }

                            // Key prefix for the upload; selectBucketName appends the file name,
                            // so email E, title T, key 42 and file x.zip give App/E/T/42/x.zip.
                            String objectName = "App" + "/" + myEmail + "/" + tourTitle + "/" + tourKey + "/";


                            // prepare upload file to S3
                            if ((currentFile != null) && (currentFile.exists()) && (zipFile.isValidZipFile())) {
                                mTransferStateString = mContext.getString(R.string.backgroundTransferInprogress);
                                uploadListener = new UploadListener();
                                uploadInProgress = true;
                                 // starting upload in background
                                selectBucketName(currentFile, objectName, uploadListener);
                                Log.d(TAG,"starting upload");

                            }
                            else {
                                // nothing to upload
                                Log.d(TAG,"nothing to upload, service stopped");
                                mRecordInfoArrayList.remove(mCurrentTransferRecordInfo);
                                mCurrentTransferRecordInfo = null;
                                if (currentFile != null)
                                    totalBytesFilesToUpload -= currentFile.length();
                            }

                            // increment upload file index
                            synchronized(this) {
                                mIndexFile++;
                            }
                        }
                    }
                    // wait before we look if a new upload need to be done, a upload is finished or not...
                    try {
                        // Polls every 1.5 seconds; once the queue is empty it broadcasts
                        // RESULT=COMPLETED and leaves the loop.
                        Thread.sleep(1500);
                        if ( mRecordInfoArrayList.size() == 0) {
                            Log.d(TAG, "FINISH SEND COMPLETED");
                            //If list is empty, send Completed event
                            if (mIntentSelector != null) {
                                mIntentSelector.putExtra("RESULT", "COMPLETED");
                                mIntentSelector.putExtra("TOUR", mTourName);
                                sendBroadcast(mIntentSelector);
                            }
                            break;
                        }
                        else
                            Log.d(TAG,"transfer service running...waiting for upload event");
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                catch (Exception ex)
                {
                    // Any other exception is logged and the loop carries on with the next poll.
                    Log.e(TAG, "exception raised in function OnHandleIntent");
                }
        }
            // After the loop: start background synchronisation, release the wake lock, then clear
            // the queue and counters.
            isRunning = false;
            // start background synchronisation
                BackgrounsSynchroManager.startBackgroundSynchro(this);

            // allow device to go to sleep
            try
            {
                if (Build.VERSION.SDK_INT < 26) {
                    if (wakeLock != null) {
                        wakeLock.release();

                        Log.d(TAG,"Release wake lock");
                    }
                }

            }
            catch (Exception ex) {
                Log.e(TAG, "exception raised when try to release wake lock");
            }

            // Clean and dispose the object container
            if (mRecordInfoArrayList != null)
                mRecordInfoArrayList.clear();
            mFileToUploadCount = 0;
            mIndexFile = 0;

        }
        // Runs even when the intent was null and removes the foreground notification.
        stopForeground(true);

    }

    /**
     * Picks the bucket from the media type, marks the item "uploading" and starts the upload under
     * key sFileObject plus the file name. For PANO, an "AEB" pano type overrides the default
     * bucket and a THETA capture device overrides both, because it is checked last. The listener
     * is attached to the observer returned by upload.
     */
    private void selectBucketName(final File sFile, final String sFileObject, final UploadListener listener) {

        MediaItem.MediaType itemType = mCurrentTransferRecordInfo.getMediaItem().getMediaType();
        String bucketName;

        switch(itemType) {
            case CUBICASA:
                bucketName =  "brinotec.cubicasa.zip";
                break;
            case VIDEO:
                bucketName =  "brinotec.transfer.video";
                break;
            case PANO:
                bucketName =  "brinotec.transfer.360";

                if (mCurrentTransferRecordInfo.getPanoType().contentEquals("AEB"))
                    bucketName =  "brinotec.transfer.360.hdr";

                if (mCurrentTransferRecordInfo.getCaptureDevice() == TranferRecordInfo.CaptureDevice.THETA)
                    bucketName =  "brinotec-transfer-360-hdr-camera360";
                break;
            case PHOTO:
                bucketName =  "brinotec.transfer.hdr";
                break;
            // Types not named above go by capture device alone: THETA or not.
            default:
                bucketName =  (mCurrentTransferRecordInfo.getCaptureDevice() == TranferRecordInfo.CaptureDevice.THETA)
                              ? "brinotec-transfer-360-hdr-camera360"
                              : "brinotec.transfer.360";
        }
        userManager.updateCurrentMediaItemStatus(mCurrentTransferRecordInfo.getMediaItem(),"uploading");
        mTransferObserver = mAWSTransferUtility.upload(bucketName, sFileObject + sFile.getName(), sFile);
        mTransferObserver.setTransferListener(listener);
    }
}
