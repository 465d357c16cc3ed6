/*
 * Builds the settings dialog. onCreate inflates the layout binding, sizes the scroll view and
 * reads account and app info from a SettingsViewModel scoped to the activity. It then shows or
 * hides preference rows based on UserPreferences, feature flags and whether the backup folder
 * exists. One SingleExpandablePreferenceBehavior listener is shared by every NodalPreference in
 * the view tree: when a row expands it collapses the previously expanded row, scrolls the new one
 * into view, and passes value changes and clicks to handlePreferenceChange and
 * handlePreferenceClick. Logout and account deletion both end in handleLogout, which finishes the
 * activity and starts the login screen.
 */
package com.brinotec.brinotec.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.activities.ActivityNodalBrowser;
import com.brinotec.brinotec.core.FeatureFlag;
import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.permissions.Permission;
import com.brinotec.brinotec.databinding.ActivityFlyUpSettingsBinding;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin;
import com.brinotec.brinotec.features.inapppurchases.ui.ActivityCredits;
import com.brinotec.brinotec.features.settings.domain.AccountType;
import com.brinotec.brinotec.features.settings.domain.AppInfo;
import com.brinotec.brinotec.features.settings.domain.ConfigurationReportGenerator;
import com.brinotec.brinotec.features.settings.ui.ConfigurationReportFormatter;
import com.brinotec.brinotec.features.settings.ui.FormatExtensionsKt;
import com.brinotec.brinotec.features.settings.ui.SettingsUiState;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel;
import com.brinotec.brinotec.features.speedtest.DialogSpeedTest;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.RemoteUrl;
import com.brinotec.brinotec.framework.RemoteUrlProvider;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.design.DesignTools;
import com.brinotec.brinotec.framework.design.NodalPreference;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.NodalUtils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

public class DialogPreferences extends DesignDialog {

  private static final String TAG = DialogPreferences.class.getSimpleName();

  /**
   * Stays null until onCreate inflates it, so every setup and handler method must run after
   * onCreate.
   */
  private ActivityFlyUpSettingsBinding binding;
  /**
   * Keeps the view model scope, the fragment manager and the logout navigation tied to the host
   * activity rather than to the dialog.
   */
  private final FragmentActivity activity;

  private final NodalFileManager nodalFileManager;
  private final UserManager userManager;
  private final LanguageManager languageManager;
  private final UserPreferences userPreferences;
  private final FeatureFlagRepository featureFlagRepository;
  private final EventLogger eventLogger;

  private SettingsViewModel viewModel;

  private final Provider<DialogDeleteAccount> dialogDeleteAccountFactory;
  private final Provider<DialogSpeedTest> dialogSpeedTestFactory;

  private RemoteUrlProvider remoteUrlProvider;

  private final ConfigurationReportGenerator configurationReportGenerator;

  private final Intercom intercom;

  @Inject public DialogPreferences(
      FragmentActivity activity,
      NodalFileManager nodalFileManager,
      UserManager userManager,
      LanguageManager languageManager,
      UserPreferences userPreferences,
      FeatureFlagRepository featureFlagRepository,
      EventLogger eventLogger,
      Provider<DialogDeleteAccount> dialogDeleteAccountFactory,
      Provider<DialogSpeedTest> dialogSpeedTestFactory,
      RemoteUrlProvider remoteUrlProvider, ConfigurationReportGenerator configurationReportGenerator, Intercom intercom){
    super(activity);
    this.activity = activity;
    this.nodalFileManager = nodalFileManager;
    this.userManager = userManager;
    this.languageManager = languageManager;
    this.userPreferences = userPreferences;
    this.featureFlagRepository = featureFlagRepository;
    this.eventLogger = eventLogger;
    this.dialogDeleteAccountFactory = dialogDeleteAccountFactory;
    this.dialogSpeedTestFactory = dialogSpeedTestFactory;
    this.remoteUrlProvider = remoteUrlProvider;
    this.configurationReportGenerator=configurationReportGenerator;
    this.intercom = intercom;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflation must come first because every layout tweak and setup call below reads views
    // through binding; passing false leaves attaching the view to setCardContent.
    binding = ActivityFlyUpSettingsBinding.inflate(getLayoutInflater(), getContentContainer(), false);
    setCardContent(binding.getRoot());

    // The view model comes from the activity's store, so it survives this dialog being cancelled
    // and shown again.
    viewModel = new ViewModelProvider(activity).get(SettingsViewModel.class);
    SettingsUiState uiState = viewModel.getUiState();

    setSettingsScrollViewHeight();
    removeCardContainerMarginBottom();
    removeCardContainerMarginTop();
    removeRootContainerPaddingBottom();

    // This only posts work, so the listeners are attached after the content has been laid out, not
    // during onCreate.
    setupSingleExpandablePreference();
    setupTopBar(uiState);
    setupAppInfo(uiState);

    setupIntercomChat();

    // Runs last so that its visibility decisions override any defaults the layout set.
    handleHiddenPreferences();

    eventLogger.logEvent("screen_view_settings");
  }
  private void setupTopBar(SettingsUiState uiState) {
    AccountType accountType = uiState.getAccountType();
    binding.accountType.setText(FormatExtensionsKt.format(accountType, getContext()));
    binding.userEmail.setText(uiState.getUserEmail());
  }

