/*
 * A text resource that renders to empty text whatever Context it is given.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data object EmptyTextResource : TextResource {
    override fun invoke(context: Context): CharSequence = ""
}
