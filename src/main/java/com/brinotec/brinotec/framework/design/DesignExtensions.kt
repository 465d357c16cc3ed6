/*
 * Extension helpers for views: configuring and building a scale-touch animator on a view, checking
 * a radio button by its label text, and reading styled attributes with the typed array recycled
 * after use.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

inline fun View.scaleTouchAnimator(f : ScaleTouchAnimator.Builder.() -> Unit) {
    val builder = ScaleTouchAnimator.Builder().onView(this)
    builder.f()
    builder.build()
}

/**
 * Returns true only when some RadioButton child's text equals name; a null name never matches,
 * since the text string is never null.
 */
fun RadioGroup.selectByNameValue(name: String?) : Boolean {
    children.firstOrNull {
        it is RadioButton && it.text.toString() == name
    }?.let {
        check(it.id)
        return true
    }
    return false
}

fun AttributeSet.obtainStyledAttributes(context: Context, styleableRes: IntArray, block: TypedArray.() -> Unit) {
    val typedArray = context.theme.obtainStyledAttributes(this, styleableRes, 0, 0)

    typedArray.block()
    // The block runs before recycling, so it must not keep the typed array for later use.
    typedArray.recycle()
}
