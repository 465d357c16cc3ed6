/*
 * Helpers that combine TextResources and resolve nullable ones.
 */
@file:JvmName("TextResourceKt")

package com.brinotec.brinotec.core.framework

import android.content.Context

operator fun TextResource.plus(other: TextResource): TextResource {
    return ConcatenatedTextResource(this, other)
}

fun TextResource?.orEmpty(context: Context): CharSequence {
    // A null receiver yields an empty string instead of being resolved.
    return this?.invoke(context) ?: ""
}
