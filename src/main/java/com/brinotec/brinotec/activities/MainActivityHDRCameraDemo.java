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

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityMainHdrcameraFragmentDemoBinding;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.features.capture.bracket.Bracket;
import com.brinotec.brinotec.features.capture.bracket.CaptureMode;
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataReader;
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaver;
import com.brinotec.brinotec.features.capture.photo.data.PendingBracketingRequest;
import com.brinotec.brinotec.features.capture.photo.data.PendingPhotoSavingRequest;
import com.brinotec.brinotec.features.capture.photo.data.PhotoExifData;
import com.brinotec.brinotec.features.capture.photo.data.PhotoExifDataKt;
import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureMetadata;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.SensorFunctions;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Photo capture on the framework camera, used on devices where CameraX is not supported. Each tap
 * on the capture button takes an HDR bracket through the camera's exposure compensation and saves
 * it as a photo of the tour, queued for upload.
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
    @Inject BracketPhotoSaver bracketPhotoSaver;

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
        binding.circularProgressbarShoot.setVisibility(View.GONE);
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
        // The metered exposure, then the darkest and the brightest that the camera allows.
        Camera.Parameters parameters = mCamera.getParameters();
        List<Integer> compensations = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(
                0, parameters.getMinExposureCompensation(), parameters.getMaxExposureCompensation())));
        takeExposure(compensations, new ArrayList<>());
    }

    /**
     * Takes the bracket's next exposure; once all are taken, the camera goes back to the metered
     * exposure and the bracket is saved.
     */
    private void takeExposure(List<Integer> compensations, List<byte[]> exposures) {
        try {
            setExposureCompensation(compensations.get(exposures.size()));
            mCamera.takePicture(null, null, (data, camera) -> {
                if (camera != mCamera) {
                    return;
                }
                exposures.add(data);
                camera.startPreview();
                if (exposures.size() < compensations.size()) {
                    takeExposure(compensations, exposures);
                    return;
                }
                setExposureCompensation(0);
                TourEntity tourEntity = getTourEntity();
                executorFactory.getIOExecutor().execute(() -> savePhoto(tourEntity, exposures));
            });
        } catch (RuntimeException e) {
            exceptionLogger.logException(e, TAG, null);
            onPictureSaved();
        }
    }

    private void setExposureCompensation(int compensation) {
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setExposureCompensation(compensation);
        mCamera.setParameters(parameters);
    }

    /**
     * Saves the exposures as one photo, in the bracket archive (the JPEGs with their XML) that the
     * bracket photo saver writes, with the blended bracket as its preview, and queues it for upload.
     */
    private void savePhoto(TourEntity tourEntity, List<byte[]> exposures) {
        TourId tourId = new TourId(tourEntity.getTitle());
        PendingBracketingRequest request = bracketPhotoSaver.requestPhotoSaver(tourId);
        try {
            List<Bracket> brackets = new ArrayList<>();
            for (byte[] jpeg : exposures) {
                File file = request.nextBracketFile();
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(jpeg);
                }
                PhotoExifData exif = PhotoExifDataKt.getPhotoExifData(file);
                brackets.add(new Bracket(file, exif.getExposureTime(), exif.getIso(), null));
            }
            // The saver names the photo for the second it is saved in (TimestampUtils): a second
            // photo in the same second waits for the next one.
            while (photoDao.getPhotoWithTitle("Photo_" + TimestampUtils.getCurrentTimestamp()) != null) {
                Thread.sleep(100);
            }
            PhotoCaptureMetadata metadata = new PhotoCaptureMetadata(
                    tourId, CaptureMode.INTERIOR, brackets, CaptureMetadataReader.Companion.empty());
            PendingPhotoSavingRequest photo = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> request.stopCapture(metadata, continuation));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> photo.save(continuation));
            userPreferences.registerImportantActionCount();
        } catch (Exception e) {
            request.cancel();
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
