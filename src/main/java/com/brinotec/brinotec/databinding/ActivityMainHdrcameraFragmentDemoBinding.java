/*
 * Binds the views of the activity_main_hdrcamera_fragment_demo layout into typed final fields so
 * callers can use them without repeated id lookups. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id in a fixed order and calls the private constructor only when every lookup succeeds. If a
 * child is absent, it throws NullPointerException naming the first missing id. bind casts the root
 * to RelativeLayout, and getRoot returns that same object.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.DrawingView;
import com.brinotec.brinotec.framework.HDRPreviewSurfaceViewDemo;
import com.brinotec.brinotec.framework.VerticalTextView;
import com.brinotec.brinotec.framework.design.RoundedButton;

public final class ActivityMainHdrcameraFragmentDemoBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. The cast in bind means a layout whose root is not a
   * RelativeLayout fails there with ClassCastException rather than producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton buttonDrawGrid;

  @NonNull
  public final ToggleButton buttonFormat;

  @NonNull
  public final ToggleButton buttonSensor;

  @NonNull
  public final ToggleButton buttonUWA;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final ImageView captureHdrButton;

  @NonNull
  public final ProgressBar circularProgressbarHDRRendering;

  @NonNull
  public final ProgressBar circularProgressbarShoot;

  @NonNull
  public final ProgressBar circularProgresssBarCountShoot;

  @NonNull
  public final DrawingView drawingSurface;

  @NonNull
  public final RelativeLayout frameValidatePreview;

  @NonNull
  public final ImageView imageButtonDiscardDR;

  @NonNull
  public final RoundedButton imageButtonValidateHDR;

  @NonNull
  public final FrameLayout imageViewFrameTopBorder;

  @NonNull
  public final ImageView imageViewHDR;

  @NonNull
  public final ImageView imageViewHDRUWA;

  @NonNull
  public final ImageView imageViewTargetCenter;

  @NonNull
  public final ImageView imageViewTargetLeft;

  @NonNull
  public final ImageView imageViewTargetRight;

  @NonNull
  public final ImageView linePitch;

  @NonNull
  public final ImageView lineRoll;

  @NonNull
  public final ImageView lineRollGuide;

  @NonNull
  public final ProgressBar progressZip;

  @NonNull
  public final ToggleButton spinner;

  @NonNull
  public final ToggleButton switchSceneMode;

  @NonNull
  public final TextView textCapturehdrCountDown;

  @NonNull
  public final TextView textViewDebugHDR;

  @NonNull
  public final TextView textViewHDRRendering;

  @NonNull
  public final TextView textViewInfoHorizontal;

  @NonNull
  public final VerticalTextView textViewInfoVertical;

  @NonNull
  public final VerticalTextView textViewInfoVertical90;

  @NonNull
  public final TextView textViewShooting;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Typed as HDRPreviewSurfaceViewDemo, so the layout must declare that class, or a subclass,
   * under id texture; the typed assignment in bind rejects any other class.
   */
  @NonNull
  public final HDRPreviewSurfaceViewDemo texture;

  @NonNull
  public final ToggleButton toggleBackToGallery;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null.
   * Arguments must follow the field order; swapping two views of the same type, such as two
   * ToggleButtons, would compile and silently bind the wrong widgets.
   */
  private ActivityMainHdrcameraFragmentDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton buttonDrawGrid, @NonNull ToggleButton buttonFormat,
      @NonNull ToggleButton buttonSensor, @NonNull ToggleButton buttonUWA,
      @NonNull FrameLayout cameraFrame, @NonNull ImageView captureHdrButton,
      @NonNull ProgressBar circularProgressbarHDRRendering,
      @NonNull ProgressBar circularProgressbarShoot,
      @NonNull ProgressBar circularProgresssBarCountShoot, @NonNull DrawingView drawingSurface,
      @NonNull RelativeLayout frameValidatePreview, @NonNull ImageView imageButtonDiscardDR,
      @NonNull RoundedButton imageButtonValidateHDR, @NonNull FrameLayout imageViewFrameTopBorder,
      @NonNull ImageView imageViewHDR, @NonNull ImageView imageViewHDRUWA,
      @NonNull ImageView imageViewTargetCenter, @NonNull ImageView imageViewTargetLeft,
      @NonNull ImageView imageViewTargetRight, @NonNull ImageView linePitch,
      @NonNull ImageView lineRoll, @NonNull ImageView lineRollGuide,
      @NonNull ProgressBar progressZip, @NonNull ToggleButton spinner,
      @NonNull ToggleButton switchSceneMode, @NonNull TextView textCapturehdrCountDown,
      @NonNull TextView textViewDebugHDR, @NonNull TextView textViewHDRRendering,
      @NonNull TextView textViewInfoHorizontal, @NonNull VerticalTextView textViewInfoVertical,
      @NonNull VerticalTextView textViewInfoVertical90, @NonNull TextView textViewShooting,
      @NonNull TextView textViewTimer, @NonNull HDRPreviewSurfaceViewDemo texture,
      @NonNull ToggleButton toggleBackToGallery) {
    this.rootView = rootView;
    this.buttonDrawGrid = buttonDrawGrid;
    this.buttonFormat = buttonFormat;
    this.buttonSensor = buttonSensor;
    this.buttonUWA = buttonUWA;
    this.cameraFrame = cameraFrame;
    this.captureHdrButton = captureHdrButton;
    this.circularProgressbarHDRRendering = circularProgressbarHDRRendering;
    this.circularProgressbarShoot = circularProgressbarShoot;
    this.circularProgresssBarCountShoot = circularProgresssBarCountShoot;
    this.drawingSurface = drawingSurface;
    this.frameValidatePreview = frameValidatePreview;
    this.imageButtonDiscardDR = imageButtonDiscardDR;
    this.imageButtonValidateHDR = imageButtonValidateHDR;
    this.imageViewFrameTopBorder = imageViewFrameTopBorder;
    this.imageViewHDR = imageViewHDR;
    this.imageViewHDRUWA = imageViewHDRUWA;
    this.imageViewTargetCenter = imageViewTargetCenter;
    this.imageViewTargetLeft = imageViewTargetLeft;
    this.imageViewTargetRight = imageViewTargetRight;
    this.linePitch = linePitch;
    this.lineRoll = lineRoll;
    this.lineRollGuide = lineRollGuide;
    this.progressZip = progressZip;
    this.spinner = spinner;
    this.switchSceneMode = switchSceneMode;
    this.textCapturehdrCountDown = textCapturehdrCountDown;
    this.textViewDebugHDR = textViewDebugHDR;
    this.textViewHDRRendering = textViewHDRRendering;
    this.textViewInfoHorizontal = textViewInfoHorizontal;
    this.textViewInfoVertical = textViewInfoVertical;
    this.textViewInfoVertical90 = textViewInfoVertical90;
    this.textViewShooting = textViewShooting;
    this.textViewTimer = textViewTimer;
    this.texture = texture;
    this.toggleBackToGallery = toggleBackToGallery;
  }

  /**
   * Returns the root given to bind, not a new view. It is the view to add to a window or parent;
   * the other fields are its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHdrcameraFragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHdrcameraFragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attachToParent is true. With true, inflate
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view. The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main_hdrcamera_fragment_demo, parent, false);
    // The parent must be non-null whenever attachToParent is true; otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. A missing child therefore throws while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainHdrcameraFragmentDemoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // The labeled block exits normally only through the return at its end. Any break skips that
    // return and lands on the error code below, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. For
      // example, if buttonDrawGrid and buttonFormat are found but buttonSensor is not, the break
      // leaves id equal to R.id.buttonSensor, and the message names that view.
      id = R.id.buttonDrawGrid;
      // findChildViewById returns null when no descendant has this id, which triggers the break.
      // The result is cast to the declared variable type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking.
      ToggleButton buttonDrawGrid = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrawGrid == null) {
        break missingId;
      }

      id = R.id.buttonFormat;
      ToggleButton buttonFormat = ViewBindings.findChildViewById(rootView, id);
      if (buttonFormat == null) {
        break missingId;
      }

      id = R.id.buttonSensor;
      ToggleButton buttonSensor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSensor == null) {
        break missingId;
      }

      id = R.id.buttonUWA;
      ToggleButton buttonUWA = ViewBindings.findChildViewById(rootView, id);
      if (buttonUWA == null) {
        break missingId;
      }

      // Layout ids in snake_case map to camelCase fields here and below. For example, camera_frame
      // becomes cameraFrame, and switch_sceneMode becomes switchSceneMode.
      id = R.id.camera_frame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.capture_hdr_button;
      ImageView captureHdrButton = ViewBindings.findChildViewById(rootView, id);
      if (captureHdrButton == null) {
        break missingId;
      }

      id = R.id.circularProgressbarHDRRendering;
      ProgressBar circularProgressbarHDRRendering = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarHDRRendering == null) {
        break missingId;
      }

      id = R.id.circularProgressbarShoot;
      ProgressBar circularProgressbarShoot = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarShoot == null) {
        break missingId;
      }

      id = R.id.circularProgresssBarCountShoot;
      ProgressBar circularProgresssBarCountShoot = ViewBindings.findChildViewById(rootView, id);
      if (circularProgresssBarCountShoot == null) {
        break missingId;
      }

      id = R.id.drawing_surface;
      DrawingView drawingSurface = ViewBindings.findChildViewById(rootView, id);
      if (drawingSurface == null) {
        break missingId;
      }

      id = R.id.frame_validate_preview;
      RelativeLayout frameValidatePreview = ViewBindings.findChildViewById(rootView, id);
      if (frameValidatePreview == null) {
        break missingId;
      }

      id = R.id.imageButtonDiscardDR;
      ImageView imageButtonDiscardDR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDiscardDR == null) {
        break missingId;
      }

      id = R.id.imageButtonValidateHDR;
      RoundedButton imageButtonValidateHDR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonValidateHDR == null) {
        break missingId;
      }

      id = R.id.imageViewFrameTopBorder;
      FrameLayout imageViewFrameTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrameTopBorder == null) {
        break missingId;
      }

      id = R.id.imageViewHDR;
      ImageView imageViewHDR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHDR == null) {
        break missingId;
      }

      id = R.id.imageViewHDRUWA;
      ImageView imageViewHDRUWA = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHDRUWA == null) {
        break missingId;
      }

      id = R.id.imageViewTargetCenter;
      ImageView imageViewTargetCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTargetCenter == null) {
        break missingId;
      }

      id = R.id.imageViewTargetLeft;
      ImageView imageViewTargetLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTargetLeft == null) {
        break missingId;
      }

      id = R.id.imageViewTargetRight;
      ImageView imageViewTargetRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTargetRight == null) {
        break missingId;
      }

      id = R.id.linePitch;
      ImageView linePitch = ViewBindings.findChildViewById(rootView, id);
      if (linePitch == null) {
        break missingId;
      }

      id = R.id.lineRoll;
      ImageView lineRoll = ViewBindings.findChildViewById(rootView, id);
      if (lineRoll == null) {
        break missingId;
      }

      id = R.id.lineRollGuide;
      ImageView lineRollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lineRollGuide == null) {
        break missingId;
      }

      id = R.id.progressZip;
      ProgressBar progressZip = ViewBindings.findChildViewById(rootView, id);
      if (progressZip == null) {
        break missingId;
      }

      // The view with id spinner is stored as a ToggleButton, so the layout must declare a
      // ToggleButton or a subclass under that id.
      id = R.id.spinner;
      ToggleButton spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch_sceneMode;
      ToggleButton switchSceneMode = ViewBindings.findChildViewById(rootView, id);
      if (switchSceneMode == null) {
        break missingId;
      }

      id = R.id.text_capturehdr_count_down;
      TextView textCapturehdrCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCapturehdrCountDown == null) {
        break missingId;
      }

      id = R.id.textViewDebugHDR;
      TextView textViewDebugHDR = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebugHDR == null) {
        break missingId;
      }

      id = R.id.textViewHDRRendering;
      TextView textViewHDRRendering = ViewBindings.findChildViewById(rootView, id);
      if (textViewHDRRendering == null) {
        break missingId;
      }

      id = R.id.textViewInfoHorizontal;
      TextView textViewInfoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoHorizontal == null) {
        break missingId;
      }

      id = R.id.textViewInfoVertical;
      VerticalTextView textViewInfoVertical = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoVertical == null) {
        break missingId;
      }

      id = R.id.textViewInfoVertical90;
      VerticalTextView textViewInfoVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoVertical90 == null) {
        break missingId;
      }

      id = R.id.textViewShooting;
      TextView textViewShooting = ViewBindings.findChildViewById(rootView, id);
      if (textViewShooting == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.texture;
      HDRPreviewSurfaceViewDemo texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.toggleBackToGallery;
      ToggleButton toggleBackToGallery = ViewBindings.findChildViewById(rootView, id);
      if (toggleBackToGallery == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view. Each field in the
      // result is non-null, which is what the @NonNull annotations on the fields promise.
      return new ActivityMainHdrcameraFragmentDemoBinding((RelativeLayout) rootView, buttonDrawGrid,
          buttonFormat, buttonSensor, buttonUWA, cameraFrame, captureHdrButton,
          circularProgressbarHDRRendering, circularProgressbarShoot, circularProgresssBarCountShoot,
          drawingSurface, frameValidatePreview, imageButtonDiscardDR, imageButtonValidateHDR,
          imageViewFrameTopBorder, imageViewHDR, imageViewHDRUWA, imageViewTargetCenter,
          imageViewTargetLeft, imageViewTargetRight, linePitch, lineRoll, lineRollGuide,
          progressZip, spinner, switchSceneMode, textCapturehdrCountDown, textViewDebugHDR,
          textViewHDRRendering, textViewInfoHorizontal, textViewInfoVertical, textViewInfoVertical90,
          textViewShooting, textViewTimer, texture, toggleBackToGallery);
    }
    // The local variable missingId does not clash with the block label of the same name, because
    // Java keeps labels and variables in separate namespaces. getResourceName converts the int id
    // into its package:type/name form, which is more readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so the @NonNull return type holds. For the buttonSensor
    // example above, the message ends with id/buttonSensor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
