/*
 * Coordinates what a signed-in user does in the app: it applies the stored dark-mode choice at
 * construction, refreshes the user and may start an automatic upload each time the network becomes
 * available, and offers upload, tour creation, deletion, sharing and media-status updates.
 * Database and file work runs on the IO executor, and callers get results through
 * ListenableFutures built with CallbackToFutureAdapter. UserPreferences is state shared by most
 * methods: login, upload rights, rate-app counters and owner email are read from it, and logout
 * clears it after the listeners have run. LiveData observation is registered through the
 * main-thread executor.
 */
package com.brinotec.brinotec.framework.managers;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase;
import com.brinotec.brinotec.api.v4.usecases.UpdateDeviceUseCase;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.core.framework.TextResourceException;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.core.framework.thread.MainThreadExecutor;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.database.repositories.MediaRepository;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.dialogs.DialogRateApp;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.LocationAPIService;
import com.brinotec.brinotec.framework.LogOutEventListener;
import com.brinotec.brinotec.framework.logging.EventLoggerExtensions;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.NodalUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.upload.UploadService;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.Unit;

/**
 * A single instance holds the network observer for the app lifecycle, so constructing a second one
 * would register a second observer.
 */
@Singleton
public class UserManager {
    private static final String TAG = "UserManager";

    /**
     * askUserToRateApp checks the ask schedule only once the stored important-action count reaches
     * this value, so with counts 0, 1 or 2 it never shows the dialog.
     */
    private static final int SHOW_APP_RATE_AFTER_IMPORTANT_EVENT_COUNT = 3; // important events that was performed before showing app rate prompt

    private final Executor mainExecutor;
    /**
     * Taken from ExecutorFactory; every database and file operation below is posted here so
     * callers on the main thread are not blocked.
     */
    private final Executor ioExecutor;
    private final RefreshUserUseCase refreshUserUseCase;
    private final EventLogger eventLogger;
    private final ExceptionLogger exceptionLogger;
    private final ThetaLogDataRepository thetaLogDataRepository;
    private final MediaRepository mediaRepository;
    private final Context context;
    private final DbManager dbManager;
    private final NodalFileManager nodalFileManager;
    /**
     * Each listener gets onLogOut once per logout() call, before the preferences are wiped.
     */
    private final Set<LogOutEventListener> logOutEventListeners;
    private final TransferMediator transferMediator;
    private final UserPreferences userPreferences;
    private final DialogRateApp.Factory dialogRateAppFactory;
    private final UpdateDeviceUseCase updateDeviceUseCase;

    @Inject
    public UserManager(
            Context context,
            @Named("Application") LifecycleOwner appLifecycleOwner,
            NetworkAvailabilityChecker networkAvailabilityChecker,
            UserPreferences userPreferences,
            DbManager dbManager,
            MediaRepository mediaRepository,
            NodalFileManager nodalFileManager,
            EventLogger eventLogger,
            ExceptionLogger exceptionLogger,
            ThetaLogDataRepository thetaLogDataRepository,
            UpdateDeviceUseCase updateDeviceUseCase,
            RefreshUserUseCase refreshUserUseCase,
            @MainThreadExecutor Executor mainExecutor,
            ExecutorFactory executorFactory,
            Set<LogOutEventListener> logOutEventListeners,
            TransferMediator transferMediator,
            DialogRateApp.Factory dialogRateAppFactory) {
        // All fields are assigned before the two calls below, because the network observer's
        // callbacks use refreshUserUseCase, userPreferences and mainExecutor.
        this.context = context;
        this.userPreferences = userPreferences;
        this.ioExecutor = executorFactory.getIOExecutor();
        this.mainExecutor = mainExecutor;
        this.eventLogger = eventLogger;
        this.exceptionLogger = exceptionLogger;
        this.thetaLogDataRepository = thetaLogDataRepository;
        this.dbManager = dbManager;
        this.mediaRepository = mediaRepository;
        this.nodalFileManager = nodalFileManager;
        this.updateDeviceUseCase = updateDeviceUseCase;
        this.refreshUserUseCase = refreshUserUseCase;
        this.logOutEventListeners = logOutEventListeners;
        this.transferMediator = transferMediator;
        this.dialogRateAppFactory = dialogRateAppFactory;

        // initialize in-memory variables that depend on preferences
        initializeDarkMode();
        // The listener is registered last, once every field it reads has been set.
        registerAutoTransferListeners(mainExecutor, appLifecycleOwner, networkAvailabilityChecker);

    }

