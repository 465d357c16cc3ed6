/*
 * Binds the fragment_intro_sequence_detail layout, whose root is itself a SequenceDetailScaffold,
 * and exposes a duration accordion and a missing-logo banner found beneath it. bind looks up the
 * two children first and only then casts the root. A missing child is therefore reported by name
 * before any type check on the root. The scaffold field and the private root field end up pointing
 * at the same object.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold;
import com.brinotec.nodes.accordion.NodesAccordion;
import com.brinotec.nodes.banner.NodesBanner;

public final class FragmentIntroSequenceDetailBinding implements ViewBinding {
  @NonNull
  private final SequenceDetailScaffold rootView;

  @NonNull
  public final NodesAccordion accordionDuration;

  @NonNull
  public final NodesBanner bannerMissingLogo;

  /**
   * The same object as rootView and as the value of getRoot; it is taken from the root rather than
   * found by id.
   */
  @NonNull
  public final SequenceDetailScaffold scaffold;

  private FragmentIntroSequenceDetailBinding(@NonNull SequenceDetailScaffold rootView,
      @NonNull NodesAccordion accordionDuration, @NonNull NodesBanner bannerMissingLogo,
      @NonNull SequenceDetailScaffold scaffold) {
    this.rootView = rootView;
    this.accordionDuration = accordionDuration;
    this.bannerMissingLogo = bannerMissingLogo;
    this.scaffold = scaffold;
  }

  @Override
  @NonNull
  public SequenceDetailScaffold getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSequenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSequenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the scaffold itself even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_intro_sequence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSequenceDetailBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // If accordion_duration is found but banner_missing_logo is not, id is
    // R.id.banner_missing_logo at the break.
    missingId: {
      id = R.id.accordion_duration;
      NodesAccordion accordionDuration = ViewBindings.findChildViewById(rootView, id);
      if (accordionDuration == null) {
        break missingId;
      }

      id = R.id.banner_missing_logo;
      NodesBanner bannerMissingLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerMissingLogo == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scaffold. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      SequenceDetailScaffold scaffold = (SequenceDetailScaffold) rootView;

      return new FragmentIntroSequenceDetailBinding((SequenceDetailScaffold) rootView,
          accordionDuration, bannerMissingLogo, scaffold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
