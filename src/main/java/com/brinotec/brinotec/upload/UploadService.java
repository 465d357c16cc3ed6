/*
 * Runs an Android started service that uploads media items and auto-assembly files to S3 through
 * TransferUtility, then updates each item's process status. The static start methods send an
 * intent whose action names an UploadType, and onStartCommand turns it into a SyncWorker or
 * AutoAssemblyUpload task on the shared task tracker. SyncWorker picks items, checks their files,
 * starts transfers and records each one in uploadingItems. TransferListener callbacks run on
 * handleUploadStateQueue, where they mark items completed or cancelled and stop the service once
 * nothing is uploading and no task is pending. onDestroy queues cancelAll, which cancels live
 * transfers and resets stuck statuses.
 */
package com.brinotec.brinotec.upload;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.IntentCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.api.v4.usecases.CreateDocumentResourceUseCase;
import com.brinotec.brinotec.api.v4.usecases.CreateTourUseCase;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.repositories.MediaRepository;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.NotificationAPI;
import com.brinotec.brinotec.framework.aws.BucketProvider;
import com.brinotec.brinotec.framework.aws.BucketUploadSettings;
import com.brinotec.brinotec.framework.logging.EventLoggerExtensions;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TaskTracker;
import com.brinotec.brinotec.framework.utils.TimestampUtils;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.sync.SyncManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UploadService extends Hilt_UploadService implements TransferListener {

    /**
     * Intent extra key for the MediaItem list that generateRequired reads for MEDIA_ITEMS
     * requests; it throws via requireNonNull if the extra is missing.
     */
    public static final String EXTRA_MEDIA_ITEMS = "media_items";
    /**
     * Intent extra key for the TourEntity list whose UNUPLOADED items are uploaded for TOURS
     * requests.
     */
    public static final String EXTRA_TOUR_ENTITIES = "tour_entities";
    /**
     * Intent extra key for the tour title passed to AutoAssemblyUpload for AUTO_ASSEMBLY requests.
     */
    public static final String EXTRA_AUTO_ASSEMBLY_TOUR = "auto_assembly_tour_title";
    private static final String TAG = UploadService.class.getSimpleName();

    /**
     * Intent actions are these constant names, and they are parsed back with UploadType.valueOf,
     * so an action that is null or matches no name throws. In generateRequired, CANCEL_ALL selects
     * no items.
     */
    public enum UploadType {
        MEDIA_ITEMS,
        TOURS,
        AUTO,
        ALL,
        CANCEL_ALL,

        AUTO_ASSEMBLY
    }

    /**
     * Collects bytes per transfer for progress and speed. startFileUpload adds each file's size to
     * the total, onProgressChanged adds uploaded bytes, and cancelAll resets it.
     */
    private final TransferProgressData transferProgressData = new TransferProgressData();
    /**
     * Holds one entry per started transfer, and its emptiness decides when the service stops. It
     * is a copy-on-write list because worker tasks, listener callbacks and cancelAll all iterate
     * and remove concurrently, and loops iterate a snapshot, so removing inside a loop does not
     * throw.
     */
    private CopyOnWriteArrayList<TransferMediaItem> uploadingItems;

    /**
     * Created on the task tracker in onCreate. It is only used to build the public URL of an
     * uploaded object.
     */
    private AmazonS3Client s3Client;
    /**
     * Created in onCreate, created again on the first sync of each instance, and set to null by
     * cancelAll. Readers therefore take a local copy or tolerate null.
     */
    private TransferUtility s3TransferUtility;
    /**
     * Per-instance flag, so the first sync after each service creation resets stuck statuses and
     * clears old transfer records once.
     */
    private boolean staleUploadsCleared;
    /**
     * Static, so it outlives service instances. onDestroy uses the same tracker to queue cleanup
     * after the instance is gone.
     */
    private static TaskTracker uploadTaskTracker;

    @Inject
    AwsCredentialsProvider awsCredentialsProvider;
    @Inject
    EventLogger eventLogger;
    @Inject
    ExecutorFactory executorFactory;
    @Inject
    @Named("Application")
    LifecycleOwner appLifecycleOwner;
    @Inject
    ExceptionLogger exceptionLogger;
    @Inject
    MediaRepository mediaRepository;
    @Inject
    CreateTourUseCase createTourUseCase;
    @Inject
    CreateDocumentResourceUseCase createDocumentResourceUseCase;
    @Inject
    UserPreferences userPreferences;
    @Inject
    SyncManager syncManager;
    @Inject
    UserManager userManager;
    @Inject
    NodalFileManager nodalFileManager;
    @Inject
    BucketProvider bucketProvider;
    @Inject
    ObjectMetadataProvider objectMetadataProvider;
    @Inject
    TransferMediator transferMediator;
    @Inject
    NetworkAvailabilityChecker networkAvailabilityChecker;

    //Used to ensure only one handle state change runs at a time and prevents overlapping calls
    private static Executor handleUploadStateQueue;

    /**
     * Asks the service to upload the given items. startService throws IllegalStateException when
     * the app may not start a background service, and the request is then only logged and dropped.
     */
    public static void startUpload(Context context, ArrayList<MediaItem> uploadRequested) {
        try {
            Intent uploadIntent = new Intent(context, UploadService.class)
                    .putParcelableArrayListExtra(EXTRA_MEDIA_ITEMS, uploadRequested)
                    .setAction(UploadType.MEDIA_ITEMS.name());
            context.startService(uploadIntent);
        } catch (IllegalStateException ise) {
            LogInstrumentation.e(TAG, "Attempting to start upload while app is in the background");
        }
    }

    /**
     * Asks for every UNUPLOADED item of the given tours; the same background-start handling
     * applies.
     */
    public static void startUploadTours(Context context, ArrayList<TourEntity> uploadRequested) {
        try {
            Intent uploadIntent = new Intent(context, UploadService.class)
                    .putParcelableArrayListExtra(EXTRA_TOUR_ENTITIES, uploadRequested)
                    .setAction(UploadType.TOURS.name());
            context.startService(uploadIntent);
        } catch (IllegalStateException ise) {
            LogInstrumentation.e(TAG, "Attempting to start upload while app is in the background");
        }
    }

    /**
     * Auto upload request. It does nothing beyond stopping an idle service when auto transfer is
     * off by the time it runs.
     */
    public static void startUploadAuto(Context context) {
        try {
            Intent uploadIntent = new Intent(context, UploadService.class)
                    .setAction(UploadType.AUTO.name());
            context.startService(uploadIntent);
        } catch (IllegalStateException ise) {
            LogInstrumentation.e(TAG, "Attempting to start upload while app is in the background");
        }
    }

    /**
     * Uploads every UNUPLOADED item regardless of the auto-transfer setting.
     */
    public static void startUploadAll(Context context) {
        try {
            Intent uploadIntent = new Intent(context, UploadService.class)
                    .setAction(UploadType.ALL.name());
            context.startService(uploadIntent);
        } catch (IllegalStateException ise) {
            LogInstrumentation.e(TAG, "Attempting to start upload while app is in the background");
        }
    }

    /**
     * Uploads a tour's auto-assembly file, which is not tracked for progress or status.
     */
    public static void uploadAutoAssembly(Context context, String tourTitle) {
        try {
            Intent uploadIntent = new Intent(context, UploadService.class)
                    .setAction(UploadType.AUTO_ASSEMBLY.name())
                    .putExtra(EXTRA_AUTO_ASSEMBLY_TOUR, tourTitle);
            context.startService(uploadIntent);
        } catch (IllegalStateException ise) {
            LogInstrumentation.e(TAG, "Attempting to start upload while app is in the background");
        }
    }

    /**
     * Cancels by stopping the service instead of sending CANCEL_ALL. onDestroy then queues
     * cancelAll, which cancels the transfers and resets statuses.
     */
    public static void cancelAllUploads(Context context) {
        Intent uploadIntent = new Intent(context, UploadService.class);
        context.stopService(uploadIntent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context in the user's chosen language, so strings this service resolves,
        // such as notification text, follow that setting.
        super.attachBaseContext(NodalAppContainer.getInstance(base).getLanguageManager().getContextForLanguage(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static executors are created once per process and reused by later service instances.
        if (uploadTaskTracker == null) {
            uploadTaskTracker = new TaskTracker(executorFactory.getIOExecutor(1));
        }

        if (handleUploadStateQueue == null) {
            handleUploadStateQueue = executorFactory.getIOExecutor(1);
        }

        // Each instance starts with an empty list, since a new instance has no live transfers of
        // its own.
        uploadingItems = new CopyOnWriteArrayList<>();
        // The clients are built on the tracker rather than on the main thread, and they are queued
        // before any worker that onStartCommand submits afterwards.
        uploadTaskTracker.submit(() -> s3Client = awsCredentialsProvider.createS3Client());
        uploadTaskTracker.submit(() -> s3TransferUtility = awsCredentialsProvider.createTransferUtility());

        LiveData<Boolean> networkAvailableLiveData = FlowLiveDataConversions.asLiveData(networkAvailabilityChecker.isNetworkAvailableFlow());
        // Bound to this service's lifecycle. A loss of network stops the whole service, and
        // onDestroy then cancels the transfers, which marks their items UNUPLOADED through the
        // CANCELED callbacks.
        networkAvailableLiveData.observe(this, networkIsAvailable -> {
            if (!networkIsAvailable) {
                stopSelf();
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Goes to the foreground on every start command before any work, even when no worker is
        // submitted.
        NotificationAPI.prepareAndStartForeground(this);
        if (intent != null) {
            UploadType requestedUploadType = UploadType.valueOf(intent.getAction());

            // Example: an AUTO request with auto transfer off fails this test and the
            // AUTO_ASSEMBLY test. It reaches the else branch, which still submits a SyncWorker
            // when the user can upload, and generateRequired then returns an empty list, so the
            // worker stops the idle service.
            if (requestedUploadType == UploadType.AUTO && userPreferences.shouldAutoTransfer() && userPreferences.canUserUpload()) {
                uploadTaskTracker.submit(new SyncWorker(intent, startId));
            } else if (requestedUploadType == UploadType.AUTO_ASSEMBLY && userPreferences.canUserUpload()) {
                String tourTitle = intent.getStringExtra(EXTRA_AUTO_ASSEMBLY_TOUR);
                uploadTaskTracker.submit(new AutoAssemblyUpload(tourTitle));
            } else {
                if (userPreferences.canUserUpload()) {
                    uploadTaskTracker.submit(new SyncWorker(intent, startId));
                }
            }
        }
        // If the process is killed, the last intent is delivered again, so a redelivered AUTO
        // request checks the preferences again when it runs.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service does not support binding; null tells clients no interface is offered.
        super.onBind(intent);
        return null;
    }

    /**
     * Runs on the task tracker after the service is destroyed. It clears progress, tells listeners
     * the upload was cancelled, cancels each tracked transfer, and returns items stuck in
     * UPLOADING to a resumable state.
     */
    private void cancelAll() {
        LogInstrumentation.i(TAG,"Cancelled all transfers");
        try {
            transferProgressData.reset();
            transferMediator.notifyUploadCancelled();
            // Removing inside this loop is allowed because the copy-on-write iterator walks a
            // snapshot.
            for (TransferMediaItem transferMediaItem : uploadingItems) {
                s3TransferUtility.cancel(transferMediaItem.getTransferId());
                uploadingItems.remove(transferMediaItem);
            }

            // resetStuckUploadingStatus returns a Runnable, which runs here synchronously on the
            // tracker thread.
            userManager.resetStuckUploadingStatus().run();
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error cancelling uploads");
            exceptionLogger.logException(e, TAG, "Error cancelling uploads on CancelAll");
        }
        // Runs even if cancelling failed. With no utility, later progress events are ignored and
        // the next sync builds a new one.
        s3TransferUtility = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Drops tasks still queued on the shared tracker, then queues cleanup on that same
        // tracker.
        uploadTaskTracker.cancelAll(false);
        uploadTaskTracker.submit(this::cancelAll);
        super.onDestroy();
    }

    //========================================================================
    // UPLOAD EVENTS
    @Override
    public void onStateChanged(int transferId, TransferState state) {
        // Every state callback runs through this queue, so status writes and the emptiness check
        // below do not interleave between transfers.
        handleUploadStateQueue.execute(() -> {
            LogInstrumentation.i(TAG,"onStateChanged: " + state.name());
            if (state == TransferState.COMPLETED) {
                logUploadEvent("Media item upload completed", transferId);
                markCompletedUpload(transferId);
                // The completion notification appears only when the app is not at least STARTED
                // and this was the last tracked item; in the foreground the mediator's listeners
                // report completion instead.
                boolean showUploadCompleted = !appLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && uploadingItems.isEmpty();
                if (showUploadCompleted) {
                    NotificationAPI.updateUploadNotificationCompleted(this);
                }
            } else if (state == TransferState.CANCELED) {
                logUploadEvent("Media item upload cancelled", transferId);
                markCancelled(transferId);
            } else if (state == TransferState.FAILED) {
                logUploadEvent("Media item upload failed", transferId);
                markCancelled(transferId);
            } else if (state == TransferState.WAITING_FOR_NETWORK) {
                LogInstrumentation.i(TAG,"onStateChanged: Waiting for network: " + transferId);
                logUploadEvent("S3 upload waiting network", transferId);
            }

            // Checked after every state, including IN_PROGRESS, so an empty list triggers
            // completion notices even when no item was finished by this call.
            if (uploadingItems.isEmpty()) {
                transferMediator.notifyUploadComplete();
                syncManager.notifyUploadComplete();
                // Stops only when no worker is queued or running; a pending worker instead stops
                // the service itself with its own startId.
                if (uploadTaskTracker.isAllDone()) {
                    //Stop self if there are no more uploads to be processed
                    stopSelf();
                }
            }
        });
    }

    /**
     * Reports the event through the exception logger with the item's title, and only for transfers
     * this instance is tracking.
     */
    private void logUploadEvent(String message, int transferId) {
        TransferMediaItem itemFinishedUpload = getTransferMediaItemById(transferId);
        if (itemFinishedUpload != null) {
            exceptionLogger.logException(message, TAG, itemFinishedUpload.getMediaItem().getTitle());
        }
    }

    @Override
    public void onProgressChanged(int transferId, long bytesCurrent, long bytesTotal) {
        // Uses a local copy because cancelAll can set the field to null on another thread between
        // the check and the use.
        TransferUtility transferUtility = s3TransferUtility;
        if (transferUtility == null) {
            LogInstrumentation.w(TAG,"Got a progress changed event but transfer utility is not initialized yet");
            return;
        }

        TransferObserver transferObserver = transferUtility.getTransferById(transferId);
        // Events for unknown transfers or transfers in any state other than IN_PROGRESS are
        // ignored, so paused or finished transfers do not move the progress.
        if (transferObserver == null || transferObserver.getState() != TransferState.IN_PROGRESS) {
            return;
        }
        // Read before adding the new bytes, so a change of speed category caused by this event can
        // be detected below.
        UploadSpeed oldUploadSpeed = transferProgressData.getUploadSpeedType();

        transferProgressData.addUploaded(transferId, bytesCurrent);

        int remainingSeconds = transferProgressData.computeRemainingTime();
        int progress = transferProgressData.getTotalProgress();
        String remainingTime = TimestampUtils.formatDurationToText(remainingSeconds);
        transferMediator.notifyUploadProgress(remainingTime, progress, transferProgressData.getUploadSpeedType());
        NotificationAPI.updateUploadNotificationProgress(this, progress, remainingTime, transferProgressData.getUploadSpeedType());

        LogInstrumentation.i(TAG,"Current total upload progress : " + progress
                + "\nremaining time : " + remainingSeconds
                + "\n speed mb/s: " + transferProgressData.getUploadSpeedMbps());
        UploadSpeed newSpeedType = transferProgressData.getUploadSpeedType();
        // Saves the speed only when the category changes to a known value. Example: NONE-like
        // UNKNOWN to a known type is saved, and a steady category is not written again.
        if (!Objects.equals(oldUploadSpeed, newSpeedType) && newSpeedType != UploadSpeed.UNKNOWN) {
            userPreferences.saveLastUploadSpeed(newSpeedType);
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        LogInstrumentation.e(TAG,"Error during upload of item : " + id);
        TransferMediaItem processedTransferItem = getTransferMediaItemById(id);
        if (processedTransferItem != null) {
            exceptionLogger.logException(ex, TAG, "Error during upload of media item : " + processedTransferItem.getMediaItem().getTitle());
        } else {
            exceptionLogger.logException(ex, TAG, "Error during upload of media item with id : " + id);
        }
        markCancelled(id);
    }

    /**
     * Documents are uploaded as their preview file, and every other media type is uploaded as a
     * zip archive.
     */
    private boolean hasZipArchive(MediaItem mediaItem) {
        return mediaItem.getMediaType() != MediaItem.MediaType.DOCUMENT;
    }

    /**
     * Finishes a completed transfer. A document gets its API resource created and is marked
     * RENDERED; any other non-zip item is only marked RENDERED. For zip items, a CUBICASA zip is
     * deleted and marked RENDERED, while other zips move to the uploaded path and become
     * RENDERING. If the zip no longer exists, the status is left unchanged.
     */
    private void markCompletedUpload(int transferId) {
        TransferMediaItem completedItem = getTransferMediaItemById(transferId);
        if (completedItem == null) {
            return;
        }
        MediaItem processedItem = completedItem.getMediaItem();
        if (!hasZipArchive(processedItem)) {
            try {
                if (processedItem instanceof DocumentEntity) {
                    createDocumentResourceUseCase.createDocumentResourceSync(completedItem.getTourUUID(), completedItem.getUploadUrl(), (DocumentEntity) processedItem);
                }
                userManager.updateCurrentMediaItemStatusSync(processedItem, MediaItem.ProcessStatus.RENDERED);
            } catch (Exception e) {
                exceptionLogger.logException(e, TAG, "Error creating api resource of uploaded non-zip MediaItem " + processedItem.getTitle());
            }
        } else {
            File zipFilePath = nodalFileManager.getZipFilePath(processedItem);
            File zipUploadedFilePath = nodalFileManager.getZipUploadedFilePath(processedItem);
            if (zipFilePath.exists()) {
                boolean moveSuccessful = false;
                int moveFileAttempts = 0;
                // Tries up to 5 times. Example: if moveFile throws on every attempt, the loop ends
                // after the fifth failure, the status stays as it was, and no upload event is
                // logged.
                while (!moveSuccessful && moveFileAttempts < 5) {
                    try {
                        if (processedItem.getMediaType() == MediaItem.MediaType.CUBICASA) {
                            FileUtils.deleteQuietly(zipFilePath);
                            userManager.updateCurrentMediaItemStatusSync(processedItem, MediaItem.ProcessStatus.RENDERED);
                        } else {
                            FileUtils.moveFile(zipFilePath, zipUploadedFilePath);
                            userManager.updateCurrentMediaItemStatusSync(processedItem, MediaItem.ProcessStatus.RENDERING);
                        }
                        sendUploadLogEvent(processedItem);
                        moveSuccessful = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        moveFileAttempts++;
                    }
                }
            }
        }

        // Removed after the status work, so the emptiness check in onStateChanged only sees the
        // list empty once this item is fully handled.
        uploadingItems.remove(completedItem);
    }

    /**
     * Failed and cancelled items go back to UNUPLOADED, so the next ALL or AUTO sync selects them
     * again.
     */
    private void markCancelled(int transferId) {
        TransferMediaItem cancelledTransfer = getTransferMediaItemById(transferId);
        if (cancelledTransfer != null) {
            uploadingItems.remove(cancelledTransfer);
            userManager.updateCurrentMediaItemStatusAsync(cancelledTransfer.getMediaItem(), MediaItem.ProcessStatus.UNUPLOADED);
        }
    }

    /**
     * Analytics events are sent only for PANO and PHOTO items.
     */
    private void sendUploadLogEvent(MediaItem mediaItem) {
        if (mediaItem.getMediaType() == MediaItem.MediaType.PANO) {
            EventLoggerExtensions.logEventWithTID(eventLogger, "pano_upload");
        } else if (mediaItem.getMediaType() == MediaItem.MediaType.PHOTO) {
            EventLoggerExtensions.logEventWithTID(eventLogger, "photo_upload");
        }
    }

    /**
     * Compares with equals, so a repeated request for an item already in flight does not start a
     * second transfer.
     */
    private boolean isAlreadyTransferring(MediaItem mediaItem) {
        for (TransferMediaItem currentItems : uploadingItems) {
            if (currentItems.getMediaItem().equals(mediaItem)) {
                return true;
            }
        }
        return false;
    }

    private TransferMediaItem getTransferMediaItemById(int transferId) {
        // Id 0 is treated as "no transfer" and never matches an entry.
        if (transferId == 0) {
            return null;
        }
        for (TransferMediaItem currentItems : uploadingItems) {
            if (currentItems.getTransferId() == transferId) {
                return currentItems;
            }
        }
        return null;
    }

    /**
     * Handles one MEDIA_ITEMS, TOURS, AUTO or ALL request. It prepares the client state, picks the
     * items and starts a transfer for each, skipping items already in flight.
     */
    private class SyncWorker implements Runnable {

        private final Intent requestIntent;
        /**
         * Passed to stopSelf(startId), so an idle worker stops the service only if no newer start
         * command has arrived since.
         */
        private final int startId;

        public SyncWorker(Intent requestIntent, int startId) {
            this.requestIntent = requestIntent;
            this.startId = startId;
        }

        @Override
        public void run() {
            startSync(requestIntent);
        }

        private void startSync(Intent intent) {
            try {
                // Also runs when cancelAll has cleared the utility. Transfer records from before
                // this instance have no entry in uploadingItems, so they are cancelled and
                // deleted, and their items, stuck in UPLOADING, are reset first.
                if (s3TransferUtility == null || !staleUploadsCleared) {
                    //Reset upload status for unuploaded items stuck in the UPLOADING status
                    try {
                        userManager.resetStuckUploadingStatus().run();
                        LogInstrumentation.i(TAG, "run: Finished reseting upload status");
                    } catch (Exception e) {
                        LogInstrumentation.e(TAG, "run: Error resetting items stuck in upload status", e);
                    }

                    s3TransferUtility = awsCredentialsProvider.createTransferUtility();
                    //Because we are recreating the TransferUtility instance get rid of previous uploads
                    s3TransferUtility.cancelAllWithType(TransferType.UPLOAD);
                    for (TransferObserver uploadTransferObserver : s3TransferUtility.getTransfersWithType(TransferType.UPLOAD)) {
                        LogInstrumentation.i(TAG, "startSync: Removed upload transfer with ID : " + uploadTransferObserver.getId());
                        s3TransferUtility.deleteTransferRecord(uploadTransferObserver.getId());
                    }
                    staleUploadsCleared = true;
                }

                List<MediaItem> requiredItems = generateRequired(intent);
                // Listeners hear "started" only when at least one item was selected, even if every
                // item later fails to prepare.
                if (!requiredItems.isEmpty()) {
                    transferMediator.notifyUploadStarted();
                }
                // Processing media items for upload
                for (MediaItem mediaItem : requiredItems) {
                    if (isAlreadyTransferring(mediaItem)) {
                        continue;
                    }

                    // Documents go through the preview-file path and all other types through the
                    // zip path.
                    if (hasZipArchive(mediaItem)) {
                        startZipFileUpload(mediaItem);
                    } else {
                        startNonZipFileUpload(mediaItem);
                    }

                }
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error occurred during the parsing of the received content to upload", e);
                exceptionLogger.logException(e, TAG, "Error occurred during the parsing of the received content to upload");
            }

            // Covers an empty request as well as one where every item failed to prepare. In both
            // cases nothing is left to watch, so the service stops, unless a later start command
            // is still to run.
            if (uploadingItems.isEmpty()) {
                stopSelf(startId);
            }
        }

        /**
         * A missing preview file marks the item FAILED, so automatic syncs, which select only
         * UNUPLOADED items, do not pick it again.
         */
        private void startNonZipFileUpload(MediaItem mediaItem) {
            try {
                File mediaItemPreviewPath = nodalFileManager.getMediaItemPreviewPath(mediaItem);
                if (!mediaItemPreviewPath.exists()) {
                    userManager.updateCurrentMediaItemStatusSync(mediaItem, MediaItem.ProcessStatus.FAILED);
                    exceptionLogger.logException("Missing file for media item : ", TAG, mediaItem.getTitle());
                    return;
                }
                startFileUpload(mediaItem, mediaItemPreviewPath);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error occurred when preparing media item for upload : " + mediaItem.getTitle(), e);
                exceptionLogger.logException(e, TAG, mediaItem.getTitle());
            }
        }

        /**
         * A missing zip with an existing uploaded zip means the archive was already uploaded and
         * moved, so the item only returns to RENDERING. A missing or corrupted zip marks it
         * FAILED. Any exception leaves it UNUPLOADED so a later sync can retry it.
         */
        private void startZipFileUpload(MediaItem mediaItem) {
            try {
                File zipFilePath = nodalFileManager.getZipFilePath(mediaItem);
                if (!zipFilePath.exists()) {
                    File zipUploadedFilePath = nodalFileManager.getZipUploadedFilePath(mediaItem);
                    if (zipUploadedFilePath.exists()) {
                        userManager.updateCurrentMediaItemStatusSync(mediaItem, MediaItem.ProcessStatus.RENDERING);
                    } else {
                        userManager.updateCurrentMediaItemStatusSync(mediaItem, MediaItem.ProcessStatus.FAILED);
                        exceptionLogger.logException("Missing zip file for unrendered media item :", TAG, mediaItem.getTitle());
                    }
                    return;
                }

                if (!FileUtils.isValidZipFile(zipFilePath)) {
                    userManager.updateCurrentMediaItemStatusSync(mediaItem, MediaItem.ProcessStatus.FAILED);
                    LogInstrumentation.e(TAG, "Corrupted media item zip file: " + mediaItem.getTitle());
                    exceptionLogger.logException("Corrupted media item zip file during upload :", TAG, mediaItem.getTitle());
                    return;
                }

                startFileUpload(mediaItem, zipFilePath);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error occurred when preparing media item for upload : " + mediaItem.getTitle(), e);
                exceptionLogger.logException(e, TAG, mediaItem.getTitle());
                try {
                    userManager.updateCurrentMediaItemStatusSync(mediaItem, MediaItem.ProcessStatus.UNUPLOADED);
                } catch (Exception ignored) {
                }
            }
        }

        private void startFileUpload(MediaItem mediaItem, File fileToUpload) {
            // Blocks the worker thread until the tour's web id is known. If there is no tour, the
            // item is skipped and its status is left as it was.
            TourEntity tourEntity = createTourUseCase.getTourWithWebIdBlocking(mediaItem.getTourTitle());

            if (tourEntity == null) {
                LogInstrumentation.e(TAG, "Error uploading or retrieving tour for media item : " + mediaItem.getTitle());
                exceptionLogger.logException("Error uploading or retrieving tour for media item", TAG, mediaItem.getTitle());
                return;
            }

            BucketUploadSettings settings = bucketProvider.getMediaItemUploadSettings(tourEntity, mediaItem, fileToUpload);
            LogInstrumentation.i(TAG, "Upload requested to bucket : " + settings.getKey() + " " + settings.getBucket());

            // Added to the total before the transfer starts, so overall progress already counts
            // this file before any bytes arrive.
            transferProgressData.incrementTotalUploadingBytes(fileToUpload.length());

            ObjectMetadata metadata = objectMetadataProvider.provideObjectMetadata(mediaItem);

            TransferObserver transferObserver = s3TransferUtility.upload(settings.getBucket(), settings.getKey(),
                    fileToUpload, metadata);
            // Points the listener at this service, so state, progress and error events for the
            // transfer reach the callbacks above.
            transferObserver.setTransferListener(UploadService.this);
            // Built from the observer's bucket and key; markCompletedUpload passes it to the
            // document resource call.
            String uploadUrl = s3Client.getUrl(transferObserver.getBucket(), transferObserver.getKey()).toString();

            userManager.updateCurrentMediaItemStatusSync(mediaItem, MediaItem.ProcessStatus.UPLOADING);
            // Tracked only after every earlier step succeeds. If any earlier step throws, the item
            // is not added and no completion handling will run for it.
            uploadingItems.add(new TransferMediaItem(mediaItem, transferObserver.getId(), uploadUrl, tourEntity.getTourUUID()));
        }

        private List<MediaItem> generateRequired(Intent intent) {
            // The action decides where the items come from: the intent itself, the tours'
            // UNUPLOADED items, or every UNUPLOADED item.
            UploadType uploadType = UploadType.valueOf(intent.getAction());

            switch (uploadType) {
                case MEDIA_ITEMS:
                    return Objects.requireNonNull(IntentCompat.getParcelableArrayListExtra(intent, EXTRA_MEDIA_ITEMS, MediaItem.class));
                case TOURS:
                    List<TourEntity> tourEntities = Objects.requireNonNull(IntentCompat.getParcelableArrayListExtra(intent, EXTRA_TOUR_ENTITIES, TourEntity.class));
                    return fetchTourMediaItems(tourEntities);
                case AUTO:
                    // Auto transfer may be off by the time an AUTO request runs (or is redelivered):
                    // nothing is picked then, and the worker stops an idle service.
                    if (!userPreferences.shouldAutoTransfer()) return Collections.emptyList();
                // AUTO falls through to this case when auto transfer is on, so AUTO and ALL both
                // select every UNUPLOADED item.
                case ALL:
                    return mediaRepository.getMediaItems(MediaItem.ProcessStatus.UNUPLOADED);
                case CANCEL_ALL:
                default:
                    return Collections.emptyList();
            }
        }

        /**
         * Joins each tour's UNUPLOADED items in the order the tours are listed; an empty tour list
         * gives an empty result.
         */
        private List<MediaItem> fetchTourMediaItems(List<TourEntity> tourEntities) {
            List<MediaItem> tourMediaItems = new ArrayList<>();
            for (TourEntity tourEntity : tourEntities) {
                tourMediaItems.addAll(mediaRepository.getMediaItems(tourEntity, MediaItem.ProcessStatus.UNUPLOADED));
            }
            return tourMediaItems;
        }

    }

    /**
     * Uploads a tour's auto-assembly file. No listener is set and nothing is added to
     * uploadingItems, so this transfer gets no progress, status updates or completion handling
     * here.
     */
    private class AutoAssemblyUpload implements Runnable {

        private final String tourTitle;

        public AutoAssemblyUpload(String tourTitle) {
            this.tourTitle = tourTitle;
        }

        @Override
        public void run() {
            try {
                uploadAutoAssembly();
            } catch (Exception e) {
                // Any failure is logged with the tour title only, and the exception itself is not
                // passed to the log.
                LogInstrumentation.e(TAG, "Error uploading auto assembly for tour : " + tourTitle);
            }
        }

        private void uploadAutoAssembly() {
            File autoAssemblyPath = nodalFileManager.getTourAutoAssemblyPath(tourTitle);
            // Nothing is uploaded when the tour has no auto-assembly file.
            if (autoAssemblyPath.exists()) {
                BucketUploadSettings settings = bucketProvider.getAutoAssemblyUploadSettings(tourTitle, autoAssemblyPath);

                s3TransferUtility.upload(settings.getBucket(), settings.getKey(), autoAssemblyPath);
            }
        }

    }

}