    private void initializeDarkMode() {
        // The stored value must be one of "0", "1" or "2" to change the night mode; see
        // setUserDefaultDarkMode.
        setUserDefaultDarkMode(userPreferences.getDarkModeSetting());
    }

    private void registerAutoTransferListeners(
            Executor mainThreadExecutor,
            LifecycleOwner appLifecycleOwner,
            NetworkAvailabilityChecker networkAvailabilityChecker) {
        // LiveData.observe must be called on the main thread, so registration is posted to the
        // main executor even when the constructor runs elsewhere.
        mainThreadExecutor.execute(() -> {
            FlowLiveDataConversions
                    .asLiveData(networkAvailabilityChecker.isNetworkAvailableFlow())
                    .observe(appLifecycleOwner, isAvailable -> {
                        // Runs for every emission of true, so each reconnect triggers a fresh user
                        // refresh and auto-transfer attempt; false emissions are ignored.
                        if (isAvailable) {
                            updateUserAndAutoTransferIfLoggedIn();
                        }
                    });
        });
    }

    private void updateUserAndAutoTransferIfLoggedIn() {
        // Logged-out users are skipped entirely: no refresh request is made and no upload starts.
        if (!userPreferences.isUserLoggedIn()) {
            return;
        }

        ListenableFuture<Unit> updateUserFuture = refreshUserUseCase.refreshUserInformationAsync();
        Futures.addCallback(
                updateUserFuture,
                new FutureCallback<Unit>() {
                    @Override
                    public void onSuccess(Unit result) {
                        // The upload decision waits for the refreshed user data, so autoTransfer
                        // reads up-to-date upload rights; it runs on the main executor.
                        autoTransfer();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed refresh is only logged; no upload is attempted for this network
                        // event.
                        LogInstrumentation.e(TAG, "Error fetching user information", t);
                    }
                },
                mainExecutor
        );
    }

    public void logout() {
        // The event is logged first, then listeners run before the preferences are cleared, so a
        // listener that reads user preferences in onLogOut still sees the logged-in values.
        eventLogger.logEvent("log_out");

        for (LogOutEventListener logOutEventListener : logOutEventListeners) {
            logOutEventListener.onLogOut();
        }

        userPreferences.clearAllPreferences();
    }

    public void pushFCMToken(String token) {
        // Null or empty tokens are dropped without a request; the async update is started and not
        // awaited.
        if (!TextUtils.isEmpty(token)) {
            updateDeviceUseCase.updateFirebasePushTokenAsync(token);
        }
    }

    /**
     * Returns true when a non-empty nickname was handed to the async update, false for null or
     * empty; it does not report whether the server update succeeded.
     */
    public boolean pushDeviceNickname(String deviceNickname) {
        if (!TextUtils.isEmpty(deviceNickname)) {
            updateDeviceUseCase.updateNickNameAsync(deviceNickname);
            return true;
        }

        return false;
    }

    public void askUserToRateApp(ComponentActivity callingActivity) {
        // demo users are never asked to rate the app
        if (userPreferences.isUserDemo()) {
            return;
        }

        if (userPreferences.getImportantActionCount() >= SHOW_APP_RATE_AFTER_IMPORTANT_EVENT_COUNT) {
            // toDays truncates, so 3 days and 23 hours since the last ask counts as 3 days.
            long millisecondsFromLastAsk = System.currentTimeMillis() - userPreferences.getLastAppRateAskTime();
            long daysFromLastAsk = TimeUnit.MILLISECONDS.toDays(millisecondsFromLastAsk);

            boolean isTimeToAsk = false;
            int askCount = userPreferences.getAppRateDialogShowCount();
            // Waiting time grows with how often the dialog has been shown. Example: askCount 1 and
            // 8 days since the last ask gives 8 > 7, so the dialog shows; askCount 4 needs more
            // than 60 days; any count of 5 or more needs more than 120.
            if ((askCount == 0 && daysFromLastAsk > 3)
                    || (askCount == 1 && daysFromLastAsk > 7)
                    || (askCount == 2 && daysFromLastAsk > 7)
                    || (askCount == 3 && daysFromLastAsk > 15)
                    || (askCount == 4 && daysFromLastAsk > 60)
                    || (askCount >= 5 && daysFromLastAsk > 120)) {
                isTimeToAsk = true;
            }

            if (isTimeToAsk) {
                // Only the ask time is recorded here; the show count is not changed by this
                // method.
                userPreferences.setLastAppRateAskTimeToNow();
                dialogRateAppFactory.create(callingActivity).show();
            }
        }
    }

