/*
 * Binds a score-card layout rooted in a FrameLayout that holds a progress bar and a score label.
 * inflate creates the view detached, optionally attaches it, and passes it to bind, which finds
 * both children by id before building the binding. When a child is absent, bind turns the id back
 * into its resource name and throws a NullPointerException naming it, so a layout mismatch
 * surfaces at bind time rather than at first field use.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class NodesScoreCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final TextView textScore;

  private NodesScoreCardBinding(@NonNull FrameLayout rootView,
      @NonNull NodesProgressBar progressBar, @NonNull TextView textScore) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textScore = textScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesScoreCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block knows which one failed;
      // progress_bar is checked first, so if both are gone the message names it.
      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      return new NodesScoreCardBinding((FrameLayout) rootView, progressBar, textScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
