/*
 * Hosts a CubiCapture scanning fragment for the tour passed in the launching intent. The
 * fragment's status and file callbacks go to CubicasaViewModel, and the activity reacts to the
 * config and state LiveData that the view model publishes. Config values set the fragment's scan
 * folders and True North. States open the review screen (thumbnail plus video preview through
 * ExoManager), error dialogs, the finish animation or closing. Callers launch it and read its
 * result through the nested Contract, which yields a Response of two flags. init must run before
 * setObservers and setListeners, because they use the fields it assigns.
 */
package com.brinotec.brinotec.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityCubicasaCaptureBinding;
import com.brinotec.brinotec.dialogs.GeneralDialog;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.ExoManager;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel;

import cubi.casa.cubicapture.CubiCapture;
import cubi.casa.cubicapture.CubiEventListener;
import cubi.casa.cubicapture.TrueNorth;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Provider;

@AndroidEntryPoint
public class ActivityCubiCapture extends Hilt_ActivityCubiCapture implements CubiEventListener {

    /**
     * Result extra keys written by closeActivity and read back by Contract.parseResult, which
     * defaults both to false when they are absent.
     */
    public static final String EXTRA_TURN_OFF_AIRPLANE_MODE = "turn_off_airplane_mode";
    public static final String EXTRA_CAPTURE_COMPLETED = "capture_completed";
    private static final String TAG = ActivityCubiCapture.class.getSimpleName();
    /**
     * Extra key for the tour that Contract.createIntent puts in and getExtraParentTour reads.
     */
    private static final String EXTRA_TOUR = "tour";
    /**
     * init calls get() once and wraps the returned Player in ExoManager.
     */
    @AudioVideoPlayer
    @Inject
    Provider<Player> playerProvider;
    private ActivityCubicasaCaptureBinding binding;
    private CubiCapture cubiCapture;
    private CubicasaViewModel cubicasaViewModel;
    private ExoManager exoManager;

    /**
     * Created disabled. onCubiStateChanged enables it for every state except IDLE, and the empty
     * handler then swallows back presses so the screen cannot be left by back navigation.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Left empty on purpose
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide navigation bar
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // A swipe brings the hidden navigation bar back only briefly, and it hides again on its
        // own.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());

        // Inflated before init, because init binds binding.playerView to the player.
        binding = ActivityCubicasaCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must precede setObservers and setListeners, which dereference cubicasaViewModel,
        // cubiCapture and exoManager.
        init();
        setObservers();
        setListeners();
        setupToolbar();
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
    }

    @Override
    protected void onDestroy() {
        // exoManager is set only in init, so this guard covers destruction before init ran.
        if (exoManager != null) {
            exoManager.releasePlayer();
        }
        super.onDestroy();
    }


    /**
     * Returns null when the extra is missing. setupToolbar dereferences the result unchecked, so
     * the activity must be started with a non-null tour.
     */
    private TourEntity getExtraParentTour() {
        return IntentCompat.getParcelableExtra(getIntent(), EXTRA_TOUR, TourEntity.class);
    }

    private void init() {
        // The cast requires the layout's cubiFragment to be a CubiCapture.
        cubiCapture = (CubiCapture) getSupportFragmentManager()
                .findFragmentById(com.brinotec.brinotec.R.id.cubiFragment);

        cubicasaViewModel = new ViewModelProvider(this).get(CubicasaViewModel.class);
        cubicasaViewModel.setParentTour(getExtraParentTour());
        cubicasaViewModel.resetCaptureData();

        exoManager = new ExoManager(playerProvider.get());
        exoManager.setPlayerView(binding.playerView);
    }


    private void setObservers() {
        cubicasaViewModel.getCurrentCubicasaConfig().observe(this, this::onCubicasaConfigChanged);
        cubicasaViewModel.getCubicasaState().observe(this, this::onCubiStateChanged);
    }

