/*
 * Shows a preview of a bracketed panorama shot downloaded from a connected 360 camera and, if the
 * user keeps it, saves the full set of shots as a pano of the current tour. When the camera
 * connects, ThetaImageManager downloads one preview shot and renders it in the VR view. Pressing
 * save asks for a name, CreateNewPanoWorker inserts a PanoEntity, and the remaining shots are
 * downloaded and written to private storage in ricohFileIds order. ArchiveAndXMLWorker then writes
 * an XML description beside the images, zips them together, writes a scaled thumbnail and closes
 * the activity. Background steps run on ioExecutor and hand results back to the main thread
 * through mainHandler, while closing through cleanActivityClose deletes the shots on the camera
 * before finish.
 */
package com.brinotec.brinotec.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.api.session.Jwt;
import com.brinotec.brinotec.core.FeatureFlagKt;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.databinding.ActivityPanoramaValidationBinding;
import com.brinotec.brinotec.dialogs.GeneralDialog;
import com.brinotec.brinotec.features.theta.ThetaDownloadListener;
import com.brinotec.brinotec.features.theta.ThetaEventListener;
import com.brinotec.brinotec.features.theta.ThetaManager;
import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.model.ThetaLogData;
import com.brinotec.brinotec.features.theta.network.CameraState;
import com.brinotec.brinotec.features.theta.network.DeviceInfo;
import com.brinotec.brinotec.features.theta.network.ImageData;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.FileSystemUtils;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.GlobalVariables;
import com.brinotec.brinotec.framework.LocationAPIService;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okio.Buffer;

import org.xmlpull.v1.XmlSerializer;

@AndroidEntryPoint
public class ActivityRicohValidation extends Hilt_ActivityRicohValidation implements ThetaEventListener {

    private static final String TAG = "ActivityRicohValidation";

    private ActivityPanoramaValidationBinding binding;

    private TourEntity currentTourEntity;
    /**
     * Camera-side ids of the bracketed shots. Their order sets each shot's local file number, its
     * place in the saved file list and its Bracket entry in the XML.
     */
    private ArrayList<String> ricohFileIds;
    /**
     * Written as the ShutterSpeed of each Bracket, matched to saved files by index. Null or empty
     * leaves the attribute out; otherwise it must hold at least as many entries as there are saved
     * files.
     */
    private ArrayList<String> xmlTheoreticalShutterSpeeds;

    @Inject ThetaManager thetaManager;
    @Inject ThetaLogDataRepository thetaLogDataRepository;
    @Inject BuildInfoRepository buildInfoRepository;
    @Inject ExecutorFactory executorFactory;
    @Inject NodalFileManager nodalFileManager;
    @Inject UserPreferences userPreferences;
    @Inject PanoDao panoDao;
    @Inject EventLogger eventLogger;

    private Executor ioExecutor;
    private Handler mainHandler;

    private ThetaImageManager thetaImageManager;

    /**
     * Null until CreateNewPanoWorker has inserted the pano. Once set, a later save press reuses it
     * instead of asking for a name again, and cleanActivityClose deletes its row unless the pano
     * is kept.
     */
    private PanoEntity panoEntity;
    /**
     * Set on each camera connection and read by createXML for the DeviceInfo element, so saving
     * depends on a connection having been reported first.
     */
    private DeviceInfo deviceInfo;
    /**
     * Built on the first disconnect and shown again on later ones, so repeated disconnects reuse
     * one dialog.
     */
    private DesignDialog noCameraDialog;

    /**
     * Puts the three extras under the same keys that getIntentExtras reads back; the two methods
     * must stay in step.
     */
    public static void startActivity(Context context, TourEntity tourEntity, ArrayList<String> ricohFileIds, ArrayList<String> xmlShutterSpeeds) {
        context.startActivity(new Intent(context, ActivityRicohValidation.class)
                .putExtra("tour", tourEntity)
                .putStringArrayListExtra("xml_shutter_speeds", xmlShutterSpeeds)
                .putStringArrayListExtra("ricoh_file_ids", ricohFileIds)
        );
    }