  private void setupIntercomChat() {
    binding.toolbarActionButton.setVisibility(View.VISIBLE);
    // The click listener goes through the touch animator's builder, so the button gets the scale
    // animation and opens Intercom's home space.
    new ScaleTouchAnimator.Builder()
        .onView(binding.toolbarActionButton)
        .setClickListener(view -> {
          // Open Intercom
          intercom.present(IntercomSpace.Home);
    }).build();
  }

  private void setupAppInfo(SettingsUiState uiState) {
    AppInfo appInfo = viewModel.getUiState().getAppInfo();
    binding.preferenceAppInfo.setPreferenceDescriptionText(FormatExtensionsKt.format(appInfo));
  }

  /**
   * Recomputes row visibility from current preferences. It also runs again when the camera version
   * preference changes, so rows that depend on CameraV2 switch state live. The speed check and
   * lost files rows are only ever made visible here, never hidden again.
   */
  private void handleHiddenPreferences() {
    if (userPreferences.isFeatureEnabled(FeatureFlag.ANDROID_IAP) && userPreferences.isMobileIAPAbilityPackEnabled()) {
      binding.preferenceCreditsInfo.setVisibility(View.VISIBLE);
    } else {
      binding.preferenceCreditsInfo.setVisibility(View.GONE);
    }

    if (userPreferences.isDeviceInUWAPanorama() && userPreferences.isDeviceUsingCameraV2()) {
      binding.preferenceNativeWideAngle.setVisibility(View.VISIBLE);
    } else {
      binding.preferenceNativeWideAngle.setVisibility(View.GONE);
    }

    // The speed check row appears only after an upload speed has been recorded.
    if (userPreferences.getLastUploadSpeed() != null) {
      binding.preferenceSpeedCheck.setVisibility(View.VISIBLE);
    }

    if (!userPreferences.isRicohAbilityPackEnabled()) {
      binding.preferenceCategoryRicohTheta.setVisibility(View.GONE);
    }
    if (!userPreferences.isAccountSyncEnabled()) {
      binding.preferenceSync.setVisibility(View.GONE);
    }

    if (!userPreferences.isPanoEnabled()) {
      binding.preferenceCategory360.setVisibility(View.GONE);
    }

    if (userPreferences.isUserDemo()) {
      binding.preferenceDeviceNickname.setVisibility(View.GONE);
      binding.preferenceCategoryPhotoHdr.setVisibility(View.GONE);
    }

    if (!userPreferences.shouldShowAdvancedSettingsCategory()) {
      binding.preferenceCategoryAdvancedCameraSettings.setVisibility(View.GONE);
    }
    // The lost files row appears only while the backup zip folder exists on disk.
    if (nodalFileManager.getBackupZipFolderPath().exists()) {
      binding.preferenceLostFiles.setVisibility(View.VISIBLE);
    }
    if (!userPreferences.isDeviceUsingCameraV2()) {
      binding.nodalPreferencePanoramaBracketBlur.setVisibility(View.GONE);
    } else {
      binding.nodalPreferencePanoramaBracketBlur.setVisibility(View.VISIBLE);
    }
    // The panorama heading goes with its rows: it is not shown above none.
    if (binding.preferenceNativeWideAngle.getVisibility() != View.VISIBLE
        && binding.nodalPreferencePanoramaBracketBlur.getVisibility() != View.VISIBLE) {
      binding.preferenceCategory360.setVisibility(View.GONE);
    }

    boolean propertyPullSearchEnabled =
        featureFlagRepository.isFeatureEnabled(FeatureFlag.ANDROID_PROPERTY_PULL_SEARCH);
    // This runs after the isAccountSyncEnabled check above, so the sync row is shown only while
    // account sync is enabled and the property-pull flag is off.
    binding.preferenceSync.setVisibility(
        !propertyPullSearchEnabled && userPreferences.isAccountSyncEnabled() ? View.VISIBLE : View.GONE);

    // True when no deletion date is stored; in that case the delete account row is shown, and it
    // is hidden once a date exists.
    boolean isDeletionDateSet = userPreferences.getDeletionDate() == null;
    binding.preferenceDeleteAccount.setVisibility(isDeletionDateSet == false ? View.GONE : View.VISIBLE);
  }

