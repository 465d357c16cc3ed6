/*
 * View helpers that wrap Android listeners in lambdas. They cover a press-scale click effect,
 * fades through AnimationTools and text from a TextResource. A text listener reports the whole
 * text after each edit. Window-focus callbacks run once and remove themselves before acting.
 */
package com.brinotec.brinotec.extensions

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.TextView
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.design.NodalInput
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator

fun View.setOnClickScale(clickListener: View.OnClickListener) {
    ScaleTouchAnimator.Builder()
        .onView(this)
        .setScaleTo(0.95f)
        .setClickListener(clickListener)
        .build()
}

/**
 * Any type other than View.INVISIBLE, such as View.GONE, is routed to AnimationTools.hide.
 */
fun View.fadeOut(type: Int = View.INVISIBLE) {
    if (type == View.INVISIBLE) {
        AnimationTools.hideInvisible(this)
    } else {
        AnimationTools.hide(this)
    }
}

fun View.fadeIn() = AnimationTools.show(this)

/**
 * Setting true fades out with the default INVISIBLE type and setting false fades in; the getter
 * reads visibility directly rather than the last value set.
 */
var View.isInvisibleAnimated: Boolean
    set(value) = when (value) {
        true -> fadeOut()
        else -> fadeIn()
    }
    get() = visibility == View.INVISIBLE

fun CompoundButton.setOnCheckedChangeListener(
    listener: (Boolean) -> Unit
) = setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }

fun TextView.setText(textResource: TextResource) =
    setText(textResource(context))

fun NodalInput.addAfterTextChangedListener(listener: (String) -> Unit) = addTextChangedListener(
    object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // The listener receives the full current text after every edit, not just the changed
        // range.
        override fun afterTextChanged(s: Editable?) {
            listener(s.toString())
        }
    }
)

val View.size get() = Size(width, height)

/**
 * Runs [action] once, the next time the window gains focus.
 */
fun View.doOnNextFocus(action: () -> Unit) = viewTreeObserver.addOnWindowFocusChangeListener(
    object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                // Removing the listener before running action keeps it one-shot even if action
                // changes focus again; focus-loss events are ignored and leave the listener
                // registered.
                viewTreeObserver.removeOnWindowFocusChangeListener(this)
                action()
            }
        }
    }
)

/**
 * Same one-shot pattern attached to the activity's content root; the !! throws a
 * NullPointerException if findViewById finds no content view.
 */
fun Activity.doOnNextFocus(action: () -> Unit) = findViewById<View>(android.R.id.content)!!
    .let { rootView ->
        rootView.viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) =
                    if (hasFocus) {
                        rootView.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        action()
                    } else {
                        Unit
                    }
            }
        )
    }
