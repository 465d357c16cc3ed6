/*
 * Context helpers: a LayoutInflater getter, and findActivity, which unwraps ContextWrapper layers
 * through baseContext until an Activity appears, returning null when the chain ends without one.
 */
package com.brinotec.brinotec.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)


fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
