/*
 * Wraps the view tree of the activity_fly_up_settings layout so callers reach each view through a
 * final field instead of repeated findViewById lookups. Control enters through either inflate
 * overload, which inflates the layout and passes the root to bind, or through bind directly when
 * the tree already exists. bind resolves every required child in a fixed order. It calls the
 * private constructor only when all of them are present, and the constructor just stores the
 * references. The first absent view ends the lookup with an exception naming its ID. The views are
 * a scroll root, two text views, a toolbar image, four NodalPreferenceCategory sections and
 * seventeen NodalPreference rows.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalPreference;
import com.brinotec.brinotec.framework.design.NodalPreferenceCategory;

/**
 * Implements ViewBinding so code that handles bindings generically can obtain the root through
 * getRoot. Every field is final and set once by the constructor.
 */
public final class ActivityFlyUpSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as nestedScrollview,
   * because bind casts the inflated root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountType;

  /**
   * Not found by ID lookup: bind fills it by casting the root view itself, so the layout's
   * top-level element must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Like the other preference and category fields, this is resolved by ID beneath the root, so it
   * is never null once a binding exists.
   */
  @NonNull
  public final NodalPreference nodalPreferenceAdvancedNoiseReduction;

  @NonNull
  public final NodalPreference nodalPreferencePanoramaBracketBlur;

  @NonNull
  public final NodalPreference preferenceAppInfo;

  @NonNull
  public final NodalPreferenceCategory preferenceCategory360;

  @NonNull
  public final NodalPreferenceCategory preferenceCategoryAdvancedCameraSettings;

  @NonNull
  public final NodalPreferenceCategory preferenceCategoryPhotoHdr;

  @NonNull
  public final NodalPreferenceCategory preferenceCategoryRicohTheta;

  @NonNull
  public final NodalPreference preferenceCheckConfig;

  @NonNull
  public final NodalPreference preferenceCreditsInfo;

  @NonNull
  public final NodalPreference preferenceDeleteAccount;

  @NonNull
  public final NodalPreference preferenceDeviceNickname;

  @NonNull
  public final NodalPreference preferenceFaq;

  @NonNull
  public final NodalPreference preferenceLogout;

  @NonNull
  public final NodalPreference preferenceLostFiles;

  @NonNull
  public final NodalPreference preferenceNativeWideAngle;

  @NonNull
  public final NodalPreference preferencePrivacy;

  @NonNull
  public final NodalPreference preferenceShootingMode;

  @NonNull
  public final NodalPreference preferenceShowRecentActivity;

  @NonNull
  public final NodalPreference preferenceSpeedCheck;

  @NonNull
  public final NodalPreference preferenceSync;

  @NonNull
  public final NodalPreference preferenceTerms;

  @NonNull
  public final ImageView toolbarActionButton;

  @NonNull
  public final TextView userEmail;

  /**
   * Private so that instances only come from bind, which has already checked that no argument is
   * null; the constructor does no checks of its own.
   */
  private ActivityFlyUpSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountType, @NonNull NestedScrollView nestedScrollview,
      @NonNull NodalPreference nodalPreferenceAdvancedNoiseReduction,
      @NonNull NodalPreference nodalPreferencePanoramaBracketBlur,
      @NonNull NodalPreference preferenceAppInfo,
      @NonNull NodalPreferenceCategory preferenceCategory360,
      @NonNull NodalPreferenceCategory preferenceCategoryAdvancedCameraSettings,
      @NonNull NodalPreferenceCategory preferenceCategoryPhotoHdr,
      @NonNull NodalPreferenceCategory preferenceCategoryRicohTheta,
      @NonNull NodalPreference preferenceCheckConfig,
      @NonNull NodalPreference preferenceCreditsInfo,
      @NonNull NodalPreference preferenceDeleteAccount,
      @NonNull NodalPreference preferenceDeviceNickname, @NonNull NodalPreference preferenceFaq,
      @NonNull NodalPreference preferenceLogout, @NonNull NodalPreference preferenceLostFiles,
      @NonNull NodalPreference preferenceNativeWideAngle,
      @NonNull NodalPreference preferencePrivacy,
      @NonNull NodalPreference preferenceShootingMode,
      @NonNull NodalPreference preferenceShowRecentActivity,
      @NonNull NodalPreference preferenceSpeedCheck, @NonNull NodalPreference preferenceSync,
      @NonNull NodalPreference preferenceTerms, @NonNull ImageView toolbarActionButton,
      @NonNull TextView userEmail) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.nestedScrollview = nestedScrollview;
    this.nodalPreferenceAdvancedNoiseReduction = nodalPreferenceAdvancedNoiseReduction;
    this.nodalPreferencePanoramaBracketBlur = nodalPreferencePanoramaBracketBlur;
    this.preferenceAppInfo = preferenceAppInfo;
    this.preferenceCategory360 = preferenceCategory360;
    this.preferenceCategoryAdvancedCameraSettings = preferenceCategoryAdvancedCameraSettings;
    this.preferenceCategoryPhotoHdr = preferenceCategoryPhotoHdr;
    this.preferenceCategoryRicohTheta = preferenceCategoryRicohTheta;
    this.preferenceCheckConfig = preferenceCheckConfig;
    this.preferenceCreditsInfo = preferenceCreditsInfo;
    this.preferenceDeleteAccount = preferenceDeleteAccount;
    this.preferenceDeviceNickname = preferenceDeviceNickname;
    this.preferenceFaq = preferenceFaq;
    this.preferenceLogout = preferenceLogout;
    this.preferenceLostFiles = preferenceLostFiles;
    this.preferenceNativeWideAngle = preferenceNativeWideAngle;
    this.preferencePrivacy = preferencePrivacy;
    this.preferenceShootingMode = preferenceShootingMode;
    this.preferenceShowRecentActivity = preferenceShowRecentActivity;
    this.preferenceSpeedCheck = preferenceSpeedCheck;
    this.preferenceSync = preferenceSync;
    this.preferenceTerms = preferenceTerms;
    this.toolbarActionButton = toolbarActionButton;
    this.userEmail = userEmail;
  }

  /**
   * Returns the top-level view of the bound tree, typed as NestedScrollView rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityFlyUpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called without a null check.
   */
  @NonNull
  public static ActivityFlyUpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_fly_up_settings, parent, false);
    // Attaching manually keeps root as the inflated view rather than parent (which inflate returns
    // when it attaches), and bind needs that view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a NestedScrollView containing all required IDs.
   * The returned binding refers to rootView itself rather than to a copy.
   */
  @NonNull
  public static ActivityFlyUpSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so the code after
    // the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.account_type;
      // findChildViewById searches beneath rootView and returns null when no view carries this ID,
      // which is the case tested next.
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a NestedScrollView throws ClassCastException
      // here, but only after account_type has been found.
      NestedScrollView nestedScrollview = (NestedScrollView) rootView;

      id = R.id.nodal_preference_advanced_noise_reduction;
      NodalPreference nodalPreferenceAdvancedNoiseReduction = ViewBindings.findChildViewById(rootView, id);
      if (nodalPreferenceAdvancedNoiseReduction == null) {
        break missingId;
      }

      id = R.id.nodal_preference_panorama_bracket_blur;
      NodalPreference nodalPreferencePanoramaBracketBlur = ViewBindings.findChildViewById(rootView, id);
      if (nodalPreferencePanoramaBracketBlur == null) {
        break missingId;
      }

      id = R.id.preference_app_info;
      NodalPreference preferenceAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (preferenceAppInfo == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several views are absent, only the
      // earliest one in this sequence is reported.
      id = R.id.preference_category_360;
      NodalPreferenceCategory preferenceCategory360 = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCategory360 == null) {
        break missingId;
      }

      id = R.id.preference_category_advanced_camera_settings;
      NodalPreferenceCategory preferenceCategoryAdvancedCameraSettings = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCategoryAdvancedCameraSettings == null) {
        break missingId;
      }

      id = R.id.preference_category_photo_hdr;
      NodalPreferenceCategory preferenceCategoryPhotoHdr = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCategoryPhotoHdr == null) {
        break missingId;
      }

      id = R.id.preference_category_ricoh_theta;
      NodalPreferenceCategory preferenceCategoryRicohTheta = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCategoryRicohTheta == null) {
        break missingId;
      }

      id = R.id.preference_check_config;
      NodalPreference preferenceCheckConfig = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCheckConfig == null) {
        break missingId;
      }

      id = R.id.preference_credits_info;
      NodalPreference preferenceCreditsInfo = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCreditsInfo == null) {
        break missingId;
      }

      id = R.id.preference_delete_account;
      NodalPreference preferenceDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDeleteAccount == null) {
        break missingId;
      }

      id = R.id.preference_device_nickname;
      NodalPreference preferenceDeviceNickname = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDeviceNickname == null) {
        break missingId;
      }

      id = R.id.preference_faq;
      NodalPreference preferenceFaq = ViewBindings.findChildViewById(rootView, id);
      if (preferenceFaq == null) {
        break missingId;
      }

      id = R.id.preference_logout;
      NodalPreference preferenceLogout = ViewBindings.findChildViewById(rootView, id);
      if (preferenceLogout == null) {
        break missingId;
      }

      id = R.id.preference_lost_files;
      NodalPreference preferenceLostFiles = ViewBindings.findChildViewById(rootView, id);
      if (preferenceLostFiles == null) {
        break missingId;
      }

      id = R.id.preference_native_wide_angle;
      NodalPreference preferenceNativeWideAngle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceNativeWideAngle == null) {
        break missingId;
      }

      id = R.id.preference_privacy;
      NodalPreference preferencePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (preferencePrivacy == null) {
        break missingId;
      }

      id = R.id.preference_shooting_mode;
      NodalPreference preferenceShootingMode = ViewBindings.findChildViewById(rootView, id);
      if (preferenceShootingMode == null) {
        break missingId;
      }

      id = R.id.preference_show_recent_activity;
      NodalPreference preferenceShowRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (preferenceShowRecentActivity == null) {
        break missingId;
      }

      id = R.id.preference_speed_check;
      NodalPreference preferenceSpeedCheck = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSpeedCheck == null) {
        break missingId;
      }

      id = R.id.preference_sync;
      NodalPreference preferenceSync = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSync == null) {
        break missingId;
      }

      id = R.id.preference_terms;
      NodalPreference preferenceTerms = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTerms == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      ImageView toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      // Last required view: passing this check means every lookup succeeded and all constructor
      // arguments are non-null.
      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and nestedScrollview
      // end up referring to the same object.
      return new ActivityFlyUpSettingsBinding((NestedScrollView) rootView, accountType,
          nestedScrollview, nodalPreferenceAdvancedNoiseReduction,
          nodalPreferencePanoramaBracketBlur, preferenceAppInfo, preferenceCategory360,
          preferenceCategoryAdvancedCameraSettings, preferenceCategoryPhotoHdr,
          preferenceCategoryRicohTheta, preferenceCheckConfig, preferenceCreditsInfo,
          preferenceDeleteAccount, preferenceDeviceNickname, preferenceFaq, preferenceLogout,
          preferenceLostFiles, preferenceNativeWideAngle, preferencePrivacy,
          preferenceShootingMode, preferenceShowRecentActivity, preferenceSpeedCheck, preferenceSync,
          preferenceTerms, toolbarActionButton, userEmail);
    }
    // Converts the numeric ID into its resource name so the message is readable. For example, a
    // missing preference_faq gives a name ending in id/preference_faq.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, not later when some field would be
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
