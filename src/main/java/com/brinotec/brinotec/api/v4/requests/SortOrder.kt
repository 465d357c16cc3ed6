/*
 * Two sort directions, each printing as its short parameter value.
 */
package com.brinotec.brinotec.api.v4.requests

enum class SortOrder(private val urlParam: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    /**
     * String templates call this, so DESCENDING renders as "desc", not its enum name.
     */
    override fun toString(): String {
        return urlParam
    }
}
