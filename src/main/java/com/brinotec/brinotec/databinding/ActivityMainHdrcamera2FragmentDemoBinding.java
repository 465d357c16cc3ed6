/*
 * Turns the activity_main_hdrcamera2_fragment_demo layout into an object of typed, final view
 * references, so callers reach each control through a field instead of repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * looks each required id up under that root in a fixed order, gives up at the first one it cannot
 * find, and otherwise passes all results to the private constructor. Instances share no state:
 * each binding holds only the views of the tree it was bound to. getRoot returns that tree's
 * top-level RelativeLayout for use as an activity's content or a fragment's view.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brinotec.brinotec.framework.HDRCamera2TextureView;
import com.brinotec.brinotec.framework.VerticalTextView;
import com.brinotec.brinotec.framework.design.RoundedButton;

/** View binding for the {@code activity_main_hdrcamera2_fragment_demo} layout. */
public final class ActivityMainHdrcamera2FragmentDemoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind fills it by casting the view it was
   * given, so whatever view reaches bind must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. Each one is non-null
   * because bind refuses to build an instance while any lookup returns null, so callers can use
   * the fields without null checks.
   */
  @NonNull
  public final ToggleButton buttonDrawGrid;

  @NonNull
  public final ToggleButton buttonFormat;

  @NonNull
  public final Button buttonLensStandard;

  @NonNull
  public final Button buttonLensWideAngle;

  @NonNull
  public final ToggleButton buttonSensor;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final Button captureHdrButton;

  @NonNull
  public final ProgressBar circularProgressbarHDRRendering;

  @NonNull
  public final ProgressBar circularProgressbarShoot;

  @NonNull
  public final RelativeLayout containerFakeHdrPreview;

  @NonNull
  public final DrawingView drawingSurface;

  @NonNull
  public final ImageView fakeHdrPreview;

  /**
   * Typed only as View, so only the View API is available through this field without a cast.
   */
  @NonNull
  public final View fakeHdrPreviewForeground;

  @NonNull
  public final View focusRectangle;

  @NonNull
  public final RelativeLayout frameValidatePreview;

  /**
   * Declared as ImageView although the neighbouring fields are ImageButton. The lookup in bind
   * therefore accepts any ImageView, including an ImageButton, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView imageButtonDiscardDR;

  @NonNull
  public final ImageButton imageButtonIndoor;

  @NonNull
  public final ImageButton imageButtonOutdoor;

  /**
   * RoundedButton is a class of this app, so the view under this id must be that class or a
   * subclass of it. A plain Button in its place would make bind fail.
   */
  @NonNull
  public final RoundedButton imageButtonValidateHDR;

  @NonNull
  public final ImageView imageColor1;

  @NonNull
  public final ImageView imageColor2;

  @NonNull
  public final ImageView imageColor3;

  @NonNull
  public final FrameLayout imageViewFrameTopBorder;

  @NonNull
  public final ImageView imageViewHDRUWA;

  @NonNull
  public final ImageView imageViewTargetCenter;

  @NonNull
  public final ImageView imageViewTargetLeft;

  @NonNull
  public final ImageView imageViewTargetRight;

  @NonNull
  public final ImageView imageviewMiniThumb1;

  @NonNull
  public final ImageView imageviewMiniThumb1Vertical;

  @NonNull
  public final ImageView imageviewMiniThumb2;

  @NonNull
  public final ImageView imageviewMiniThumb2Vertical;

  @NonNull
  public final LinearLayout layoutLensMode;

  @NonNull
  public final LinearLayout layoutMiniThumbHorizontal;

  @NonNull
  public final LinearLayout layoutMiniThumbVertical;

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
  public final ToggleButton switchAf;

  @NonNull
  public final TextView textBracketsCount;

  @NonNull
  public final TextView textCapturehdrCountDown;

  @NonNull
  public final TextView textState;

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
  public final TextView textViewLens;

  @NonNull
  public final TextView textViewShooting;

  @NonNull
  public final TextView textViewTimer;

  /**
   * An HDRCamera2TextureView from the app's framework package, unlike textureViewMini and
   * textureViewMiniVertical, which are plain TextureView. Only this field exposes that class's own
   * methods without a cast.
   */
  @NonNull
  public final HDRCamera2TextureView texture;

  @NonNull
  public final TextureView textureViewMini;

  @NonNull
  public final TextureView textureViewMiniVertical;

  @NonNull
  public final ToggleButton toggleBackToGallery;

  @NonNull
  public final TextView tourName;

  @NonNull
  public final RelativeLayout validateButtonContainer;

  @NonNull
  public final LinearLayout viewSceneMode;

  /**
   * Private, so the only way to obtain an instance is bind, called directly or through inflate,
   * and bind guarantees every argument is non-null. Parameters follow the same order as the fields
   * and as the argument list in bind. Because many neighbouring parameters share a type, swapping
   * two of them, say imageColor1 and imageColor2, still compiles but leaves each field pointing at
   * the other view.
   */
  private ActivityMainHdrcamera2FragmentDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton buttonDrawGrid, @NonNull ToggleButton buttonFormat,
      @NonNull Button buttonLensStandard, @NonNull Button buttonLensWideAngle,
      @NonNull ToggleButton buttonSensor, @NonNull FrameLayout cameraFrame,
      @NonNull Button captureHdrButton, @NonNull ProgressBar circularProgressbarHDRRendering,
      @NonNull ProgressBar circularProgressbarShoot,
      @NonNull RelativeLayout containerFakeHdrPreview, @NonNull DrawingView drawingSurface,
      @NonNull ImageView fakeHdrPreview, @NonNull View fakeHdrPreviewForeground,
      @NonNull View focusRectangle, @NonNull RelativeLayout frameValidatePreview,
      @NonNull ImageView imageButtonDiscardDR, @NonNull ImageButton imageButtonIndoor,
      @NonNull ImageButton imageButtonOutdoor, @NonNull RoundedButton imageButtonValidateHDR,
      @NonNull ImageView imageColor1, @NonNull ImageView imageColor2,
      @NonNull ImageView imageColor3, @NonNull FrameLayout imageViewFrameTopBorder,
      @NonNull ImageView imageViewHDRUWA, @NonNull ImageView imageViewTargetCenter,
      @NonNull ImageView imageViewTargetLeft, @NonNull ImageView imageViewTargetRight,
      @NonNull ImageView imageviewMiniThumb1, @NonNull ImageView imageviewMiniThumb1Vertical,
      @NonNull ImageView imageviewMiniThumb2, @NonNull ImageView imageviewMiniThumb2Vertical,
      @NonNull LinearLayout layoutLensMode, @NonNull LinearLayout layoutMiniThumbHorizontal,
      @NonNull LinearLayout layoutMiniThumbVertical, @NonNull ImageView linePitch,
      @NonNull ImageView lineRoll, @NonNull ImageView lineRollGuide,
      @NonNull ProgressBar progressZip, @NonNull ToggleButton spinner,
      @NonNull ToggleButton switchAf, @NonNull TextView textBracketsCount,
      @NonNull TextView textCapturehdrCountDown, @NonNull TextView textState,
      @NonNull TextView textViewDebugHDR, @NonNull TextView textViewHDRRendering,
      @NonNull TextView textViewInfoHorizontal, @NonNull VerticalTextView textViewInfoVertical,
      @NonNull VerticalTextView textViewInfoVertical90, @NonNull TextView textViewLens,
      @NonNull TextView textViewShooting, @NonNull TextView textViewTimer,
      @NonNull HDRCamera2TextureView texture, @NonNull TextureView textureViewMini,
      @NonNull TextureView textureViewMiniVertical, @NonNull ToggleButton toggleBackToGallery,
      @NonNull TextView tourName, @NonNull RelativeLayout validateButtonContainer,
      @NonNull LinearLayout viewSceneMode) {
    // No null checks are made here. Non-null arguments are a precondition that bind meets, and the
    // @NonNull annotations only inform tools; they do not check anything at run time.
    this.rootView = rootView;
    this.buttonDrawGrid = buttonDrawGrid;
    this.buttonFormat = buttonFormat;
    this.buttonLensStandard = buttonLensStandard;
    this.buttonLensWideAngle = buttonLensWideAngle;
    this.buttonSensor = buttonSensor;
    this.cameraFrame = cameraFrame;
    this.captureHdrButton = captureHdrButton;
    this.circularProgressbarHDRRendering = circularProgressbarHDRRendering;
    this.circularProgressbarShoot = circularProgressbarShoot;
    this.containerFakeHdrPreview = containerFakeHdrPreview;
    this.drawingSurface = drawingSurface;
    this.fakeHdrPreview = fakeHdrPreview;
    this.fakeHdrPreviewForeground = fakeHdrPreviewForeground;
    this.focusRectangle = focusRectangle;
    this.frameValidatePreview = frameValidatePreview;
    this.imageButtonDiscardDR = imageButtonDiscardDR;
    this.imageButtonIndoor = imageButtonIndoor;
    this.imageButtonOutdoor = imageButtonOutdoor;
    this.imageButtonValidateHDR = imageButtonValidateHDR;
    this.imageColor1 = imageColor1;
    this.imageColor2 = imageColor2;
    this.imageColor3 = imageColor3;
    this.imageViewFrameTopBorder = imageViewFrameTopBorder;
    this.imageViewHDRUWA = imageViewHDRUWA;
    this.imageViewTargetCenter = imageViewTargetCenter;
    this.imageViewTargetLeft = imageViewTargetLeft;
    this.imageViewTargetRight = imageViewTargetRight;
    this.imageviewMiniThumb1 = imageviewMiniThumb1;
    this.imageviewMiniThumb1Vertical = imageviewMiniThumb1Vertical;
    this.imageviewMiniThumb2 = imageviewMiniThumb2;
    this.imageviewMiniThumb2Vertical = imageviewMiniThumb2Vertical;
    this.layoutLensMode = layoutLensMode;
    this.layoutMiniThumbHorizontal = layoutMiniThumbHorizontal;
    this.layoutMiniThumbVertical = layoutMiniThumbVertical;
    this.linePitch = linePitch;
    this.lineRoll = lineRoll;
    this.lineRollGuide = lineRollGuide;
    this.progressZip = progressZip;
    this.spinner = spinner;
    this.switchAf = switchAf;
    this.textBracketsCount = textBracketsCount;
    this.textCapturehdrCountDown = textCapturehdrCountDown;
    this.textState = textState;
    this.textViewDebugHDR = textViewDebugHDR;
    this.textViewHDRRendering = textViewHDRRendering;
    this.textViewInfoHorizontal = textViewInfoHorizontal;
    this.textViewInfoVertical = textViewInfoVertical;
    this.textViewInfoVertical90 = textViewInfoVertical90;
    this.textViewLens = textViewLens;
    this.textViewShooting = textViewShooting;
    this.textViewTimer = textViewTimer;
    this.texture = texture;
    this.textureViewMini = textureViewMini;
    this.textureViewMiniVertical = textureViewMiniVertical;
    this.toggleBackToGallery = toggleBackToGallery;
    this.tourName = tourName;
    this.validateButtonContainer = validateButtonContainer;
    this.viewSceneMode = viewSceneMode;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to RelativeLayout, so callers
   * get the layout's root type without casting. The same object is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: it forwards a null parent and attachToParent false. The root
   * is therefore inflated without layout parameters from any container, and the caller adds it
   * wherever needed, for example with setContentView.
   */
  @NonNull
  public static ActivityMainHdrcamera2FragmentDemoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after the inflation has already happened. With a non-null parent and
   * attachToParent false, parent only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityMainHdrcamera2FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With true,
    // inflate would return parent instead of the layout's own root, while bind needs the layout
    // root to find its children and to cast it to RelativeLayout. Passing parent still lets the
    // inflater create matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_main_hdrcamera2_fragment_demo, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. addView with a single argument appends the root as the
      // last child of parent, keeping the layout parameters produced during inflation.
      parent.addView(root);
    }
    // The result goes through bind's checks, so an incomplete layout fails here with bind's
    // exception. When attachToParent was true, the root has already been added to parent by that
    // point.
    return bind(root);
  }

  /**
   * Works on any view tree that already exists, such as one inflated elsewhere; it performs no
   * inflation and attaches nothing. rootView must be a RelativeLayout holding a view of a
   * compatible class for each id below. Otherwise bind throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static ActivityMainHdrcamera2FragmentDemoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and that id can be turned into a name for the exception message.
    int id;
    // Labeled block used as a single exit for failure. Every break jumps past the return to the
    // code after the block, so that code runs only when a view is missing, while a successful run
    // leaves through the return inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // missing only the earliest is reported. For example, with both buttonFormat and texture
      // absent, the message names buttonFormat.
      id = R.id.buttonDrawGrid;
      // findChildViewById is generic in its return type, so the cast to ToggleButton happens on
      // assignment. A view of an incompatible class under this id makes bind throw
      // ClassCastException rather than the missing-view exception.
      ToggleButton buttonDrawGrid = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrawGrid == null) {
        break missingId;
      }

      id = R.id.buttonFormat;
      ToggleButton buttonFormat = ViewBindings.findChildViewById(rootView, id);
      if (buttonFormat == null) {
        break missingId;
      }

      id = R.id.buttonLensStandard;
      Button buttonLensStandard = ViewBindings.findChildViewById(rootView, id);
      if (buttonLensStandard == null) {
        break missingId;
      }

      id = R.id.buttonLensWideAngle;
      Button buttonLensWideAngle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLensWideAngle == null) {
        break missingId;
      }

      id = R.id.buttonSensor;
      ToggleButton buttonSensor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSensor == null) {
        break missingId;
      }

      id = R.id.camera_frame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.capture_hdr_button;
      Button captureHdrButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.container_fake_hdr_preview;
      RelativeLayout containerFakeHdrPreview = ViewBindings.findChildViewById(rootView, id);
      if (containerFakeHdrPreview == null) {
        break missingId;
      }

      id = R.id.drawing_surface;
      DrawingView drawingSurface = ViewBindings.findChildViewById(rootView, id);
      if (drawingSurface == null) {
        break missingId;
      }

      id = R.id.fake_hdr_preview;
      ImageView fakeHdrPreview = ViewBindings.findChildViewById(rootView, id);
      if (fakeHdrPreview == null) {
        break missingId;
      }

      // Looked up as plain View, so a view of any class under this id passes; the same holds for
      // the focus_rectangle lookup that follows.
      id = R.id.fake_hdr_preview_foreground;
      View fakeHdrPreviewForeground = ViewBindings.findChildViewById(rootView, id);
      if (fakeHdrPreviewForeground == null) {
        break missingId;
      }

      id = R.id.focus_rectangle;
      View focusRectangle = ViewBindings.findChildViewById(rootView, id);
      if (focusRectangle == null) {
        break missingId;
      }

      id = R.id.frame_validate_preview;
      RelativeLayout frameValidatePreview = ViewBindings.findChildViewById(rootView, id);
      if (frameValidatePreview == null) {
        break missingId;
      }

      // Looked up as ImageView, so an ImageButton or any other ImageView subclass under this id is
      // accepted. A view outside that hierarchy throws ClassCastException here.
      id = R.id.imageButtonDiscardDR;
      ImageView imageButtonDiscardDR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDiscardDR == null) {
        break missingId;
      }

      id = R.id.imageButtonIndoor;
      ImageButton imageButtonIndoor = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonIndoor == null) {
        break missingId;
      }

      id = R.id.imageButtonOutdoor;
      ImageButton imageButtonOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOutdoor == null) {
        break missingId;
      }

      // Requires the app's RoundedButton class, or a subclass of it, under this id.
      id = R.id.imageButtonValidateHDR;
      RoundedButton imageButtonValidateHDR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonValidateHDR == null) {
        break missingId;
      }

      id = R.id.image_color_1;
      ImageView imageColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imageColor1 == null) {
        break missingId;
      }

      id = R.id.image_color_2;
      ImageView imageColor2 = ViewBindings.findChildViewById(rootView, id);
      if (imageColor2 == null) {
        break missingId;
      }

      id = R.id.image_color_3;
      ImageView imageColor3 = ViewBindings.findChildViewById(rootView, id);
      if (imageColor3 == null) {
        break missingId;
      }

      id = R.id.imageViewFrameTopBorder;
      FrameLayout imageViewFrameTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrameTopBorder == null) {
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

      id = R.id.imageviewMiniThumb1;
      ImageView imageviewMiniThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMiniThumb1 == null) {
        break missingId;
      }

      id = R.id.imageviewMiniThumb1Vertical;
      ImageView imageviewMiniThumb1Vertical = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMiniThumb1Vertical == null) {
        break missingId;
      }

      id = R.id.imageviewMiniThumb2;
      ImageView imageviewMiniThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMiniThumb2 == null) {
        break missingId;
      }

      id = R.id.imageviewMiniThumb2Vertical;
      ImageView imageviewMiniThumb2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMiniThumb2Vertical == null) {
        break missingId;
      }

      id = R.id.layoutLensMode;
      LinearLayout layoutLensMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutLensMode == null) {
        break missingId;
      }

      id = R.id.layoutMiniThumbHorizontal;
      LinearLayout layoutMiniThumbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiniThumbHorizontal == null) {
        break missingId;
      }

      id = R.id.layoutMiniThumbVertical;
      LinearLayout layoutMiniThumbVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiniThumbVertical == null) {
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

      // The same type rule applies as for the other ToggleButton lookups: the element under this
      // id must be a ToggleButton or a subclass of it.
      id = R.id.spinner;
      ToggleButton spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch_af;
      ToggleButton switchAf = ViewBindings.findChildViewById(rootView, id);
      if (switchAf == null) {
        break missingId;
      }

      id = R.id.text_brackets_count;
      TextView textBracketsCount = ViewBindings.findChildViewById(rootView, id);
      if (textBracketsCount == null) {
        break missingId;
      }

      id = R.id.text_capturehdr_count_down;
      TextView textCapturehdrCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCapturehdrCountDown == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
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

      // This lookup and the next require the app's VerticalTextView class, while
      // textViewInfoHorizontal just above accepts any TextView.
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

      id = R.id.textViewLens;
      TextView textViewLens = ViewBindings.findChildViewById(rootView, id);
      if (textViewLens == null) {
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

      // Requires HDRCamera2TextureView, whereas the two mini texture lookups that follow accept
      // any TextureView.
      id = R.id.texture;
      HDRCamera2TextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.textureViewMini;
      TextureView textureViewMini = ViewBindings.findChildViewById(rootView, id);
      if (textureViewMini == null) {
        break missingId;
      }

      id = R.id.textureViewMiniVertical;
      TextureView textureViewMiniVertical = ViewBindings.findChildViewById(rootView, id);
      if (textureViewMiniVertical == null) {
        break missingId;
      }

      id = R.id.toggleBackToGallery;
      ToggleButton toggleBackToGallery = ViewBindings.findChildViewById(rootView, id);
      if (toggleBackToGallery == null) {
        break missingId;
      }

      id = R.id.tour_name;
      TextView tourName = ViewBindings.findChildViewById(rootView, id);
      if (tourName == null) {
        break missingId;
      }

      id = R.id.validate_button_container;
      RelativeLayout validateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (validateButtonContainer == null) {
        break missingId;
      }

      // Last required view. Once this check passes, every local is non-null and the constructor
      // can be called.
      id = R.id.viewSceneMode;
      LinearLayout viewSceneMode = ViewBindings.findChildViewById(rootView, id);
      if (viewSceneMode == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout raises
      // ClassCastException only once every child has been found. Arguments must stay in
      // constructor parameter order, and no type check enforces that order among views of the same
      // type.
      return new ActivityMainHdrcamera2FragmentDemoBinding((RelativeLayout) rootView,
          buttonDrawGrid, buttonFormat, buttonLensStandard, buttonLensWideAngle, buttonSensor,
          cameraFrame, captureHdrButton, circularProgressbarHDRRendering, circularProgressbarShoot,
          containerFakeHdrPreview, drawingSurface, fakeHdrPreview, fakeHdrPreviewForeground,
          focusRectangle, frameValidatePreview, imageButtonDiscardDR, imageButtonIndoor,
          imageButtonOutdoor, imageButtonValidateHDR, imageColor1, imageColor2, imageColor3,
          imageViewFrameTopBorder, imageViewHDRUWA, imageViewTargetCenter, imageViewTargetLeft,
          imageViewTargetRight, imageviewMiniThumb1, imageviewMiniThumb1Vertical,
          imageviewMiniThumb2, imageviewMiniThumb2Vertical, layoutLensMode,
          layoutMiniThumbHorizontal, layoutMiniThumbVertical, linePitch, lineRoll, lineRollGuide,
          progressZip, spinner, switchAf, textBracketsCount, textCapturehdrCountDown, textState,
          textViewDebugHDR, textViewHDRRendering, textViewInfoHorizontal, textViewInfoVertical,
          textViewInfoVertical90, textViewLens, textViewShooting, textViewTimer, texture,
          textureViewMini, textureViewMiniVertical, toggleBackToGallery, tourName,
          validateButtonContainer, viewSceneMode);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, such as
    // "com.brinotec.brinotec:id/buttonDrawGrid", so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the one that failed. The label missingId and the
    // local String missingId can share a name because Java keeps labels and variables in separate
    // namespaces. The resources used for the name come from rootView, so the lookup needs no other
    // context.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
