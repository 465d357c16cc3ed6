// Stand-in for SeekableAnimatedVectorDrawable (androidx.vectordrawable:vectordrawable-seekable),
// which no registry serves. It reads an <animated-vector> resource into a VectorDrawableCompat and
// one AnimatorSet of its targets' animators, and seeks by setting that set's play time. It sits in
// this package to reach VectorDrawableCompat's package-private targets, as AnimatedVectorDrawableCompat
// does.
package androidx.vectordrawable.graphics.drawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SeekableAnimatedVectorDrawable extends Drawable implements Animatable {

    private static final String TAG = "SeekableAVD";
    private static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.drawable};
    private static final int[] TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};

    private final VectorDrawableCompat vectorDrawable;
    private final AnimatorSet animatorSet;
    private final List<AnimationCallback> animationCallbacks = new ArrayList<>();
    private boolean started;

    private SeekableAnimatedVectorDrawable(VectorDrawableCompat vectorDrawable, AnimatorSet animatorSet) {
        this.vectorDrawable = vectorDrawable;
        this.animatorSet = animatorSet;
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Seeking the set can report an end too; only the end of a started run counts.
                if (!started) {
                    return;
                }
                started = false;
                for (AnimationCallback callback : new ArrayList<>(animationCallbacks)) {
                    callback.onAnimationEnd(SeekableAnimatedVectorDrawable.this);
                }
            }
        });
    }

    /** Null if the resource cannot be read as an animated vector. */
    @Nullable
    public static SeekableAnimatedVectorDrawable create(@NonNull Context context, @DrawableRes int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        try (XmlResourceParser parser = resources.getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            VectorDrawableCompat vectorDrawable = null;
            List<Animator> animators = new ArrayList<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("animated-vector".equals(parser.getName())) {
                    TypedArray a = theme.obtainStyledAttributes(attrs, ANIMATED_VECTOR_ATTRS, 0, 0);
                    int drawableId = a.getResourceId(0, 0);
                    a.recycle();
                    if (drawableId != 0) {
                        vectorDrawable = VectorDrawableCompat.createWithoutDelegate(resources, drawableId, theme);
                        if (vectorDrawable != null) {
                            // Targets change between frames, so a cached bitmap would go stale.
                            vectorDrawable.setAllowCaching(false);
                        }
                    }
                } else if ("target".equals(parser.getName()) && vectorDrawable != null) {
                    TypedArray a = theme.obtainStyledAttributes(attrs, TARGET_ATTRS, 0, 0);
                    String name = a.getString(0);
                    int animatorId = a.getResourceId(1, 0);
                    a.recycle();
                    if (name != null && animatorId != 0) {
                        Animator animator = AnimatorInflaterCompat.loadAnimator(context, animatorId);
                        animator.setTarget(vectorDrawable.getTargetByName(name));
                        animators.add(animator);
                    }
                }
            }
            if (vectorDrawable == null) {
                return null;
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            return new SeekableAnimatedVectorDrawable(vectorDrawable, animatorSet);
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            Log.e(TAG, "Cannot create SeekableAnimatedVectorDrawable", e);
            return null;
        }
    }

    public long getTotalDuration() {
        return animatorSet.getTotalDuration();
    }

    public long getCurrentPlayTime() {
        return animatorSet.getCurrentPlayTime();
    }

    /** Shows the frame at playTime, from 0 to {@link #getTotalDuration()}. */
    public void setCurrentPlayTime(long playTime) {
        animatorSet.setCurrentPlayTime(playTime);
        invalidateSelf();
    }

    @Override
    public void start() {
        started = true;
        animatorSet.start();
        invalidateSelf();
    }

    /** Ends the animation at its last frame. */
    @Override
    public void stop() {
        animatorSet.end();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public void registerAnimationCallback(@NonNull AnimationCallback callback) {
        animationCallbacks.add(callback);
    }

    public void clearAnimationCallbacks() {
        animationCallbacks.clear();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        vectorDrawable.draw(canvas);
        if (animatorSet.isStarted()) {
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        vectorDrawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return vectorDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return vectorDrawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        vectorDrawable.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return vectorDrawable.getAlpha();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        vectorDrawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return vectorDrawable.getOpacity();
    }

    public abstract static class AnimationCallback {

        public void onAnimationEnd(@NonNull SeekableAnimatedVectorDrawable drawable) {
        }
    }
}