    private void setListeners() {
        cubiCapture.registerCallback(this);
        // The player is released before saving. The name comes from getInputFloorPlanName, which
        // gives an empty string when the field has no text.
        binding.buttonSave.setOnClickListener(v -> {
            exoManager.releasePlayer();
            cubicasaViewModel.saveCapture(getInputFloorPlanName());
        });
        binding.buttonCancel.setOnClickListener(v -> cubicasaViewModel.cancelCapture());

        // The preview card shrinks to 96% while touched, and a click toggles video playback.
        new ScaleTouchAnimator.Builder()
                .onView(binding.cardPreview)
                .setScaleTo(0.96f)
                .setClickListener(v -> togglePlay())
                .build();
    }

    private void setupToolbar() {
        final TourEntity tour = getExtraParentTour();
        // The tour timestamp is converted to a text date that becomes the toolbar subtitle.
        final String createdDate = GlobalFunctions.fromYYYYMMddToTextDate(tour.getTimestamp());
        binding.nodalToolbar.setToolbarTitle(tour.getName(), createdDate);
    }

    private String getInputFloorPlanName() {
        final Editable editableText = binding.inputFloorPlanName.getText();
        if (editableText == null) {
            return "";
        }
        return editableText.toString();
    }

    /**
     * Forwards the status and file unchanged to the view model. Any state change that results
     * reaches onCubiStateChanged through the observer.
     */
    @Override
    public void getFile(int status, File file) {
        cubicasaViewModel.handleCubicasaStatusCode(status, file);
    }

    @Override
    public void getStatus(int status, String ignoredMessage) {
        // The message is dropped, and only the status code is forwarded.
        cubicasaViewModel.handleCubicasaStatusCode(status);
    }

    /**
     * Config can be null before the view model sets one, so folders and True North are applied
     * only for a non-null value.
     */
    private void onCubicasaConfigChanged(CubicasaViewModel.CubicasaConfig config) {
        // Only apply the config once a value is available.
        if (config != null) {
            cubiCapture.setScanFolderName(config.scanFolderName);
            cubiCapture.setAllScansFolder(config.storageFolder);

            // Enable True North when Version is R (API 30) or higher.
            final TrueNorth trueNorth = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? TrueNorth.ENABLED
                    : TrueNorth.DISABLED;
            cubiCapture.setTrueNorth(trueNorth);
        }
    }

    private void onCubiStateChanged(CubicasaViewModel.CubicasaState cubicasaState) {
        // Logs every received state at error level, including states the switch ignores.
        LogInstrumentation.e(TAG, "Received capture state = " + cubicasaState.name());
        switch (cubicasaState) {
            case ZIP_READY:
                showCaptureCompleted();
                break;
            case FINISHED_CAPTURE_ERROR:
                showCaptureError(com.brinotec.brinotec.core.R.string.cubicasa_error_description);
                break;
            case OUT_OF_STORAGE_SPACE_ERROR:
                showCaptureError(com.brinotec.brinotec.core.R.string.cubicasa_error_out_of_storage_space);
                break;
            case CLOSE_ACTIVITY:
                closeActivity();
                break;
            case FINISHED:
                animateFinished();
                break;
            default:
                // Do nothing
        }

        // Runs after the switch for every state. For example, ZIP_READY enables the callback, so
        // back presses are ignored on the review screen, and IDLE disables it again.
        onBackPressedCallback.setEnabled(cubicasaState != CubicasaViewModel.CubicasaState.IDLE);
    }

    private void showCaptureCompleted() {
        // Locks the review screen to portrait and shows the validation and confirm containers
        // while hiding the done animation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.containerValidation.setVisibility(View.VISIBLE);
        binding.containerValidationConfirm.setVisibility(View.VISIBLE);
        binding.lottieDone.setVisibility(View.GONE);

        loadPlayer();

        // Assumes the config LiveData already holds a value by ZIP_READY. The placeholder shows
        // until the thumbnail loads, or stays if loading fails.
        Glide.with(this)
                .load(cubicasaViewModel.getCurrentCubicasaConfig().getValue().getThumbFile())
                .placeholder(com.brinotec.nodes.R.drawable.ic_empty_photo)
                .into(binding.imagePreview);
    }

