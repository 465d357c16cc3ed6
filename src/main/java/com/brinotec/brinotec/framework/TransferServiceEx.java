/*
 * Uploads every zip file in a tour's private zip directory to the S3 bucket
 * "brinotec.transfer.hdr", one file at a time, from an IntentService worker held in the
 * foreground. onHandleIntent first drops leftover uploads, then loops: it starts an upload
 * whenever uploadInProgress is false and otherwise sleeps 1.5 s. The UploadListener callbacks
 * clear that flag after completion, failure or error, which lets the loop start the next upload.
 * Progress, state events and results go out by changing and resending the selector intent from the
 * caller's intent. Static fields share the state with other code through the static getters, and
 * setShoudContinue(false) cancels uploads and ends the loop.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.brinotec.brinotec.BrinoTecApp;
import com.brinotec.brinotec.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class TransferServiceEx extends IntentService {

    private static String TAG = "TransferServiceEx";

    /**
     * Checked at the top of every loop pass. Once setShoudContinue(false) has run, it stays false
     * until set true again, so a later intent skips the loop entirely.
     */
    private static volatile boolean shoudContinue = true;
    /**
     * Gates the start of each upload: set true just before upload() and cleared by the listener or
     * by setShoudContinue. It is volatile so the worker loop sees writes made by the callbacks and
     * by other callers.
     */
    private static volatile boolean uploadInProgress = false;
    /**
     * The zip file of the current upload, replaced on each loop pass by whatever getFirstFile
     * returns for the tour's zip directory.
     */
    private volatile File mZipFile = null;
    private static volatile int mFileToUploadCount;
    /**
     * Observer of the most recent upload, read by getTransferState and by the progress callback's
     * state check.
     */
    private static volatile TransferObserver mTransferObserver = null;
    private static volatile int mTransferID;
    private static volatile String mTransferStateString = "";
    private static volatile Context mContext = null;
    private static String mTourName = "";
    /**
     * Selector of the current request, reused for every broadcast. Its extras persist between
     * sends, so senders remove earlier keys before adding their own.
     */
    private static Intent mIntentSelector = null;
    private static TransferUtility mAWSTransferUtility=null;
    private static volatile boolean isRunning = false;

    public static boolean isRunning() {
        return isRunning;
    }

    /**
     * Gives the state name of the latest upload's observer, or null until an upload has been
     * started in this process.
     */
    public static String getTransferState () {
        if (mTransferObserver != null) {
            return mTransferObserver.getState().toString();
        } else {
            return null;
        }
    }

    /**
     * Gives "" until onHandleIntent has stored a context, then the generic in-progress text while
     * no message is set, and otherwise the pending-count or waiting-for-network message.
     */
    public static String getTranferStateString() {
        if (mContext == null) return "";
        if (mTransferStateString.isEmpty()) {
            String message = mContext.getString(R.string.transferinprogress);
            return message;
        } else {
            return mTransferStateString;
        }
    }

    /**
     * Passing false cancels all uploads, deletes their records and clears uploadInProgress, so the
     * loop ends at its next check, within about 1.5 s. Exceptions from the transfer utility are
     * printed and ignored.
     */
    public static void setShoudContinue(boolean s) {
        shoudContinue = s;

        Log.d(TAG, "SetShouldConitnue: " + s);
        if (s==false) {
            isRunning = false;
            if (mAWSTransferUtility!=null) {
                try {
                    mAWSTransferUtility.cancelAllWithType(TransferType.UPLOAD);
                    List<TransferObserver> lst = mAWSTransferUtility.getTransfersWithType(TransferType.UPLOAD);
                    for (TransferObserver o: lst) {
                        mAWSTransferUtility.deleteTransferRecord(o.getId());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            uploadInProgress = false;
        }
    }

    /**
     * Receives the callbacks for the upload in flight. Each terminal outcome clears
     * uploadInProgress so the polling loop can move on.
     */
    private class UploadListener implements TransferListener {

        @Override
        public void onError(int id, Exception ex) {
            Log.d(TAG, "Error during upload: " + ex.getLocalizedMessage());
            // The file is not moved, so it stays in the zip directory and the loop's next lookup
            // can return it again. The broadcast carries RESULT=FAILED.
            uploadInProgress = false;
            if (mIntentSelector==null) return ;

            Intent i = mIntentSelector;
            if (i.hasExtra("EVENT")) {
                i.removeExtra("EVENT");
                i.removeExtra("PROGRESS");
                i.removeExtra("FILECOUNT");
            }
            i.putExtra("RESULT", "FAILED");
            sendBroadcast(i);
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
            uploadInProgress = true;
            // Progress is broadcast only while mTransferObserver reports IN_PROGRESS. This check
            // needs the observer to be set.
            if (mIntentSelector==null || mTransferObserver.getState().compareTo(TransferState.IN_PROGRESS)!=0) return;

            Intent i = mIntentSelector;
            // Gives the percentage truncated to an int. For example, 512 of 2048 bytes gives 0.25
            // * 100 = 25.
            int uploadProgress = (int)(((float)bytesCurrent/(float)bytesTotal)*100.0f);

            // Removing EVENT and RESULT leaves a broadcast that carries only PROGRESS and
            // FILECOUNT.
            if (i.hasExtra("EVENT")) {
                i.removeExtra("EVENT");
            }
            if (i.hasExtra("RESULT")) {
                i.removeExtra("RESULT");
            }
            i.putExtra("PROGRESS",uploadProgress);
            // The count is taken again on every tick, so it falls as completed files are moved out
            // of the zip directory.
            mFileToUploadCount = FileSystemUtils.getFileCount(new File(FileSystemUtils.getPrivateZipDir(BrinoTecApp.getAppContext(), GlobalFunctions.filterTourLabel(mTourName))));
            i.putExtra("FILECOUNT",mFileToUploadCount);
            sendBroadcast(i);
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Log.d(TAG, "onStateChanged: " + id + ", " + state);

            // A completed file is moved into the tour's uploaded directory, which takes it out of
            // the zip directory so the next lookup no longer sees it. If renameTo returns false,
            // the file stays and is sent again.
            if (state.equals(TransferState.COMPLETED)) {
                TransferObserver observer = mAWSTransferUtility.getTransferById(id);
                if (observer!=null) {
                    File fn = new File(observer.getAbsoluteFilePath());
                    if (observer.getState()==TransferState.COMPLETED && fn.exists()) {
                        boolean result = fn.renameTo(new File(FileSystemUtils.getPrivateZipUploadedDir(BrinoTecApp.getAppContext(), mTourName), fn.getName()));
                        Log.d(TAG, "Successfully move zip file to uploaded dir " + result);
                    }
                }
                uploadInProgress = false;
                mAWSTransferUtility.deleteTransferRecord(id);
            } else {
                if (state.equals(TransferState.WAITING_FOR_NETWORK)) {
                    mTransferStateString = mContext.getString(R.string.Waitingfornetwork);
                }

                if (mIntentSelector != null) {
                    Intent i = mIntentSelector;
                    // Older keys are cleared only when an EVENT extra is already present. The
                    // broadcast then carries the state name as EVENT.
                    if (i.hasExtra("EVENT")) {
                        i.removeExtra("EVENT");
                        i.removeExtra("PROGRESS");
                        i.removeExtra("INDEX");
                        i.removeExtra("FILECOUNT");
                    }
                    i.putExtra("EVENT", state.toString());
                    sendBroadcast(i);
                }

                // A failed upload's record is deleted and the flag cleared. The file remains, so
                // the loop uploads it again.
                if (state.compareTo(TransferState.FAILED)==0) {
                    uploadInProgress = false;
                    mAWSTransferUtility.deleteTransferRecord(id);
                }
            }
        }
    }

    public TransferServiceEx() {
        super("TransferServiceEx");
    }

    public static String getTourName() {
        return  mTourName;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Enters the foreground through NotificationAPI, and onStartCommand repeats this for each
        // start request.
        NotificationAPI.prepareAndStartForeground(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        NotificationAPI.prepareAndStartForeground(this);
        // The start id rides on the intent, so finishing it stops the service only when no later
        // intent is queued.
        if (intent != null) intent.putExtra("STARTID", startId);

        return super.onStartCommand(intent,flags,startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PowerManager.WakeLock wakeLock=null;

        if (intent!= null) {
            String bucketName;
            String bucketUpdateName;

            // Cleared at the end of this method or by setShoudContinue(false).
            isRunning = true;

            mTransferStateString = "";
            mContext = BrinoTecApp.getAppContext();

            mAWSTransferUtility = S3TransfertUtility.initTransfertUtility(BrinoTecApp.getAppContext());
            // This early exit calls stopSelf() without a start id, which stops the service even
            // with intents queued, and it skips the final result broadcast.
            if (mAWSTransferUtility == null) {
                Log.e(TAG, "exception raised when initialize Transfer Utility");
                stopSelf();
                isRunning = false;
                return;
            }

            Log.d(TAG, "Available processor " + 2 * (Runtime.getRuntime().availableProcessors() + 1));

            PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
            if (powerManager!=null) {
                try {
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                    // The 600000 ms timeout frees the lock after ten minutes even if the loop is
                    // still running. A failure to get the lock is logged and the uploads go ahead
                    // without it.
                    wakeLock.acquire(600000);
                } catch(Exception ex) {
                    Log.e(TAG, "exception raised when try to acquire wake lock");
                }
            }

            // drop any upload left over from a previous run
            mAWSTransferUtility.cancelAllWithType(TransferType.UPLOAD);
            List<TransferObserver> lst = mAWSTransferUtility.getTransfersWithType(TransferType.UPLOAD);
            for (TransferObserver o: lst) {
                mAWSTransferUtility.deleteTransferRecord(o.getId());
            }
            uploadInProgress = false;
            bucketUpdateName = intent.getStringExtra("TOURTITLE");
            mTourName = intent.getStringExtra("TOURNAME");
            String idTour = intent.getStringExtra("WEBSERVERID");
            // With no selector on the incoming intent, nothing is broadcast for this run.
            mIntentSelector = intent.getSelector();
            if (mIntentSelector != null) {
                mIntentSelector.putExtra("EVENT","STARTED");
                this.sendBroadcast(mIntentSelector);
            }
            // Builds the object key prefix App/<sanitized login>/<TOURTITLE>/<WEBSERVERID>/, to
            // which each zip file's name is appended.
            bucketName = "App/"+ GlobalFunctions.sanitizeMailAdress(Admin.getUserLogin())+"/"+bucketUpdateName+"/"+idTour+"/";


            // Each pass starts at most one upload and then sleeps. Any exception other than an
            // interrupted sleep ends the loop.
            while(shoudContinue) {
                try {
                    if (!uploadInProgress) {

                        mZipFile = FileSystemUtils.getFirstFile(new File(FileSystemUtils.getPrivateZipDir(BrinoTecApp.getAppContext(), mTourName)));
                        mFileToUploadCount = FileSystemUtils.getFileCount(new File(FileSystemUtils.getPrivateZipDir(BrinoTecApp.getAppContext(), GlobalFunctions.filterTourLabel(mTourName))));
                        // An empty directory ends the loop. This is the normal finish once the
                        // last file has been moved.
                        if (mZipFile == null) {
                            Log.d(TAG, "nothing to upload, service stopped");
                            break;
                        }

                        mTransferStateString = mContext.getString(R.string.transferinprogress) + mFileToUploadCount + " " + this.getResources().getString(R.string.PendingPhotos);
                        mTransferID = -1;
                        TransferListener uploadListener = new UploadListener();
                        uploadInProgress = true;

                        mTransferObserver = mAWSTransferUtility.upload("brinotec.transfer.hdr", bucketName + mZipFile.getName(), mZipFile);
                        mTransferID = mTransferObserver.getId();
                        mTransferObserver.setTransferListener(uploadListener);

                        Log.d(TAG, "starting upload");
                    } // end of !uploadinprogress

                    try {
                        // An interrupted sleep is printed and the loop carries on.
                        Thread.sleep(1500);
                        Log.d(TAG, "transfer service running...waiting for upload event");
                    } catch (InterruptedException interruptEx) {
                        interruptEx.printStackTrace();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "exception raised in function OnHandleIntent");
                    break;
                }
            } // end of while

            if (wakeLock!=null) {
                try {
                    wakeLock.release();
                    Log.d(TAG,"Release wake lock");
                } catch (Exception ex) {
                    Log.e(TAG, "exception raised when try to release wake lock");
                }
            }

        } else {
            Log.e(TAG, "intent is null or transferUtility is null");
        }
        stopSelf(intent != null ? intent.getIntExtra("STARTID", -1) : -1);

        // RESULT=COMPLETED is sent only when the zip directory is empty afterwards, so a stop or
        // error that leaves files sends no result.
        if (mIntentSelector != null) {
            Intent i = mIntentSelector;
            if (i.hasExtra("EVENT")) {
                i.removeExtra("EVENT");
                i.removeExtra("INDEX");
                i.removeExtra("PROGRESS");
                i.removeExtra("FILECOUNT");
            }

            String zipdir = FileSystemUtils.getPrivateZipDir(BrinoTecApp.getAppContext(),GlobalFunctions.filterTourLabel(mTourName));
            // requireNonNull throws if no directory path is returned, before any broadcast.
            int zipcount = FileSystemUtils.getFileCount(new File(Objects.requireNonNull(zipdir)));
            if (zipcount == 0) {
                Log.d(TAG,"FINISH SEND COMPLETED");
                i.putExtra("RESULT", "COMPLETED");
                this.sendBroadcast(i);
            }
        }
        isRunning=false;
    }
}
