/*
 * Gives typed access to the views of the activity_main_camera layout, so callers can use each
 * widget without calling findViewById or casting. Either inflate overload builds the view tree
 * from that layout resource and passes its root to bind. bind looks up every required child by id
 * and builds the binding only when all 39 are found. If a view is missing, bind throws at once and
 * names that view's id resource, so a layout edit that removes or renames one of these views fails
 * when binding rather than later in use. An instance holds nothing but the view references, and
 * the private constructor sets each one exactly once.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.gc.materialdesign.views.ProgressBarDeterminateVertical;
import com.john.waveview.WaveView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.DrawingView;
import com.brinotec.brinotec.framework.HDR360Camera2TextureView;
import com.brinotec.brinotec.framework.PreviewSurfaceView360;
import com.brinotec.brinotec.framework.TouchImageView;
import com.brinotec.nodes.progress.NodesProgressBar;

/**
 * Public final fields are named after the layout ids in camel case, so battery_level becomes
 * batteryLevel and an id such as ImageViewLuminance keeps its capital first letter. Renaming an id
 * in the layout therefore renames the field here, and every caller of that field must change too.
 */
public final class ActivityMainCameraBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout after all lookups succeed, so a layout whose
   * top element is another type fails with ClassCastException even when every child id is present.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageViewLuminance;

  @NonNull
  public final WaveView batteryLevel;

  @NonNull
  public final AppCompatButton buttonShootBracket;

  @NonNull
  public final AppCompatButton buttonStartAuto;

  @NonNull
  public final AppCompatButton buttonStartEngine;

  @NonNull
  public final Button buttonSwitchShootingMode;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final AppCompatButton captureImageButton;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final DrawingView drawingSurface;

  /**
   * Declared as plain View, so the lookup succeeds whatever widget type carries the
   * focus_rectangle id in the layout.
   */
  @NonNull
  public final View focusRectangle;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewFrameBorder;

  @NonNull
  public final ImageView imageViewFrameTopBorder;

  @NonNull
  public final TouchImageView imageViewLastPicture;

  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * Also typed as plain View, so its widget type in the layout can change without changing this
   * field's type.
   */
  @NonNull
  public final View lineAssemblyGuide;

  @NonNull
  public final ImageView linePitch;

  @NonNull
  public final ImageView lineRoll;

  @NonNull
  public final ImageView lineRollGuide;

  /**
   * This coordinator sits below the RelativeLayout root rather than being the root, which is why
   * bind finds it through a child lookup like the other views.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final PreviewSurfaceView360 previewView;

  @NonNull
  public final ProgressBarDeterminateVertical progressBarLuminance;

  @NonNull
  public final NodesProgressBar progressBarZip;

  @NonNull
  public final ProgressBarCircularIndeterminate progressbarInd;

  @NonNull
  public final ToggleButton switchAf;

  @NonNull
  public final Button switchModePro;

  @NonNull
  public final ToggleButton switchSettings;

  @NonNull
  public final TextView textCaptureCountDown;

  @NonNull
  public final TextView textViewBatteryLevel;

  @NonNull
  public final TextView textViewConnecting;

  @NonNull
  public final TextView textViewCountShoot;

  @NonNull
  public final TextView textViewDebugLum;

  @NonNull
  public final TextView textViewOffset;

  @NonNull
  public final TextView textViewProgressTask;

  @NonNull
  public final TextView textViewRotating;

  @NonNull
  public final TextView textViewShooting;

  /**
   * The texture and previewView fields are separate required views; bind fails if either one is
   * absent, even though callers might use only one of them.
   */
  @NonNull
  public final HDR360Camera2TextureView texture;

  @NonNull
  public final ToggleButton toggleBackToGallery;

  /**
   * Private, so an instance can only come from bind, where all 39 views have already been found
   * and checked for null. The constructor itself checks nothing and just stores the references.
   */
  private ActivityMainCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageViewLuminance, @NonNull WaveView batteryLevel,
      @NonNull AppCompatButton buttonShootBracket, @NonNull AppCompatButton buttonStartAuto,
      @NonNull AppCompatButton buttonStartEngine, @NonNull Button buttonSwitchShootingMode,
      @NonNull FrameLayout cameraFrame, @NonNull AppCompatButton captureImageButton,
      @NonNull ProgressBar circularProgressbar, @NonNull DrawingView drawingSurface,
      @NonNull View focusRectangle, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewFrameBorder, @NonNull ImageView imageViewFrameTopBorder,
      @NonNull TouchImageView imageViewLastPicture, @NonNull ImageView imageViewThumbnail,
      @NonNull View lineAssemblyGuide, @NonNull ImageView linePitch, @NonNull ImageView lineRoll,
      @NonNull ImageView lineRollGuide, @NonNull CoordinatorLayout myCoordinatorLayout,
      @NonNull PreviewSurfaceView360 previewView,
      @NonNull ProgressBarDeterminateVertical progressBarLuminance,
      @NonNull NodesProgressBar progressBarZip,
      @NonNull ProgressBarCircularIndeterminate progressbarInd, @NonNull ToggleButton switchAf,
      @NonNull Button switchModePro, @NonNull ToggleButton switchSettings,
      @NonNull TextView textCaptureCountDown, @NonNull TextView textViewBatteryLevel,
      @NonNull TextView textViewConnecting, @NonNull TextView textViewCountShoot,
      @NonNull TextView textViewDebugLum, @NonNull TextView textViewOffset,
      @NonNull TextView textViewProgressTask, @NonNull TextView textViewRotating,
      @NonNull TextView textViewShooting, @NonNull HDR360Camera2TextureView texture,
      @NonNull ToggleButton toggleBackToGallery) {
    this.rootView = rootView;
    this.ImageViewLuminance = ImageViewLuminance;
    this.batteryLevel = batteryLevel;
    this.buttonShootBracket = buttonShootBracket;
    this.buttonStartAuto = buttonStartAuto;
    this.buttonStartEngine = buttonStartEngine;
    this.buttonSwitchShootingMode = buttonSwitchShootingMode;
    this.cameraFrame = cameraFrame;
    this.captureImageButton = captureImageButton;
    this.circularProgressbar = circularProgressbar;
    this.drawingSurface = drawingSurface;
    this.focusRectangle = focusRectangle;
    this.imageViewArrow = imageViewArrow;
    this.imageViewFrameBorder = imageViewFrameBorder;
    this.imageViewFrameTopBorder = imageViewFrameTopBorder;
    this.imageViewLastPicture = imageViewLastPicture;
    this.imageViewThumbnail = imageViewThumbnail;
    this.lineAssemblyGuide = lineAssemblyGuide;
    this.linePitch = linePitch;
    this.lineRoll = lineRoll;
    this.lineRollGuide = lineRollGuide;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.previewView = previewView;
    this.progressBarLuminance = progressBarLuminance;
    this.progressBarZip = progressBarZip;
    this.progressbarInd = progressbarInd;
    this.switchAf = switchAf;
    this.switchModePro = switchModePro;
    this.switchSettings = switchSettings;
    this.textCaptureCountDown = textCaptureCountDown;
    this.textViewBatteryLevel = textViewBatteryLevel;
    this.textViewConnecting = textViewConnecting;
    this.textViewCountShoot = textViewCountShoot;
    this.textViewDebugLum = textViewDebugLum;
    this.textViewOffset = textViewOffset;
    this.textViewProgressTask = textViewProgressTask;
    this.textViewRotating = textViewRotating;
    this.textViewShooting = textViewShooting;
    this.texture = texture;
    this.toggleBackToGallery = toggleBackToGallery;
  }

  /**
   * Returns the layout root as a RelativeLayout rather than a plain View, which narrows the return
   * type that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater does not create
   * layout params for the root, so the root's layout_ attributes only take effect once the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityMainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. Passing true would make LayoutInflater return the parent, and bind would
    // then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main_camera, parent, false);
    // When attachToParent is true the view is added here by hand. A null parent with
    // attachToParent true throws NullPointerException at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception that bind throws for a missing view or a wrong root type passes out of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Example: if the layout lacks battery_level, the lookup for ImageViewLuminance succeeds, the
   * battery_level lookup returns null, and id still holds R.id.battery_level when control jumps
   * out. The resulting message is Missing required view with ID:
   * com.brinotec.brinotec:id/battery_level. Lookups after the first missing id are never run, so
   * only one missing view is reported per call.
   */
  @NonNull
  public static ActivityMainCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the return and goes straight to the error code
    // after it. Setting id before each lookup is what lets that code name the view that failed. If
    // these assignments were reordered or dropped, the message would name the wrong id.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView for this id and casts
      // the result to the declared local type. A view that has the right id but an unrelated class
      // therefore fails with ClassCastException here, not with the missing-view message.
      id = R.id.ImageViewLuminance;
      ImageView ImageViewLuminance = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewLuminance == null) {
        break missingId;
      }

      id = R.id.battery_level;
      WaveView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.button_shoot_bracket;
      AppCompatButton buttonShootBracket = ViewBindings.findChildViewById(rootView, id);
      if (buttonShootBracket == null) {
        break missingId;
      }

      id = R.id.buttonStartAuto;
      AppCompatButton buttonStartAuto = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartAuto == null) {
        break missingId;
      }

      id = R.id.buttonStartEngine;
      AppCompatButton buttonStartEngine = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartEngine == null) {
        break missingId;
      }

      id = R.id.buttonSwitchShootingMode;
      Button buttonSwitchShootingMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchShootingMode == null) {
        break missingId;
      }

      id = R.id.camera_frame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.capture_image_button;
      AppCompatButton captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.drawing_surface;
      DrawingView drawingSurface = ViewBindings.findChildViewById(rootView, id);
      if (drawingSurface == null) {
        break missingId;
      }

      // Because the local is typed as View, this lookup can only return null when the id is
      // absent; its widget type can never cause a failure here.
      id = R.id.focus_rectangle;
      View focusRectangle = ViewBindings.findChildViewById(rootView, id);
      if (focusRectangle == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewFrameBorder;
      ImageView imageViewFrameBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrameBorder == null) {
        break missingId;
      }

      id = R.id.imageViewFrameTopBorder;
      ImageView imageViewFrameTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrameTopBorder == null) {
        break missingId;
      }

      id = R.id.imageViewLastPicture;
      TouchImageView imageViewLastPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLastPicture == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.lineAssemblyGuide;
      View lineAssemblyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lineAssemblyGuide == null) {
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

      // Views nested inside this coordinator are still found, because the lookup searches all of
      // rootView's descendants and not only its direct children.
      id = R.id.myCoordinatorLayout;
      CoordinatorLayout myCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewSurfaceView360 previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressBarLuminance;
      ProgressBarDeterminateVertical progressBarLuminance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLuminance == null) {
        break missingId;
      }

      id = R.id.progressBarZip;
      NodesProgressBar progressBarZip = ViewBindings.findChildViewById(rootView, id);
      if (progressBarZip == null) {
        break missingId;
      }

      id = R.id.progressbarInd;
      ProgressBarCircularIndeterminate progressbarInd = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInd == null) {
        break missingId;
      }

      id = R.id.switch_af;
      ToggleButton switchAf = ViewBindings.findChildViewById(rootView, id);
      if (switchAf == null) {
        break missingId;
      }

      id = R.id.switch_mode_pro;
      Button switchModePro = ViewBindings.findChildViewById(rootView, id);
      if (switchModePro == null) {
        break missingId;
      }

      id = R.id.switch_settings;
      ToggleButton switchSettings = ViewBindings.findChildViewById(rootView, id);
      if (switchSettings == null) {
        break missingId;
      }

      // The search order from here down follows the same pattern; the order matters only in
      // deciding which missing id is reported when several are missing at once.
      id = R.id.text_capture_count_down;
      TextView textCaptureCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCaptureCountDown == null) {
        break missingId;
      }

      id = R.id.textViewBatteryLevel;
      TextView textViewBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBatteryLevel == null) {
        break missingId;
      }

      id = R.id.textViewConnecting;
      TextView textViewConnecting = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnecting == null) {
        break missingId;
      }

      id = R.id.textViewCountShoot;
      TextView textViewCountShoot = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountShoot == null) {
        break missingId;
      }

      id = R.id.textViewDebugLum;
      TextView textViewDebugLum = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebugLum == null) {
        break missingId;
      }

      id = R.id.textViewOffset;
      TextView textViewOffset = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffset == null) {
        break missingId;
      }

      id = R.id.textViewProgressTask;
      TextView textViewProgressTask = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressTask == null) {
        break missingId;
      }

      id = R.id.textViewRotating;
      TextView textViewRotating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRotating == null) {
        break missingId;
      }

      id = R.id.textViewShooting;
      TextView textViewShooting = ViewBindings.findChildViewById(rootView, id);
      if (textViewShooting == null) {
        break missingId;
      }

      // The last two lookups are treated like the rest; the two custom view classes get no special
      // handling.
      id = R.id.texture;
      HDR360Camera2TextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.toggleBackToGallery;
      ToggleButton toggleBackToGallery = ViewBindings.findChildViewById(rootView, id);
      if (toggleBackToGallery == null) {
        break missingId;
      }

      // Execution reaches this line only if none of the 39 lookups broke out, so every argument is
      // non-null. The rootView cast is the last check that can fail.
      return new ActivityMainCameraBinding((RelativeLayout) rootView, ImageViewLuminance,
          batteryLevel, buttonShootBracket, buttonStartAuto, buttonStartEngine,
          buttonSwitchShootingMode, cameraFrame, captureImageButton, circularProgressbar,
          drawingSurface, focusRectangle, imageViewArrow, imageViewFrameBorder,
          imageViewFrameTopBorder, imageViewLastPicture, imageViewThumbnail, lineAssemblyGuide,
          linePitch, lineRoll, lineRollGuide, myCoordinatorLayout, previewView, progressBarLuminance,
          progressBarZip, progressbarInd, switchAf, switchModePro, switchSettings,
          textCaptureCountDown, textViewBatteryLevel, textViewConnecting, textViewCountShoot,
          textViewDebugLum, textViewOffset, textViewProgressTask, textViewRotating, textViewShooting,
          texture, toggleBackToGallery);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // shows the id as written in the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // String concatenation happens before the throw, so the message always names exactly one id,
    // the first one found missing in search order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
