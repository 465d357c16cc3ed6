package com.brinotec.brinotec.core.framework.layout

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Creates a [SingleItemRecyclerViewAdapter] which can be shown or hidden.
 */
fun <B : ViewBinding> singleItemRecyclerViewAdapter(
    inflate: (ViewGroup) -> B,
) = object : SingleItemRecyclerViewAdapter<Unit, B>() {
    override fun inflate(parent: ViewGroup): B = inflate.invoke(parent)
    // Unit carries no data, so nothing is bound; the view is only inserted or removed.
    override fun bind(binding: B, item: Unit) {}
}

/**
 * Shows the view (i.e. sets it to visible)
 */
fun <B : ViewBinding> SingleItemRecyclerViewAdapter<Unit, B>.show() {
    // Repeated calls insert the row only once, since Unit equals Unit.
    update(Unit)
}

/**
 * Sets the visibility of the view (shows it or hides it).
 */
fun <B : ViewBinding> SingleItemRecyclerViewAdapter<Unit, B>.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}
