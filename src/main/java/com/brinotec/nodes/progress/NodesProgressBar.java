/*
 * An image view that shows progress in one of two modes. While loading with no known amount, it
 * loops an animated vector drawable. For a known amount, it seeks a seekable animated vector
 * drawable to a fraction of its total duration. The fields `loading` and `loadingType` are shared
 * state: they decide which drawable is shown and whether the attach, detach and loop-end hooks
 * start or stop the loop. Both drawables are built from `animationType`, so changing it rebuilds
 * them and moves the loop callback onto the new indeterminate instance.
 */
package com.brinotec.nodes.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable;

import com.brinotec.nodes.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NodesProgressBar extends AppCompatImageView {

  /**
   * Records which drawable is currently set on the view; it is null until init calls
   * enableIndeterminate.
   */
  private enum LoadingType {
    DETERMINATE, INDETERMINATE
  }

  /**
   * These values match the integer attribute read in init; only NORMAL and CUT select a drawable
   * in the update methods.
   */
  @IntDef({AnimationType.NORMAL, AnimationType.CUT})
  @Retention(RetentionPolicy.SOURCE)
  public @interface AnimationType {
    int NORMAL = 0;
    int CUT = 1;
  }

  /**
   * True while the indeterminate loop should run; the loop callback and the attach and detach
   * hooks all read it.
   */
  private boolean loading;
  private LoadingType loadingType;
  private AnimatedVectorDrawableCompat progressAnimation;
  private SeekableAnimatedVectorDrawable progressAnimationDeterminate;
  private int animationType = 0;

  /**
   * Posting the start defers the restart until after the drawable has finished dispatching its end
   * event; the lambda reads the field when it runs.
   */
  private final Animatable2Compat.AnimationCallback loopCallback = new Animatable2Compat.AnimationCallback() {
    @Override
    public void onAnimationEnd(Drawable drawable) {
      // Restart the indeterminate animation in a loop while loading.
      if (loading) {
        post(() -> progressAnimation.start());
      }
    }
  };

  public NodesProgressBar(Context context) {
    super(context, null);
    init(context, null);
  }

  public NodesProgressBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public NodesProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * With null attrs, or with the attribute absent, animationType keeps the value 0, which is
   * NORMAL; the typed array is recycled even if reading fails.
   */
  private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NodesProgressBar, 0, 0);

      try {
        animationType = ta.getInt(R.styleable.NodesProgressBar_animation_type, 0);
      } finally {
        ta.recycle();
      }
    }
    
    updateDeterminateDrawable();
    updateIndeterminateDrawable();

    // Only the indeterminate drawable gets the loop callback; the determinate one is scrubbed and
    // never replays.
    progressAnimation.registerAnimationCallback(loopCallback);

    enableIndeterminate();
    // This must follow enableIndeterminate, which sets VISIBLE, so the view starts hidden.
    setVisibility(INVISIBLE);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Stopping on detach and restarting on attach keeps the loop from running while the view is
    // off screen.
    if (loading) {
      progressAnimation.stop();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (loading) {
      progressAnimation.start();
    }
  }

  public void setAnimationType(@AnimationType int type) {
    animationType = type;

    // Unregistering before stop keeps the old drawable's end event from posting a restart.
    progressAnimation.unregisterAnimationCallback(loopCallback);
    if (loading) {
      progressAnimation.stop();
    }
    updateDeterminateDrawable();
    updateIndeterminateDrawable();
    progressAnimation.registerAnimationCallback(loopCallback);
    // The image is set again because both fields now hold new drawables.
    setImageDrawable(loadingType == LoadingType.DETERMINATE ? progressAnimationDeterminate : progressAnimation);
    if (loading && isAttachedToWindow()) {
      progressAnimation.start();
    }
  }

  private void updateDeterminateDrawable(){
    if (animationType == AnimationType.NORMAL) {
      progressAnimationDeterminate = SeekableAnimatedVectorDrawable.create(getContext(), R.drawable.animated_loading_determinate);
    } else if (animationType == AnimationType.CUT) {
      progressAnimationDeterminate = SeekableAnimatedVectorDrawable.create(getContext(), R.drawable.animated_progress_circle_cut);
    }
  }

  private void updateIndeterminateDrawable(){
    if (animationType == AnimationType.NORMAL) {
      progressAnimation = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.animated_loading);
    } else if (animationType == AnimationType.CUT) {
      progressAnimation = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.animated_progress_circle_cut_indeterminate);
    }
  }

  private void enableDeterminate() {
    setVisibility(VISIBLE);

    if (loadingType != LoadingType.DETERMINATE) {
      if (loading) {
        // When detached, the loop was already stopped in onDetachedFromWindow.
        if (isAttachedToWindow()) {
          progressAnimation.stop();
        }
        loading = false;
      }

      loadingType = LoadingType.DETERMINATE;
      setImageDrawable(progressAnimationDeterminate);

      // The tint list's default color is applied as a color filter on the newly set drawable.
      if (getImageTintList() != null) {
        setColorFilter(getImageTintList().getDefaultColor());
      }
    }
  }

  private void enableIndeterminate() {
    setVisibility(VISIBLE);

    if (loadingType != LoadingType.INDETERMINATE) {
      loadingType = LoadingType.INDETERMINATE;
      setImageDrawable(progressAnimation);
    }
  }

  public void setInnerStrokeVisible(boolean enable) {
    // do nothing.
  }

  public void setLoading(boolean enable) {
    // Same-state calls are ignored, so start and stop are not repeated; hiding still applies
    // while determinate progress is shown.
    if (loading == enable && (enable || loadingType != LoadingType.DETERMINATE)) {
      return;
    }
    loading = enable;

    if (enable) {
      enableIndeterminate();

      if (isAttachedToWindow()) {
        progressAnimation.start();
      }
    } else {
      // In determinate mode, loading is already false, yet this branch still runs and hides the
      // view.
      progressAnimation.stop();
      setVisibility(INVISIBLE);
    }
  }

  public void setLoading(int progress, int maxProgress, boolean smooth) {
    // A zero progress or zero max falls back to the indeterminate loop, which also avoids dividing
    // by zero.
    if (progress == 0 || maxProgress == 0) {
      setLoading(true);
      return;
    }

    enableDeterminate();
    // For example, progress 30 of 120 with a 1000 ms drawable gives 0.25 × 1000 = 250 ms.
    float desiredTime = (float) progress / maxProgress * progressAnimationDeterminate.getTotalDuration();

    if (smooth) {
      final ValueAnimator animator = ValueAnimator.ofFloat(progressAnimationDeterminate.getCurrentPlayTime(), desiredTime);
      // The overshoot can carry the value past the target; clamp keeps it within 0 and the total
      // duration.
      animator.setInterpolator(new OvershootInterpolator());
      animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) valueAnimator -> progressAnimationDeterminate.setCurrentPlayTime((long) clamp((float) valueAnimator.getAnimatedValue(), progressAnimationDeterminate.getTotalDuration())));
      animator.start();
    } else {
      progressAnimationDeterminate.setCurrentPlayTime((long) clamp(desiredTime, progressAnimationDeterminate.getTotalDuration()));
    }

  }

  public void setLoading(int progress, int maxProgress) {
    // Defaults to the animated transition.
    setLoading(progress, maxProgress, true);
  }

  private float clamp(float value, float max) {
    // For example, clamp(1100, 1000) is 1000 and clamp(-5, 1000) is 0.
    return Math.max(Math.min(value, max), 0f);
  }

}