    private void loadPlayer() {
        // The scan video file is played through a file Uri and cropped to fill the view.
        exoManager.prepare(Uri.fromFile(cubicasaViewModel.getCurrentCubicasaConfig().getValue().getScanVideoFile()));
        exoManager.setScaleModeCenterCrop();
        exoManager.setPlayerListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When playback ends, it rewinds to the start and calls stopVideo, so the preview
                // goes back to showing the play button.
                if (playbackState == Player.STATE_ENDED && exoManager.isPlaying()) {
                    exoManager.seekTo(0);
                    stopVideo();
                }
            }
        });
    }

    private void togglePlay() {
        if (exoManager.isPlaying()) {
            stopVideo();
        } else {
            playVideo();
        }
    }

    /**
     * playVideo and stopVideo keep the play button and the player view mutually exclusive, one
     * visible and the other gone.
     */
    private void playVideo() {
        exoManager.play(true);
        binding.buttonPlay.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
    }

    private void stopVideo() {
        exoManager.play(false);
        binding.buttonPlay.setVisibility(View.VISIBLE);
        binding.playerView.setVisibility(View.GONE);
    }

    /**
     * Handles FINISHED by hiding the confirm buttons and playing the done animation. When the
     * animation ends, the activity closes as completed.
     */
    private void animateFinished() {
        binding.containerValidationConfirm.setVisibility(View.GONE);
        binding.lottieDone.setVisibility(View.VISIBLE);
        binding.lottieDone.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The only call that reports captureCompleted as true.
                closeActivity(true);
            }
        });
        binding.lottieDone.playAnimation();
    }

    /**
     * The title is fixed and the message depends on the error state. The button closes the
     * activity with captureCompleted false.
     */
    private void showCaptureError(int errorMessageResId) {
        final DesignDialog dialog = GeneralDialog.basicDialog(
                this,
                com.brinotec.brinotec.core.R.string.cubicasa_error_title,
                errorMessageResId,
                v -> closeActivity()
        );
        // Back press and swipe dismissal are both turned off for this dialog.
        dialog.setDismissOnBackPress(false);
        dialog.activateSwipeDismiss(false);
    }

    private void closeActivity() {
        closeActivity(false);
    }

    /**
     * Always returns RESULT_OK, including the cancel and error paths, so the captureCompleted
     * extra is what tells the caller the outcome. The other extra carries the view model's
     * airplane-mode reminder flag.
     */
    private void closeActivity(boolean captureCompleted) {
        final Intent data = new Intent()
                .putExtra(EXTRA_TURN_OFF_AIRPLANE_MODE, cubicasaViewModel.shouldRemindToTurnOffAirplaneMode())
                .putExtra(EXTRA_CAPTURE_COMPLETED, captureCompleted);
        setResult(RESULT_OK, data);
        finish();
    }

    // <editor-fold default-state="collapsed" desc="Contract Airplane Mode">
    public static class Contract extends ActivityResultContract<TourEntity, Response> {

        @Override
        public Intent createIntent(@NonNull Context context, @NonNull TourEntity tour) {
            return new Intent(context, ActivityCubiCapture.class)
                    .putExtra(EXTRA_TOUR, tour);
        }

        /**
         * A null intent or a code other than RESULT_OK, such as the activity finishing without
         * closeActivity, yields both flags false. Otherwise the first flag takes the reminder
         * extra.
         */
        @Override
        public Response parseResult(int resultCode, @Nullable Intent intent) {
            if (intent == null || resultCode != RESULT_OK) {
                return new Response(false, false);
            }

            return new Response(
                    intent.getBooleanExtra(EXTRA_TURN_OFF_AIRPLANE_MODE, false),
                    intent.getBooleanExtra(EXTRA_CAPTURE_COMPLETED, false)
            );
        }

    }

    /**
     * Immutable pair of result flags built by Contract.parseResult.
     */
    public static class Response {
        private final boolean airplaneModeOn;
        private final boolean captureCompleted;

        public Response(boolean airplaneModeOn, boolean captureCompleted) {
            this.airplaneModeOn = airplaneModeOn;
            this.captureCompleted = captureCompleted;
        }

        public boolean isAirplaneModeOn() { return airplaneModeOn; }

        public boolean isCaptureCompleted() { return captureCompleted; }
    }
    // </editor-fold>

}
