/*
 * Binds a signup step whose root is a NodalSignupOptionGroup containing seven NodalSignupOption
 * views, one per goal choice. inflate builds the group detached, adds it to a parent only when
 * asked and then calls bind. bind looks the seven options up one after another. It exposes the
 * root twice, as getRoot and as optionGroupGoal. If any option is absent, no binding is created
 * and the exception names the first missing id.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalSignupOption;
import com.brinotec.brinotec.framework.design.NodalSignupOptionGroup;

public final class LayoutSignup3StepGoalBinding implements ViewBinding {
  /**
   * This is the same instance that bind also stores in optionGroupGoal.
   */
  @NonNull
  private final NodalSignupOptionGroup rootView;

  @NonNull
  public final NodalSignupOption optionGoalEditPhotos;

  @NonNull
  public final NodalSignupOption optionGoalFloorplans;

  @NonNull
  public final NodalSignupOption optionGoalQualifyProspect;

  @NonNull
  public final NodalSignupOption optionGoalSocialNetworks;

  @NonNull
  public final NodalSignupOption optionGoalTakeBetterPhotos;

  @NonNull
  public final NodalSignupOption optionGoalVideos;

  @NonNull
  public final NodalSignupOption optionGoalVirtualTours;

  /**
   * Not a looked-up child: bind fills it with the root cast to NodalSignupOptionGroup, so it is
   * identical to getRoot.
   */
  @NonNull
  public final NodalSignupOptionGroup optionGroupGoal;

  private LayoutSignup3StepGoalBinding(@NonNull NodalSignupOptionGroup rootView,
      @NonNull NodalSignupOption optionGoalEditPhotos,
      @NonNull NodalSignupOption optionGoalFloorplans,
      @NonNull NodalSignupOption optionGoalQualifyProspect,
      @NonNull NodalSignupOption optionGoalSocialNetworks,
      @NonNull NodalSignupOption optionGoalTakeBetterPhotos,
      @NonNull NodalSignupOption optionGoalVideos,
      @NonNull NodalSignupOption optionGoalVirtualTours,
      @NonNull NodalSignupOptionGroup optionGroupGoal) {
    this.rootView = rootView;
    this.optionGoalEditPhotos = optionGoalEditPhotos;
    this.optionGoalFloorplans = optionGoalFloorplans;
    this.optionGoalQualifyProspect = optionGoalQualifyProspect;
    this.optionGoalSocialNetworks = optionGoalSocialNetworks;
    this.optionGoalTakeBetterPhotos = optionGoalTakeBetterPhotos;
    this.optionGoalVideos = optionGoalVideos;
    this.optionGoalVirtualTours = optionGoalVirtualTours;
    this.optionGroupGoal = optionGroupGoal;
  }

  @Override
  @NonNull
  public NodalSignupOptionGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignup3StepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignup3StepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the option group itself, which bind needs as its
    // root. The parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.layout_signup3_step_goal, parent, false);
    // When this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignup3StepGoalBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order: edit photos, floorplans, qualify prospect, social
    // networks, take better photos, videos and virtual tours. Each one sets id before searching,
    // so the reported id is always that of the lookup that failed.
    missingId: {
      id = R.id.option_goal_edit_photos;
      NodalSignupOption optionGoalEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalEditPhotos == null) {
        break missingId;
      }

      id = R.id.option_goal_floorplans;
      NodalSignupOption optionGoalFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalFloorplans == null) {
        break missingId;
      }

      id = R.id.option_goal_qualify_prospect;
      NodalSignupOption optionGoalQualifyProspect = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalQualifyProspect == null) {
        break missingId;
      }

      id = R.id.option_goal_social_networks;
      NodalSignupOption optionGoalSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalSocialNetworks == null) {
        break missingId;
      }

      id = R.id.option_goal_take_better_photos;
      NodalSignupOption optionGoalTakeBetterPhotos = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalTakeBetterPhotos == null) {
        break missingId;
      }

      // Example: if the first five options exist but option_goal_videos does not, the block exits
      // with id equal to R.id.option_goal_videos. The virtual tours lookup is skipped, and the
      // message names option_goal_videos.
      id = R.id.option_goal_videos;
      NodalSignupOption optionGoalVideos = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalVideos == null) {
        break missingId;
      }

      id = R.id.option_goal_virtual_tours;
      NodalSignupOption optionGoalVirtualTours = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalVirtualTours == null) {
        break missingId;
      }

      // The root is cast only after all seven options are found. A root that is not a
      // NodalSignupOptionGroup therefore raises ClassCastException, not the missing-view
      // exception.
      NodalSignupOptionGroup optionGroupGoal = (NodalSignupOptionGroup) rootView;

      // The cast root is passed both as rootView and as optionGroupGoal, so the two fields always
      // refer to one object.
      return new LayoutSignup3StepGoalBinding((NodalSignupOptionGroup) rootView,
          optionGoalEditPhotos, optionGoalFloorplans, optionGoalQualifyProspect,
          optionGoalSocialNetworks, optionGoalTakeBetterPhotos, optionGoalVideos,
          optionGoalVirtualTours, optionGroupGoal);
    }
    // Only the first absent option is named, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
