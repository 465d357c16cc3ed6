/*
 * Tracks one floor-plan capture from start to save or discard and publishes its progress as
 * LiveData. Integer status codes from the capture flow arrive through the two
 * handleCubicasaStatusCode overloads and move the state forward. File and database work runs on
 * the I/O executor. The save, delete and cancel paths end in finishWithState, which publishes a
 * final state on the main thread and then calls resetCaptureData to prepare a fresh config and
 * return to IDLE. Call setParentTour before resetCaptureData, and resetCaptureData before any
 * capture, because saving and thumbnailing read its config without a null check.
 */
package com.brinotec.brinotec.viewmodels;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.device.DeviceInfo;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.thread.MainThreadExecutor;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.framework.ImageUtils;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class CubicasaViewModel extends ViewModel {

    private static final String TAG = CubicasaViewModel.class.getSimpleName();

    /**
     * Observers can see a final state immediately followed by IDLE, because finishWithState resets
     * the capture in the same main-thread task.
     */
    public enum CubicasaState {
        IDLE,
        RUNNING_CAPTURE,
        FINISHED_CAPTURE,
        FINISHED_CAPTURE_ERROR,
        OUT_OF_STORAGE_SPACE_ERROR,
        SCAN_READY,
        ZIP_READY,
        FINISHED,
        CLOSE_ACTIVITY
    }

    /**
     * Holds the file layout of one capture. The scan lives in storageFolder/scanFolderName and its
     * video is named video.mp4 inside it, so a folder named cubi-12345 under userFolder gives
     * userFolder/cubi-12345/video.mp4. resetCaptureData sets the thumbnail file and the entity
     * after construction.
     */
    public static class CubicasaConfig {
        public final File storageFolder;
        public final String scanFolderName;
        private File scanVideoFile;
        private File thumbFile;
        private CubiEntity cubiEntity;

        public CubicasaConfig(String scanFolderName, File storageFolder) {
            this.scanFolderName = scanFolderName;
            this.storageFolder = storageFolder;
        }

        /**
         * Builds the path on every call without touching the disk, so the folder may not exist
         * yet.
         */
        public File getScanFolder() {
            return new File(storageFolder, scanFolderName);
        }

        public File getThumbFile() {
            return thumbFile;
        }

        public File getScanVideoFile() {
            return new File(getScanFolder(), "video.mp4");
        }

        public void setThumbFile(File thumbFile) {
            this.thumbFile = thumbFile;
        }

        public CubiEntity getCubiEntity() {
            return cubiEntity;
        }

        public void setCubiEntity(CubiEntity cubiEntity) {
            this.cubiEntity = cubiEntity;
        }
    }

    /**
     * These codes serve the single-argument overload. The SCAN_READY and ZIP_READY codes below
     * belong to the overload that also receives a file, so their values 1 and 2 do not clash with
     * these.
     */
    private static final int CUBICASA_STARTED_RECORDING = 1;
    private static final int CUBICASA_FINISHED_RECORDING = 2;
    private static final int CUBICASA_FINISHED_RECORDING_ERROR = 3;
    private static final int CUBICASA_CAN_FINISH_ACTIVITY = 5;
    private static final int CUBICASA_FILE_SCAN_READY = 1;
    private static final int CUBICASA_FILE_ZIP_READY = 2;
    private static final int CUBICASA_SHOULD_FINISH_ACTIVITY = 19;
    private static final int CUBICASA_OUT_OF_STORAGE_SPACE_ERROR = 79;

    /**
     * Runs the file moves, deletions, thumbnail decoding and database insert off the main thread.
     */
    private final Executor ioExecutor;
    private final DbManager dbManager;
    private final UserPreferences userPreferences;
    private final NodalFileManager nodalFileManager;
    private final UserManager userManager;
    private final DeviceInfo deviceInfo;
    private final EventLogger eventLogger;
    /**
     * finishWithState uses this so that setValue and resetCaptureData run on the main thread,
     * which LiveData.setValue requires.
     */
    private final Executor mainThreadExecutor;

    /**
     * Replaced on every resetCaptureData call, and null until the first one.
     */
    private final MutableLiveData<CubicasaConfig> currentCubicasaConfig;
    private final MutableLiveData<CubicasaState> cubicasaState;
    /**
     * Holds the zip received with the ZIP_READY code until saveCapture moves it; each reset clears
     * it.
     */
    private final MutableLiveData<File> currentScanZip;

    /**
     * Its title is copied into each new CubiEntity, so it must be set before resetCaptureData.
     */
    private TourEntity parentTour;

    @Inject
    public CubicasaViewModel(ExecutorFactory executorFactory,
                             DbManager dbManager,
                             UserPreferences userPreferences,
                             NodalFileManager nodalFileManager,
                             UserManager userManager,
                             DeviceInfo deviceInfo,
                             @MainThreadExecutor Executor mainThreadExecutor,
                             EventLogger eventLogger) {
        ioExecutor = executorFactory.getIOExecutor();
        this.dbManager = dbManager;
        this.nodalFileManager = nodalFileManager;
        this.userManager = userManager;
        this.userPreferences = userPreferences;
        this.deviceInfo = deviceInfo;
        this.mainThreadExecutor = mainThreadExecutor;
        this.eventLogger = eventLogger;

        currentCubicasaConfig = new MutableLiveData<>();
        currentScanZip = new MutableLiveData<>();
        cubicasaState = new MutableLiveData<>(CubicasaState.IDLE);
    }

    public void setParentTour(TourEntity parentTour) {
        this.parentTour = parentTour;
    }

    public LiveData<CubicasaConfig> getCurrentCubicasaConfig() {
        return currentCubicasaConfig;
    }

    public LiveData<CubicasaState> getCubicasaState() {
        return cubicasaState;
    }

    /**
     * Must be called on the main thread because it uses setValue. The recording-error,
     * finish-activity and out-of-storage codes publish their state and then delete the scan
     * folder, which later adds FINISHED and then IDLE. So code 3 yields FINISHED_CAPTURE_ERROR,
     * FINISHED, IDLE in that order. Unknown codes are only logged.
     */
    public void handleCubicasaStatusCode(int statusCode) {
        LogInstrumentation.i(TAG, "Cubicasa status code : " + statusCode);
        switch (statusCode) {
            case CUBICASA_STARTED_RECORDING:
                eventLogger.logEvent("take_floorplan");
                cubicasaState.setValue(CubicasaState.RUNNING_CAPTURE);
                break;
            // A finished recording changes no state here; progress continues through the codes of
            // the file overload.
            case CUBICASA_FINISHED_RECORDING:
                break;
            case CUBICASA_FINISHED_RECORDING_ERROR:
                cubicasaState.setValue(CubicasaState.FINISHED_CAPTURE_ERROR);
                deleteCapture();
                break;
            case CUBICASA_SHOULD_FINISH_ACTIVITY:
                cubicasaState.setValue(CubicasaState.CLOSE_ACTIVITY);
                deleteCapture();
                break;
            case CUBICASA_OUT_OF_STORAGE_SPACE_ERROR:
                cubicasaState.setValue(CubicasaState.OUT_OF_STORAGE_SPACE_ERROR);
                deleteCapture();
                break;
        }
    }

    /**
     * Uses postValue, so any thread may call it, but zipFile must not be null because its name is
     * logged first. ZIP_READY stores the zip and starts the thumbnail task, which posts ZIP_READY
     * later. Codes other than the two handled here are ignored.
     */
    public void handleCubicasaStatusCode(int statusCode, File zipFile) {
        LogInstrumentation.i(TAG, "Cubicasa status code with file : " + statusCode + " file name : " + zipFile.getName());
        if (statusCode == CUBICASA_FILE_ZIP_READY) {
            currentScanZip.postValue(zipFile);
            createVideoThumb();
        } else if (statusCode == CUBICASA_FILE_SCAN_READY) {
            cubicasaState.postValue(CubicasaState.SCAN_READY);
        }
    }

    /**
     * The current timestamp names the scan folder and, parsed as a long, becomes the entity's
     * third constructor argument. For example, timestamp 12345 gives folder cubi-12345 and the
     * value 12345L. A non-numeric timestamp throws NumberFormatException. Must run on the main
     * thread.
     */
    public void resetCaptureData() {
        final String timestamp = TimestampUtils.getCurrentTimestamp();
        final String scanFolderName = "cubi-" + timestamp;
        CubiEntity cubiEntity = new CubiEntity(scanFolderName, parentTour.getTitle(), Long.parseLong(timestamp));
        File userFolder = nodalFileManager.getUserFolder();
        File thumbPath = nodalFileManager.getTempFile(cubiEntity, ".jpeg");
        CubicasaConfig config = new CubicasaConfig(scanFolderName, userFolder);
        config.setThumbFile(thumbPath);
        config.setCubiEntity(cubiEntity);
        // Drops the previous capture's zip so it is not saved with the new entity.
        currentScanZip.setValue(null);
        currentCubicasaConfig.setValue(config);
        cubicasaState.setValue(CubicasaState.IDLE);
    }

    /**
     * Runs on the I/O executor and reads whatever config is current when it starts. A blank name,
     * such as spaces only, is stored as null. Order matters: the zip move gates the insert and the
     * action count, the thumbnail move is best effort, and only then are autoTransfer and FINISHED
     * reached.
     */
    public void saveCapture(String name) {
        eventLogger.logEvent("save_floorplan");
        ioExecutor.execute(() -> {
            CubicasaConfig config = currentCubicasaConfig.getValue();
            CubiEntity cubiEntity = config.getCubiEntity();
            cubiEntity.setName(StringsKt.isBlank(name) ? null : name);
            File zipFilePath = nodalFileManager.getZipFilePath(cubiEntity);
            try {
                FileUtils.moveFile(currentScanZip.getValue(), zipFilePath);
                // The entity is inserted only if the zip move succeeded. On IOException nothing is
                // inserted and the capture finishes with the error state.
                dbManager.getCubiDao().insert(cubiEntity);
                userPreferences.registerImportantActionCount();
            } catch (IOException e) {
                LogInstrumentation.e(TAG, "Error moving zip file to zip dir", e);
                finishWithState(CubicasaState.FINISHED_CAPTURE_ERROR);
                return;
            }

            // A failed thumbnail move is only logged, and the zip and entity stay saved. If no
            // preview path is returned, requireNonNull throws and the task stops before
            // autoTransfer.
            File sourceThumbFile = currentCubicasaConfig.getValue().getThumbFile();
            File destinationThumbFile = Objects.requireNonNull(nodalFileManager.getMediaItemPreviewPath(cubiEntity));
            try {
                FileUtils.moveFile(sourceThumbFile, destinationThumbFile);
            } catch (IOException e) {
                LogInstrumentation.e(TAG, "Error saving cubicasa video thumb", e);
            }

            userManager.autoTransfer();
            finishWithState(CubicasaState.FINISHED);
        });
    }

    /**
     * The given state is published first, and resetCaptureData then replaces it with IDLE and a
     * new config.
     */
    private void finishWithState(CubicasaState cubicasaState) {
        mainThreadExecutor.execute(() -> {
            // The parameter shadows the field, so this. is needed to reach the LiveData.
            this.cubicasaState.setValue(cubicasaState);
            resetCaptureData();
        });
    }

    /**
     * ZIP_READY is posted after the thumbnail attempt. A failed thumbnail is logged and the
     * capture can still be saved.
     */
    private void createVideoThumb() {
        // Reads the config when the task runs. Catching Exception also covers a missing config or
        // a failed decode, so ZIP_READY still follows.
        ioExecutor.execute(() -> {
            try {
                File thumbPath = currentCubicasaConfig.getValue().getThumbFile();
                File videoFile = new File(currentCubicasaConfig.getValue().getScanFolder(), "video.mp4");
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                ImageUtils.saveBitmapToFile(bitmap, thumbPath);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error creating cubicasa thumbnail", e);
            }
            cubicasaState.postValue(CubicasaState.ZIP_READY);
        });
    }

    /**
     * Serves status codes that end the capture without saving: the scan folder is removed and the
     * flow closes with FINISHED.
     */
    private void deleteCapture() {
        ioExecutor.execute(() -> {
            deleteScan();
            finishWithState(CubicasaState.FINISHED);
        });
    }

    /**
     * Removes the whole scan folder. When no config exists, nothing is deleted.
     */
    private void deleteScan() {
        CubicasaViewModel.CubicasaConfig config = currentCubicasaConfig.getValue();
        if (config != null) {
            FileUtils.deleteQuietly(config.getScanFolder());
        }
    }

    /**
     * Discards the scan without inserting any entity and ends with CLOSE_ACTIVITY instead of
     * FINISHED.
     */
    public void cancelCapture() {
        eventLogger.logEvent("discard_floorplan");
        ioExecutor.execute(() -> {
            deleteScan();
            finishWithState(CubicasaState.CLOSE_ACTIVITY);
        });
    }

    /**
     * True only when the device reports both that a capture can be interrupted and that airplane
     * mode is on.
     */
    public boolean shouldRemindToTurnOffAirplaneMode() {
        return deviceInfo.canBeInterruptedDuringCapture() && deviceInfo.isAirplaneModeOn();
    }
}
