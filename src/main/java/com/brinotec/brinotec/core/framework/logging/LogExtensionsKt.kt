package com.brinotec.brinotec.core.framework.logging

import android.os.Build

private const val MAX_TAG_LENGTH = 23

/**
 * Returns the log tag for this object.
 */
val Any.TAG: String
    get() {
        val tag = javaClass.name.getLogTagFromClassName()
        // Cut to 23 characters only below API 26, where longer log tags are rejected.
        return if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < 26)
            tag.substring(0, MAX_TAG_LENGTH) else tag
    }

/**
 * Returns a CamelCase class name from a full class name.
 * Used for logging.
 */
fun String.getLogTagFromClassName(): String =
    substringBefore('$').substringAfterLast('.')
        .let { if (it.isEmpty()) this else it.removeSuffix("Kt") }
