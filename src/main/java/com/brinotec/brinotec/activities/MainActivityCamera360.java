package com.brinotec.brinotec.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.IntentCompat;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityMainCameraBinding;
import com.brinotec.brinotec.dialogs.DialogTripodOnboardingFactory;
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetection;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.CameraFunctions;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.GlobalVariables;
import com.brinotec.brinotec.framework.SensorFunctions;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Pano capture on the framework camera: the user turns the phone on its tripod and takes
 * SHOT_COUNT shots, one per tap. The shots are then archived as a new pano of the tour, with the
 * first shot as its preview, and queued for upload.
 */
@AndroidEntryPoint
public class MainActivityCamera360 extends Hilt_MainActivityCamera360 implements SurfaceHolder.Callback {
    private static final String TAG = "MainActivityCamera360";
    private static final String EXTRA_TOUR = "tour";
    private static final String EXTRA_MEDIA_ITEM_COUNTS = "media_item_counts";
    /** One shot every 45 degrees. */
    private static final int SHOT_COUNT = 8;
    private static final int PREVIEW_WIDTH = 720;

    @Inject DialogTripodOnboardingFactory dialogTripodOnboardingFactory;
    @Inject SensorFunctions sensorFunctions;
    @Inject UserPreferences userPreferences;
    @Inject UserManager userManager;
    @Inject NodalFileManager nodalFileManager;
    @Inject EventLogger eventLogger;
    @Inject ExceptionLogger exceptionLogger;
    @Inject PanoDao panoDao;
    @Inject BuildInfoRepository buildInfoRepository;
    @Inject ExecutorFactory executorFactory;
    @Inject ImageBlurDetection imageBlurDetection;

    /**
     * Open while the preview surface exists; read by PreviewSurfaceView360 for its preview size.
     */
    public Camera mCamera;
    /**
     * True while a tap-to-focus runs; HDR360Camera2TextureView ignores taps meanwhile.
     */
    public boolean mManualFocusEngaged = false;

    private ActivityMainCameraBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<File> shotFiles = new ArrayList<>();
    private CameraCharacteristics cameraCharacteristics;
    private boolean capturing = false;

    public static void startActivity(Context context, TourEntity tourEntity, MediaItemCounts mediaItemCounts) {
        context.startActivity(new Intent(context, MainActivityCamera360.class)
                .putExtra(EXTRA_TOUR, tourEntity)
                .putExtra(EXTRA_MEDIA_ITEM_COUNTS, mediaItemCounts));
    }

    private TourEntity getTourEntity() {
        return Objects.requireNonNull(IntentCompat.getParcelableExtra(getIntent(), EXTRA_TOUR, TourEntity.class));
    }

    private int getPanoCount() {
        MediaItemCounts counts = IntentCompat.getParcelableExtra(getIntent(), EXTRA_MEDIA_ITEM_COUNTS, MediaItemCounts.class);
        return counts != null ? counts.getPanoCount() : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the framework camera preview is used; the camera2 texture stays hidden.
        binding.texture.setVisibility(View.GONE);
        binding.previewView.setListener(this);
        binding.previewView.setDrawingView(binding.drawingSurface);
        binding.previewView.getHolder().addCallback(this);

        binding.captureImageButton.setOnClickListener(v -> takePicture());
        binding.toggleBackToGallery.setOnClickListener(v -> finish());
        updateShotCount();

        dialogTripodOnboardingFactory.showDialogIfNeeded();
    }

