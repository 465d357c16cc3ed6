/*
 * An image view that switches among seekable animated vector drawables keyed by any state value.
 * Drawables are registered first with addStateVectorDrawableAnimations. Setting
 * animatedVectorDrawableState to a registered key shows that drawable and plays it from the start.
 * For the very first drawable, when skipInitialStateAnimation is true, it jumps straight to the
 * end frame instead. Unregistered keys are ignored and leave the state unchanged.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.amazonaws.services.cognitoidentity.model.ResourceNotFoundException

class StateAnimatedImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  AppCompatImageView(context, attrs, defStyleAttr) {
  private val stateAnimatedVectorDrawableMap =
    mutableMapOf<Any, SeekableAnimatedVectorDrawable>()

  var skipInitialStateAnimation = true

  var animatedVectorDrawableState: Any = -1
    set(value) {
      if (stateAnimatedVectorDrawableMap.containsKey(value)) {
        // This must be read before setImageDrawable, because the drawable is non-null afterwards.
        val initialState = drawable == null
        setImageDrawable(stateAnimatedVectorDrawableMap[value])
        if (initialState && skipInitialStateAnimation) {
          jumpToVectorDrawableAnimationEnd()
        } else {
          playAnimation()
        }
        field = value
      }
    }

  fun addStateVectorDrawableAnimations(vararg stateAnimationPairs: Pair<Any, Int>) {
    stateAnimationPairs.forEach {
      // A repeated key replaces the earlier drawable. If create returns null, the resource cannot
      // be loaded and registration throws.
      stateAnimatedVectorDrawableMap[it.first] =
        SeekableAnimatedVectorDrawable.create(
          context,
          it.second
        )
          ?: throw ResourceNotFoundException("the requested resource cannot be found")
    }
  }

  /**
   * Setting the play time to the total duration shows the final frame without running the
   * animation.
   */
  private fun jumpToVectorDrawableAnimationEnd() {
    (drawable as? SeekableAnimatedVectorDrawable)?.apply { currentPlayTime = totalDuration }
  }

  private fun playAnimation() {
    (drawable as? SeekableAnimatedVectorDrawable)?.apply {
      currentPlayTime = 0L
      start()
    }
  }
}
