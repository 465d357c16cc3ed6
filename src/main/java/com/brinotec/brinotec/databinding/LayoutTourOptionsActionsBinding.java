/*
 * Binds the tour options action sheet: a NestedScrollView root containing two warning banners and
 * five menu items, one of them destructive. Callers either inflate through an inflate overload or
 * pass an existing tree to bind; both paths end in bind. bind looks up all seven views by id and
 * builds the holder only if every one is found. A missing view stops it with a
 * NullPointerException naming that resource id, so no partly filled holder is returned.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.nodes.banner.NodesWarningBanner;
import com.brinotec.nodes.menu.NodesDestructiveMenuItem;
import com.brinotec.nodes.menu.NodesMenuItem;

public final class LayoutTourOptionsActionsBinding implements ViewBinding
{
  /**
   * Typed as NestedScrollView; bind casts the root to that type only after all seven lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NodesWarningBanner bannerArchived;

  @NonNull
  public final NodesWarningBanner bannerTransferred;

  /**
   * Typed apart from the NodesMenuItem fields. If the view under delete_button is not a
   * NodesDestructiveMenuItem, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NodesDestructiveMenuItem deleteButton;

  @NonNull
  public final NodesMenuItem playTour;

  @NonNull
  public final NodesMenuItem selectionButton;

  @NonNull
  public final NodesMenuItem shareButton;

  @NonNull
  public final NodesMenuItem uploadButton;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private LayoutTourOptionsActionsBinding(@NonNull NestedScrollView rootView,
      @NonNull NodesWarningBanner bannerArchived, @NonNull NodesWarningBanner bannerTransferred,
      @NonNull NodesDestructiveMenuItem deleteButton, @NonNull NodesMenuItem playTour,
      @NonNull NodesMenuItem selectionButton, @NonNull NodesMenuItem shareButton,
      @NonNull NodesMenuItem uploadButton) {
    this.rootView = rootView;
    this.bannerArchived = bannerArchived;
    this.bannerTransferred = bannerTransferred;
    this.deleteButton = deleteButton;
    this.playTour = playTour;
    this.selectionButton = selectionButton;
    this.shareButton = shareButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTourOptionsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTourOptionsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The add below
    // runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tour_options_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTourOptionsActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null exits the block. For
    // example, if both banner_transferred and upload_button are absent, only banner_transferred
    // appears in the message.
    missingId: {
      id = R.id.banner_archived;
      NodesWarningBanner bannerArchived = ViewBindings.findChildViewById(rootView, id);
      if (bannerArchived == null) {
        break missingId;
      }

      id = R.id.banner_transferred;
      NodesWarningBanner bannerTransferred = ViewBindings.findChildViewById(rootView, id);
      if (bannerTransferred == null) {
        break missingId;
      }

      id = R.id.delete_button;
      NodesDestructiveMenuItem deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.play_tour;
      NodesMenuItem playTour = ViewBindings.findChildViewById(rootView, id);
      if (playTour == null) {
        break missingId;
      }

      id = R.id.selection_button;
      NodesMenuItem selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      NodesMenuItem shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.upload_button;
      NodesMenuItem uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root cast comes last. A tree with all seven children but a root other than a
      // NestedScrollView gets this far and only then fails with ClassCastException.
      return new LayoutTourOptionsActionsBinding((NestedScrollView) rootView, bannerArchived,
          bannerTransferred, deleteButton, playTour, selectionButton, shareButton, uploadButton);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
