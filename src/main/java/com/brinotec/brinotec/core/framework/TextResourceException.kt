/*
 * Exception whose message is a TextResource, resolved against a Context only when it is shown.
 */
package com.brinotec.brinotec.core.framework

import androidx.annotation.StringRes

open class TextResourceException @JvmOverloads constructor(
    val errorMessage: TextResource,
    cause: Throwable? = null
) : Exception(cause) {

    /**
     * Wraps the id with no format arguments.
     */
    @JvmOverloads
    constructor(@StringRes errorResId: Int, cause: Throwable? = null) : this(
        TextResource.fromStringId(errorResId),
        cause
    )
}
