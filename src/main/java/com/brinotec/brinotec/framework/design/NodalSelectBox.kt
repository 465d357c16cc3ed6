/*
 * An image view used as a Checkable tick box. Checked means a highlight-coloured background with a
 * white tick, and unchecked means a white background with a light tick. toggle goes through
 * setChecked, so the colours always follow the stored state.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.brinotec.brinotec.R

class NodalSelectBox : AppCompatImageView, Checkable {
    /**
     * Starts false without calling setChecked, so the first look comes from the constructor, whose
     * tick filter is dark_text rather than the light_text used after unchecking.
     */
    private var isChecked: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setImageResource(R.drawable.ic_new_tick)
        setBackgroundResource(R.drawable.rounded_input_back)
        backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.White))
        setColorFilter(context.getColor(R.color.dark_text))

        // 4 dp of padding on every side keeps the tick inset within the rounded background.
        val margin = context.dpToPx(4)
        setPadding(margin, margin, margin, margin)
    }

    public override fun setChecked(checked: Boolean) {
        if (checked) {
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.COLOR_NODLAL_VIEW))
            setColorFilter(context.getColor(R.color.White))
        }
        else {
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.White))
            setColorFilter(context.getColor(R.color.light_text))
        }
        // The flag is stored only after the colours are applied; isChecked and toggle read it.
        isChecked = checked
    }

    public override fun isChecked(): Boolean = isChecked

    public override fun toggle() {
        setChecked(!isChecked)
    }
}
