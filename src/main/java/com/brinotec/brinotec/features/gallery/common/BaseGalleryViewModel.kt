/*
 * Holds the state of a pager showing media items from the same tour as a starting item, and runs
 * share, delete and save on the selected item. A subclass supplies the list through
 * loadItemsFromTheSameTour. Mediators recompute the position indicator and selected item whenever
 * the list or the selected position changes. They also find the starting item's index once. The
 * selected position starts at -1, so every action does nothing until onPageSelected receives an
 * index inside the current list.
 */
package com.brinotec.brinotec.features.gallery.common

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.api.v4.models.AccessStatus
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.framework.MediaExporter
import com.brinotec.brinotec.framework.SingleLiveEvent
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem

import kotlinx.coroutines.launch

abstract class BaseGalleryViewModel<T: MediaItem>(
    initialItem: T,
    private val userManager: UserManager,
    dbManager: DbManager,
    private val mediaExporter: MediaExporter,
    private val userPreferences: UserPreferences,
    private val exceptionLogger: ExceptionLogger
) : ViewModel() {

    /**
     * The -1 start means nothing is selected yet; changeCount and selectedItem use !! on this
     * value, which depends on it being set at construction.
     */
    private val _selectedItemPosition = MutableLiveData(-1)
    private val _savedMediaMessage = SingleLiveEvent<TextResource>()

    /**
     * Matched against the loaded list by title, not by identity.
     */
    private var firstSelectionItem = initialItem

    val savedMediaMessage: LiveData<TextResource> get() = _savedMediaMessage
    val itemListLiveData = loadItemsFromTheSameTour(dbManager, initialItem)
    val tourEntityLiveData = dbManager.tourDao.getTourLiveData(initialItem.tourTitle)

    val countIndicatorLiveData: LiveData<CountIndicator?> get() = _countIndicatorLiveData
    private val _countIndicatorLiveData = MediatorLiveData<CountIndicator?>()

    val firstSelectionPosition: LiveData<Int> get() = _firstSelectionPosition
    private val _firstSelectionPosition: MediatorLiveData<Int> = MediatorLiveData(-1)
    val selectedItemPosition: LiveData<Int> get() = _selectedItemPosition
    protected val selectedItemLiveData = MutableLiveData<T?>(null)

    val userAccessStatus: AccessStatus get() = userPreferences.accessStatus

    init {
        _countIndicatorLiveData.apply {
            addSource(itemListLiveData) { changeCount() }
            addSource(selectedItemPosition) { changeCount() }
        }
        // Only the list is a source here, because the starting item's index depends on nothing
        // else.
        _firstSelectionPosition.addSource(itemListLiveData) { list ->
            updateFirstSelectionPosition(list)
        }
    }

    /**
     * Takes the first item whose title equals the starting item's, or -1 when none does. Removing
     * the source after the first list means later list changes, such as a deletion, never move
     * this position.
     */
    private fun updateFirstSelectionPosition(items: List<T>) {
        val position = items.indexOfFirst { it.title == firstSelectionItem.title }
        _firstSelectionPosition.postValue(position)
        _firstSelectionPosition.removeSource(itemListLiveData)
    }

    /**
     * Runs on every list or position change. For position 2 in a list of 5, it emits
     * CountIndicator(2, 5) and selects the third item.
     */
    private fun changeCount() {
        val currentPosition = _selectedItemPosition.value!!
        val total = itemCount
        // This skips the -1 start and any position left past the end after the list shrinks; in
        // those cases the previous indicator and selected item stay as they were.
        if (currentPosition in 0 until total) {
            _countIndicatorLiveData.value = CountIndicator(currentPosition, total)
            selectedItemLiveData.value = itemList[currentPosition]
        }
    }

    /*
    ===== ACTIONS =====
    */
    val itemCount: Int get() = itemList.size

    fun onPageSelected(position: Int) {
        if (position in 0 until itemCount) {
            _selectedItemPosition.value = position
        }
    }

    private val itemList: List<T> get() = itemListLiveData.value.orEmpty()

    /**
     * A list that has not loaded yet counts as not empty.
     */
    val isGalleryEmpty: Boolean get() = itemListLiveData.value?.isEmpty() ?: false

    private val selectedItem: T? get() = itemList.getOrNull(_selectedItemPosition.value!!)

    fun withSelectedItem(block: (T) -> Unit) {
        selectedItem?.let(block)
    }

    fun shareSelectedItem(callingActivity: Activity) {
        withSelectedItem { item ->
            userManager.shareMediaItem(callingActivity, item)
        }
    }

    fun deleteSelectedItem() {
        withSelectedItem { item ->
            userManager.deleteMediaItemAsync(item)
        }
    }

    fun saveSelectedItem() {
        withSelectedItem { item ->
            viewModelScope.launch {
                // A successful result posts the success message; a result carrying an exception
                // posts the failure message and is logged.
                mediaExporter.export(item).apply {
                    if (isSuccess) {
                        _savedMediaMessage.postValue(
                            TextResource.fromStringId(R.string.copiedtoGallery)
                        )
                    }
                    exceptionOrNull()?.let { e ->
                        _savedMediaMessage.postValue(
                            TextResource.fromStringId(R.string.cant_save_media_to_gallery)
                        )
                        logSavingError(e)
                    }
                }
            }
        }
    }

    abstract fun loadItemsFromTheSameTour(dbManager: DbManager, item: T): LiveData<out List<T>>

    fun canUserShareOrSave(): Boolean = userPreferences.canUserShareOrSave()

    data class CountIndicator(val position: Int, val total: Int) {
        // The position is zero-based, so it is shown plus one: CountIndicator(2, 5) prints 3/5.
        override fun toString() = "${position + 1}/$total"
    }

    /*
    ===== LOGGING =====
    */
    private fun logSavingError(t: Throwable) {
        exceptionLogger.logException(
            t,
            "BaseGalleryViewModel",
            "Error when saving media to device"
        )
    }
}
