/*
 * Renders one string resource by id; getText keeps any styling spans the resource defines.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data class IdTextResource(
    override val resId: Int,
) : TextResource, HasStringResId {
    override fun invoke(context: Context): CharSequence = context.resources.getText(resId)
}
