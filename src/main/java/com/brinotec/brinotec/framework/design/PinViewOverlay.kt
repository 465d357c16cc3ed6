/*
 * Places a child view (the pin) over a point taken from another view (the anchor), and can
 * optionally pop it in with a scale animation. pinView finds the anchor's offset from this overlay
 * using screen positions. It adds fractions of the anchor's size, subtracts fractions of the pin's
 * size, and adds the pin with those values as layout margins. Alignments come from a chained
 * builder: align() picks the vertical fraction first, then the horizontal one, and the result is
 * an Alignment. Animation settings are read once from XML attributes at construction.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.extensions.size

class PinViewOverlay @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  FrameLayout(
    context,
    attrs,
    defStyleAttr
  ) {
  private var animationDuration: Int = 300
  private var animationDelay: Int = 0
  private var animationEnabled: Boolean = false

  init {
    attrs?.let {
      val typedArray: TypedArray =
        context.obtainStyledAttributes(
          attrs,
          R.styleable.PinViewOverlay,
          defStyleAttr,
          0
        )
      // When absent, the defaults are 0 ms delay, 300 ms duration and animation off.
      animationDelay = typedArray.getInt(R.styleable.PinViewOverlay_animationDelay, 0)
      animationDuration = typedArray.getInt(R.styleable.PinViewOverlay_animationDuration, 300)
      animationEnabled = typedArray.getBoolean(R.styleable.PinViewOverlay_animate, false)
      LogInstrumentation.i(
        typedArray.TAG,
        "attrs: delay $animationDelay animationDuration $animationDuration animationEnabled $animationEnabled"
      )

      // Recycling must come after every read, because a recycled TypedArray must not be read
      // again.
      typedArray.recycle()
    }
  }

  companion object {
    /**
     * The lambdas take vertical before horizontal and pass them to Alignment in reverse order, so
     * align().top().left() gives Alignment(0, 0).
     */
    @JvmStatic
    fun align(): VerticalAlignment = VerticalAlignment { vertical ->
      HorizontalAlignment { horizontal ->
        Alignment(
          horizontal,
          vertical
        )
      }
    }
  }

  /**
   * top, center and bottom map to 0, 0.5 and 1 as fractions of height; vertical() accepts any
   * value, and Alignment checks the range.
   */
  fun interface VerticalAlignment {
    fun top() = vertical(0.0f)
    fun center() = vertical(0.5f)
    fun bottom() = vertical(1.0f)
    fun vertical(vertical: Float): HorizontalAlignment
  }

  fun interface HorizontalAlignment {
    fun left() = horizontal(0.0f)
    fun center() = horizontal(0.5f)
    fun right() = horizontal(1.0f)
    fun horizontal(value: Float): Alignment
  }

  fun pinView(
    pin: View,
    anchor: View,
    pinSize: Size = pin.size,
    pinAlignment: Alignment = align().center().center(),
    anchorAlignment: Alignment = align().top().left()
  ) {
    // For example, an anchor at screen (100, 300) and this overlay at (0, 200) give (100, 100).
    val (x, y) = getAnchorCoordinates(anchor = anchor)
    with(
      LayoutParams(
        pinSize.width,
        pinSize.height
      )
    ) {
      // Continuing the example: an anchor 40 wide with horizontal 0.5 adds 20, giving 120. A pin
      // 20 wide with centre alignment subtracts 10, so leftMargin is 110. toInt truncates toward
      // zero.
      leftMargin =
        (x + (anchorAlignment.horizontal * anchor.width) - (pinSize.width * pinAlignment.horizontal)).toInt()
      topMargin =
        (y + (anchorAlignment.vertical * anchor.height) - (pinSize.height * pinAlignment.vertical)).toInt()
      // addView throws if the pin already has a parent, so each pin can be added only once unless
      // it is removed first.
      addView(
        pin,
        this
      )
    }
    animateIn(pin)
  }

  // Position of the anchor relative to this overlay
  private fun getAnchorCoordinates(anchor: View): Pair<Int, Int> {
    val anchorLocation = IntArray(2)
    anchor.getLocationOnScreen(anchorLocation)
    val overlayLocation = IntArray(2)
    this.getLocationOnScreen(overlayLocation)
    val x = anchorLocation[0] - overlayLocation[0]
    val y = anchorLocation[1] - overlayLocation[1]
    return Pair(
      x,
      y
    )
  }

  private fun animateIn(pin: View) {
    // When animation is off, the pin appears at full scale straight away.
    if (animationEnabled) {
      pin.let {
        it.clearAnimation()
        it.visibility = View.VISIBLE
        // Scale is reset to 0 first so the animation grows the pin from nothing. The
        // ViewPropertyAnimator starts by itself on the next frame. OvershootInterpolator briefly
        // goes past 1 before it settles.
        it.scaleX = 0f
        it.scaleY = 0f
        it.animate().setStartDelay(animationDelay.toLong()).scaleX(1f).scaleY(1f)
          .setDuration(animationDuration.toLong()).setInterpolator(OvershootInterpolator())
      }
    }
  }

  data class Alignment(val horizontal: Float, val vertical: Float) {
    init {
      // Values outside 0 to 1, such as 1.5 passed to vertical(), throw IllegalArgumentException
      // here.
      require(horizontal in 0.0f..1.0f) { "horizontal should be between 0 and 1" }
      require(vertical in 0.0f..1.0f) { "vertical should be between 0 and 1" }
    }
  }
}
