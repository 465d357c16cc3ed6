/*
 * Uploads one zip file, named by the intent's ZIPFILENAME extra, to the S3 bucket
 * "brinotec.transfer.hdr" from an IntentService worker. onHandleIntent starts the upload when
 * uploadInProgress is false and otherwise sleeps 1.5 s per pass. The UploadListener clears that
 * flag, and on completion or failure it also clears mZipFile, so the next pass ends the loop. An
 * error leaves the file set, so it is uploaded again. Progress and state go out by reusing the
 * caller's selector intent, static getters expose the state, and setShoudContinue(false) cancels
 * the tracked transfer and stops the loop.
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

public class TransferServiceExpress extends IntentService {

    private static String TAG = "TransferServiceExpress";

    /**
     * Checked before every pass. After setShoudContinue(false) it stays false until set true
     * again, so later intents skip the loop.
     */
    private static volatile boolean shoudContinue = true;
    private static volatile boolean uploadInProgress = false;
    /**
     * Static so that getCurrentFile can report it. It is set from ZIPFILENAME for each intent and
     * cleared by the listener on completion or failure.
     */
    private static volatile File mZipFile = null;
    private static volatile int mFileToUploadCount;
    private static volatile TransferObserver mTransferObserver = null;
    /**
     * Set to -1 just before upload() and then to the new transfer's id. setShoudContinue uses it
     * to decide whether there is a transfer to cancel.
     */
    private static volatile int mTransferID;
    private static volatile String mTransferStateString = "";
    private static volatile Context mContext = null;
    private static String mTourName = "";
    private static Intent mIntentSelector = null;
    private static TransferUtility mAWSTransferUtility=null;
    private static volatile boolean isRunning = false;



    public static boolean isRunning() {
        return isRunning;
    }

    /**
     * Gives the latest observer's state name, or null before any upload has been started.
     */
    public static String getTransferState () {
        if (mTransferObserver != null) {
            return mTransferObserver.getState().toString();
        } else {
            return null;
        }
    }

    /**
     * Empty before any intent has set the file, and once its upload has completed or failed.
     */
    public static String getCurrentFile() {
        if (mZipFile == null) return "";
        return mZipFile.getName();
    }

    /**
     * Gives "" until a context is stored, then the generic text while no message is set, and
     * otherwise the stored message.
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
     * Passing false cancels only the tracked transfer, removes its listener and deletes its
     * record. Any exception here is ignored. With the flag false and uploadInProgress cleared, the
     * loop ends at its next check.
     */
    public static void setShoudContinue(boolean s) {
        shoudContinue = s;

        Log.d(TAG, "SetShouldConitnue: " + s);
        if (s==false) {
            isRunning = false;
            if (mAWSTransferUtility!=null) {
                try {
                    if (mTransferID != -1) {
                        mAWSTransferUtility.cancel(mTransferID);
                        mTransferObserver.cleanTransferListener();
                        mAWSTransferUtility.deleteTransferRecord(mTransferID);
                    }
                } catch (Exception ex) {
                }
            }
            uploadInProgress = false;
        }
    }

    private class UploadListener implements TransferListener {

        @Override
        public void onError(int id, Exception ex) {
            Log.d(TAG, "Error during upload: " + ex.getLocalizedMessage());
            // mZipFile is left set, so if the file still exists the next pass uploads it again.
            // The broadcast carries RESULT=FAILED.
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
            if (mIntentSelector==null || mTransferObserver.getState().compareTo(TransferState.IN_PROGRESS)!=0) return;

            Intent i = mIntentSelector;
            // Gives the percentage truncated to an int. For example, 300 of 1200 bytes gives 0.25
            // * 100 = 25.
            int uploadProgress = (int)(((float)bytesCurrent/(float)bytesTotal)*100.0f);

            if (i.hasExtra("EVENT")) {
                i.removeExtra("EVENT");
            }

            if (i.hasExtra("RESULT")) {
                i.removeExtra("RESULT");
            }

            i.putExtra("PROGRESS",uploadProgress);
            // Always 1, because each intent carries a single file.
            mFileToUploadCount = 1;
            i.putExtra("FILECOUNT",mFileToUploadCount);
            sendBroadcast(i);
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Log.d(TAG, "onStateChanged: " + id + ", " + state);

            if (state.equals(TransferState.COMPLETED)) {

                //delete transfer knowing file has been uploaded
                mAWSTransferUtility.deleteTransferRecord(id);
                if (mZipFile!=null && mZipFile.exists()) {
                    // Moves the file to the tour's uploaded directory under the same name. The
                    // rename result is only logged.
                    File dstlocalfn = new File(FileSystemUtils.getPrivateZipUploadedDir(BrinoTecApp.getAppContext(), mTourName), mZipFile.getName());
                    boolean result =  mZipFile.renameTo(dstlocalfn);
                    uploadInProgress = false;
                    // Ends the polling loop after the single file. The static flag is left alone, so
                    // a later queued intent still uploads its own file.
                    mZipFile = null;
                    Log.d(TAG, "Successfully move zip file to uploaded dir " + result);
                }
            } else {
                if (state.equals(TransferState.WAITING_FOR_NETWORK)) {
                    mTransferStateString = mContext.getString(R.string.Waitingfornetwork);
                }

                // Older keys are removed only when an EVENT extra is already present, then the
                // state name is sent as EVENT.
                if (mIntentSelector != null) {
                    Intent i = mIntentSelector;
                    if (i.hasExtra("EVENT")) {
                        i.removeExtra("EVENT");
                        i.removeExtra("PROGRESS");
                        i.removeExtra("INDEX");
                        i.removeExtra("FILECOUNT");
                    }
                    i.putExtra("EVENT", state.toString());
                    sendBroadcast(i);
                }

                if (state.compareTo(TransferState.FAILED)==0) {
                    // The record is deleted and the polling loop ends, as after completion.
                    mAWSTransferUtility.deleteTransferRecord(id);
                    uploadInProgress = false;
                    mZipFile = null;
                }
            }
        }
    }

    public TransferServiceExpress() {
        super("TransferServiceExpress");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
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
            String strZipFilename;

            // Cleared at the end of this method or by setShoudContinue(false).
            isRunning = true;

            mTransferStateString = "";
            mContext = BrinoTecApp.getAppContext();

            mAWSTransferUtility = S3TransfertUtility.initTransfertUtility(BrinoTecApp.getAppContext());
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
                    // Takes the lock with no timeout, so it is held until it is released after the
                    // loop.
                    wakeLock.acquire();
                } catch(Exception ex) {
                    Log.e(TAG, "exception raised when try to acquire wake lock");
                }
            }

            uploadInProgress = false;
            bucketUpdateName = intent.getStringExtra("TOURTITLE");
            mTourName = intent.getStringExtra("TOURNAME");
            String idTour = intent.getStringExtra("WEBSERVERID");
            // ZIPFILENAME must be present, because new File(null) throws a NullPointerException,
            // which is not caught here.
            strZipFilename = intent.getStringExtra("ZIPFILENAME");
            mZipFile = new File(strZipFilename);

            mIntentSelector = intent.getSelector();
            if (mIntentSelector != null) {
                mIntentSelector.putExtra("EVENT","STARTED");
                this.sendBroadcast(mIntentSelector);
            }
            // Builds the object key prefix App/<sanitized login>/<TOURTITLE>/<WEBSERVERID>/. The
            // file's name is appended to it at upload.
            bucketName = "App/"+ GlobalFunctions.sanitizeMailAdress(Admin.getUserLogin())+"/"+bucketUpdateName+"/"+idTour+"/";


            while(shoudContinue) {
                try {
                    if (!uploadInProgress) {

                        // Ends the loop once the listener has cleared mZipFile, or at once if the
                        // named file does not exist.
                        if (mZipFile == null || mZipFile.exists()==false) {
                            Log.d(TAG, "nothing to upload, service stopped");
                            break;
                        }

                        // The pending count shown is fixed at 1.
                        mTransferStateString = mContext.getString(R.string.transferinprogress) + 1 + " " + this.getResources().getString(R.string.PendingPhotos);
                        mTransferID = -1;
                        TransferListener uploadListener = new UploadListener();
                        uploadInProgress = true;

                        mAWSTransferUtility.getTransfersWithType(TransferType.UPLOAD);

                        mTransferObserver = mAWSTransferUtility.upload("brinotec.transfer.hdr", bucketName + mZipFile.getName(), mZipFile);
                        mTransferID = mTransferObserver.getId();
                        mTransferObserver.setTransferListener(uploadListener);

                        Log.d(TAG, "starting upload");
                    } // end of !uploadinprogress
                    try {
                        // An interrupted sleep is printed and the loop continues. Any other
                        // exception breaks out of it.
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
        // isRunning is cleared before the final broadcast, so isRunning() already reports false
        // when receivers get it.
        isRunning=false;

        // RESULT=COMPLETED is sent whenever a selector exists, whatever happened to the upload,
        // including a stop or an exception.
        if (mIntentSelector != null) {
            Intent i = mIntentSelector;
            if (i.hasExtra("EVENT")) {
                i.removeExtra("EVENT");
                i.removeExtra("INDEX");
                i.removeExtra("PROGRESS");
                i.removeExtra("FILECOUNT");
            }
            Log.d(TAG,"FINISH SEND COMPLETED");
            i.putExtra("RESULT", "COMPLETED");
            this.sendBroadcast(i);
        }
    }
}
