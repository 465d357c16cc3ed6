package com.brinotec.brinotec.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.IntentCompat;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityMainHdrcameraFragmentDemoBinding;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.SensorFunctions;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Photo capture on the framework camera, used on devices where CameraX is not supported. Each tap
 * on the capture button saves one JPEG as a photo of the tour and queues it for upload.
 */
@AndroidEntryPoint
public class MainActivityHDRCameraDemo extends Hilt_MainActivityHDRCameraDemo implements SurfaceHolder.Callback {
    private static final String TAG = "MainActivityHDRCameraDemo";
    private static final String EXTRA_TOUR = "tour";

    @Inject Provider<DialogIntroTutorial> dialogIntroTutorialFactory;
    @Inject SensorFunctions sensorFunctions;
    @Inject EventLogger eventLogger;
    @Inject ExceptionLogger exceptionLogger;
    @Inject UserPreferences userPreferences;
    @Inject UserManager userManager;
    @Inject NodalFileManager nodalFileManager;
    @Inject TourDao tourDao;
    @Inject PhotoDao photoDao;
    @Inject BuildInfoRepository buildInfoRepository;
    @Inject ExecutorFactory executorFactory;

    /**
     * Open while the preview surface exists; read by HDRPreviewSurfaceViewDemo for its preview size.
     */
    public Camera mCamera;

    private ActivityMainHdrcameraFragmentDemoBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean capturing = false;

    public static void startActivity(Context context, TourEntity tourEntity) {
        context.startActivity(new Intent(context, MainActivityHDRCameraDemo.class).putExtra(EXTRA_TOUR, tourEntity));
    }

    private TourEntity getTourEntity() {
        return Objects.requireNonNull(IntentCompat.getParcelableExtra(getIntent(), EXTRA_TOUR, TourEntity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainHdrcameraFragmentDemoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.texture.setListener(this);
        binding.texture.setDrawingView(binding.drawingSurface);
        binding.texture.getHolder().addCallback(this);

        binding.captureHdrButton.setOnClickListener(v -> takePicture());
        binding.toggleBackToGallery.setOnClickListener(v -> finish());

        if (userPreferences.shouldShowIntroTutorial()) {
            dialogIntroTutorialFactory.get().show();
        }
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
        capturing = false;
    }

    /**
     * Focuses and meters on the tapped area, both given in the camera's -1000..1000 space. The
     * touch marker is cleared once focusing ends.
     */
    public void doTouchFocus(Rect focusArea, Rect meteringArea, Rect touchRect) {
        if (mCamera == null || capturing) {
            return;
        }
        try {
            FrameworkCamera.setTouchFocusAreas(mCamera, focusArea, meteringArea);
            mCamera.autoFocus((success, camera) -> {
                binding.drawingSurface.setHaveTouch(false, touchRect, -1);
                binding.drawingSurface.invalidate();
            });
        } catch (RuntimeException e) {
            exceptionLogger.logException(e, TAG, null);
        }
    }

    private void takePicture() {
        if (mCamera == null || capturing) {
            return;
        }
        capturing = true;
        binding.circularProgressbarShoot.setVisibility(View.VISIBLE);
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                TourEntity tourEntity = getTourEntity();
                executorFactory.getIOExecutor().execute(() -> savePhoto(tourEntity, data));
            });
        } catch (RuntimeException e) {
            exceptionLogger.logException(e, TAG, null);
            onPictureSaved();
        }
    }

    /**
     * Writes the JPEG where the gallery looks for the photo, archives it for upload and records it.
     */
    private void savePhoto(TourEntity tourEntity, byte[] jpeg) {
        try {
            String timestamp = TimestampUtils.getCurrentTimestamp();
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setId(timestamp);
            photoEntity.setTitle("Photo_" + timestamp);
            photoEntity.setTourTitle(tourEntity.getTitle());

            File photoFile = nodalFileManager.getHDRFilePath(photoEntity);
            try (FileOutputStream outputStream = new FileOutputStream(photoFile)) {
                outputStream.write(jpeg);
            }
            if (!new ZipManager().zip(Collections.singletonList(photoFile), nodalFileManager.getZipFilePath(photoEntity))) {
                throw new IllegalStateException("Error when creating zip");
            }
            photoDao.insertPhoto(photoEntity);
            userPreferences.registerImportantActionCount();
            userManager.autoTransfer();
        } catch (Exception e) {
            exceptionLogger.logException(e, TAG, null);
        }
        mainHandler.post(this::onPictureSaved);
    }

    private void onPictureSaved() {
        capturing = false;
        binding.circularProgressbarShoot.setVisibility(View.GONE);
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }
}