  /**
   * Collects every NodalPreference under the root view and attaches one shared listener to all of
   * them, so expansion state is tracked across the whole dialog.
   */
  private void setupSingleExpandablePreference() {
    getRootView().post(new Runnable() {
      @Override public void run() {
        List<NodalPreference> nodalPreferences =
            DesignTools.getViewsByType((ViewGroup) getRootView(), NodalPreference.class);
        SingleExpandablePreferenceBehavior singleExpandablePreferenceBehaviour =
            new SingleExpandablePreferenceBehavior();
        for (NodalPreference nodalPreference : nodalPreferences) {
          nodalPreference.setPreferenceListener(singleExpandablePreferenceBehaviour);
        }
      }
    });
  }

  /**
   * Waits 300 ms, letting the expand animation change the layout. If the row is then outside the
   * viewport, it scrolls so the row's top sits a quarter of the viewport height below the top
   * edge. For example, top 1200 and height 800 scroll to 1000.
   */
  private void handleOnExpandedVisibillityScroll(NodalPreference nodalPreference) {
    nodalPreference.postDelayed(new Runnable() {
      @Override public void run() {
        if (!DesignTools.isViewVisibleInScrollView(binding.nestedScrollview, nodalPreference)) {
          int top = DesignTools.getViewTopRelativeToOther(binding.nestedScrollview, nodalPreference);
          binding.nestedScrollview.smoothScrollTo(0, top - binding.nestedScrollview.getHeight() / 4);
          LogInstrumentation.i(TAG, "Top = " + top);
        }
      }
    }, 300L);
  }

  /**
   * The value is cast to String for each handled key, so a non-String value for one of these keys
   * throws ClassCastException. Unknown keys are ignored.
   */
  private void handlePreferenceChange(String preferenceKey, Object value) {
    switch (preferenceKey) {
      case "dark_mode":
        userManager.setUserDefaultDarkMode((String) value);
        break;
      case "DefaultLanguage":
        setLanguage((String) value);
        break;
      case "device_nick_name":
        String deviceNickname = (String) value;
        userManager.pushDeviceNickname(deviceNickname);
        break;
      case "force_use_camera_version":
        // Re-runs the visibility rules because several rows depend on whether CameraV2 is in use.
        handleHiddenPreferences();
        break;
      default:
        break;
    }
  }

  /**
   * Matches the clicked row by identity against the bound views; a click on any other row does
   * nothing.
   */
  private void handlePreferenceClick(NodalPreference nodalPreference) {
    if (nodalPreference == binding.preferenceSync) {
      startAccountSync();
    } else if (nodalPreference == binding.preferenceCheckConfig) {
      shareConfigurationReport();
    } else if (nodalPreference == binding.preferenceFaq) {
      openRemoteUrl(RemoteUrl.FAQ);
    } else if (nodalPreference == binding.preferenceTerms) {
      openRemoteUrl(RemoteUrl.TERMS_AND_CONDITIONS);
    } else if (nodalPreference == binding.preferencePrivacy) {
      openRemoteUrl(RemoteUrl.PRIVACY_POLICY);
    } else if (nodalPreference == binding.preferenceLogout) {
      handleLogout();
    } else if (nodalPreference == binding.preferenceLostFiles) {
      requestBackupZips();
    } else if (nodalPreference == binding.preferenceDeleteAccount) {
      openAccountDelete();
    } else if (nodalPreference == binding.preferenceSpeedCheck) {
      showSpeedCheck();
    } else if(nodalPreference == binding.preferenceCreditsInfo){
      openCreditsInformation();
    }
  }

  private void showSpeedCheck() {
    // Cancels this dialog before the next dialog is shown, so the two are never stacked.
    cancel();
    dialogSpeedTestFactory.get().show();
  }

