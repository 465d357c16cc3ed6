/*
 * Shows one checkable item per rear lens, labelled with its zoom level, and checks the item of the
 * selected lens. The SelectionView entries pair each lens with its label and binding child, so
 * labelling, checking and click handling all loop over the same entries.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brinotec.brinotec.features.capture.common.domain.RearLens
import com.brinotec.brinotec.features.capture.databinding.LayoutRearLensSelectionBinding

/** Rear camera lens selection. */
class RearLensSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class SelectionView(
        val lens: RearLens,
        val zoomLevel: String,
        val getView: LayoutRearLensSelectionBinding.() -> RearLensSelectionItem
    ) {
        WIDE(RearLens.WIDE, "0.5", { itemWide }),
        NORMAL(RearLens.NORMAL, "1", { itemNormal }),
        ZOOM(RearLens.ZOOM, "2", { itemZoom }),
    }

    private val binding = LayoutRearLensSelectionBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        for (view in SelectionView.entries) {
            with(view.getView(binding)) {
                // For example, ZOOM's "2" becomes the label "2x".
                text = "${view.zoomLevel}x"
            }
        }
    }

    /**
     * Setting this re-checks the items. The default NORMAL is not applied to them until the first
     * assignment, because the initial value does not run the setter.
     */
    var selectedLens: RearLens = RearLens.NORMAL
        set(value) {
            field = value
            selectLens(value)
        }

    val viewsToRotate: Collection<View> = listOf(
        binding.itemWide,
        binding.itemNormal,
        binding.itemZoom
    )

    private fun selectLens(lens: RearLens) {
        for (view in SelectionView.entries) {
            with(view.getView(binding)) {
                isChecked = view.lens == lens
            }
        }
    }

    /**
     * Clicks only report the lens. The caller has to assign selectedLens to move the check.
     */
    fun setOnLensSelectedListener(listener: (lens: RearLens) -> Unit) {
        for (view in SelectionView.entries) {
            view.getView(binding).setOnClickListener { listener(view.lens) }
        }
    }
}