    @Override
    protected void onDestroy() {
        // Shots of an unfinished pano are not kept.
        if (!capturing) {
            for (File file : shotFiles) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            FrameworkCamera.startPreview(mCamera, this, holder);
        } catch (Exception e) {
            exceptionLogger.logException(e, TAG, null);
            releaseCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        FrameworkCamera.release(mCamera);
        mCamera = null;
        mManualFocusEngaged = false;
    }

    /**
     * Characteristics of the main back camera, read once.
     */
    public CameraCharacteristics getCameraParam() {
        if (cameraCharacteristics == null) {
            try {
                CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                cameraCharacteristics = cameraManager.getCameraCharacteristics(CameraFunctions.getMainCameraId(this));
            } catch (CameraAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return cameraCharacteristics;
    }

    /**
     * Tap from the camera2 texture: the metering rectangle, in sensor coordinates, is mapped onto
     * the framework camera's -1000..1000 area space.
     */
    public void doTouchFocus(MeteringRectangle meteringRectangle, Rect touchRect) {
        Rect activeArray = getCameraParam().get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (activeArray == null) {
            return;
        }
        Rect rect = meteringRectangle.getRect();
        Rect area = new Rect(
                toAreaCoordinate(rect.left, activeArray.width()),
                toAreaCoordinate(rect.top, activeArray.height()),
                toAreaCoordinate(rect.right, activeArray.width()),
                toAreaCoordinate(rect.bottom, activeArray.height()));
        doTouchFocus(area, area, touchRect);
    }

    private static int toAreaCoordinate(int value, int size) {
        return Math.max(-1000, Math.min(1000, value * 2000 / size - 1000));
    }

    /**
     * Focuses and meters on the tapped area, both given in the camera's -1000..1000 space. The
     * touch marker is cleared once focusing ends.
     */
    public void doTouchFocus(Rect focusArea, Rect meteringArea, Rect touchRect) {
        if (mCamera == null || capturing || mManualFocusEngaged) {
            return;
        }
        try {
            FrameworkCamera.setTouchFocusAreas(mCamera, focusArea, meteringArea);
            mManualFocusEngaged = true;
            mCamera.autoFocus((success, camera) -> {
                mManualFocusEngaged = false;
                binding.drawingSurface.setHaveTouch(false, touchRect, -1);
                binding.drawingSurface.invalidate();
            });
        } catch (RuntimeException e) {
            mManualFocusEngaged = false;
            exceptionLogger.logException(e, TAG, null);
        }
    }

    private void takePicture() {
        if (mCamera == null || capturing) {
            return;
        }
        capturing = true;
        binding.circularProgressbar.setVisibility(View.VISIBLE);
        if (shotFiles.size() >= SHOT_COUNT) {
            executorFactory.getIOExecutor().execute(this::savePano);
            return;
        }
        try {
            mCamera.takePicture(null, null, (data, camera) ->
                    executorFactory.getIOExecutor().execute(() -> saveShot(data)));
        } catch (RuntimeException e) {
            exceptionLogger.logException(e, TAG, null);
            mainHandler.post(this::onShotSaved);
        }
    }

    private void saveShot(byte[] jpeg) {
        File shotFile = nodalFileManager.getTempImageFile(shotFiles.size());
        try (FileOutputStream outputStream = new FileOutputStream(shotFile)) {
            outputStream.write(jpeg);
            shotFiles.add(shotFile);
        } catch (Exception e) {
            exceptionLogger.logException(e, TAG, null);
        }
        if (shotFiles.size() >= SHOT_COUNT) {
            savePano();
        } else {
            mainHandler.post(this::onShotSaved);
        }
    }

    private void onShotSaved() {
        capturing = false;
        binding.circularProgressbar.setVisibility(View.GONE);
        updateShotCount();
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    private void onPanoSaveFailed() {
        capturing = false;
        binding.circularProgressbar.setVisibility(View.GONE);
        updateShotCount();
        Toast.makeText(this, com.brinotec.brinotec.core.R.string.errorSavingPano, Toast.LENGTH_LONG).show();
    }

    private void updateShotCount() {
        binding.textViewCountShoot.setText(shotFiles.size() + "/" + SHOT_COUNT);
    }

    /**
     * Runs on the IO executor once every shot is saved. The shots are deleted once archived and
     * kept for another attempt if archiving fails.
     */
    private void savePano() {
        try {
            TourEntity tourEntity = getTourEntity();
            String timestamp = TimestampUtils.getCurrentTimestamp();
            String panoName = "Pano " + (getPanoCount() + 1);

            PanoEntity panoEntity = new PanoEntity();
            panoEntity.setName(panoName);
            panoEntity.setTourTitle(tourEntity.getTitle());
            panoEntity.setTitle(GlobalFunctions.filterPanoLabel(panoName) + '-' + timestamp);
            panoEntity.setTimestamp(timestamp);

            writePreview(shotFiles.get(0), nodalFileManager.getMediaItemPreviewPath(
                    MediaItem.MediaType.PANO, panoEntity.getTourTitle(), panoEntity.getTitle()));
            if (!new ZipManager().zip(shotFiles, nodalFileManager.getZipFilePath(panoEntity))) {
                throw new IllegalStateException("Error when creating zip");
            }
            panoDao.insertPano(panoEntity);
            userPreferences.registerImportantActionCount();
            GlobalVariables.mNewPanoHasBeenRegister = true;
            userManager.autoTransfer();
        } catch (Exception e) {
            exceptionLogger.logException(e, TAG, null);
            mainHandler.post(this::onPanoSaveFailed);
            return;
        }
        for (File file : shotFiles) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        mainHandler.post(this::finish);
    }

    private static void writePreview(File shot, File previewFile) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shot.getPath(), options);
        options.inSampleSize = Math.max(1, options.outWidth / PREVIEW_WIDTH);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(shot.getPath(), options);
        if (bitmap == null) {
            throw new IllegalStateException("Cannot decode " + shot);
        }
        try (FileOutputStream outputStream = new FileOutputStream(previewFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } finally {
            bitmap.recycle();
        }
    }
}
