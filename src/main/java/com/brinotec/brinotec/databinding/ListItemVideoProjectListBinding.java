/*
 * Binds a list section whose ConstraintLayout root holds a label, a new-project image, a
 * placeholder card, a RecyclerView of video projects and a constraint Barrier. inflate creates the
 * section and passes it to bind, which checks the five children in order and throws on the first
 * missing one. Only a fully resolved set of views reaches the private constructor.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class ListItemVideoProjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view; bind requires it like any other child, so a layout that drops
   * it cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView buttonNewProject;

  @NonNull
  public final CardView placeholder;

  @NonNull
  public final TextView textProjectLabel;

  @NonNull
  public final RecyclerView videoProjectRecyclerView;

  /**
   * Private; bind calls it only with non-null results from all five lookups.
   */
  private ListItemVideoProjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView buttonNewProject,
      @NonNull CardView placeholder, @NonNull TextView textProjectLabel,
      @NonNull RecyclerView videoProjectRecyclerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonNewProject = buttonNewProject;
    this.placeholder = placeholder;
    this.textProjectLabel = textProjectLabel;
    this.videoProjectRecyclerView = videoProjectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_video_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found, for
    // example R.id.placeholder when the card is absent but barrier and button_new_project were
    // found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_new_project;
      ImageView buttonNewProject = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewProject == null) {
        break missingId;
      }

      id = R.id.placeholder;
      CardView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.text_project_label;
      TextView textProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProjectLabel == null) {
        break missingId;
      }

      id = R.id.video_project_recycler_view;
      RecyclerView videoProjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoProjectRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ListItemVideoProjectListBinding((ConstraintLayout) rootView, barrier,
          buttonNewProject, placeholder, textProjectLabel, videoProjectRecyclerView);
    }
    // Looks up the resource name of the failing id so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
