/*
 * Gives typed access to the seven child views of the attractiveness-score summary dialog. Both
 * `inflate` overloads build the layout and hand its root to `bind`. `bind` finds each child by id,
 * stops at the first one that is absent and throws with that view's resource name, so a binding is
 * only created when all seven exist. The root is cast to `NestedScrollView`.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.nodes.NodesFeatureItem;
import com.brinotec.nodes.banner.NodesBanner;
import com.brinotec.nodes.button.NodesPrimaryButton;

/**
 * All references are final and set only through the private constructor, which is called from
 * `bind`.
 */
public final class DialogAttractivenessScoreSummaryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NodesBanner banner;

  @NonNull
  public final NodesPrimaryButton buttonGotIt;

  @NonNull
  public final NodesFeatureItem featureFloorPlans;

  @NonNull
  public final NodesFeatureItem featureHighQualityPhotos;

  @NonNull
  public final NodesFeatureItem featurePanoramas;

  @NonNull
  public final NodesFeatureItem featureVideo;

  @NonNull
  public final TextView textTitle;

  private DialogAttractivenessScoreSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull NodesBanner banner, @NonNull NodesPrimaryButton buttonGotIt,
      @NonNull NodesFeatureItem featureFloorPlans,
      @NonNull NodesFeatureItem featureHighQualityPhotos,
      @NonNull NodesFeatureItem featurePanoramas, @NonNull NodesFeatureItem featureVideo,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonGotIt = buttonGotIt;
    this.featureFloorPlans = featureFloorPlans;
    this.featureHighQualityPhotos = featureHighQualityPhotos;
    this.featurePanoramas = featurePanoramas;
    this.featureVideo = featureVideo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttractivenessScoreSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttractivenessScoreSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is done by the `addView` call
    // below, so `bind` gets the layout's own root even when `attachToParent` is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_attractiveness_score_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttractivenessScoreSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Lookups run in field order. For example, if only `feature_panoramas` is missing, `banner`,
    // `button_got_it` and the first two features are found, `id` stays at
    // `R.id.feature_panoramas`, and the exception names that view.
    missingId: {
      id = R.id.banner;
      NodesBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button_got_it;
      NodesPrimaryButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.feature_floor_plans;
      NodesFeatureItem featureFloorPlans = ViewBindings.findChildViewById(rootView, id);
      if (featureFloorPlans == null) {
        break missingId;
      }

      id = R.id.feature_high_quality_photos;
      NodesFeatureItem featureHighQualityPhotos = ViewBindings.findChildViewById(rootView, id);
      if (featureHighQualityPhotos == null) {
        break missingId;
      }

      id = R.id.feature_panoramas;
      NodesFeatureItem featurePanoramas = ViewBindings.findChildViewById(rootView, id);
      if (featurePanoramas == null) {
        break missingId;
      }

      id = R.id.feature_video;
      NodesFeatureItem featureVideo = ViewBindings.findChildViewById(rootView, id);
      if (featureVideo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The `NestedScrollView` cast is reached only after every lookup has passed; a root of
      // another type fails here with a `ClassCastException`.
      return new DialogAttractivenessScoreSummaryBinding((NestedScrollView) rootView, banner,
          buttonGotIt, featureFloorPlans, featureHighQualityPhotos, featurePanoramas, featureVideo,
          textTitle);
    }
    // Resolves the stored id to its `package:id/name` form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