  private void requestBackupZips() {
    // Searches the backup folder, including subfolders (the true argument), for files with the zip
    // extension and hands the list to the share sheet.
    List<File> files = FileUtils.listFiles(nodalFileManager.getBackupZipFolderPath(), new String[] { "zip" }, true);
    NodalUtils.shareFiles(activity, null, files);
  }

  /**
   * Sets the scroll view to 90% of the screen height, converting dp to px. For example, 800 dp
   * becomes 720 dp worth of pixels. It requires the scroll view's parent to be a LinearLayout, or
   * the cast fails.
   */
  private void setSettingsScrollViewHeight() {
    LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams) binding.nestedScrollview.getLayoutParams();
    params.height =
        (int) DesignTools.convertDpToPx(
            getContext(), getContext().getResources().getConfiguration().screenHeightDp * .9f);
    binding.nestedScrollview.setLayoutParams(params);
  }

  private void openRemoteUrl(RemoteUrl path) {
    String remoteUrl = remoteUrlProvider.provideUrl(path);
    ActivityNodalBrowser.open(getContext(), remoteUrl);
  }

  private void openAccountDelete() {
    cancel();
    // The Kotlin callback has to return Unit, which is why Unit.INSTANCE is returned after logging
    // out.
    dialogDeleteAccountFactory.get().show(() -> {
      handleLogout();
      return Unit.INSTANCE;
    });
  }

  /**
   * Logs out and records the manual logout event, then finishes the current activity and starts
   * the login screen from it.
   */
  private void handleLogout() {
    userManager.logout();
    eventLogger.logEvent("Account - Logout", Collections.singletonMap("type", "manual"));
    activity.finish();
    activity.startActivity(new Intent(activity, ActivityLogin.class));
  }

  private void openCreditsInformation(){
    ActivityCredits.startActivity(getContext());
  }

  private void startAccountSync() {
    cancel();
    DialogSynchroFragment.show(activity.getSupportFragmentManager());
  }

  private void setLanguage(String value) {
    languageManager.setCurrentLanguage(value);
  }

  private void shareConfigurationReport() {
    // Nothing is sent unless the camera permission is granted, and nothing is sent when report
    // generation fails and returns null.
    if (Permission.CAMERA.isGranted(getContext())) {
      String configurationReport = generateConfigurationReport();
      if (configurationReport != null) {
        String fileName = "Configuration report-" + userPreferences.getUserEmail();
        shareAsEmail(fileName, configurationReport);
      }
    }
  }

  /**
   * Any exception from generating or formatting the report is logged and turned into null, which
   * the caller treats as "send nothing".
   */
  private String generateConfigurationReport() {
    try {
      return new ConfigurationReportFormatter().format(configurationReportGenerator.generateConfigurationReport());
    } catch (Exception e) {
      LogInstrumentation.e(TAG, "Error while checking configuration", e);
    }
    return null;
  }

  private void shareAsEmail(final String subject, final String content) {
    final String message = getContext().getString(R.string.configsendreport);
    NodalUtils.openMailComposer(
      getContext(), message, "support@vendor.example", subject, content);
  }

  /**
   * Only one instance exists per dialog and it is shared by every row, which is what lets it
   * remember the last expanded row across all of them.
   */
  private class SingleExpandablePreferenceBehavior implements NodalPreference.PreferenceListener {

    /**
     * Not cleared when a row collapses, so a later expansion of a different row sets this one to
     * COLLAPSED again, which leaves it unchanged.
     */
    private NodalPreference previousExpandedPreference;

    @Override public void onStateChanged(NodalPreference nodalPreference, NodalPreference.PreferenceState state) {
      // Only expansions are handled; a collapse needs no action.
      if (state == NodalPreference.PreferenceState.EXPANDED) {
        if (previousExpandedPreference != null && previousExpandedPreference != nodalPreference) {
          previousExpandedPreference.setPreferenceState(NodalPreference.PreferenceState.COLLAPSED, 0);
        }
        previousExpandedPreference = nodalPreference;
        handleOnExpandedVisibillityScroll(nodalPreference);
      }
    }

    @Override
    public void onValueChanged(NodalPreference nodalPreference, String key, Object value) {
      handlePreferenceChange(key, value);
    }

    @Override
    public void onPreferenceClicked(NodalPreference nodalPreference) {
      handlePreferenceClick(nodalPreference);
    }
  }
}
