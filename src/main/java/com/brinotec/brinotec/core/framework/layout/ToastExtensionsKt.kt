/*
 * Context extensions that show a toast, short by default, from either text or a string resource.
 */
package com.brinotec.brinotec.core.framework.layout

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_SHORT,
) = Toast.makeText(this, message, duration).show()

/**
 * Resolves the resource id with getString and passes the text to the other overload.
 */
fun Context.showToast(
    @StringRes message: Int,
    duration: Int = Toast.LENGTH_SHORT,
) = showToast(message = getString(message), duration = duration)
