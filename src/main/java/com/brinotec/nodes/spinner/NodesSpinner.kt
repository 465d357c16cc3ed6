/*
 * A FrameLayout that inflates a single image, sizes and tints it from required XML attributes, and
 * starts a rotation animation as soon as it is constructed. startAnimation can be called again
 * later to restart it.
 */
package com.brinotec.nodes.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesSpinnerBinding

open class NodesSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NodesSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NodesSpinner, defStyleAttr, 0)

        // Size
        val size = typedArray.getDimensionPixelSize(R.styleable.NodesSpinner_size, 0)
        // A missing or zero size attribute makes construction fail with IllegalArgumentException.
        require(size > 0) { "Size must be set" }
        binding.image.layoutParams = binding.image.layoutParams.apply {
            width = size
            height = size
        }

        // Tint
        val tintColor = typedArray.getColor(R.styleable.NodesSpinner_tint, Color.TRANSPARENT)
        // Fully transparent stands for an unset tint, so a tint that is exactly transparent is
        // rejected as well.
        require(tintColor != Color.TRANSPARENT) { "Tint must be set" }
        binding.image.imageTintList = ColorStateList.valueOf(tintColor)
        typedArray.recycle()

        // Animation
        startAnimation()
    }

    /**
     * Loads a fresh animation on each call, replacing whatever animation the image already has.
     */
    fun startAnimation() {
        binding.image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.nodes_spinner_rotate))
    }
}
