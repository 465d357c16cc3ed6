/*
 * A vertical list that appends one inflated row per call to addFeature, showing the string and a
 * check icon tinted with iconBackgroundColorRes.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.brinotec.brinotec.databinding.LayoutNodalFeatureListItemBinding

class NodalFeatureList : LinearLayout {
    /**
     * A colour resource id, resolved on each addFeature call; set it before adding rows, because
     * rows already added keep their tint.
     */
    var iconBackgroundColorRes = 0

    fun addFeature(@StringRes stringRes: Int) {
        val feature = context.getString(stringRes)
        // Inflated without a parent; the row's layout params come from the addView call below.
        val itemView = LayoutNodalFeatureListItemBinding.inflate(
            LayoutInflater.from(context)
        )

        itemView.iconCheck.backgroundTintList = ColorStateList.valueOf(context.getColor(iconBackgroundColorRes))
        itemView.textFeature.text = feature

        // Each row spans the full width and takes only the height its content needs.
        addView(itemView.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
    }
}
