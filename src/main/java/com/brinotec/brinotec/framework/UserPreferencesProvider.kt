/*
 * Exposes the user's preferred TourSortOrder for ordering tours.
 */
package com.brinotec.brinotec.framework

import com.brinotec.brinotec.framework.pojo.TourSortOrder

interface UserPreferencesProvider {
    val tourSortOrder: TourSortOrder
}