    public void uploadSingleMediaFile(MediaItem mediaItem) {
        // Delegates so single and batch uploads share one path into UploadService.
        uploadMediaFiles(Collections.singletonList(mediaItem));
    }

    public void uploadMediaFiles(List<MediaItem> mediaItems) {
        // The items are copied into a new ArrayList, the list type UploadService.startUpload
        // takes.
        UploadService.startUpload(context, new ArrayList<>(mediaItems));
    }

    public void uploadAllMediaFiles() {
        UploadService.startUploadAll(context);
    }

    public void uploadMediaFilesOfTour(TourEntity tourEntity) {
        // A one-element ArrayList is built because startUploadTours takes a list of tours.
        UploadService.startUploadTours(context, new ArrayList<>(Collections.singletonList(tourEntity)));
    }

    /**
     * Returns true only when an automatic upload was started, meaning auto-transfer is enabled and
     * the user may upload.
     */
    public boolean autoTransfer() {
        if (userPreferences.shouldAutoTransfer() && userPreferences.canUserUpload()) {
            UploadService.startUploadAuto(context);
            return true;
        }

        // When no automatic upload starts and nothing is transferring, items still marked
        // UPLOADING cannot be in progress, so they are reset in the background; while a transfer
        // runs they are left alone.
        if (!transferMediator.isUploading()) {
            resetStuckUploadingStatusAsync();
        }
        return false;
    }

    /**
     * Returns the work as a Runnable, without running it, so the caller chooses the thread;
     * failures are logged and never thrown.
     */
    public Runnable resetStuckUploadingStatus() {
        return () -> {
            try {
                // With no UPLOADING items the list is empty, the update gets an empty list and the
                // log reports 0.
                List<MediaItem> uploadingItems = mediaRepository.getMediaItems(MediaItem.ProcessStatus.UPLOADING);
                for (MediaItem uploadingItem : uploadingItems) {
                    uploadingItem.setProcessStatus(MediaItem.ProcessStatus.UNUPLOADED);
                }
                mediaRepository.updateMediaItems(uploadingItems);
                LogInstrumentation.e(TAG, "Reset uploading status for items : " + uploadingItems.size());
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error setting uploading items state");
                final String message = "Couldn't reset media items in upload status on upload start";
                exceptionLogger.logException(e, TAG, message);
            }
        };
    }

    public void resetStuckUploadingStatusAsync() {
        // Runs the reset on the IO executor; callers get no completion signal.
        ioExecutor.execute(resetStuckUploadingStatus());
    }

    public ListenableFuture<Void> deleteTours(final List<TourEntity> tourEntities) {
        // The returned future completes with null after every tour is handled, or fails with the
        // first exception thrown.
        return CallbackToFutureAdapter.<Void>getFuture(completer -> {
            ioExecutor.execute(() -> {
                try {
                    // Tours are processed one at a time, so if a later tour throws, earlier tours
                    // stay deleted and the rest are not touched.
                    for (TourEntity tourEntity : tourEntities) {
                        // Photos, panos, videos and cubis are read before the tour row is deleted,
                        // so the per-item file cleanup below still has the item list.
                        List<PhotoEntity> photos = dbManager.getPhotoDao().getPhotos(tourEntity.getTitle());
                        List<PanoEntity> panos = dbManager.getPanoDao().getPanosByDescendingTimestamp(tourEntity.getTitle());
                        List<VideoEntity> videos = dbManager.getVideoDao().getVideos(tourEntity.getTitle());
                        List<CubiEntity> cubis = dbManager.getCubiDao().getCubis(tourEntity.getTitle());

                        // Tour files are removed by title before the delete, whatever deleteTour
                        // then returns.
                        nodalFileManager.removeFilesForTour(tourEntity.getTitle());
                        // Per-item files are deleted only when exactly one tour row was removed;
                        // otherwise only the tour-level files above are gone.
                        if (dbManager.getTourDao().deleteTour(tourEntity) == 1) {
                            LogInstrumentation.i(TAG, "Deleting media items photo, pano, video : " + photos.size() + " " + panos.size() + " " + videos.size());
                            final List<MediaItem> mediaItems = new ArrayList<>();
                            mediaItems.addAll(photos);
                            mediaItems.addAll(panos);
                            mediaItems.addAll(videos);
                            mediaItems.addAll(cubis);

                            for (MediaItem item : mediaItems) {
                                FileUtils.deleteQuietly(nodalFileManager.getMediaItemPreviewPath(item));

                                File fileToRemove;
                                // Which archive is deleted depends on status: UNUPLOADED removes
                                // the local zip, RENDERING removes the uploaded zip, and any other
                                // status deletes only the preview.
                                switch (item.getProcessStatus()) {
                                    case UNUPLOADED -> fileToRemove = nodalFileManager.getZipFilePath(item);
                                    case RENDERING -> fileToRemove = nodalFileManager.getZipUploadedFilePath(item);
                                    default -> fileToRemove = null;
                                }
                                if (fileToRemove != null) {
                                    FileUtils.deleteQuietly(fileToRemove);
                                }
                            }
                        }
                    }
                    completer.set(null);
                } catch (Exception e) {
                    completer.setException(e);
                }
            });
            // CallbackToFutureAdapter uses the returned object only as a debug label; completion
            // comes from the completer.
            return null;
        });
    }

