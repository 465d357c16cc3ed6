/*
 * Binds the fragment_video_project_settings layout into typed fields: a LinearLayout root holding
 * four NodesAccordion sections, a NestedScrollView and a VideoEditorToolbar. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child by id in declaration
 * order and builds the instance only when every one is found. The first absent child aborts the
 * lookups and is named in the exception.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.nodes.accordion.NodesAccordion;

public final class FragmentVideoProjectSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four accordion fields share one type, so each is told apart only by the id it was bound
   * from.
   */
  @NonNull
  public final NodesAccordion accordionInfo;

  @NonNull
  public final NodesAccordion accordionMusic;

  @NonNull
  public final NodesAccordion accordionTheme;

  @NonNull
  public final NodesAccordion accordionTransition;

  /**
   * The scroll view is bound as its own field; the accordions are found through the root as well,
   * since the search covers all descendants.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentVideoProjectSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull NodesAccordion accordionInfo, @NonNull NodesAccordion accordionMusic,
      @NonNull NodesAccordion accordionTheme, @NonNull NodesAccordion accordionTransition,
      @NonNull NestedScrollView scrollView, @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.accordionInfo = accordionInfo;
    this.accordionMusic = accordionMusic;
    this.accordionTheme = accordionTheme;
    this.accordionTransition = accordionTransition;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoProjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoProjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the new root for bind, so it is never asked to attach to the
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_project_settings, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoProjectSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The order of checks decides which id is reported when several are missing: info, music,
    // theme, transition, scroll view, then toolbar.
    missingId: {
      id = R.id.accordion_info;
      NodesAccordion accordionInfo = ViewBindings.findChildViewById(rootView, id);
      if (accordionInfo == null) {
        break missingId;
      }

      id = R.id.accordion_music;
      NodesAccordion accordionMusic = ViewBindings.findChildViewById(rootView, id);
      if (accordionMusic == null) {
        break missingId;
      }

      id = R.id.accordion_theme;
      NodesAccordion accordionTheme = ViewBindings.findChildViewById(rootView, id);
      if (accordionTheme == null) {
        break missingId;
      }

      id = R.id.accordion_transition;
      NodesAccordion accordionTransition = ViewBindings.findChildViewById(rootView, id);
      if (accordionTransition == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type only surfaces once all six
      // children are present.
      return new FragmentVideoProjectSettingsBinding((LinearLayout) rootView, accordionInfo,
          accordionMusic, accordionTheme, accordionTransition, scrollView, toolbar);
    }
    // Example: if accordion_info and accordion_music exist but accordion_theme and toolbar do not,
    // id stops at R.id.accordion_theme. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
