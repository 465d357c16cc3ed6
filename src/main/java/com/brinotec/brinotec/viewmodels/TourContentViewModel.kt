/*
 * Backs a tour's media screen for one tour id: it exposes the tour and its pano, photo, video,
 * cubi and document lists from the dbManager DAOs, and derives item counts and a pending-upload
 * flag from them. The five lists feed one MediatorLiveData, whose flag is passed through only
 * while the network is reported available. Selection is held twice and kept in step: once per
 * entity type, and once as a flat list in selection order. Every selection change goes through
 * onSelectionChanged, which refreshes the count and flags. Share, delete and upload actions pass a
 * snapshot of the flat list to UserManager and then clear the selection.
 */
package com.brinotec.brinotec.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.brinotec.brinotec.activities.ActivityPanoramaPreview
import com.brinotec.brinotec.activities.ActivityWebPanoPreview
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository
import com.brinotec.brinotec.framework.logging.logOpenPano
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemCounts
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * tourId is given at creation through Factory, and dbManager is used only to build the entity
 * LiveData properties below.
 */
class TourContentViewModel @AssistedInject constructor(@Assisted tourId: TourId,
                                                       dbManager: DbManager,
                                                       private val userManager: UserManager,
                                                       private val nodalFileManager: NodalFileManager,
                                                       private val networkAvailabilityChecker: NetworkAvailabilityChecker,
                                                       private val eventLogger: EventLogger,
                                                       private val thetaLogDataRepository: ThetaLogDataRepository
) : ViewModel() {
    /**
     * Every entity stream is scoped to the same tourId.value, so counts and flags describe this
     * tour only.
     */
    val tourEntityLiveData = dbManager.tourDao.getTourLiveData(tourId.value)
    val panoEntitiesLiveData = dbManager.panoDao.getPanosLiveData(tourId.value)
    val photoEntitiesLiveData = dbManager.photoDao.getPhotosLiveData(tourId.value)
    val videoEntitiesLiveData = dbManager.videoDao.getVideosLiveData(tourId.value)
    val cubiEntitiesLiveData = dbManager.cubiDao.getCubisLiveData(tourId.value)
    val documentEntitiesLiveData = dbManager.documentDao.getDocumentsForTourLiveData(tourId.value)
    /**
     * Written only by onMediaItemChanged, so counts appear only after all five entity lists have
     * loaded.
     */
    private val _mediaItemCountsLiveData = MutableLiveData<MediaItemCounts>()
    val mediaItemCountsLiveData: LiveData<MediaItemCounts>
        get() = _mediaItemCountsLiveData.distinctUntilChanged()
    /**
     * Each selection list starts as an empty list, never null, because the toggle and purchase
     * checks read it with !!.
     */
    private val _selectedPanoEntitiesLiveData = MutableLiveData(listOf<PanoEntity>())
    val selectedPanoEntitiesLiveData: LiveData<List<PanoEntity>>
        get() = _selectedPanoEntitiesLiveData
    private val _selectedPhotoEntitiesLiveData = MutableLiveData(listOf<PhotoEntity>())
    val selectedPhotoEntitiesLiveData: LiveData<List<PhotoEntity>>
        get() = _selectedPhotoEntitiesLiveData
    private val _selectedCubiEntitiesLiveData = MutableLiveData(listOf<CubiEntity>())
    val selectedCubiEntitiesLiveData: LiveData<List<CubiEntity>>
        get() = _selectedCubiEntitiesLiveData
    private val _selectedVideoEntitiesLiveData = MutableLiveData(listOf<VideoEntity>())
    val selectedVideoEntitiesLiveData: LiveData<List<VideoEntity>>
        get() = _selectedVideoEntitiesLiveData
    private val _selectedDocumentEntitiesLiveData = MutableLiveData(listOf<DocumentEntity>())
    val selectedDocumentEntitiesLiveData: LiveData<List<DocumentEntity>>
        get() = _selectedDocumentEntitiesLiveData
    /**
     * Holds the union of the five per-type selections in the order items were picked, and drives
     * the count, the flags and the bulk actions.
     */
    private val allSelectedMediaItems = mutableListOf<MediaItem>()
    private val _selectionCountLiveData = MutableLiveData(0)
    val selectionCountLiveData: LiveData<Int>
        get() = _selectionCountLiveData

    /**
     * Declared after the entity LiveData properties because its sources are read during
     * construction; placed earlier, addSource would receive null fields.
     */
    private val unuploadedCheckLiveData = createUnuploadedCheckLiveData()
    /**
     * Online, this forwards the unuploaded flag; offline, every emission maps to false. For
     * example, with one UNUPLOADED pano it emits true online and false offline.
     */
    val showPendingUploadsLiveData =
        networkAvailabilityChecker.isNetworkAvailableFlow().asLiveData().switchMap {
            if (it) {
                unuploadedCheckLiveData
            } else {
                unuploadedCheckLiveData.map { false }
            }
        }.distinctUntilChanged()
    private val _selectionContainsUnuploadedLiveData = MutableLiveData(false)
    val selectionContainsUnuploadedLiveData: LiveData<Boolean>
        get() = _selectionContainsUnuploadedLiveData
    private val _selectTriggeredLiveData = MutableLiveData(false)
    val selectTriggeredLiveData: LiveData<Boolean>
        get() = _selectTriggeredLiveData
    private val _selectHasUnpurchasedPhotos = MutableLiveData(false)
    val selectHasUnpurchasedPhotos: LiveData<Boolean>
        get() = _selectHasUnpurchasedPhotos

    // Recomputes the unuploaded flag whenever any of the media lists changes
    private fun createUnuploadedCheckLiveData():LiveData<Boolean> {
        // The mediator observes its sources only while it is itself observed, through
        // showPendingUploadsLiveData.
        val unuploadedCheckLiveData = MediatorLiveData<Boolean>()
        unuploadedCheckLiveData.addSource(cubiEntitiesLiveData) {
            onMediaItemChanged(unuploadedCheckLiveData)
        }
        unuploadedCheckLiveData.addSource(panoEntitiesLiveData) {
            onMediaItemChanged(unuploadedCheckLiveData)
        }
        unuploadedCheckLiveData.addSource(photoEntitiesLiveData) {
            onMediaItemChanged(unuploadedCheckLiveData)
        }
        unuploadedCheckLiveData.addSource(videoEntitiesLiveData) {
            onMediaItemChanged(unuploadedCheckLiveData)
        }
        unuploadedCheckLiveData.addSource(documentEntitiesLiveData) {
            onMediaItemChanged(unuploadedCheckLiveData)
        }
        return unuploadedCheckLiveData
    }

    private fun onMediaItemChanged(unuploadedCheckLiveData:MutableLiveData<Boolean>) {
        // Returns without emitting until all five lists hold a value. If panos have loaded but
        // photos are still null, neither the flag nor the counts change.
        val panos = panoEntitiesLiveData.value ?: return
        val photos = photoEntitiesLiveData.value ?: return
        val videos = videoEntitiesLiveData.value ?: return
        val cubis = cubiEntitiesLiveData.value ?: return
        val docs = documentEntitiesLiveData.value ?: return
        // A lazy sequence, so any stops at the first UNUPLOADED item without visiting the rest.
        val allMediaItems: Sequence<MediaItem> = sequence {
            yieldAll(panos)
            yieldAll(photos)
            yieldAll(videos)
            yieldAll(cubis)
            yieldAll(docs)
        }
        val unuploadedItemExist = allMediaItems.any {
            it.processStatus == MediaItem.ProcessStatus.UNUPLOADED
        }
        unuploadedCheckLiveData.value = unuploadedItemExist
        _mediaItemCountsLiveData.value = MediaItemCounts(
            panoCount = panos.size,
            photoCount = photos.size,
            videoCount = videos.size,
            cubiCount = cubis.size,
            documentScanCount = docs.size)
    }

    /**
     * Resets the per-type lists before the flat list. onSelectionChanged then publishes a count of
     * 0 and false for the unuploaded flag, but leaves the unpurchased flag at its last value.
     */
    fun clearAllSelections() {
        _selectedPanoEntitiesLiveData.value = listOf()
        _selectedPhotoEntitiesLiveData.value = listOf()
        _selectedVideoEntitiesLiveData.value = listOf()
        _selectedDocumentEntitiesLiveData.value = listOf()
        _selectedCubiEntitiesLiveData.value = listOf()
        allSelectedMediaItems.clear()
        onSelectionChanged(allSelectedMediaItems)
    }

    /**
     * Routes the item to the selection list for its type; the first matching branch wins, and an
     * item of any other MediaItem type is ignored.
     */
    fun toggleSelectedMediaItem(mediaItem: MediaItem) {
        when (mediaItem) {
            is VideoEntity -> {
                toggleSelectedMediaItem(_selectedVideoEntitiesLiveData, mediaItem)
            }
            is PhotoEntity -> {
                toggleSelectedMediaItem(_selectedPhotoEntitiesLiveData, mediaItem)
            }
            is PanoEntity -> {
                toggleSelectedMediaItem(_selectedPanoEntitiesLiveData, mediaItem)
            }
            is CubiEntity -> {
                toggleSelectedMediaItem(_selectedCubiEntitiesLiveData, mediaItem)
            }
            is DocumentEntity -> {
                toggleSelectedMediaItem(_selectedDocumentEntitiesLiveData, mediaItem)
            }
        }
    }

    /**
     * Membership uses contains, that is equals. The list is copied and reassigned so observers get
     * a new instance. Toggling pano A on [A, B] gives [B] and removes A from the flat list;
     * toggling it again gives [B, A].
     */
    private fun <T: MediaItem> toggleSelectedMediaItem(selectionLiveData: MutableLiveData<List<T>>,
                                                       entity: T) {
        val selectedEntities = selectionLiveData.value!!.toMutableList()
        if (selectedEntities.contains(entity)) {
            selectedEntities.remove(entity)
            selectionLiveData.value = selectedEntities.toList()
            allSelectedMediaItems.remove(entity)
        } else {
            selectedEntities.add(entity)
            selectionLiveData.value = selectedEntities.toList()
            allSelectedMediaItems.add(entity)
        }
        onSelectionChanged(allSelectedMediaItems)
    }

    /**
     * The unpurchased flag is recomputed only when the selection is non-empty and has no
     * UNUPLOADED item. Otherwise it keeps its earlier value.
     */
    private fun onSelectionChanged(allItems: List<MediaItem>) {
        _selectionCountLiveData.value = allItems.size
        val containsUnuploaded = allItems.any { it.processStatus == MediaItem.ProcessStatus.UNUPLOADED }
        if (!containsUnuploaded && allItems.isNotEmpty()) {
            updateUnpurchasedSelectedMediaFlag()
        }
        _selectionContainsUnuploadedLiveData.value = containsUnuploaded
    }

    /**
     * True if any selected photo or pano has isPurchased false. Videos, cubis and documents are
     * not checked.
     */
    private fun updateUnpurchasedSelectedMediaFlag() {
        _selectHasUnpurchasedPhotos.value = _selectedPhotoEntitiesLiveData.value!!.any {
            !it.isPurchased
        } || _selectedPanoEntitiesLiveData.value!!.any {
            !it.isPurchased
        }
    }

    /**
     * Only records the requested mode; it does not change the current selection.
     */
    fun triggerSelectMode(isSelectMode: Boolean) {
        _selectTriggeredLiveData.value = isSelectMode
    }

    /**
     * toList takes a snapshot because clearAllSelections empties the backing list right after the
     * call.
     */
    fun shareSelectedItems(callingActivity: Activity) {
        userManager.shareMediaItem(callingActivity, allSelectedMediaItems.toList())
        clearAllSelections()
    }

    /**
     * Forwards the request to UserManager unchanged; the selection is left as it is.
     */
    fun askUserToRateApp(callingActivity: ComponentActivity) {
        userManager.askUserToRateApp(callingActivity)
    }

    /**
     * Passes a snapshot, for the same reason as in shareSelectedItems, then clears the selection.
     */
    fun deleteSelectedItems() {
        userManager.deleteMediaItemsAsync(allSelectedMediaItems.toList())
        clearAllSelections()
    }

    /**
     * Logs the open first, then picks a preview. The web preview is used only if the pano allows
     * it and the network is available at call time; otherwise the local preview file is opened as
     * a file Uri.
     */
    fun openPanorama(parent:Activity, panoEntity: PanoEntity) {
        eventLogger.logOpenPano(
            thetaLogDataRepository = thetaLogDataRepository,
            panoEntity = panoEntity
        )
        if (panoEntity.canBeViewedOnWeb && networkAvailabilityChecker.isNetworkAvailable()) {
            ActivityWebPanoPreview.startActivity(parent, panoEntity)
        } else {
            ActivityPanoramaPreview.startActivity(parent,
                    Uri.fromFile(nodalFileManager.getMediaItemPreviewPath(panoEntity)))
        }
    }

    /**
     * Does nothing if the tour LiveData has not yet loaded a value.
     */
    fun uploadCurrentTour() {
        tourEntityLiveData.value?.let {
            userManager.uploadMediaFilesOfTour(it)
        }
    }

    /**
     * Passes a snapshot, as the other bulk actions do, then clears the selection.
     */
    fun uploadSelectedMediaItems() {
        userManager.uploadMediaFiles(allSelectedMediaItems.toList())
        clearAllSelections()
    }

    /**
     * Lets callers create the ViewModel with a runtime tourId while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(tourId: TourId): TourContentViewModel
    }
}
