/*
 * Builds and shows the app's standard DesignDialog messages: errors, information, alerts, feature
 * restrictions and camera connection prompts. Most factories chain DesignDialog.Builder calls that
 * end in show() and return the live dialog, so the caller can dismiss it or test it with
 * isDialogShowing. The basicDialog overloads form a shared template (header, no bottom container
 * margin, one OK button), and many message methods just pass it a title and description. The class
 * keeps no state of its own: GlobalVariables flags link the clean-lens and nodal-arm dialogs, and
 * UserPreferences supplies the support email, the nodal arm value and the account status that
 * alertCantUpload uses to choose a message.
 */
package com.brinotec.brinotec.dialogs;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.StringRes;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.activities.ActivityNodalBrowser;
import com.brinotec.brinotec.api.v4.models.AccessStatus;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.framework.GlobalVariables;
import com.brinotec.brinotec.framework.IntentUtils;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static factory methods; the returned DesignDialog is the caller's only handle on what
 * was shown.
 */
public class GeneralDialog {

	/**
	 * Log tag for the clean-lens and nodal-arm branches of alertUserToCleanLens.
	 */
	private static final String TAG = "GeneralDialog";

	/**
	 * Template used by the short alerts: header only, container bottom margin removed, and an OK
	 * button with no listener; show() runs before the dialog is returned.
	 */
	public static DesignDialog basicDialog(ComponentActivity activity, @StringRes int header) {
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(header)
		                       .removeContainerMarginBottom()
		                       .addPrimaryButton(android.R.string.ok, null)
		                       .show();
	}

	/**
	 * Same template taking text instead of a resource id, so callers can pass formatted or styled
	 * strings built at runtime.
	 */
	public static DesignDialog basicDialog(ComponentActivity activity, CharSequence header) {
		return new DesignDialog.Builder(activity)
				.addCardHeader(header)
				.removeContainerMarginBottom()
				.addPrimaryButton(android.R.string.ok, null)
				.show();
	}

