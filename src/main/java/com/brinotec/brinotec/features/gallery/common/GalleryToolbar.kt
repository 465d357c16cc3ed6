/*
 * Gallery toolbar that inflates its layout into itself and maps each Action to one button. Giving
 * an action a click listener also makes its button visible. setActionEnabled removes a disabled
 * button with GONE rather than greying it out, so a button that was never given a listener can
 * still be shown.
 */
package com.brinotec.brinotec.features.gallery.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.brinotec.brinotec.databinding.LayoutGalleryToolbarBinding
import com.brinotec.brinotec.extensions.setOnClickScale

class GalleryToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutGalleryToolbarBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent with attach set to true adds the inflated layout as this
        // FrameLayout's child.
        binding = LayoutGalleryToolbarBinding.inflate(inflater, this, true)
    }

    fun setActionClickListener(action: Action, listener: OnClickListener) {
        val view = findView(binding, action)
        view.visibility = VISIBLE
        view.setOnClickScale(listener)
    }

    fun setActionEnabled(action: Action, enabled: Boolean) {
        findView(binding, action).visibility = if (enabled) VISIBLE else GONE
    }

    private fun findView(binding: LayoutGalleryToolbarBinding, action: Action): View {
        // The when covers every Action, so a new enum value fails to compile until it is mapped to
        // a button here.
        return when (action) {
            Action.CLOSE -> binding.buttonBack
            Action.SAVE -> binding.saveButton
            Action.SHARE -> binding.shareButton
            Action.EDIT -> binding.editButton
            Action.DELETE -> binding.deleteButton
        }
    }

    enum class Action { CLOSE, SAVE, SHARE, EDIT, DELETE }
}
