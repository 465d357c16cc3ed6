/*
 * Searches the signed-in user's tours by text and returns the API result as a list of Tour. The
 * user's sort choice becomes a sort field name plus a direction for TourApi.searchTours, and the
 * call runs inside ApiUtils.doRequestOrThrow tagged with TAG.
 */
package com.brinotec.brinotec.api.v4.repositories

import com.brinotec.brinotec.api.v4.TourApi
import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.requests.SortOrder
import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.UserIdProvider
import com.brinotec.brinotec.framework.pojo.TourSortOrder
import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val userIdProvider: UserIdProvider,
    private val tourApi: TourApi,
    private val apiUtils: ApiUtils,
) {
    suspend fun searchProperties(query: String, tourSortOrder: TourSortOrder): List<Tour> {
        val userId = userIdProvider.userId

        // -1 means no user is signed in
        if (userId == -1L) {
            // No request is sent without a user, and the caller gets the generic unknown-error
            // message.
            throw ApiException(apiUtils.getUnknownErrorMessage())
        }

        return apiUtils.doRequestOrThrow(TAG) {
            // Only the current user's id is passed, so results cover that one user.
            tourApi.searchTours(
                userIds = listOf(userId),
                query = query,
                sortBy = when (tourSortOrder) {
                    TourSortOrder.ALPHABETICAL -> "name"
                    TourSortOrder.RECENT_FIRST -> "created_at"
                },
                sortOrder = when (tourSortOrder) {
                    TourSortOrder.ALPHABETICAL -> SortOrder.ASCENDING
                    TourSortOrder.RECENT_FIRST -> SortOrder.DESCENDING
                },
            )
        }
    }
}
