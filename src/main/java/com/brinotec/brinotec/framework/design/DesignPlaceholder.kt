/*
 * Placeholder panel that shows an image or Lottie animation, a title, a subtitle, a loading
 * indicator and up to two action buttons. XML attributes fill it once at construction, and the
 * setters change text, listeners and visibility later. setLoading, show and hide switch between
 * loading and content, and hiding only makes the view INVISIBLE.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieDrawable
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.DesignPlaceholderBinding
import com.brinotec.brinotec.extensions.setOnClickScale

import java.util.Locale

class DesignPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    /**
     * Inflated with this as parent, so the layout's views are attached to the frame at
     * construction.
     */
    private val binding: DesignPlaceholderBinding =
        DesignPlaceholderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Gate for playAnimation, and only setPlaceholderAnimation sets it to true.
     */
    private var hasAnimation = false

    init {
        if(attrs != null){
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.DesignPlaceholder,
                defStyleAttr,
                0
            )

            // Indices into R.styleable.DesignPlaceholder
            val placeholderAnimationRes = styledAttributes
                .getResourceId(R.styleable.DesignPlaceholder_placeholderAnimation,0)
            // Missing resource attributes read as 0 and missing strings as null, and a null string
            // clears the matching text.
            val placeholderImageRes = styledAttributes
                .getResourceId(R.styleable.DesignPlaceholder_placeholderImage,0)
            val placeholderText = styledAttributes
                .getString(R.styleable.DesignPlaceholder_placeholderTitle)
            val placeholderSubtitleText = styledAttributes
                .getString(R.styleable.DesignPlaceholder_placeholderSubtitle)
            val placeholderActionText = styledAttributes
                .getString(R.styleable.DesignPlaceholder_placeholderActionText)
            val secondayActionText = styledAttributes
                .getString(R.styleable.DesignPlaceholder_placeholderSecondaryActionText)

            binding.placeholderImage.setImageResource(placeholderImageRes)
            binding.placeholderText.text = placeholderText
            binding.placeholderSubtitle.text = placeholderSubtitleText
            binding.buttonAction.text = placeholderActionText
            binding.buttonSecondaryAction.text = secondayActionText
            // The secondary button shows only for non-blank text, while the primary button stays
            // visible either way.
            binding.buttonSecondaryAction.isVisible = !secondayActionText.isNullOrBlank()

            // 0 means no animation attribute was given. Image assets used by the animation are
            // looked up in the "raw" assets folder, and hasAnimation is not set here.
            if(placeholderAnimationRes != 0){
                binding.placeholderAnimation.imageAssetsFolder = "raw"
                binding.placeholderAnimation.setAnimation(placeholderAnimationRes)
            }

            // The TypedArray must be recycled once all values are read, so this stays after the
            // last get call.
            styledAttributes.recycle()
        }
    }

    fun setPlaceholderText(@StringRes titleRes: Int, @StringRes subtitleRes: Int){
        binding.placeholderText.setText(titleRes)
        binding.placeholderSubtitle.setText(subtitleRes)
        // Also makes the title visible again after setTextVisibility(true) hid it.
        binding.placeholderText.visibility = VISIBLE
    }

    fun setActionButtonClickListener(clickListener: OnClickListener){
        binding.buttonAction.setOnClickScale(clickListener)
    }

    fun setActionButtonText(@StringRes actionButtonTextRes: Int){
        binding.buttonAction.setText(actionButtonTextRes)
    }

    fun setSecondaryActionButtonClickListener(clickListener: OnClickListener){
        binding.buttonSecondaryAction.setOnClickScale(clickListener)
    }

    fun setSecondaryActionButtonText(@StringRes secondaryActionButtonTextRes: Int){
        binding.buttonSecondaryAction.setText(secondaryActionButtonTextRes)
        // Also reveals the button if init hid it for blank XML text.
        binding.buttonSecondaryAction.visibility = VISIBLE
    }

    /**
     * Each vararg is a string resource id, resolved and lowercased with the default locale before
     * formatting. For example, "Rotators" passed to "No %1$s found" gives "No rotators found".
     */
    fun setPlaceholderText(@StringRes placeholderRes: Int, vararg args: Int) {
        val varargs = arrayOfNulls<Any>(args.size)
        for (index in args.indices) {
            varargs[index] = context.getString(args[index]).lowercase(Locale.getDefault())
        }
        // If formatting throws, for example when the specifiers don't match the arguments, the
        // unformatted resource is shown instead.
        try {
            binding.placeholderText.text =
                context.getString(placeholderRes, *arrayOf(*varargs))
        } catch (e: Exception) {
            binding.placeholderText.setText(placeholderRes)
        }
        binding.placeholderText.visibility = VISIBLE
    }

    fun setPlaceholderImage(@DrawableRes placeholderImageRes: Int) {
        binding.placeholderImage.setImageResource(placeholderImageRes)
        binding.placeholderImage.visibility = VISIBLE
    }

    fun setPlaceholderAnimation(@RawRes placeholderAnimationRes: Int) {
        binding.placeholderAnimation.setAnimation(placeholderAnimationRes)
        hasAnimation = true
    }

    /**
     * Does nothing until setPlaceholderAnimation has run. A repeatCount of 0 or more replays that
     * many times after the first run, so 2 gives three runs, and any negative value loops forever.
     */
    fun playAnimation(repeatCount: Int) {
        if (!hasAnimation)
            return
        binding.placeholderAnimation.apply {
            if (repeatCount >= 0) {
                setRepeatCount(repeatCount)
                setRepeatMode(LottieDrawable.RESTART)
            } else {
                setRepeatMode(LottieDrawable.RESTART)
                setRepeatCount(LottieDrawable.INFINITE)
            }
            playAnimation()
        }
    }

    /**
     * true shows the view with its indicator and collapses the content. false makes the whole view
     * INVISIBLE but leaves the content collapsed until show is called.
     */
    fun setLoading(loading: Boolean) {
        binding.placeholderLoading.setLoading(loading)
        if(loading) setPlaceholderContentVisibility(false)
        visibility = if(loading) View.VISIBLE else View.INVISIBLE
    }

    fun setPlaceholderContentVisibility(visible: Boolean) {
        binding.placeholderContainer.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * hidden=true removes the title with GONE, and the image and action setters below use the same
     * inverted flag.
     */
    fun setTextVisibility(hidden: Boolean) {
        binding.placeholderText.visibility = if(!hidden) View.VISIBLE else View.GONE
    }

    fun setImageVisibility(hidden: Boolean) {
        binding.placeholderImage.visibility = if(!hidden) View.VISIBLE else View.GONE
    }

    fun setActionVisibility(hidden: Boolean) {
        binding.buttonAction.visibility = if(!hidden) View.VISIBLE else View.GONE
    }

    /**
     * Reverses setLoading(true) by restoring the content container as well as the view.
     */
    fun show(){
        visibility = View.VISIBLE
        setPlaceholderContentVisibility(true)
    }

    /**
     * INVISIBLE keeps the layout space, and the content container's visibility is left unchanged.
     */
    fun hide(){
        visibility = View.INVISIBLE
        binding.placeholderLoading.setLoading(false)
    }
}
