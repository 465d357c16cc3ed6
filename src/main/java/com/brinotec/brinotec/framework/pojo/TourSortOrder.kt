/*
 * Choices for how tours are ordered: alphabetical or most recent first.
 */
package com.brinotec.brinotec.framework.pojo

enum class TourSortOrder {
    ALPHABETICAL,
    RECENT_FIRST,
}
