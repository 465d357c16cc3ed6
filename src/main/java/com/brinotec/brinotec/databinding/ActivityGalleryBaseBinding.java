/*
 * Gives typed access to the views of the activity_gallery_base layout, whose root is a
 * CoordinatorLayout. The views include a photo pager, a thumbnail list, video playback controls, a
 * seek bar, and text views for counts, dates and times. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves all fourteen children in field order and
 * constructs the binding only if none is missing; otherwise it throws naming the first absent ID.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.features.gallery.common.GalleryToolbar;
import com.brinotec.nodes.progress.NodesProgressBar;
import com.brinotec.nodes.video.NodesPlayButton;

/**
 * Holds only view references, all final and set once by the constructor, so a binding is tied to
 * the single tree it was bound to.
 */
public final class ActivityGalleryBaseBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Unlike the other fields it is obtained by casting the view
   * passed to bind, not by ID lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final NodesPlayButton buttonPlay;

  @NonNull
  public final ConstraintLayout containerSeekbar;

  @NonNull
  public final NodesProgressBar countProgress;

  @NonNull
  public final TextView inputTourTitle;

  @NonNull
  public final RecyclerView morePhotosRecyclerview;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final SeekBar seekbarVideoProgress;

  @NonNull
  public final TextView textTourDate;

  @NonNull
  public final TextView textVideoDuration;

  @NonNull
  public final TextView textVideoPosition;

  /**
   * findChildViewById returns the type the variable asks for, so a view with this ID that is not a
   * GalleryToolbar would throw ClassCastException instead of returning null.
   */
  @NonNull
  public final GalleryToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerPhoto;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityGalleryBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull NodesPlayButton buttonPlay,
      @NonNull ConstraintLayout containerSeekbar, @NonNull NodesProgressBar countProgress,
      @NonNull TextView inputTourTitle, @NonNull RecyclerView morePhotosRecyclerview,
      @NonNull FrameLayout overlayContainer, @NonNull TextView photoCountText,
      @NonNull SeekBar seekbarVideoProgress, @NonNull TextView textTourDate,
      @NonNull TextView textVideoDuration, @NonNull TextView textVideoPosition,
      @NonNull GalleryToolbar toolbar, @NonNull ViewPager2 viewPagerPhoto) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.buttonPlay = buttonPlay;
    this.containerSeekbar = containerSeekbar;
    this.countProgress = countProgress;
    this.inputTourTitle = inputTourTitle;
    this.morePhotosRecyclerview = morePhotosRecyclerview;
    this.overlayContainer = overlayContainer;
    this.photoCountText = photoCountText;
    this.seekbarVideoProgress = seekbarVideoProgress;
    this.textTourDate = textTourDate;
    this.textVideoDuration = textVideoDuration;
    this.textVideoPosition = textVideoPosition;
    this.toolbar = toolbar;
    this.viewPagerPhoto = viewPagerPhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container layout params and is left
   * detached.
   */
  @NonNull
  public static ActivityGalleryBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is invoked on it
   * directly.
   */
  @NonNull
  public static ActivityGalleryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout. parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gallery_base, parent, false);
    // Manual attach, done after inflation, so the value passed to bind is still the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding every required ID beneath it; otherwise the cast
   * at the end or a missing lookup throws.
   */
  @NonNull
  public static ActivityGalleryBaseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks out of this block, so the code after it runs only when a view was
    // not found.
    missingId: {
      // Setting id before each lookup leaves it holding the failing ID when the block is exited.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.button_play;
      NodesPlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.container_seekbar;
      ConstraintLayout containerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSeekbar == null) {
        break missingId;
      }

      id = R.id.count_progress;
      NodesProgressBar countProgress = ViewBindings.findChildViewById(rootView, id);
      if (countProgress == null) {
        break missingId;
      }

      id = R.id.input_tour_title;
      TextView inputTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTourTitle == null) {
        break missingId;
      }

      id = R.id.more_photos_recyclerview;
      RecyclerView morePhotosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (morePhotosRecyclerview == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.photo_count_text;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      id = R.id.seekbar_video_progress;
      SeekBar seekbarVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVideoProgress == null) {
        break missingId;
      }

      id = R.id.text_tour_date;
      TextView textTourDate = ViewBindings.findChildViewById(rootView, id);
      if (textTourDate == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      TextView textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      id = R.id.text_video_position;
      TextView textVideoPosition = ViewBindings.findChildViewById(rootView, id);
      if (textVideoPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GalleryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Final check: reaching the return below means all fourteen views were found.
      id = R.id.view_pager_photo;
      ViewPager2 viewPagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhoto == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ActivityGalleryBaseBinding((CoordinatorLayout) rootView, bottomContainer,
          buttonPlay, containerSeekbar, countProgress, inputTourTitle, morePhotosRecyclerview,
          overlayContainer, photoCountText, seekbarVideoProgress, textTourDate, textVideoDuration,
          textVideoPosition, toolbar, viewPagerPhoto);
    }
    // Turns the int ID into its resource name, e.g. one ending in id/view_pager_photo if that view
    // were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
