/*
 * A vertical container whose first child is a title row inflated in the constructor. Every child
 * added afterwards gets itemSpacing as its bottom margin. A LayoutTransition animates views as
 * they are added or removed.
 */
package com.brinotec.brinotec.framework.design

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Dimension
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.LayoutNodalPreferenceCategoryTitleBinding

class NodalPreferenceCategory : LinearLayout {
    @Dimension
    private var itemSpacing: Int = 0

    /**
     * This overrides any bottom margin a child declared. The cast assumes margin-capable params,
     * which LinearLayout gives its children. The title passes through here before itemSpacing is
     * read, so its margin is 0.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        (params as MarginLayoutParams).bottomMargin = itemSpacing
        super.addView(child, index, params)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL

        tag = "card"

        val title = LayoutNodalPreferenceCategoryTitleBinding.inflate(
            LayoutInflater.from(context),
            this, true
        ).root

        // Set after the title is attached, so the title appears without animation.
        layoutTransition = LayoutTransition()

        attrs?.let { nonNullAttrs ->
            val attrsList = context.obtainStyledAttributes(
                nonNullAttrs,
                R.styleable.NodalPreferenceCategory,
                defStyleAttr,
                0
            )

            title.text = attrsList.getText(R.styleable.NodalPreferenceCategory_categoryTitle)
            // The 5 dp default applies only when attrs exist but lack the attribute; without
            // attrs, the spacing stays 0.
            itemSpacing = attrsList.getDimensionPixelSize(
                R.styleable.NodalPreferenceCategory_categoryItemSpacing,
                context.dpToPx(5)
            )
            attrsList.recycle()
        }
    }

}