    private void getIntentExtras() {
        Intent intent = getIntent();
        currentTourEntity = IntentCompat.getParcelableExtra(intent, "tour", TourEntity.class);
        ricohFileIds = intent.getStringArrayListExtra("ricoh_file_ids");
        xmlTheoreticalShutterSpeeds = intent.getStringArrayListExtra("xml_shutter_speeds");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        binding = ActivityPanoramaValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before ThetaImageManager is built below, because its constructor indexes
        // ricohFileIds to pick the preview shot.
        getIntentExtras();

        // setLoadingPreview treats 1 as "downloading images", so the loading text shows until the
        // preview arrives.
        setLoadingPreview(1);

        setupVrWidget();
        setListeners();

        // The same executor is passed to ThetaImageManager and used by both workers, so file
        // writes, database work and archiving all go through it.
        ioExecutor = executorFactory.getIOExecutor(1);
        thetaImageManager = new ThetaImageManager(ioExecutor);
        mainHandler = new Handler(Looper.getMainLooper());

        // Back takes the same path as discard: the pano row, if any, is deleted and the camera
        // shots are cleared before the activity finishes.
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                cleanActivityClose(false);
            }
        });
    }

    /**
     * Turns off the widget's own info, fullscreen and stereo buttons, so touch dragging and
     * flinging are the only ways to look around.
     */
    private void setupVrWidget() {
        binding.panoView.setInfoButtonEnabled(false);
        binding.panoView.setFullscreenButtonEnabled(false);
        binding.panoView.setStereoModeButtonEnabled(false);
        binding.panoView.setFlingingEnabled(true);
        binding.panoView.setPureTouchTracking(true);
    }

    private void setListeners() {
        new ScaleTouchAnimator.Builder()
                .onView(binding.savePano)
                .setScaleTo(0.95f)
                .setClickListener(view -> {
                    // The camera's log data, when there is any, is sent as the event's parameters;
                    // otherwise the event is logged with an empty map.
                    ThetaLogData data = thetaManager.getLogEventData();
                    eventLogger.logEvent("ricoh_save_pano", data != null ? data.toMap() : Collections.emptyMap());
                    // A first press asks for a name; if a pano was already inserted, for example
                    // before a failed save, the existing entity is reused and the download starts
                    // again.
                    if (panoEntity == null) {
                        askPanoName();
                    } else {
                        onPanoEntityCreated(panoEntity);
                    }
                    // Hides the save and discard buttons so they cannot be pressed again while the
                    // save is in progress.
                    setButtonContainerVisibility(false);
                })
                .build();
        new ScaleTouchAnimator.Builder()
                .onView(binding.discardPano)
                .setScaleTo(0.95f)
                .setClickListener(view -> {
                    ThetaLogData data = thetaManager.getLogEventData();
                    eventLogger.logEvent("ricoh_discard_pano", data != null ? data.toMap() : Collections.emptyMap());
                    cleanActivityClose(false);
                })
                .build();
    }

    /**
     * The dialog is told not to dismiss on button clicks, so it stays open with an error when the
     * name is rejected; isPanoNameValid dismisses it on success, and the insert then runs on
     * ioExecutor.
     */
    private void askPanoName() {
        DesignDialog dialog = new DesignDialog.Builder(this)
                .addCardHeader(R.string.RegisterPano, R.string.RegisterTourDesc)
                .addInput(R.string.RegisterTourDesc)
                .setDismissOnButtonClick(false)
                .show();

        dialog.addPrimaryButton(android.R.string.ok, v -> {
            String panoName = dialog.getInputValue(0);
            if (isPanoNameValid(dialog, panoName)) {
                ioExecutor.execute(new CreateNewPanoWorker(Objects.requireNonNull(panoName)));
            }
        });
    }

    /**
     * Checks run in order: missing or empty name, more than 25 characters, then an existing pano
     * in the same tour. The first failure shows its message and returns false.
     */
    private boolean isPanoNameValid(DesignDialog dialog, @Nullable String panoName) {
        if (panoName == null || panoName.isEmpty()) {
            dialog.showError(R.string.ricoh_panorama_name_invalid);
            return false;
        } else if (panoName.length() > 25) {
            dialog.showError(R.string.MaxChar);
            return false;
        } else if (panoDao.containsPanoLike(currentTourEntity.getTitle(), GlobalFunctions.filterPanoLabel(panoName))) {
            dialog.showError(R.string.PanoExists);
            return false;
        }
        dialog.dismiss();
        return true;
    }

    /**
     * Runs on the main thread once the row exists; from here the flow goes through
     * downloadAllImages to onAllImagesDownloaded.
     */
    private void onPanoEntityCreated(PanoEntity panoEntity) {
        this.panoEntity = panoEntity;
        thetaImageManager.downloadAllImages();
    }

    /**
     * Archiving reads and writes files, so it is handed to ioExecutor rather than run on the main
     * thread.
     */
    private void onAllImagesDownloaded(List<File> savedImageFiles) {
        ioExecutor.execute(new ArchiveAndXMLWorker(savedImageFiles));
    }

    /**
     * true keeps the pano row, since the zip, XML and thumbnail for it now exist.
     */
    private void onFinishedCreatingZip() {
        cleanActivityClose(true);
    }

    @SuppressLint("SetTextI18n")
    private void setLoadingPreview(int percentage) {
        // 0 and 100 hide the loading layout, 1 shows the downloading status text, and any other
        // value shows a percentage, for example 42 shows "42%".
        if (percentage == 0 || percentage == 100) {
            binding.progressBar.setLoading(false);
            binding.loadingLayout.setVisibility(View.GONE);
        } else {
            binding.progressBar.setLoading(true);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            if (percentage == 1) {
                binding.progressText.setText(R.string.ricoh_panorama_status_downloading_images);
            } else {
                binding.progressText.setText(percentage + "%");
            }
        }
    }

    /**
     * Shared close path for back, discard and a finished save. shouldKeepPano false removes the
     * inserted row, and the activity finishes only after the camera reports that its shots were
     * deleted.
     */
    private void cleanActivityClose(boolean shouldKeepPano) {
        setButtonContainerVisibility(false);
        // Delete pano entity in database if it is not kept
        if (!shouldKeepPano && panoEntity != null) {
            // Queued on ioExecutor because it is a database call; it reads panoEntity when it
            // runs, not when it is queued.
            ioExecutor.execute(() -> panoDao.deletePano(currentTourEntity.getTitle(), panoEntity.getTitle()));
        }
        // Clear local images is done in onDestroy
        // Clear remote images
        thetaImageManager.clearAllRemote(new TaskCallback<Void>() {
            @Override
            public void onCompleted(Void nothing) {
                // Called from the completion of the camera delete, so finish waits for the remote
                // clear.
                finish();
            }
        });
    }

    private void setButtonContainerVisibility(boolean visible) {
        if (visible) {
            // Places the container one full height below its resting spot before it slides up to
            // 0, so it enters from the bottom with an overshoot.
            binding.saveButtonContainer.setTranslationY(binding.saveButtonContainer.getHeight());
            binding.saveButtonContainer.setVisibility(View.VISIBLE);
            binding.saveButtonContainer.animate()
                    .translationY(0)
                    .setDuration(300)
                    .setInterpolator(new OvershootInterpolator());
        } else {
            // Slides the container down by its own height and sets it GONE only when the animation
            // ends, so it stays visible while it moves.
            binding.saveButtonContainer.animate()
                    .translationY(binding.saveButtonContainer.getHeight())
                    .setDuration(300)
                    .setInterpolator(new OvershootInterpolator())
                    .withEndAction(() -> binding.saveButtonContainer.setVisibility(View.GONE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this activity as the camera event listener, so connection and state callbacks
        // arrive only between onResume and onPause.
        thetaManager.init(this);
        binding.panoView.resumeRendering();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the camera session when the activity leaves the foreground; onResume starts it
        // again.
        thetaManager.finish();
        binding.panoView.pauseRendering();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the VR view's rendering before the image data it shows is released below.
        binding.panoView.shutdown();
        // Clear local images, bitmaps, etc
        thetaImageManager.clearAllLocal();
        // If cleanActivityClose already started the remote clear, the flag in clearAllRemote makes
        // this call complete at once with nothing sent to the camera.
        thetaImageManager.clearAllRemote(new TaskCallback<Void>() {
            @Override public void onCompleted(Void data) { }
        });
    }

    @Override
    public void onCameraConnected(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // A reconnect does not download the preview again once it has been decoded and posted for
        // display.
        if (!thetaImageManager.isPreviewImageLoaded()) {
            thetaImageManager.downloadPreviewImage();
        }
    }

    @Override
    public void onCameraDisconnected() {
        LogInstrumentation.i(TAG, "Camera disconnected");
        if (noCameraDialog == null) {
            noCameraDialog = GeneralDialog.alertNoRicohConnected(this);
        } else {
            noCameraDialog.show();
        }
    }

    @Override
    public void onCameraStateReceived(CameraState state) {
        // no-op
    }

    @Override
    public void onCameraOptionsReceived(CameraOption options) {
        // no-op
    }

    @Override
    public void onLivePreviewStarted() {
        // no-op
    }

    /**
     * Owns the downloaded shots for this activity. It fetches the preview shot first, then on save
     * fetches the rest, writes every shot to private storage and reports the full list, and also
     * clears the shots locally and on the camera. Its callbacks come from thetaManager, while its
     * file and decode work runs on ioExecutor.
     */
    private class ThetaImageManager implements ThetaDownloadListener {

        /**
         * Written on the main thread in onImageDownloaded and read on the IO thread when decoding
         * and saving, so it is volatile.
         */
        private volatile ImageData previewImage;
        /**
         * Replaced as a whole with a new list on each save rather than changed in place, so any
         * thread reading it sees a complete list.
         */
        private volatile List<File> savedImageFiles = Collections.emptyList();
        /**
         * Set to true on the IO thread after the decoded preview has been posted for display.
         */
        private boolean previewImageLoaded = false;
        /**
         * Makes clearAllRemote run its camera delete at most once.
         */
        private boolean currentlyClearingRemote = false;
        /**
         * Once true, pending saves and displays stop touching files or the view.
         */
        private boolean currentlyClearingLocal = false;
        /**
         * Index in ricohFileIds of the shot used as the preview; that shot is left out of the
         * second download.
         */
        private int currentPreviewBracketPos = 0;
        /**
         * Maps each saved file to its position in ricohFileIds and serves as the sort key for
         * savedImageFiles.
         */
        private final Map<File, Integer> savedFileIndexes = new HashMap<>();

        private final String previewFileId;

        private final Executor ioExecutor;

        public ThetaImageManager(Executor ioExecutor) {
            this.ioExecutor = ioExecutor;
            // ev_compensation mode previews the shot at index 1, any other mode the shot at index
            // 0, so ricohFileIds needs at least two ids in that mode.
            if (userPreferences.getThetaBracketingMode().equals("ev_compensation"))
                currentPreviewBracketPos = 1;
            previewFileId = ricohFileIds.get(currentPreviewBracketPos);
        }

        /**
         * Asks for the preview shot alone; the result comes back through onImageDownloaded or
         * onError.
         */
        public void downloadPreviewImage() {
            List<String> ids = new ArrayList<>();
            ids.add(previewFileId);
            thetaManager.downloadImage(ids, this);
        }

        public void downloadAllImages() {
            List<File> currentSavedImages = savedImageFiles;
            // If every shot is already on disk, for example when a save is retried after a zip
            // error, they are reported again without a new download.
            if (currentSavedImages.size() == ricohFileIds.size()) {
                onAllImagesDownloaded(currentSavedImages);
            } else {
                savedImageFiles = Collections.emptyList();
                setLoadingPreview(1);
                // The preview is already held in memory, so it is written to disk instead of being
                // downloaded again.
                saveImageToStorage(previewImage);
                List<String> idsToDownload = new ArrayList<>(ricohFileIds);
                // Since currentPreviewBracketPos is an int, this removes by position rather than
                // by value, dropping only the preview id.
                idsToDownload.remove(currentPreviewBracketPos);
                thetaManager.downloadImage(idsToDownload, this);
            }
        }

        private void saveImageToStorage(ImageData image) {
            // Skipped once local clearing has started, so no file is written after the delete
            // pass.
            if (currentlyClearingLocal)
                return;
            ioExecutor.execute(() -> {
                try {
                    // File numbers are 1-based: the id at position 2 in ricohFileIds is saved as
                    // photo 3. An id that is not in the list gives indexOf -1 and so number 0.
                    int fileIndex = ricohFileIds.indexOf(image.getFileId());
                    File imageFile = FileSystemUtils.getPrivatePhotoFileName(ActivityRicohValidation.this, fileIndex + 1);
                    try (Buffer buffer = new Buffer()) {
                        buffer.write(image.getRawData());
                        FileUtils.copyToFile(buffer, imageFile);
                    }
                    // A file without a JPEG header counts as a failed save and goes through the
                    // catch, which offers the user a retry.
                    if (!FileUtils.isJpegFile(imageFile)) {
                        throw new IOException("Corrupted JPEG file");
                    }
                    // Builds a new list from the current one plus this file, then publishes it
                    // with one assignment to the volatile field.
                    List<File> currentSavedImages = savedImageFiles;
                    List<File> nextSavedImages = new ArrayList<>(currentSavedImages.size() + 1);
                    nextSavedImages.addAll(currentSavedImages);
                    // Files are kept in ricohFileIds order, whatever order the saves finish in.
                    savedFileIndexes.put(imageFile, fileIndex);
                    nextSavedImages.add(imageFile);
                    // Saves can finish in any order; if the shot at index 2 is saved before the
                    // one at index 0, sorting by the stored index still gives index 0, then 1,
                    // then 2.
                    nextSavedImages.sort(Comparator.comparing(savedFileIndexes::get));
                    savedImageFiles = nextSavedImages;
                    // The list is complete when it holds one file per id, the preview included;
                    // only then does the archive step start.
                    if (nextSavedImages.size() == ricohFileIds.size()) {
                        mainHandler.post(() -> {
                            // Checked again on the main thread, because clearing may have started
                            // after the post was queued.
                            if (!currentlyClearingLocal)
                                onAllImagesDownloaded(nextSavedImages);
                        });
                    }
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error saving image to local storage : " + image.getFileId(), e);
                    // Any failure while saving, including the JPEG check, shows the download error
                    // dialog, whose retry calls downloadAllImages.
                    notifyErrorDownloading();
                }
            });
        }

        /**
         * Decoding a full-size shot is slow, so it runs on ioExecutor and only loading the bitmap
         * into the view is posted to the main thread.
         */
        private void displayPreviewImage() {
            if (currentlyClearingLocal)
                return;
            ioExecutor.execute(() -> {
                try {
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(
                            previewImage.getRawData(), 0, previewImage.getRawData().length
                    );
                    VrPanoramaView.Options options = new VrPanoramaView.Options();
                    options.inputType = VrPanoramaView.Options.TYPE_MONO;
                    mainHandler.post(() -> {
                        if (!currentlyClearingLocal) {
                            binding.panoView.loadImageFromBitmap(bitmap, options);
                            setButtonContainerVisibility(true);
                        }
                    });
                    // Set before the posted load runs, so onCameraConnected may see the preview as
                    // loaded while the view is still loading it.
                    previewImageLoaded = true;
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error displaying image", e);
                    notifyErrorLoadingPreview();
                }
            });
        }

        @Override
        public void onImageDownloaded(ImageData imageData) {
            // The preview id is kept in memory and displayed; every other id is saved to disk
            // straight away.
            if (imageData.getFileId().equals(previewFileId)) {
                previewImage = imageData;
                displayPreviewImage();
            } else {
                saveImageToStorage(imageData);
            }
        }

        @Override
        public void onProgessChanged(String fileId, int percentage) {
            // Preview progress is shown as received, while the other shots are folded into one
            // overall percentage below.
            if (fileId.equals(previewFileId)) {
                setLoadingPreview(percentage);
            } else {
                // Each shot before this one counts as 100 points. With 3 ids, the id at index 2 at
                // 50% gives (200 + 50) / 300 × 100 ≈ 83. A result of exactly 1 shows the
                // downloading text rather than "1%".
                float totalPercentage = 100f * ricohFileIds.indexOf(fileId) + percentage;
                int currentProgress = Math.round(((totalPercentage / (100f * ricohFileIds.size())) * 100f));
                LogInstrumentation.i(TAG, "Current downloaded percentage = " + currentProgress);
                setLoadingPreview(currentProgress);
            }
        }

        /**
         * The retry button starts downloadAllImages again, which skips the download if every file
         * has been saved since.
         */
        private void notifyErrorDownloading() {
            mainHandler.post(() -> GeneralDialog.errorDownloadingRicohPanorama(
                    ActivityRicohValidation.this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downloadAllImages();
                        }
                    }
            ));
        }

        /**
         * The retry button here downloads only the preview again.
         */
        private void notifyErrorLoadingPreview() {
            mainHandler.post(() -> {
                GeneralDialog.errorPreviewingRicohPanorama(ActivityRicohValidation.this, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        downloadPreviewImage();
                    }
                });
            });
        }

        @Override
        public void onError(String fileId) {
            // A failed preview download is retried at once with no dialog until a preview has been
            // loaded; any other failure, or a preview failure after loading, shows the download
            // error dialog.
            if (!previewImageLoaded && fileId.equals(previewFileId)) {
                downloadPreviewImage();
            } else {
                notifyErrorDownloading();
            }
        }

        public boolean isPreviewImageLoaded() {
            return previewImageLoaded;
        }

        public ImageData getPreviewImage() {
            return previewImage;
        }

        /**
         * Runs at most once; setting the flag first stops pending saves and displays from writing
         * while the delete pass runs.
         */
        public void clearAllLocal() {
            if (!currentlyClearingLocal) {
                currentlyClearingLocal = true;
                ioExecutor.execute(this::deleteAllSavedFiles);
            }
        }

        /**
         * The first call shows the clearing status and asks the camera to delete every id in
         * ricohFileIds, which calls onFinishedCallback when done. Any later call completes at once
         * with null, so its caller is never left waiting.
         */
        public void clearAllRemote(TaskCallback<Void> onFinishedCallback) {
            if (!currentlyClearingRemote) {
                currentlyClearingRemote = true;
                binding.progressBar.setLoading(true);
                binding.loadingLayout.setVisibility(View.VISIBLE);
                binding.progressText.setText(R.string.ricoh_panorama_status_clearing_images);
                thetaManager.deleteImage(ricohFileIds, onFinishedCallback);
            } else {
                onFinishedCallback.onCompleted(null);
            }
        }

        /**
         * Dropping the preview's raw bytes lets that memory be reclaimed. Then each file in the
         * current saved list is deleted without raising errors.
         */
        private void deleteAllSavedFiles() {
            // Release the preview's raw image data
            ImageData currentPreviewImage = previewImage;
            if (currentPreviewImage != null)
                currentPreviewImage.setRawData(null);
            for (File file : savedImageFiles) {
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Writes the XML description into the image folder, zips the images with it to the pano's zip
     * path, writes the pano thumbnail and then closes the activity. It runs on ioExecutor.
     */
    private class ArchiveAndXMLWorker implements Runnable {

        private final List<File> filesToZip;
        private final int expectedZipFileCount;

        public ArchiveAndXMLWorker(List<File> filesToZip) {
            this.filesToZip = filesToZip;
            // One more than the image count, for the XML file that is zipped along with the
            // images.
            this.expectedZipFileCount = filesToZip.size() + 1;
        }

        @Override
        public void run() {
            // Create the xml along with the photos and zip everything
            try {
                // createXML needs at least one file, because it uses the first file's folder as
                // the output folder.
                File xmlFile = createXML(filesToZip);

                List<File> filesToDelete = new ArrayList<>(expectedZipFileCount);
                filesToDelete.addAll(filesToZip);
                filesToDelete.add(xmlFile);

                // The thumbnail is attempted even when zipping failed, and both must succeed
                // before the pano counts as saved.
                boolean result = zipFiles(filesToDelete);
                boolean thumbnailResult = createPanoThumbnail();
                if (result && thumbnailResult) {
                    // Global flag set only after a successful save.
                    GlobalVariables.mNewPanoHasBeenRegister = true;
                    mainHandler.post(ActivityRicohValidation.this::onFinishedCreatingZip);
                    // The loose images and the XML are now inside the zip, so they are deleted
                    // after the close has been posted.
                    clearAll(filesToDelete);
                } else {
                    // On failure the loose files stay on disk, so a retry through the save button
                    // can archive them again without a new download.
                    notifyErrorSaving();
                }
            } catch (Exception ex) {
                LogInstrumentation.e(TAG, "Error saving zip file or creating xml", ex);
                notifyErrorSaving();
            }
        }

        private void notifyErrorSaving() {
            mainHandler.post(() -> {
                GeneralDialog.errorSavingZipFile(ActivityRicohValidation.this, null);
                // 0 hides the loading layout so the error dialog is not left behind a spinner.
                setLoadingPreview(0);
            });
        }

        /**
         * Decodes the preview shot from its in-memory bytes, so it depends on the raw data still
         * being present; clearAllLocal drops it. Any exception is logged and turns into false.
         */
        private boolean createPanoThumbnail() {
            try {
                File previewPath = nodalFileManager.getMediaItemPreviewPath(panoEntity);

                // Decode the Ricoh Theta Full Frame Image
                ImageData imageData = thetaImageManager.getPreviewImage();
                Bitmap fullsizeImage = BitmapFactoryInstrumentation.decodeByteArray(imageData.getRawData(), 0, imageData.getRawData().length);

                // Scale down the image for the thumbnail preview
                int desiredWidth = 720;
                float aspectRatio = (float) fullsizeImage.getWidth() / (float)fullsizeImage.getHeight();
                // Height follows the source aspect ratio: a 4000 × 2000 source gives aspect 2.0
                // and a 720 × 360 thumbnail.
                int desiredHeight = Math.round(desiredWidth / aspectRatio);
                Bitmap scaledImage = Bitmap.createScaledBitmap(fullsizeImage, desiredWidth, desiredHeight, false);
                try {
                    File parentFile = previewPath.getParentFile();
                    if (parentFile != null) {
                        //noinspection ResultOfMethodCallIgnored
                        parentFile.mkdirs();
                    }
                    // Quality 100 is the highest JPEG quality setting; the stream is closed by
                    // try-with-resources.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(previewPath)) {
                        scaledImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    }
                } finally {
                    // Releases the scaled bitmap's pixels whether or not writing succeeded.
                    scaledImage.recycle();
                }
                return true;
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error creating pano thumbnail", e);
                return false;
            }
        }

        /**
         * Deletes any zip already at the pano's path before writing, then returns ZipManager's
         * result with the expected file count.
         */
        private boolean zipFiles(List<File> files) {
            boolean result;
            File zipPath = nodalFileManager.getZipFilePath(panoEntity);
            if (zipPath.exists())
                //noinspection ResultOfMethodCallIgnored
                zipPath.delete();

            ZipManager zipManager = new ZipManager();
            result = zipManager.zip(files, zipPath, expectedZipFileCount);
            return result;
        }

        /**
         * Writes a BrinoTecApp document with app, device, user, tour, pano, auto-assembling,
         * scenario and bracket elements. A fresh timestamped file name is required: if the file
         * already exists, createNewFile returns false and an exception is thrown.
         */
        private File createXML(List<File> files) throws Exception {
            String parentFolder = files.get(0).getParent();
            File filename = new File(parentFolder, "app_android_360_" + TimestampUtils.getCurrentTimestamp() + ".xml");
            boolean isCreated = filename.createNewFile();
            if (!isCreated) {
                throw new Exception("Error creating xml file");
            }

            FileOutputStream fileOutputStream = new FileOutputStream(filename);
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(fileOutputStream, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startTag("", "BrinoTecApp");

            serializer.startTag("", "AppInfo");
            String buildNumber = buildInfoRepository.getVersionName();
            serializer.attribute("", "BuildNumber", buildNumber);
            serializer.attribute("", "ApiStaging", String.valueOf(false));
            // Lists only the enabled features that filterExperimental keeps, in the form
            // toLogValue gives.
            serializer.attribute("", "ExperimentalFeatures", FeatureFlagKt.toLogValue(FeatureFlagKt.filterExperimental(userPreferences.getEnabledFeatures())));
            serializer.endTag("", "AppInfo");

            serializer.startTag("", "DeviceInfo");
            // deviceInfo is null if no camera connection was ever reported, so this line depends
            // on onCameraConnected having run.
            serializer.attribute("", "Model", deviceInfo.getModel());
            serializer.attribute("", "ID", deviceInfo.getSerialNumber());
            serializer.endTag("", "DeviceInfo");

            serializer.startTag("", "User");
            serializer.attribute("", "Login", userPreferences.getUserEmail());
            Jwt jwt = userPreferences.getAuthorizationTokenForV4();
            // Token is written only when a token is stored.
            if (jwt != null)
                serializer.attribute("", "Token", jwt.getToken());
            long userId = userPreferences.getUserId();
            // -1 marks a missing user id, and then the userId attribute is left out.
            if (userId != -1)
                serializer.attribute("", "userId", String.valueOf(userId));
            serializer.endTag("", "User");

            serializer.startTag("", "Tour");
            serializer.attribute("", "Name", currentTourEntity.getName());
            serializer.attribute("", "Title", currentTourEntity.getTitle());
            serializer.endTag("", "Tour");

            serializer.startTag("", "Pano");
            serializer.attribute("", "Name", panoEntity.getName());
            serializer.attribute("", "Title", panoEntity.getTitle());
            // fill geolocalization fields with unknown values if not available
            double lon = panoEntity.getLongitude();
            double lat = panoEntity.getLatitude();
            // If either coordinate is exactly 0.0, both are written as "unknown", and a pano
            // created without a last location can carry those values.
            if (lon == 0.0d || lat == 0.0d) {
                serializer.attribute("", "Latitude", "unknown");
                serializer.attribute("", "Longitude", "unknown");
            } else {
                serializer.attribute("", "Latitude", String.valueOf(lat));
                serializer.attribute("", "Longitude", String.valueOf(lon));
            }
            serializer.attribute("", "TimeStamp", panoEntity.getTimestamp());
            serializer.endTag("", "Pano");

            serializer.startTag("", "AutoAssembling");
            serializer.attribute("", "Status", String.valueOf(currentTourEntity.isAutoAssembling()));
            serializer.endTag("", "AutoAssembling");

            serializer.startTag("", "Scenario");
            serializer.attribute("", "Type", "Camera360");

            // Add Bracketing info
            String mode = userPreferences.getThetaBracketingMode();
            // Mode "none" writes Bracketing false and any other mode writes true, and the raw mode
            // string is written as BracketingMode too.
            if ("none".equals(mode)) {
                serializer.attribute("", "Bracketing","false");
            } else {
                serializer.attribute("", "Bracketing", "true");
            }
            serializer.attribute("", "BracketingMode", userPreferences.getThetaBracketingMode());
            serializer.endTag("", "Scenario");

            serializer.startTag("", "Brackets");
            serializer.attribute("", "Number", Integer.toString(files.size()));
            for (int i = 0; i < files.size(); ++i) {
                File file = files.get(i);
                serializer.startTag("", "Bracket");
                // Files arrive sorted in ricohFileIds order, so shutter speed i is paired with the
                // shot at index i.
                if (xmlTheoreticalShutterSpeeds != null && !xmlTheoreticalShutterSpeeds.isEmpty()) {
                    serializer.attribute("", "ShutterSpeed", xmlTheoreticalShutterSpeeds.get(i));
                }
                serializer.startTag("", "FileName");
                serializer.text(file.getName());
                serializer.endTag("", "FileName");
                serializer.endTag("", "Bracket");
            }
            serializer.endTag("", "Brackets");
            serializer.endTag("", "BrinoTecApp");
            serializer.endDocument();

            return filename;
        }

        private void clearAll(List<File> files) {
            for (File file : files) {
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Builds and inserts the new pano on ioExecutor, then posts it to onPanoEntityCreated on the
     * main thread.
     */
    private class CreateNewPanoWorker implements Runnable {

        private final String panoName;

        public CreateNewPanoWorker(String panoName) {
            this.panoName = panoName;
        }

        @Override
        public void run() {
            PanoEntity panoEntity = createPanoEntity();
            // A failed insert returns null and nothing is posted; the name dialog is already gone
            // and the buttons stay hidden.
            if (panoEntity != null) {
                mainHandler.post(() -> onPanoEntityCreated(panoEntity));
            }
        }

        private PanoEntity createPanoEntity() {
            PanoEntity newPanoEntity;
            try {
                String timestamp = TimestampUtils.getCurrentTimestamp();

                // Create Pano Object
                Location lastLocation = LocationAPIService.getLastLocation();
                newPanoEntity = new PanoEntity();
                newPanoEntity.setName(panoName);
                newPanoEntity.setTourTitle(currentTourEntity.getTitle());
                // The title is the filtered label, a dash and the timestamp, so two panos with the
                // same name still get different titles.
                newPanoEntity.setTitle(GlobalFunctions.filterPanoLabel(panoName) + '-' + timestamp); //Pano Title
                newPanoEntity.setTimestamp(timestamp);
                // Without a last known location the coordinates are not set, and createXML later
                // writes "unknown" if either one is 0.0.
                if (lastLocation != null) {
                    newPanoEntity.setLongitude(lastLocation.getLongitude());
                    newPanoEntity.setLatitude(lastLocation.getLatitude());
                }
                newPanoEntity.setAEB(true);
                newPanoEntity.setTheta(true);

                ThetaLogData data = thetaManager.getLogEventData();
                if (data != null) {
                    // Brackets come from the camera's log data when it is available.
                    newPanoEntity.setBrackets(data.getBrackets());
                }

                // The action count and the log data are saved only after the insert succeeds,
                // because an exception skips to the catch.
                panoDao.insertPano(newPanoEntity);
                userPreferences.registerImportantActionCount();
                if (data!= null) {
                    thetaLogDataRepository.saveThetaLogData(data, newPanoEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in building or saving gives null, which run treats as "no pano
                // created".
                newPanoEntity = null;
            }
            return newPanoEntity;
        }
    }
}
