/*
 * Builds the search screen's state by merging tours stored locally for the signed-in user with
 * tours from the remote search API. The query, sampled once per second, is combined with network
 * availability and a change signal for the tours, panos, photos and videos tables. Any new
 * combination cancels the running search through transformLatest, emits Loading and then Completed
 * with the results. Offline, only the local search runs; online, both searches run at once and are
 * merged by title. setQuery feeds the pipeline and uiState exposes its output.
 */
package com.brinotec.brinotec.features.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.repositories.SearchRepository
import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.coroutines.SharedFlowContext
import com.brinotec.brinotec.core.framework.coroutines.launchIn
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker
import com.brinotec.brinotec.core.framework.ui.UiState
import com.brinotec.brinotec.database.createVersionFlow
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.features.search.download.TourDownloadManager
import com.brinotec.brinotec.features.search.model.SearchTour
import com.brinotec.brinotec.framework.UserIdProvider
import com.brinotec.brinotec.framework.UserPreferencesProvider
import com.brinotec.brinotec.framework.pojo.TourSortOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val userIdProvider: UserIdProvider,
    userPreferencesProvider: UserPreferencesProvider,
    roomDatabase: RoomDatabase,
    private val tourDao: TourDao,
    networkAvailabilityChecker: NetworkAvailabilityChecker,
    private val searchRepository: SearchRepository,
    private val tourDownloadManager: TourDownloadManager,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @param:DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    companion object {
        /**
         * sample emits only the latest query at each one-second tick, so fast typing collapses to
         * a single search, and the first search waits for the first tick.
         */
        private val SEARCH_SAMPLE_PERIOD = 1.toDuration(DurationUnit.SECONDS)
    }

    /**
     * The sort order is read once into a val, so this instance keeps it even if the preference
     * changes later.
     */
    private val tourSortOrder = userPreferencesProvider.tourSortOrder

    private val queryFlow = MutableStateFlow("")

    private val _uiState = MutableStateFlow<UiState<List<SearchTour>>>(UiState.Idle)
    val uiState = _uiState.asStateFlow()

    init {
        // The shared upstreams below are tied to how many collectors uiState has, through
        // flowWhileShared.
        val viewModelSharedFlowContext = SharedFlowContext(_uiState.subscriptionCount)
        combine(
            queryFlow.sample(SEARCH_SAMPLE_PERIOD),
            with(viewModelSharedFlowContext) {
                networkAvailabilityChecker.isNetworkAvailableFlow().flowWhileShared(
                    SharingStarted.WhileSubscribed(
                        stopTimeoutMillis = viewModelSharedFlowContext.defaultTimeOut)
                )
            }.distinctUntilChanged(),
            with(viewModelSharedFlowContext) {
                // Its emitted value is ignored by the combine lambda; each emission only reruns
                // the search, so local results refresh after writes to these tables.
                roomDatabase.createVersionFlow(
                    viewModelScope, "tours", "panos", "photos", "videos"
                ).flowWhileShared(
                    SharingStarted.WhileSubscribed()
                )
            }.distinctUntilChanged()
        ) { query, isNetworkAvailable, _ -> Pair(query, isNetworkAvailable) }
        .transformLatest { (query, isNetworkAvailable) ->
            emit(UiState.Loading)
            val results = if (isNetworkAvailable.not()) localSearch(query) else coroutineScope {
                val localSearchResultsDeferred = async { localSearch(query) }
                val remoteSearchResultsDeferred = async { remoteSearch(query) }
                // Both results are awaited before merging, so a slow remote search delays the
                // whole result. An ApiException becomes an empty list, but any other exception
                // cancels the sibling search.
                val localSearchResults = localSearchResultsDeferred.await()
                val remoteSearchResults = remoteSearchResultsDeferred.await()
                val mergedSearchResults = mergeTours(localSearchResults, remoteSearchResults)
                val downloadingTourKeys = tourDownloadManager.downloadingTours
                // For an empty query, remote tours that are downloading move to the front.
                // sortedByDescending is stable and true sorts above false, so [A, B downloading,
                // C] becomes [B, A, C].
                if (query.isEmpty() && downloadingTourKeys.isNotEmpty()) {
                    mergedSearchResults.sortedByDescending { it is SearchTour.Remote && it.tourId in downloadingTourKeys }
                } else {
                    mergedSearchResults
                }
            }
            emit(UiState.Completed(results))
        }
        .launchIn(viewModelScope, _uiState)
    }

    /**
     * Without a user email there is nothing to search locally, so the result is empty.
     */
    private suspend fun localSearch(query: String): List<SearchTour.Local> {
        return when (val userEmail = userIdProvider.userEmail) {
            null -> emptyList()
            else -> {
                val localTours = when (tourSortOrder) {
                    TourSortOrder.ALPHABETICAL -> tourDao.searchByName(userEmail, query)
                    TourSortOrder.RECENT_FIRST -> tourDao.searchByTimestampDesc(userEmail, query)
                }
                // Each tour needs its own preview lookup, so a list of n tours makes n DAO calls
                // on the IO dispatcher.
                withContext(ioDispatcher) {
                    localTours.map { tourEntity ->
                        val previewMediaItem = tourDao.getMediaItemPreview(tourEntity.title)
                        SearchTour.Local(
                            tourEntity = tourEntity,
                            mediaItemPreview = previewMediaItem,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only ApiException is turned into an empty list; every other failure reaches the caller.
     */
    private suspend fun remoteSearch(query: String): List<Tour> {
        return try {
            searchRepository.searchProperties(query, tourSortOrder)
        } catch (e: ApiException) {
            emptyList()
        }
    }

    private suspend fun mergeTours(
        localTours: List<SearchTour.Local>,
        remoteTours: List<Tour>
    ): List<SearchTour> {

        // If either side is empty, no title matching is needed.
        if (remoteTours.isEmpty()) return localTours
        if (localTours.isEmpty()) return remoteTours.map { SearchTour.Remote(it) }

        return withContext(defaultDispatcher) {

            // Map local tours by their title for efficient lookup
            val localToursMap = localTours.associateBy { it.tourEntity.title }.toMutableMap()

            // Process remote tours
            val updatedRemoteTours = remoteTours.map { remoteTour ->
                localToursMap.remove(remoteTour.title) ?: SearchTour.Remote(remoteTour)
            }

            // Remote tours whose title matches a local one are replaced by the local entry, and
            // the local tours left over have no remote match. With local {A, C} and remote [A, B],
            // this gives [Local A, Remote B] plus [Local C], which is then re-sorted. When every
            // local tour matched, the result keeps the remote order unsorted. For duplicate local
            // titles, associateBy keeps only the last.
            if (localToursMap.isNotEmpty()) {
                val combinedList = ArrayList<SearchTour>(updatedRemoteTours.size + localToursMap.size).apply {
                    addAll(updatedRemoteTours)
                    addAll(localToursMap.values)
                }
                when (tourSortOrder) {
                    TourSortOrder.ALPHABETICAL -> combinedList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                    // Newest first by date; a single-element list is left as is.
                    TourSortOrder.RECENT_FIRST -> if (combinedList.size > 1) combinedList.sortByDescending { it.date }
                }
                combinedList
            } else updatedRemoteTours
        }
    }

    /**
     * MutableStateFlow drops a value equal to the current one, so repeating the same query starts
     * no new search.
     */
    fun setQuery(query: String) {
        queryFlow.value = query
    }
}
