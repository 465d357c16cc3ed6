/*
 * Runs a camera capture screen. On resume it initialises ThetaManager and moves to
 * CHECKING_CONNECTION. The ThetaEventListener callbacks below then start the live preview, switch
 * to IDLE and update the battery icon. A shoot tap hands control to the inner CameraShootHandler,
 * which picks a capture path from the saved bracketing mode and counts captured file ids in
 * onObjectChanged. When the expected count is reached, it either opens the validation screen or
 * deletes the files after a cancel and restarts the camera. The cameraStatus field, written only
 * by setCameraStatus, is the shared state both button handlers check, and onPause tears the camera
 * down so every resume re-initialises it.
 */
package com.brinotec.brinotec.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityRicohPanoramaBinding;
import com.brinotec.brinotec.dialogs.GeneralDialog;
import com.brinotec.brinotec.features.theta.ThetaEventListener;
import com.brinotec.brinotec.features.theta.ThetaManager;
import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.model.ThetaLogData;
import com.brinotec.brinotec.features.theta.network.CameraState;
import com.brinotec.brinotec.features.theta.network.DeviceInfo;
import com.brinotec.brinotec.features.theta.network.HttpEventListener;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ActivityRicohPanorama extends Hilt_ActivityRicohPanorama implements ThetaEventListener {

	private static final String TAG = "ActivityRicohPanorama";
	private ActivityRicohPanoramaBinding binding;

	@Inject
	ThetaManager thetaManager;
	@Inject
	UserPreferences userPreferences;

	@Inject
	EventLogger eventLogger;

	private Handler mainHandler;

	private DesignDialog noCameraDialog;

	/**
	 * Null until onResume first calls setCameraStatus; a null value fails the shoot button's IDLE
	 * check.
	 */
	private CameraStatus cameraStatus;

	private CameraShootHandler cameraShootHandler;

	/**
	 * The tour travels as the "tour" extra, and getTourEntity reads it back under the same key.
	 */
	public static void startActivity(Context context, TourEntity parentTour) {
		context.startActivity(new Intent(context, ActivityRicohPanorama.class).putExtra("tour", parentTour));
	}

	private TourEntity getTourEntity() {
		// Throws NullPointerException when the extra is absent; it is only read once shooting
		// finishes, so a missing extra surfaces there rather than in onCreate.
		return Objects.requireNonNull(IntentCompat.getParcelableExtra(getIntent(), "tour", TourEntity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(),
				getWindow().getDecorView());
		windowInsetsController.setSystemBarsBehavior(
				WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());

		binding = ActivityRicohPanoramaBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Must run before any onCameraStateReceived, because setBatteryStatus casts the icon's
		// drawable to SeekableAnimatedVectorDrawable.
		setupBatteryIcon();

		// Used to delay the hand-off to the validation screen by one second.
		mainHandler = new Handler(Looper.getMainLooper());
		cameraShootHandler = new CameraShootHandler();

		setClickListeners();

		// Back closes the no-camera dialog if it is up; otherwise it follows the cancel button's
		// rules, so it cancels an active shoot, is ignored while cancelling, or finishes.
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {

			@Override
			public void handleOnBackPressed() {
				if (noCameraDialog != null && noCameraDialog.isShowing()) {
					noCameraDialog.cancel();
				} else {
					binding.cancelButton.performClick();
				}
			}

		});
	}

	private void setCameraStatus(CameraStatus status) {
		this.cameraStatus = status;
		// Hidden on every change; only the CANCELLING_SHOOT case below shows it again.
		binding.cameraStatusContainer.setVisibility(View.GONE);

		// IDLE grows the shoot button back and slides the cancel button beside it; every other
		// state shrinks the shoot button to nothing and returns the cancel button to its laid-out
		// position.
		if (status == CameraStatus.IDLE) {
			binding.progressBarShooting.setLoading(false);

			binding.shootButton.animate().scaleX(1f).scaleY(1f).setDuration(300)
					.setInterpolator(new OvershootInterpolator());

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				// E.g. left 400, width 200, paddings 20 and 20 gives 200 + 100 + 20 + 20 = 340, so
				// the cancel button moves 340 px left.
				int shootButtonTotalWidth = (binding.shootButton.getLeft() / 2) + (binding.shootButton.getWidth() / 2)
						+ binding.shootButton.getPaddingLeft() + binding.shootButton.getPaddingRight();
				binding.cancelButton.animate().translationX(-shootButtonTotalWidth).setDuration(400)
						.setInterpolator(new DecelerateInterpolator());
			} else {
				// E.g. shoot bottom 600, cancel height 120, paddings 10 and 10 gives 300 + 60 - 20
				// = 340, so the cancel button moves 340 px down.
				int shootButtonTotalWidth = (binding.shootButton.getBottom() / 2) + (binding.cancelButton.getHeight() / 2)
						- binding.cancelButton.getPaddingBottom() - binding.cancelButton.getPaddingTop();
				binding.cancelButton.animate().translationY(shootButtonTotalWidth).setDuration(400)
						.setInterpolator(new DecelerateInterpolator());
			}
		} else {
			binding.shootButton.animate().scaleX(0f).scaleY(0f).setDuration(300)
					.setInterpolator(new OvershootInterpolator());
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				binding.cancelButton.animate().translationX(0).setDuration(400)
						.setInterpolator(new DecelerateInterpolator());
			} else {
				binding.cancelButton.animate().translationY(0).setDuration(400)
						.setInterpolator(new DecelerateInterpolator());
			}
		}

		// IDLE has no case. The shooting states leave the progress bar alone, so it keeps the
		// per-shot progress set in onObjectChanged.
		switch (status) {
			case CHECKING_CONNECTION:
				binding.progressBarShooting.setLoading(true);
				binding.cameraStatusText.setText(com.brinotec.brinotec.core.R.string.ricoh_panorama_status_checking);
				break;
			case GETTING_SENSOR_DATA:
				binding.progressBarShooting.setLoading(true);
				binding.cameraStatusText.setText(com.brinotec.brinotec.core.R.string.ricoh_panorama_status_collecting_sensor_data);
				break;
			case SHOOTING_BRACKETS:
				binding.cameraStatusText.setText(com.brinotec.brinotec.core.R.string.ricoh_panorama_status_shooting_brackets);
				break;
			case DOWNLOADING_IMAGES:
				binding.cameraStatusText.setText(com.brinotec.brinotec.core.R.string.ricoh_panorama_status_downloading_images);
				break;
			case CANCELLING_SHOOT:
				binding.cameraStatusContainer.setVisibility(View.VISIBLE);
				binding.progressBarShooting.setLoading(true);
				binding.cameraStatusText.setText(com.brinotec.brinotec.core.R.string.ricoh_panorama_status_cancelling);
				break;
		}
	}

	private void setClickListeners() {
		new ScaleTouchAnimator.Builder().onView(binding.shootButton).setViewToAnimate(binding.shootButtonInner)
				.setScaleTo(0.9f).setClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// start() immediately moves out of IDLE, so repeated taps during a shoot
						// are ignored.
						if (thetaManager.isConnectedToCamera() && cameraStatus == CameraStatus.IDLE) {
							cameraShootHandler.start();
						}
					}
				}).build();

		new ScaleTouchAnimator.Builder().onView(binding.cancelButton).setScaleTo(0.8f)
				.setClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// While a capture is running and the camera is connected, this requests a
						// cancel; otherwise it closes the screen, except during CANCELLING_SHOOT,
						// when the tap does nothing.
						if (thetaManager.isConnectedToCamera() && cameraStatus != CameraStatus.CHECKING_CONNECTION
							&& cameraStatus != CameraStatus.IDLE && cameraStatus != CameraStatus.CANCELLING_SHOOT) {
							cameraShootHandler.cancelCapture();
						} else {
							if (cameraStatus != CameraStatus.CANCELLING_SHOOT) {
								finish();
							}
						}
					}
				}).build();
	}

	private void startupCamera() {
		// connect to Ricoh camera
		setCameraStatus(CameraStatus.CHECKING_CONNECTION);

		// start Ricoh client and live preview
		thetaManager.init(this);
	}

	/**
	 * When it succeeds, the manager reports back through onLivePreviewStarted, which switches to
	 * IDLE.
	 */
	private void startLivePreview() {
		if (thetaManager.isConnectedToCamera()) {
			thetaManager.startLivePreview(binding.mjpegViewSurface);
		}
	}

	private void stopLivePreview() {
		// Leaving IDLE first also hides the shoot button for the rest of the capture.
		setCameraStatus(CameraStatus.CHECKING_CONNECTION);
		thetaManager.stopLivePreview();
	}

	private void stopCamera() {
		thetaManager.finish();
	}

	private void onFinishedBracketedShooting(ArrayList<String> bracketList, ArrayList<String> percentShutterCounts) {
		// After 1000 ms on the main looper, the screen returns to IDLE and the captured file ids
		// and shutter labels go to the validation screen.
		mainHandler.postDelayed(() -> {
			setCameraStatus(CameraStatus.IDLE);
			ActivityRicohValidation.startActivity(this, getTourEntity(), bracketList, percentShutterCounts);
		}, 1000);
	}

	private void onCanceledBracketedShooting() {
		// the shot is cancelled, so restart the live preview again
		setCameraStatus(CameraStatus.IDLE);
		// A full stop and re-init makes the camera reconnect, so the connect callbacks restart the
		// live preview.
		stopCamera();
		startupCamera();
	}

	/**
	 * One instance lives as long as the activity and is reused; start() resets the per-shoot
	 * state. Of the HttpEventListener methods, only onObjectChanged acts.
	 */
	private class CameraShootHandler implements HttpEventListener {

		/**
		 * Captured file ids in arrival order, without duplicates; null until the first start().
		 */
		private ArrayList<String> shotImages;
		/**
		 * Still frame shown over the preview while shooting; recycled whenever it is replaced or
		 * cleared.
		 */
		private Bitmap livePreviewFrame;

		private List<Double> bracketShutterspeeds;
		/**
		 * Set only on the test-capture path; in other modes it keeps its previous value, null on
		 * the first shoot.
		 */
		private ArrayList<String> theoreticalRationalBracketShutterSpeeds;

		/**
		 * Number of files that ends a shoot; start() and the test-capture result overwrite the
		 * default.
		 */
		private int currentBracketCount = 5;
		private boolean cancelled = false;

		public void start() {
			shotImages = new ArrayList<>();
			cancelled = false;

			stopLivePreview();
			setLivePreviewStillFrame(true);

			// "shutter_speed" expects as many files as the test capture returns speeds, "none"
			// expects 1 and "ev_compensation" expects 3. Any other value starts no capture,
			// leaving the status at CHECKING_CONNECTION with the still frame shown.
			if (userPreferences.getThetaBracketingMode().equals("shutter_speed")) {
				currentBracketCount = 5;
				startTestCapture();
			} else if (userPreferences.getThetaBracketingMode().equals("none")) {
				currentBracketCount = 1;
				startSingleHDRShoot();
			} else if (userPreferences.getThetaBracketingMode().equals("ev_compensation")) {
				currentBracketCount = 3;
				startBracketedShootWithCompensation();
			}

			ThetaLogData logData = thetaManager.getLogEventData();
			// Falls back to an empty map when the manager has no log data.
			eventLogger.logEvent("ricoh_take_pano", logData != null ? logData.toMap() : Collections.emptyMap());
		}

		private void setLivePreviewStillFrame(boolean enabled) {
			// Recycling the old frame first means each call frees the previous bitmap; if the view
			// has no saved frame, the placeholder is left as it was.
			if(livePreviewFrame != null) {
				livePreviewFrame.recycle();
				livePreviewFrame = null;
			}

			if (enabled) {
				livePreviewFrame = binding.mjpegViewSurface.getLastSavedBitmap();
				if (livePreviewFrame != null) {
					Glide.with(ActivityRicohPanorama.this)
							.load(livePreviewFrame)
							.into(binding.livePreviewPlaceholder);
					binding.livePreviewPlaceholder.setVisibility(View.VISIBLE);
				}
			} else {
				binding.livePreviewPlaceholder.setVisibility(View.GONE);
			}
		}

		private void startTestCapture() {
			setCameraStatus(CameraStatus.GETTING_SENSOR_DATA);

			thetaManager.takeTestCapture(new TaskCallback<List<Double>>() {

				@Override
				public void onCompleted(List<Double> result) {
					bracketShutterspeeds = result;
					// E.g. five returned speeds make five files the finishing count.
					currentBracketCount = result.size();
					startBracketedShoot();
				}

				@Override
				public void onExtraDataAfterCompleted(Object... extraData) {
					// extraData[0] must be an ArrayList; its String elements are not checked at
					// run time. It is only read at finish, so it just has to arrive before the
					// last file.
					theoreticalRationalBracketShutterSpeeds = (ArrayList<String>) extraData[0];
				}

			}, this);
		}

		private void startBracketedShoot() {
			setCameraStatus(CameraStatus.SHOOTING_BRACKETS);
			// start capture, listen for updates
			thetaManager.startCapture(this, bracketShutterspeeds);
		}

		private void startBracketedShootWithCompensation() {
			setCameraStatus(CameraStatus.SHOOTING_BRACKETS);
			thetaManager.startCaptureWithCompensation(this);
		}

		private void startSingleHDRShoot() {
			setCameraStatus(CameraStatus.SHOOTING_BRACKETS);
			thetaManager.startCaptureWithSingleHDR(this);
		}

		private void finishBracketedShooting() {
			LogInstrumentation.i(TAG, "Finished bracketed shooting");

			setLivePreviewStillFrame(false);
			ActivityRicohPanorama.this.onFinishedBracketedShooting(shotImages, theoreticalRationalBracketShutterSpeeds);
		}

		private void finishCancelledShooting() {
			// Every captured file is deleted, and the screen restarts only once the delete
			// callback completes; until then the status stays CANCELLING_SHOOT.
			thetaManager.deleteImage(shotImages, new TaskCallback<Void>() {
				@Override
				public void onCompleted(Void result) {
					setLivePreviewStillFrame(false);
					ActivityRicohPanorama.this.onCanceledBracketedShooting();
				}
			});
		}

		private void cancelCapture() {
			LogInstrumentation.i(TAG, "Canceled bracketed shooting");

			setCameraStatus(CameraStatus.CANCELLING_SHOOT);
			// No stop is sent to the camera; the flag only makes onObjectChanged delete the files
			// instead of validating them once the full count has arrived.
			cancelled = true;
		}

		@Override
		public void onObjectChanged(String latestCapturedFileId) {
			// Repeated notifications for the same file id are ignored, so no file counts twice.
			if (!shotImages.contains(latestCapturedFileId)) {
				LogInstrumentation.i(TAG, "Adding shot to bracket list : " + latestCapturedFileId);
				thetaManager.loadImageThumbnail(binding.livePreviewPlaceholder, latestCapturedFileId);
				shotImages.add(latestCapturedFileId);
				if (!cancelled) {
					// 1-based position, e.g. the third of five files gives setLoading(3, 5);
					// skipped once cancelled so the cancelling spinner stays.
					int shPos = shotImages.indexOf(latestCapturedFileId) + 1;
					binding.progressBarShooting.setLoading(shPos, currentBracketCount);
				}
				// Fires only on exact equality, so files beyond the count do not finish the shoot
				// a second time.
				if (shotImages.size() == currentBracketCount) {
					if (!cancelled) {
						finishBracketedShooting();
					} else {
						finishCancelledShooting();
					}
				}
			}
		}

		/**
		 * These callbacks do nothing; capture progress is tracked only through onObjectChanged.
		 */
		@Override
		public void onCompleted() {
		}

		@Override
		public void onCheckStatus(boolean newStatus) {
		}

		@Override
		public void onError(String errorMessage) {
		}
	}

	private enum CameraStatus {
		CHECKING_CONNECTION, GETTING_SENSOR_DATA, SHOOTING_BRACKETS, DOWNLOADING_IMAGES, IDLE, CANCELLING_SHOOT
	}

	private void setupBatteryIcon() {
		SeekableAnimatedVectorDrawable batteryIconVector = SeekableAnimatedVectorDrawable.create(this,
				com.brinotec.brinotec.R.drawable.animated_ic_battery);
		binding.batteryIcon.setImageDrawable(batteryIconVector);
	}

	private void setBatteryStatus(CameraState state) {

		SeekableAnimatedVectorDrawable drawable = (SeekableAnimatedVectorDrawable) binding.batteryIcon.getDrawable();
		// Battery level is used as a fraction of the animation, e.g. 0.5 with a 1000 ms drawable
		// seeks to 500 ms.
		drawable.setCurrentPlayTime((long) (state.getBatteryLevel() * drawable.getTotalDuration()));

		if (state.getBatteryLevel() <= 0.3) {
			binding.batteryIcon.setColorFilter(getColor(com.brinotec.brinotec.R.color.red));
		} else {
			binding.batteryIcon.setColorFilter(getColor(android.R.color.white));
		}

		if (state.getBatteryState() == CameraState.BatteryState.CHARGING) {
			// When charging, the seek is overridden and the animation restarts from 0; clearing
			// earlier callbacks stops repeated state reports from stacking loops.
			drawable.stop();
			drawable.clearAnimationCallbacks();
			drawable.setCurrentPlayTime(0);

			View view = binding.batteryIcon;

			// loop the charging animation
			drawable.registerAnimationCallback(new SeekableAnimatedVectorDrawable.AnimationCallback() {
				@Override
				public void onAnimationEnd(SeekableAnimatedVectorDrawable animatedDrawable) {
					// The restart is posted rather than run inside the end callback.
					view.post(() -> {
						drawable.setCurrentPlayTime(0);
						drawable.start();
					});
				}
			});
			drawable.start();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		startupCamera();
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopCamera();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SeekableAnimatedVectorDrawable drawable = (SeekableAnimatedVectorDrawable) binding.batteryIcon.getDrawable();
		// Stops a charging loop that may still be running.
		drawable.stop();
	}

	@Override
	public void onCameraConnected(DeviceInfo deviceInfo) {
		LogInstrumentation.i(TAG, "Camera connected " + deviceInfo.getModel());
		setCameraStatus(CameraStatus.CHECKING_CONNECTION);
		startLivePreview();

		if (noCameraDialog != null) {
			noCameraDialog.dismiss();
		}

		// The answer arrives in onCameraStateReceived, which updates the battery icon.
		thetaManager.requestCameraState();

	}

	@Override
	public void onCameraDisconnected() {
		LogInstrumentation.i(TAG, "Camera disconnected");

		// The dialog is created on the first disconnect, and the same instance is shown again on
		// later ones.
		if (noCameraDialog == null) {
			noCameraDialog = GeneralDialog.alertNoRicohConnected(this);
		} else {
			noCameraDialog.show();
		}
	}

	@Override
	public void onLivePreviewStarted() {
		LogInstrumentation.i(TAG, "Live preview started now");
		setCameraStatus(CameraStatus.IDLE);
	}

	@Override
	public void onCameraOptionsReceived(CameraOption cameraOptions) {
		// Shows a warning when the camera is not set to still-image shooting.
		if (cameraOptions.getShootMode() != CameraOption.ShootMode.IMAGE) {
			GeneralDialog.alertRicohNotInImageMode(this);
		}
	}

	@Override
	public void onCameraStateReceived(CameraState cameraState) {
		setBatteryStatus(cameraState);
		LogInstrumentation.i(TAG, "Camera status received, battery = " + cameraState.getBatteryLevel());
	}
}