	/**
	 * Text header variant whose OK button runs confirmListener; a null listener gives the same
	 * dialog as the two-argument form.
	 */
	public static DesignDialog basicDialog(ComponentActivity activity, CharSequence header, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity)
				.addCardHeader(header)
				.removeContainerMarginBottom()
				.addPrimaryButton(android.R.string.ok, confirmListener)
				.show();
	}

	public static DesignDialog basicDialog(ComponentActivity activity, @StringRes int header, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(header)
		                       .removeContainerMarginBottom()
		                       .addPrimaryButton(android.R.string.ok, confirmListener)
		                       .show();
	}

	/**
	 * Header plus description, both resource ids; most alert methods below use this with the
	 * system alert title as header.
	 */
	public static DesignDialog basicDialog(ComponentActivity activity, @StringRes int header, @StringRes int description, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(header, description)
		                       .removeContainerMarginBottom()
		                       .addPrimaryButton(android.R.string.ok, confirmListener)
		                       .show();
	}

	/**
	 * Text variant of the header-plus-description template; the account messages use it because
	 * their description is formatted with the support email first.
	 */
	public static DesignDialog basicDialog(ComponentActivity activity, CharSequence header, CharSequence description, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity)
				.addCardHeader(header, description)
				.removeContainerMarginBottom()
				.addPrimaryButton(android.R.string.ok, confirmListener)
				.show();
	}

	// region Messages
	// region - Errors
	public static DesignDialog errorCameraV1(ComponentActivity activity, View.OnClickListener onPrimaryClickListener) {
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(R.string.error_using_camera_v1)
		                       .addPrimaryButton(android.R.string.ok, onPrimaryClickListener)
		                       .removeContainerMarginBottom()
		                       .show();
	}

	public static DesignDialog errorCreatingTour(ComponentActivity activity, View.OnClickListener onPrimaryClickListener) {
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(R.string.errorWhenRegisterNewTour)
		                       .addPrimaryButton(android.R.string.ok, onPrimaryClickListener)
		                       .removeContainerMarginBottom()
		                       .show();
	}

	public static DesignDialog errorUnknown(ComponentActivity activity) {
		// No button is added here, so closing relies on the default dismissal of DesignDialog; the
		// header is the error text formatted with the support email read from UserPreferences.
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(activity.getString(R.string.error_when_opening_application_shooting, UserPreferences.getInstance(activity).getSupportEmail()))
		                       .removeContainerMarginBottom()
		                       .show();
	}

	public static DesignDialog errorAccessingStorage(ComponentActivity activity, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity)
		                       .addCardHeader(R.string.AppDataNotAvailable)
		                       .removeContainerMarginBottom()
		                       .addPrimaryButton(android.R.string.ok, confirmListener)
		                       .show();
	}

	public static DesignDialog errorLowMemory(ComponentActivity activity) {
		// Passes a null listener, so the OK button gets no callback of its own.
		return errorLowMemory(activity, null);
	}

	public static DesignDialog errorLowMemory(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, R.string.memory_alert_title, R.string.MemoryAlert, confirmListener);
	}
	// endregion

	// region - Infos
	public static DesignDialog compatibilityCheck(ComponentActivity activity) {
		// Shows only a loading card with no header or button; the caller keeps the returned dialog
		// to close it once the check is done.
		return new DesignDialog.Builder(activity).removeContainerMarginBottom()
		                       .setCardLoading()
		                       .show();
	}

	public static DesignDialog gyroscopeRequired(ComponentActivity activity) {
		return basicDialog(activity, R.string.GyroscopeRequired);
	}

	public static DesignDialog transferAlreadyInProgress(ComponentActivity activity) {
		return basicDialog(activity, R.string.PosponeSynchro);
	}

	public static DesignDialog alertUserToCleanLens(ComponentActivity activity, boolean showNodalArmCenter) {
		// Built with build() rather than show(), and with dismiss-on-click turned off, so the OK
		// button can later swap this same dialog to the nodal-arm step instead of closing it.
		DesignDialog designDialog = new DesignDialog.Builder(activity).addCardHeader(R.string.intro_tutorial_clean_lens)
		                                                              .setDefaultAnimationRawRes(com.brinotec.brinotec.R.raw.animation_clean_lens)
			                                                          .removeContainerMarginBottom()
		                                                              .setDismissOnButtonClick(false)
		                                                              .build();

		// Shown only while the global lens flag is set, and then only when the nodal step is
		// requested or the intro tutorial is not pending. Example: flag true, showNodalArmCenter
		// false, tutorial pending gives neither branch, and nothing is shown.
		if(GlobalVariables.getAlertUserToCheckLens() && (showNodalArmCenter || !UserPreferences.getInstance(activity).shouldShowIntroTutorial())) {
			// Cleared before showing, so later calls skip the lens reminder until something sets
			// the flag again.
			GlobalVariables.setAlertUserToCheckLens(false);

			designDialog.show();

			// Once shown, add the OK button: it either turns the dialog into the nodal arm step or closes it
			designDialog.setOnShowListener((dialogInterface) -> designDialog.addPrimaryButton(android.R.string.ok, view -> {
				// Set on every OK press, even without the nodal step, so a later
				// alertCenterCameraInNodalArm call returns null instead of showing the alignment
				// prompt again.
				GlobalVariables.setAlignNodalArmDialogShowed(true);

				if (showNodalArmCenter) {
					UserPreferences userPreferences = UserPreferences.getInstance(activity);
					// Fallback title used when no nodal value is stored or when formatting it
					// fails.
					CharSequence dialogTitle = activity.getText(R.string.adjust_nodal_point_value_dialog_title_no_value);
					String nodalPointValue = userPreferences.getNodalArmYAxisValue();
					if (nodalPointValue != null) {
						try {
							// If formatting throws, the catch leaves the no-value title in place.
							dialogTitle = activity.getString(R.string.adjust_nodal_point_value_dialog_title, nodalPointValue);
						}
						catch (Exception e) {
						}
					}

					// Reuses the open dialog instead of opening a new one: new header, a second OK
					// with no listener, dismiss-on-click turned back on and the axis animation, so
					// the next OK press closes it.
					designDialog.addCardHeader(dialogTitle);
					designDialog.addPrimaryButton(android.R.string.ok, null);
					designDialog.setDismissOnButtonClick(true);
					designDialog.setDefaultImageAnimation(com.brinotec.brinotec.R.raw.animation_pano_axis);
				}
				else {
					// Needed because dismiss-on-click was turned off at build time; without this
					// call the OK press would leave the dialog open.
					designDialog.cancel();
				}
			}));

			LogInstrumentation.i(TAG, "Show clean lens");
		}
		else if(showNodalArmCenter) {
			// Show nodal_arm dialog now

			alertCenterCameraInNodalArm(activity);

			// This branch opens the nodal dialog on its own; that dialog is not the one this
			// method returns.
			LogInstrumentation.i(TAG, "request show center nodal arm");
		}

		// In the two paths that don't show it, the clean-lens dialog comes back built but never
		// shown.
		return designDialog;
	}

	/**
	 * Shows the nodal-arm alignment prompt only while the shared flag is unset, and sets the flag
	 * first; returns null otherwise, so callers must allow for a null result.
	 */
	public static DesignDialog alertCenterCameraInNodalArm(ComponentActivity activity) {
		UserPreferences userPreferences = UserPreferences.getInstance(activity);

		if (!GlobalVariables.isAlignNodalArmDialogShowed()) {
			GlobalVariables.setAlignNodalArmDialogShowed(true);
			CharSequence dialogTitle = activity.getText(R.string.adjust_nodal_point_value_dialog_title_no_value);
			String nodalPointValue = userPreferences.getNodalArmYAxisValue();

			// A null stored value keeps the generic title; a value such as "12" is formatted into
			// the titled string instead.
			if (nodalPointValue != null) {
				try {
					// A formatting exception is swallowed and the no-value title stays.
					dialogTitle = activity.getString(R.string.adjust_nodal_point_value_dialog_title, nodalPointValue);
				}
				catch (Exception e) {
				}
			}

			return new DesignDialog.Builder(activity).setDefaultAnimationRawRes(com.brinotec.brinotec.R.raw.animation_pano_axis)
			                                         .addCardHeader(dialogTitle)
			                                         .addPrimaryButton(android.R.string.ok, null)
			                                         .show();
		}
		else {
			return null;
		}
	}

	public static DesignDialog alertLowBattery(ComponentActivity activity, View.OnClickListener confirmListener) {
		// Primary Continue runs confirmListener; Cancel has no listener, so only DesignDialog's
		// own button handling applies to it.
		return new DesignDialog.Builder(activity).addCardHeader(android.R.string.dialog_alert_title, R.string.LowBattery)
		                                         .removeContainerMarginBottom()
		                                         .addPrimaryButton(R.string.Continue, confirmListener)
		                                         .addSecondaryButton(android.R.string.cancel, null)
		                                         .show();
	}

	public static DesignDialog errorAccessingCamera(ComponentActivity activity, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity).addCardHeader(R.string.AlertCamera, R.string.ErrorTakePhoto)
		                                         .removeContainerMarginBottom()
		                                         .addPrimaryButton(android.R.string.ok, confirmListener)
		                                         .show();
	}

	public static DesignDialog alertForceReupload(ComponentActivity activity, View.OnClickListener confirmListener) {
		// Confirm runs the caller's listener; Cancel passes null.
		return new DesignDialog.Builder(activity).addCardHeader(R.string.force_upload_dialog_title, R.string.force_upload_dialog_description)
		                                         .removeContainerMarginBottom()
		                                         .addPrimaryButton(R.string.force_upload_dialog_confirm, confirmListener)
		                                         .addSecondaryButton(android.R.string.cancel, null)
		                                         .show();
	}

	public static DesignDialog checkMotorSwitchOn(ComponentActivity activity) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.CheckMotorIsSwitchOn, null);
	}

	public static DesignDialog checkMotorCharged(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.AlertBadMotorRotation, confirmListener);
	}

	public static DesignDialog cancelCapture(ComponentActivity activity, View.OnClickListener confirm) {
		// Confirm-or-cancel pair: only the OK button carries the caller's listener.
		return new DesignDialog.Builder(activity).addCardHeader(android.R.string.dialog_alert_title, R.string.GiveUpCatpure)
		                                         .removeContainerMarginBottom()
		                                         .addPrimaryButton(android.R.string.ok, confirm)
		                                         .addSecondaryButton(android.R.string.cancel, null)
		                                         .show();
	}

	public static DesignDialog cancelCapturePano(ComponentActivity activity, View.OnClickListener confirm) {
		// Same pair as cancelCapture with a description that warns the captured photos are erased.
		return new DesignDialog.Builder(activity).addCardHeader(android.R.string.dialog_alert_title, R.string.GiveUpCapturePhotoErased)
		                                         .removeContainerMarginBottom()
		                                         .addPrimaryButton(android.R.string.ok, confirm)
		                                         .addSecondaryButton(android.R.string.cancel, null)
		                                         .show();
	}

	public static DesignDialog switchToPortrait(ComponentActivity activity) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.AskForSwitchToPortrait, null);
	}

	public static DesignDialog missingWideAngleLens(ComponentActivity activity) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.ALertNolinkBetwwenPhotos, null);
	}

	public static DesignDialog wrongRotationDirection(ComponentActivity activity) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.ALertWrongRotationDirection, null);
	}

	public static DesignDialog errorAssemblingPreview(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.AssemblingFailedLowRes, confirmListener);
	}

	public static DesignDialog errorUploadingAndAssembling(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.AssemblingFailed, confirmListener);
	}

	public static DesignDialog errorSavingZipFile(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.AssemblingFailedSend, confirmListener);
	}

	public static DesignDialog errorLoadingHDRCapture(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.HDRBlendingError, confirmListener);
	}

	public static DesignDialog errorPreviewingRicohPanorama(ComponentActivity activity, View.OnClickListener confirmListener) {
		// Reuses the tour registration error header with a dedicated button text; the button runs
		// confirmListener.
		return new DesignDialog.Builder(activity).addCardHeader(R.string.errorWhenRegisterNewTour)
		                                         .addPrimaryButton(R.string.dialog_ricoh_panorama_preview_error_button, confirmListener)
		                                         .removeContainerMarginBottom()
		                                         .show();
	}

	public static DesignDialog errorDownloadingRicohPanorama(ComponentActivity activity, View.OnClickListener confirmListener) {
		return new DesignDialog.Builder(activity).addCardHeader(R.string.ricoh_panorama_error_downloading_brackets_title, R.string.ricoh_panorama_make_sure_camera_ok)
		                                         .addPrimaryButton(R.string.dialog_ricoh_panorama_preview_error_button, confirmListener)
		                                         .removeContainerMarginBottom()
		                                         .show();
	}
	// endregion

	// region - Alerts
	public static DesignDialog alertNativeWideAngleLensError(ComponentActivity activity) {
		// Called after basicDialog has shown the dialog, so links in the already shown description
		// become clickable.
		DesignDialog designDialog = basicDialog(activity, android.R.string.dialog_alert_title, R.string.wideAngleNotsupported, null);
		designDialog.activateClickableLinkDescription();
		return designDialog;
	}

	/**
	 * Used only by alertCantUpload; it takes no listener, so in that path the caller's
	 * confirmListener is never attached.
	 */
	private static DesignDialog alertTrialPeriodExpired(ComponentActivity activity) {
		return basicDialog(activity,
			activity.getText(android.R.string.dialog_alert_title),
			activity.getString(R.string.trialPeriodExpired, UserPreferences.getInstance(activity).getSupportEmail()),
			null);
	}

	public static DesignDialog errorNoInternet(ComponentActivity activity) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.NoInternetConnection, null);
	}

	private static DesignDialog errorAccountBlocked(ComponentActivity activity, View.OnClickListener confirmListener) {
		// The private error helpers below are reached only through alertCantUpload, which picks
		// one of them from the account state.
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.accountIsBlocked, confirmListener);
	}

	private static DesignDialog errorExceedingProperties(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.upload_exceeding_capture_description, confirmListener);
	}

	private static DesignDialog errorAccountSuspended(ComponentActivity activity, View.OnClickListener confirmListener) {
		// The support email is formatted into the suspended-account text before the template is
		// shown.
		return basicDialog(activity,
		                   activity.getText(android.R.string.dialog_alert_title),
		                   activity.getString(R.string.ErrorAccountSuspended, UserPreferences.getInstance(activity).getSupportEmail()),
		                   confirmListener);
	}

	private static DesignDialog errorAccountNotValidated(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity,
		                   activity.getText(android.R.string.dialog_alert_title),
		                   activity.getString(R.string.AccountNotValidated, UserPreferences.getInstance(activity).getSupportEmail()),
		                   confirmListener);
	}

	public static DesignDialog confirmLowResShare(ComponentActivity activity, View.OnClickListener confirmListener) {
		// The order of the builder calls differs from the other confirmations; each call sets a
		// separate part of the dialog.
		return new DesignDialog.Builder(activity).addPrimaryButton(android.R.string.yes, confirmListener)
		                                         .addSecondaryButton(android.R.string.no, null)
		                                         .addCardHeader(R.string.Share, R.string.confirmShare)
		                                         .removeContainerMarginBottom()
		                                         .show();
	}

	/**
	 * Delete media only by entity.
	 *
	 * @param activity Current activity.
	 * @param confirmListener Callback on user confirm.
	 *
	 * @return Design dialog.
	 */
	@Deprecated
	public static DesignDialog confirmDeletePicture(ComponentActivity activity, View.OnClickListener confirmListener) {
		return basicDialog(activity, android.R.string.dialog_alert_title, R.string.DeletePhoto, confirmListener);
	}

	/**
	 * Delete tour only by entity.
	 *
	 * @param activity Current activity.
	 * @param confirmListener Callback on user confirm.
	 *
	 * @return Design dialog.
	 */
	public static DesignDialog confirmDeleteTour(ComponentActivity activity, int count, View.OnClickListener confirmListener) {
		// The header depends on count, so the builder is kept in a variable instead of being
		// chained straight away.
		DesignDialog.Builder dialogBuilder = new DesignDialog.Builder(activity);

		// Only counts above one use the plural string formatted with the number, e.g. 3 gives the
		// multi-tour text with 3; 1, 0 or a negative count all get the single-tour text.
		if (count > 1) {
			dialogBuilder.addCardHeader(activity.getString(R.string.confirm_tour_multiple_delete, count),
			                            activity.getText(R.string.confirm_media_delete_description));
		}
		else {
			dialogBuilder.addCardHeader(R.string.confirm_tour_delete, R.string.confirm_media_delete_description);
		}

		// Delete runs confirmListener and is shown in red; Cancel has no listener.
		return dialogBuilder.addPrimaryButton(R.string.delete, confirmListener)
		                    .addSecondaryButton(R.string.cancel, null)
		                    .setDefaultImageRes(R.drawable.ic_group_16237)
		                    .setPrimaryButtonColor(com.brinotec.brinotec.R.color.red)
		                    .show();
	}

	/**
	 * Delete media only by entity.
	 *
	 * @param activity Current activity.
	 * @param confirmListener Callback on user confirm.
	 *
	 * @return Design dialog.
	 */
	public static DesignDialog confirmDeleteMedia(ComponentActivity activity, int count, View.OnClickListener confirmListener) {
		DesignDialog.Builder dialogBuilder = new DesignDialog.Builder(activity);

		// Same rule as confirmDeleteTour: 2 or more picks the formatted plural text, anything else
		// picks the singular.
		if (count > 1) {
			dialogBuilder.addCardHeader(activity.getString(R.string.confirm_media_multiple_delete, count),
			                            activity.getText(R.string.confirm_media_delete_description));
		}
		else {
			dialogBuilder.addCardHeader(R.string.confirm_media_delete, R.string.confirm_media_delete_description);
		}

		return dialogBuilder.addPrimaryButton(R.string.delete, confirmListener)
		                    .addSecondaryButton(R.string.cancel, null)
		                    .setDefaultImageRes(R.drawable.ic_group_16237)
		                    .setPrimaryButtonColor(com.brinotec.brinotec.R.color.red)
		                    .show();
	}

	/**
	 * Dialog that informs that an upload cannot be launched.
	 *
	 * @param activity Current activity, necessary to get current status from UserPreferences.
	 * @param confirmListener Confirm callback, executed when the OK button is clicked.
	 * @return Design dialog.
	 */
	public static DesignDialog alertCantUpload(ComponentActivity activity, View.OnClickListener confirmListener) {
		// Status is read once and reused by each check below.
		UserPreferences userPreferences = UserPreferences.getInstance(activity);
		AccessStatus status = userPreferences.getAccessStatus();

		// Checked first: a logged-out user always gets the not-validated message, whatever the
		// status.
		if (!userPreferences.isUserLoggedIn()) {
			return errorAccountNotValidated(activity, confirmListener);
		}

		// Exceeding properties is tested before the blocked checks, so that status never reaches
		// the blocked message.
		if (status == AccessStatus.EXCEEDING_PROPERTIES) {
			return errorExceedingProperties(activity, confirmListener);
		}

		// Blocked covers a blocked account, a blocked device, a BLOCKED status, or EXCEEDING when
		// exceeding capture is not allowed. Example: EXCEEDING with exceeding allowed falls
		// through to the trial check.
		if (userPreferences.isAccountBlocked() || userPreferences.isDeviceBlocked() || status == AccessStatus.BLOCKED ||
				(status == AccessStatus.EXCEEDING && !userPreferences.isAllowExceedingCapture())) {
			return errorAccountBlocked(activity, confirmListener);
		}

		if (userPreferences.isTrialPeriodExpired()) {
			// This path returns a dialog without the caller's listener attached.
			return alertTrialPeriodExpired(activity);
		}

		// Fallback for any state that passed all the checks above.
		return errorAccountSuspended(activity, confirmListener);
	}
	// endregion

	// region - Feature unavailable/upgrade
	public static DesignDialog alertDemoRestrictedFeature(ComponentActivity activity) {
		return new DesignDialog.Builder(activity)
				.addCardHeader(R.string.feature_unavailable, R.string.dialog_description_demo_restriction)
				.setDefaultImageRes(com.brinotec.brinotec.R.drawable.ic_illustration_restricted_demo)
				.addPrimaryButton(R.string.more_info, new View.OnClickListener() {
					@Override public void onClick(View view) {
						ActivityNodalBrowser.open(activity, "https://public.vendor.example/en/pricing");
					}
				})
				.show();
	}

	public static DesignDialog alertFloorplanBundleUnavailable(ComponentActivity activity) {
		return basicDialog(activity, R.string.feature_unavailable, R.string.tour_content_pano_bundle_inactive, null);
	}

	public static DesignDialog alertFloorPlanOpen(ComponentActivity activity, MediaItem.ProcessStatus processStatus, String tourName) {
		// Only the UNUPLOADED status gets the upload explanation; every other status, null
		// included, goes to the next-steps message.
		if (processStatus == MediaItem.ProcessStatus.UNUPLOADED) {
			return basicDialog(activity, R.string.cubicasa_open_unuploaded_description, null);
		}
		else {
			return alertFloorPlanNextSteps(activity, tourName);
		}
	}

	public static DesignDialog alertFloorPlanNextSteps(ComponentActivity activity, String tourName) {
		// The tour name is formatted into the next-steps text, which is then used as the only
		// header.
		return basicDialog(activity, activity.getString(R.string.cubicasa_next_steps, tourName), null);
	}

	public static DesignDialog alertPanoBundleUnavailable(ComponentActivity activity) {
		return basicDialog(activity, R.string.feature_unavailable, R.string.tour_content_pano_bundle_inactive, null);
	}

	public static DesignDialog alertPhotoBundleUnavailable(ComponentActivity activity) {
		return basicDialog(activity, R.string.feature_unavailable, R.string.tour_content_photo_bundle_inactive, null);
	}

	public static DesignDialog alertVideoBundleUnavailable(ComponentActivity activity) {
		return basicDialog(activity, R.string.feature_unavailable, R.string.tour_content_video_bundle_inactive, null);
	}

	public static DesignDialog alertFloorPlanUnavailable(ComponentActivity activity) {
		return basicDialog(activity, R.string.feature_unavailable, R.string.tour_content_floorplan_bundle_inactive, null);
	}

	/**
	 * Builds an HTML description of three paragraphs: the explanation, an FAQ line with a link to
	 * the compatibility list, and a contact line with a mail link.
	 */
	public static DesignDialog alertFloorPlanNotSupported(ComponentActivity activity, String floorPlanCompatibilityUrl, String contactEmail) {
		String title = activity.getString(R.string.floor_plan_not_supported_title);

		String[] paragraphs = new String[]{
			activity.getString(R.string.floor_plan_not_supported_description),
			activity.getString(R.string.floor_plan_not_supported_faq, HtmlUtils.link(floorPlanCompatibilityUrl, activity.getString(R.string.floor_plan_not_supported_device_list))),
			activity.getString(R.string.floor_plan_not_supported_contact, HtmlUtils.emailLink(contactEmail))
		};

		// The loop bound of 3 matches the size of the paragraphs array; adding a paragraph means
		// changing both.
		List<String> htmlList = new ArrayList<>(3);
		for (int i = 0; i < 3; i++) {
			htmlList.add(HtmlUtils.paragraph(paragraphs[i]));
		}

		// Each entry is wrapped as an HTML paragraph and parsed with the line-break separator
		// flag, so the paragraphs are split by single line breaks.
		Spanned description = Html.fromHtml(TextUtils.join("\n", htmlList), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);

		// basicDialog already shows a title-only dialog; its header is then replaced with title
		// and description, and show() is called again.
		DesignDialog designDialog = basicDialog(activity, title);
		designDialog.addCardHeader(title, description);
		designDialog.show();

		return designDialog;
	}

	public static DesignDialog alertFloorPlanAirplaneModeOn(ComponentActivity parent, Runnable onProceed) {
		// Back press and swipe are disabled, so the user must choose: the primary button opens
		// airplane mode settings, the secondary runs onProceed.
		return new DesignDialog.Builder(parent).addCardHeader(R.string.floorplan_airplane_mode_title, R.string.floorplan_airplane_mode_description)
		                                       .setDefaultAnimationRawRes(com.brinotec.brinotec.R.raw.animation_airplane)
		                                       .setDismissOnBackPress(false)
		                                       .activateSwipeDismiss(false)
		                                       .addPrimaryButton(R.string.floorplan_airplane_mode_go_to_settings, (view) -> IntentUtils.goToAirplaneModeSettings(parent))
		                                       .addSecondaryButton(R.string.floorplan_airplane_mode_ignore, (view) -> onProceed.run())
		                                       .setButtonLayoutOrientation(DesignDialog.ButtonLayoutOrientation.VERTICAL)
		                                       .show();
	}

	public static DesignDialog alertFloorPlanAirplaneModeOff(ComponentActivity parent) {
		// Both buttons dismiss the dialog; the secondary button does nothing else.
		return new DesignDialog.Builder(parent).addCardHeader(R.string.floorplan_airplane_mode_off_title, R.string.floorplan_airplane_mode_off_description)
		                                       .setDefaultAnimationRawRes(com.brinotec.brinotec.R.raw.animation_airplane)
		                                       .setDismissOnButtonClick(true)
		                                       .addPrimaryButton(R.string.floorplan_airplane_mode_off_action, (view) -> IntentUtils.goToAirplaneModeSettings(parent))
		                                       .addSecondaryButton(R.string.floorplan_airplane_mode_off_ignore, (view) -> {})
		                                       .setButtonLayoutOrientation(DesignDialog.ButtonLayoutOrientation.VERTICAL)
		                                       .show();
	}
	// endregion

	// region - Ricoh cameras
	public static DesignDialog alertNoRicohConnected(ComponentActivity activity) {
		// Back press and swipe are both disabled, so the settings button is the only exit offered.
		return new DesignDialog.Builder(activity)
				.addCardHeader(R.string.connect_to_camera_dialog_title, R.string.connect_to_camera_dialog_description)
				.setDefaultImageRes(com.brinotec.brinotec.R.drawable.ic_theta_password)
				.setDismissOnBackPress(false)
				.addPrimaryButton(R.string.connect_to_camera_dialog_setting, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// API 29 and up opens the Wi-Fi panel through Settings.Panel with request
						// code 1; older versions open the full Wi-Fi settings screen.
						if (Build.VERSION.SDK_INT >= 29) {
							Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
							activity.startActivityForResult(panelIntent, 1);
						}
						else {
							Intent wifiIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
							activity.startActivity(wifiIntent);
						}
					}
				}).activateSwipeDismiss(false)
				.show();
	}

	public static DesignDialog alertRicohNotInImageMode(ComponentActivity activity) {
		// Swipe dismissal is disabled, so the OK button closes it.
		return new DesignDialog.Builder(activity)
				.addCardHeader(R.string.ricoh_panorama_shoot_mode_dialog_title, R.string.ricoh_panorama_shoot_mode_dialog_description)
				.addPrimaryButton(android.R.string.ok, null)
				.activateSwipeDismiss(false)
				.show();
	}
	// endregion

	public static void alertShareSaveBlocked(ComponentActivity activity, AccessStatus accessStatus) {
		int accessStatusRes;

		// Only SUSPENDED gets the suspended text; BLOCKED and any other status share the generic
		// error text. A null status throws NullPointerException at this switch.
		switch (accessStatus) {
			case SUSPENDED:
				accessStatusRes = R.string.ErrorAccountSuspended;
				break;
			case BLOCKED:
			default:
				accessStatusRes = R.string.error_when_opening_application_shooting;
				break;
		}

		// Both strings are formatted with the support email; the dialog is not returned, so the
		// caller has no handle to dismiss it.
		new DesignDialog.Builder(activity).addCardHeader(activity.getString(R.string.Account), activity.getString(accessStatusRes, UserPreferences.getInstance(activity).getSupportEmail()))
		                                  .addPrimaryButton(android.R.string.ok, null)
		                                  .show();
	}

	public static DesignDialog welcomeTrial(ComponentActivity activity) {
		// The button has no listener, so it relies on DesignDialog's default button handling.
		return new DesignDialog.Builder(activity).setDefaultImageRes(com.brinotec.brinotec.R.drawable.ic_illustration_welcome)
		                                         .addCardHeader(R.string.signup_trial_welcome_title, R.string.signup_trial_welcome_description)
		                                         .addPrimaryButton(R.string.signup_trial_welcome_button, null)
		                                         .show();
	}

	public static boolean isDialogShowing(DesignDialog dialog) {
		// Accepts null, which lets callers pass the result of alertCenterCameraInNodalArm
		// directly.
		return dialog != null && dialog.isShowing();
	}
}