    public void shareTours(Activity callingActivity, List<TourWithMetadata> tourEntities) {
        // Any failure, including building the URL text, is only logged, and no share sheet opens.
        try {
            String shareMessage = callingActivity.getString(R.string.share);
            String urls = getShareTourUrls(tourEntities);
            NodalUtils.shareText(callingActivity, shareMessage, urls);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "error sharing tours", e);
        }
    }

    /**
     * Tours that are not sharable are skipped; the rest give one public URL per line, and an empty
     * or all-unsharable list gives an empty string.
     */
    private String getShareTourUrls(List<TourWithMetadata> tourEntities) {
        List<String> urls = new ArrayList<>(tourEntities.size());
        for (TourWithMetadata tourEntity : tourEntities) {
            if (!tourEntity.isSharable())
                continue;

            urls.add(tourEntity.getTour().getPublicAccessUrl());
        }

        return TextUtils.join("\n", urls);
    }

    public ListenableFuture<TourEntity> addTour(String tourName, Address address, boolean autoAssembly) {

        // The future yields the inserted TourEntity or fails with a TextResourceException that
        // carries the error string resource.
        return CallbackToFutureAdapter.getFuture(completer -> {
            // A null or empty name fails the future at once, without touching the IO executor.
            if (TextUtils.isEmpty(tourName)) {
                completer.setException(new TextResourceException(R.string.add_tour_error_no_name));
                return null;
            }

            ioExecutor.execute(() -> {
                try {
                    final String timestamp = TimestampUtils.getCurrentTimestamp();
                    // Name and creation timestamp are combined so that two tours with the same
                    // name get different titles.
                    final String tourTitle = generateTourTitle(tourName, timestamp);

                    TourEntity tourEntity = new TourEntity();
                    tourEntity.setAutoAssembling(autoAssembly);
                    tourEntity.setTitle(tourTitle);
                    tourEntity.setName(tourName);
                    tourEntity.setTimestamp(timestamp);
                    tourEntity.setOwnerEmail(userPreferences.getUserEmail());

                    // Coordinates are stored only when the address has a latitude; a null address
                    // or one without latitude leaves the tour unlocated.
                    if (address != null && address.hasLatitude()) {
                        tourEntity.setLatitude(address.getLatitude());
                        tourEntity.setLongitude(address.getLongitude());
                    }

                    // An insert result of 0 is treated as failure; any other value completes with
                    // the entity.
                    if (dbManager.getTourDao().insertTour(tourEntity) != 0) {
                        completer.set(tourEntity);
                    } else {
                        completer.setException(new TextResourceException(R.string.add_tour_error_unable_db));
                    }
                } catch (Exception e) {
                    // Exceptions are wrapped in the same database error resource, with the
                    // original cause attached.
                    completer.setException(new TextResourceException(R.string.add_tour_error_unable_db, e));
                }
            });

            return null;
        });
    }

    /**
     * Example: tourName "Hall" and timestamp T give filterPanoLabel("Hall") + "-" + T.
     */
    String generateTourTitle(final String tourName, final String timestamp) {
        return GlobalFunctions.filterPanoLabel(tourName) + '-' + timestamp;
    }

    public ListenableFuture<Void> deleteMediaItemAsync(MediaItem mediaItem) {
        return deleteMediaItemsAsync(Collections.singletonList(mediaItem));
    }

    public ListenableFuture<Void> deleteMediaItemsAsync(final List<MediaItem> mediaItems) {
        // An empty list completes at once with null and logs no events.
        if (mediaItems.isEmpty()) {
            return Futures.immediateFuture(null);
        }

        return CallbackToFutureAdapter.getFuture(completer -> {
            // Each deletion event is flagged as bulk when more than one item is deleted in this
            // call.
            final boolean isBulkDeletion = mediaItems.size() > 1;
            ioExecutor.execute(() -> {
                try {
                    // Sized for the three paths collected per item: preview, uploaded zip and
                    // local zip.
                    final Collection<File> filesToDelete = new ArrayList<>(mediaItems.size() * 3);
                    // All row deletions share one transaction, and files are only collected inside
                    // it, so a failure that rolls back the rows leaves every file in place.
                    dbManager.runInTransaction(() -> {
                        for (MediaItem mediaItem : mediaItems) {
                            EventLoggerExtensions.logDeleteMediaItem(eventLogger, thetaLogDataRepository, mediaItem, isBulkDeletion);

                            switch (mediaItem.getMediaType()) {
                                case PANO -> dbManager.getPanoDao().deletePano((PanoEntity) mediaItem);
                                case PHOTO -> dbManager.getPhotoDao().deletePhoto((PhotoEntity) mediaItem);
                                case VIDEO -> {
                                    // The video's project is deleted by video title before the
                                    // video row itself.
                                    dbManager.getVideoProjectDao().deleteProjectWithVideo(mediaItem.getTitle());
                                    dbManager.getVideoDao().deleteVideo((VideoEntity) mediaItem);
                                }
                                case DOCUMENT -> dbManager.getDocumentDao().deleteDocumentSync((DocumentEntity) mediaItem);
                                case CUBICASA -> dbManager.getCubiDao().delete((CubiEntity) mediaItem);
                            }

                            filesToDelete.add(nodalFileManager.getMediaItemPreviewPath(mediaItem));
                            filesToDelete.add(nodalFileManager.getZipUploadedFilePath(mediaItem));
                            filesToDelete.add(nodalFileManager.getZipFilePath(mediaItem));
                        }
                    });

                    // Files are deleted only after the transaction has finished, and deleteQuietly
                    // is used for every path.
                    for (File file : filesToDelete) {
                        FileUtils.deleteQuietly(file);
                    }

                    completer.set(null);
                } catch (Exception e) {
                    completer.setException(e);
                }
            });

            return null;
        });
    }

    public void shareMediaItem(Activity callingActivity, MediaItem mediaItem) {
        shareMediaItem(callingActivity, Collections.singletonList(mediaItem));
    }

    public void shareMediaItem(Activity callingActivity, List<MediaItem> mediaItems) {
        // An empty list does nothing and logs nothing.
        if (mediaItems.isEmpty()) {
            return;
        }

        // One item is shared by its own rules: a pano as its public URL text when it has one,
        // photos, videos and documents as their preview file, and CubiCasa items not at all.
        if (mediaItems.size() == 1) {
            MediaItem mediaItem = mediaItems.get(0);
            EventLoggerExtensions.logShareMediaItem(eventLogger, mediaItem, false);
            switch (mediaItem.getMediaType()) {
                case PANO -> {
                    PanoEntity pano = (PanoEntity) mediaItem;
                    String publicAccessUrl = pano.getPublicAccessUrl();
                    if (publicAccessUrl != null) {
                        String shareMessage = callingActivity.getString(R.string.share);
                        NodalUtils.shareText(callingActivity, shareMessage, publicAccessUrl);
                    }
                }
                case PHOTO, VIDEO, DOCUMENT -> NodalUtils.shareFiles(callingActivity, null, Collections.singleton(nodalFileManager.getMediaItemPreviewPath(mediaItem)));
            }
        } else {
            // For several items, pano URLs become the description text, one per line, and photo
            // and video previews become attachments; documents and CubiCasa items are left out.
            StringBuilder shareText = new StringBuilder();
            List<File> filesToShare = new ArrayList<>(mediaItems.size());
            for (MediaItem mediaItem : mediaItems) {
                EventLoggerExtensions.logShareMediaItem(eventLogger, mediaItem, true);
                switch (mediaItem.getMediaType()) {
                    case PANO -> {
                        PanoEntity pano = (PanoEntity) mediaItem;
                        final String publicAccessUrl = pano.getPublicAccessUrl();
                        if (publicAccessUrl != null) {
                            shareText.append(publicAccessUrl).append(System.lineSeparator());
                        }
                    }
                    case PHOTO, VIDEO -> filesToShare.add(nodalFileManager.getMediaItemPreviewPath(mediaItem));
                }
            }
            // With no pano URLs the description is null, so only files are shared.
            final String descriptionText = shareText.length() > 0 ? shareText.toString() : null;
            NodalUtils.shareFiles(callingActivity, descriptionText, filesToShare);
        }
    }

    /**
     * Runs the update on the IO executor; failures are only logged and the caller gets no result.
     */
    public void updateCurrentMediaItemStatusAsync(MediaItem mediaItem, MediaItem.ProcessStatus processStatus) {
        ioExecutor.execute(() -> {
            try {
                updateCurrentMediaItemStatusSync(mediaItem, processStatus);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error changing media item's process status", e);
            }
        });
    }

    public void updateCurrentMediaItemStatusSync(MediaItem mediaItem, MediaItem.ProcessStatus processStatus) {
        // The status is set on the passed object before the switch, so the caller's instance
        // changes even if the database update then throws.
        mediaItem.setProcessStatus(processStatus);
        switch (mediaItem.getMediaType()) {
            case PHOTO -> {
                // Photos and panos record the upload time in epoch milliseconds when they move to
                // RENDERING.
                if(processStatus == MediaItem.ProcessStatus.RENDERING){
                    ((PhotoEntity) mediaItem).setUploadedTimestamp(System.currentTimeMillis());
                }
                dbManager.getPhotoDao().updatePhoto((PhotoEntity) mediaItem);
            }
            case PANO -> {
                if(processStatus == MediaItem.ProcessStatus.RENDERING){
                    ((PanoEntity) mediaItem).setUploadedTimestamp(System.currentTimeMillis());
                }
                dbManager.getPanoDao().updatePano((PanoEntity) mediaItem);
            }
            // Videos store only the new status; no timestamp is recorded.
            case VIDEO -> dbManager.getVideoDao().updateVideo((VideoEntity) mediaItem);
            case DOCUMENT -> {
                // Documents and CubiCasa items record their upload time on RENDERED, not on
                // RENDERING.
                if(processStatus == MediaItem.ProcessStatus.RENDERED){
                    ((DocumentEntity) mediaItem).setUploadedTimestampInstant(Instant.now());
                }
                dbManager.getDocumentDao().update((DocumentEntity) mediaItem);
            }
            case CUBICASA -> {
                if(processStatus == MediaItem.ProcessStatus.RENDERED){
                    ((CubiEntity) mediaItem).setUploadedTimestamp(System.currentTimeMillis());
                }
                dbManager.getCubiDao().update((CubiEntity) mediaItem);
            }
        }
    }

    /**
     * Returns the device's last known location when location is enabled and one exists, otherwise
     * the tour's stored coordinates, otherwise null, including when the tour is null.
     */
    public Location getCurrentPositionWillFallbackOnTourPosition(TourEntity tourEntity) {
        if (LocationAPIService.isLocationEnabled(context)) {
            Location lastLocation = LocationAPIService.getLastLocation();
            if (lastLocation != null) {
                return lastLocation;
            }
        }

        if (tourEntity != null) {
            return getPosition(tourEntity);
        }

        return null;
    }

    private Location getPosition(TourEntity tourEntity) {
        // Tours without a stored location give null.
        if (tourEntity.getHasLocation()) {
            // Only latitude and longitude are set on this Location; other fields keep their
            // defaults.
            Location location = new Location("Brinotec");
            location.setLatitude(tourEntity.getLatitude());
            location.setLongitude(tourEntity.getLongitude());
            return location;
        }

        return null;
    }

    public void setUserDefaultDarkMode(String currentDarkmodePref) {
        // "0" follows the system, "1" forces light and "2" forces dark; any other string leaves
        // the current mode, and a null argument throws NullPointerException from the String
        // switch.
        switch (currentDarkmodePref) {
            case "0":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "1":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "2":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
    }

}
