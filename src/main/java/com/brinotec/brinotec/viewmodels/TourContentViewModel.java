/*
 * Backs a tour's media screen: once loadTour has run, it exposes database LiveData lists of
 * photos, panoramas, videos, documents and cubi entities for one tour title, and tracks a
 * multi-selection across photos, panoramas, videos and cubis. Whenever any loaded list emits, a
 * MediatorLiveData reruns a background scan for items whose process status is "unuploaded". A
 * second mediator recomputes the selection count, the unuploaded-in-selection flag and the
 * unpurchased flag whenever a selection list changes. Share, delete and upload actions gather the
 * selections, hand them to UserManager and then clear them; the tour-level fields stay null until
 * loadTour is called.
 */
package com.brinotec.brinotec.viewmodels;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brinotec.brinotec.activities.ActivityPanoramaPreview;
import com.brinotec.brinotec.activities.ActivityWebPanoPreview;
import com.brinotec.brinotec.core.FeatureFlag;
import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalConnectivityManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.ExecutorServicePlus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class TourContentViewModel extends BaseNetworkViewModel {
    private static final String TAG = TourContentViewModel.class.getSimpleName();

    private final NodalConnectivityManager nodalConnectivityManager;
    private final NodalFileManager nodalFileManager;
    private final UserManager userManager;
    private final DbManager dbManager;
    private final LogEventManager logEventManager;
    private final ExecutorServicePlus executorServicePlus;
    /**
     * Both purchase flags are read once in the constructor, so a flag that changes later has no
     * effect on this instance.
     */
    private final boolean photoPurchaseEnabled;
    private final boolean panoPurchaseEnabled;
    /**
     * The tour, photo, pano, video and document fields stay null until loadTour assigns the DAO
     * results, and their getters return null before then.
     */
    private LiveData<TourEntity> tourEntityLiveData;
    private LiveData<List<PhotoEntity>> photoEntitiesLiveData;
    private LiveData<List<PanoEntity>> panoEntitiesLiveData;
    private LiveData<List<VideoEntity>> videoEntitiesLiveData;
    private LiveData<List<DocumentEntity>> documentEntitiesLiveData;
    /**
     * The selection lists start as empty lists and are never set to null here, which lets the
     * selection code call size() and addAll() on getValue() without checks.
     */
    private MutableLiveData<List<PhotoEntity>> selectedPhotoEntitiesLiveData;
    private MutableLiveData<List<PanoEntity>> selectedPanoEntitiesLiveData;
    private MutableLiveData<List<VideoEntity>> selectedVideoEntitiesLiveData;
    /**
     * True when any loaded item of the five lists has process status "unuploaded"; its sources are
     * attached in loadTour, not in the constructor.
     */
    private MediatorLiveData<Boolean> unuploadedCheckLiveData;
    private MutableLiveData<Boolean> selectionContainsUnuploadedLiveData;
    private MediatorLiveData<Integer> selectionCountLiveData;
    private MutableLiveData<Boolean> selectTriggeredLiveData;
    /**
     * Unlike the other lists, this mediator emits only after loadCubiItemsExtraData has set each
     * entity's preview image file on a background thread.
     */
    private MediatorLiveData<List<CubiEntity>> cubiEntitiesLiveData;
    private MutableLiveData<List<CubiEntity>> selectedCubiEntities;
    /**
     * Covers selected panoramas as well as photos, each only when its purchase feature flag is
     * enabled.
     */
    private MutableLiveData<Boolean> selectHasUnpurchasedPhotos;

    @Inject
    public TourContentViewModel(DbManager dbManager, UserManager userManager, NodalFileManager nodalFileManager, NodalConnectivityManager nodalConnectivityManager, ExecutorServicePlus.Factory executorServicePlusFactory, LogEventManager logEventManager, FeatureFlagRepository featureFlagRepository) {
        super(nodalConnectivityManager);
        this.dbManager = dbManager;
        this.userManager = userManager;
        this.nodalFileManager = nodalFileManager;
        this.nodalConnectivityManager = nodalConnectivityManager;
        this.executorServicePlus = executorServicePlusFactory.create();
        this.logEventManager = logEventManager;

        photoPurchaseEnabled = featureFlagRepository.isFeatureEnabled(FeatureFlag.PHOTO_PURCHASE);
        panoPurchaseEnabled = featureFlagRepository.isFeatureEnabled(FeatureFlag.PANORAMA_PURCHASE);

        selectedPanoEntitiesLiveData = new MutableLiveData<>(new ArrayList<>());
        selectedPhotoEntitiesLiveData = new MutableLiveData<>(new ArrayList<>());
        selectedCubiEntities = new MutableLiveData<>(new ArrayList<>());
        selectedVideoEntitiesLiveData = new MutableLiveData<>(new ArrayList<>());

        unuploadedCheckLiveData = new MediatorLiveData<>();
        selectionContainsUnuploadedLiveData = new MutableLiveData<>(false);
        selectionCountLiveData = new MediatorLiveData<>();
        selectTriggeredLiveData = new MutableLiveData<>(false);
        cubiEntitiesLiveData = new MediatorLiveData<>();
        selectHasUnpurchasedPhotos = new MutableLiveData<>(false);

        // Each of the four selection lists feeds the same recomputation, which reads all four
        // values, so a change to any one list refreshes the total and both flags.
        selectionCountLiveData.addSource(selectedPanoEntitiesLiveData,
                pano -> onSelectionCountChanged());
        selectionCountLiveData.addSource(selectedPhotoEntitiesLiveData,
                photo -> onSelectionCountChanged());
        selectionCountLiveData.addSource(selectedVideoEntitiesLiveData,
                video -> onSelectionCountChanged());
        selectionCountLiveData.addSource(selectedCubiEntities,
                cubiEntities -> onSelectionCountChanged());
    }

    /**
     * Runs off the calling thread, collects the current values of all five lists and posts true as
     * soon as one item is "unuploaded". For example, three processed photos plus one pano with
     * status "unuploaded" posts true; when nothing is loaded yet, it posts false.
     */
    private void onMediaItemChanged() {
        executorServicePlus.runTask(() -> {
            boolean doesContainUnuploaded = false;
            List<MediaItem> mediaItems = new ArrayList<>();
            // Lists that have not emitted their first value yet are skipped; their first emission
            // reruns this scan.
            if (panoEntitiesLiveData.getValue() != null) mediaItems.addAll(panoEntitiesLiveData.getValue());
            if (videoEntitiesLiveData.getValue() != null) mediaItems.addAll(videoEntitiesLiveData.getValue());
            if (photoEntitiesLiveData.getValue() != null) mediaItems.addAll(photoEntitiesLiveData.getValue());
            if (cubiEntitiesLiveData.getValue() != null) mediaItems.addAll(cubiEntitiesLiveData.getValue());
            if (documentEntitiesLiveData.getValue() != null) mediaItems.addAll(documentEntitiesLiveData.getValue());
            for (MediaItem item : mediaItems) {
                String processStatus = item.getProcessStatus();
                // StringUtils.equals treats a null status as unequal, so an item without a status
                // never counts as unuploaded.
                if (StringUtils.equals(processStatus, "unuploaded")) {
                    doesContainUnuploaded = true;
                    break;
                }
            }
            unuploadedCheckLiveData.postValue(doesContainUnuploaded);
        });
    }

    /**
     * The count is summed on the calling thread. For example, 2 panos, 0 videos, 1 photo and 0
     * cubis post 3. The status scan then runs on the executor.
     */
    private void onSelectionCountChanged() {
        int value = selectedPanoEntitiesLiveData.getValue().size()
                + selectedVideoEntitiesLiveData.getValue().size()
                + selectedPhotoEntitiesLiveData.getValue().size()
                + selectedCubiEntities.getValue().size();
        // postValue delivers the count on the main thread later, so a read of getValue() right
        // after this call can still return the previous count.
        selectionCountLiveData.postValue(value);
        executorServicePlus.runTask(() -> {
            List<MediaItem> mediaItems = new ArrayList<>();
            mediaItems.addAll(selectedPanoEntitiesLiveData.getValue());
            mediaItems.addAll(selectedPhotoEntitiesLiveData.getValue());
            mediaItems.addAll(selectedVideoEntitiesLiveData.getValue());
            mediaItems.addAll(selectedCubiEntities.getValue());
            for (MediaItem item : mediaItems) {
                String processStatus = item.getProcessStatus();
                if (StringUtils.equals(processStatus, "unuploaded")) {
                    selectionContainsUnuploadedLiveData.postValue(true);
                    return;
                }
            }
            // Reached only when no selected item is unuploaded. If any selected item is
            // unuploaded, the unpurchased flag keeps whatever value it had before.
            updateUnpurchasedSelectedMediaFlag();
            selectionContainsUnuploadedLiveData.postValue(false);
        });
    }

    /**
     * Only photos and panos are checked. With both flags enabled, selecting one purchased photo
     * and one unpurchased pano posts true; with a flag disabled, that kind always contributes
     * false.
     */
    private void updateUnpurchasedSelectedMediaFlag() {
        boolean containsUnpurchasedPhoto =
                photoPurchaseEnabled?
                selectedPhotoEntitiesLiveData.getValue().stream()
                        .anyMatch(each -> !each.isPurchased()):
                false;
        boolean containsUnpurchasedPano =
                panoPurchaseEnabled?
                selectedPanoEntitiesLiveData.getValue().stream()
                        .anyMatch(each -> !each.isPurchased()):
                false;
        selectHasUnpurchasedPhotos.postValue(containsUnpurchasedPhoto||containsUnpurchasedPano);
    }

    /**
     * Keys every query by the tour's title. Photo, pano, video and document lists go straight to
     * their fields, while the cubi query is routed through loadCubiItemsExtraData before
     * cubiEntitiesLiveData emits.
     */
    public void loadTour(TourEntity tour) {
        String title = tour.getTitle();
        tourEntityLiveData = dbManager.tourDao().getLiveDataTour(title);
        photoEntitiesLiveData = dbManager.photoDao().getPhotosLiveData(title);
        panoEntitiesLiveData = dbManager.panoDao().getPanos(title);
        videoEntitiesLiveData = dbManager.videoDao().getVideosLiveData(title);
        documentEntitiesLiveData = dbManager.documentDao().getDocumentsForTourLiveData(title);
        cubiEntitiesLiveData.addSource(dbManager.cubiDao().getAll(title), this::loadCubiItemsExtraData);
        // All five sources share one handler that ignores its argument and rescans every list, so
        // the result reflects whichever lists have emitted so far.
        unuploadedCheckLiveData.addSource(cubiEntitiesLiveData, cubis -> onMediaItemChanged());
        unuploadedCheckLiveData.addSource(panoEntitiesLiveData, cubis -> onMediaItemChanged());
        unuploadedCheckLiveData.addSource(photoEntitiesLiveData, cubis -> onMediaItemChanged());
        unuploadedCheckLiveData.addSource(videoEntitiesLiveData, cubis -> onMediaItemChanged());
        unuploadedCheckLiveData.addSource(documentEntitiesLiveData, cubis -> onMediaItemChanged());
    }

    /**
     * These getters hand out the live fields directly. The MutableLiveData ones let callers post
     * values that bypass toggleSelectedMediaItem.
     */
    public LiveData<List<PanoEntity>> getPanoEntitiesLiveData() {
        return panoEntitiesLiveData;
    }

    public LiveData<List<PhotoEntity>> getPhotoEntitiesLiveData() {
        return photoEntitiesLiveData;
    }

    public LiveData<List<VideoEntity>> getVideoEntitiesLiveData() {
        return videoEntitiesLiveData;
    }

    public LiveData<List<CubiEntity>> getCubiEntitiesLiveData() {
        return cubiEntitiesLiveData;
    }

    public LiveData<List<DocumentEntity>> getDocumentEntitiesLiveData() {
        return documentEntitiesLiveData;
    }

    public MediatorLiveData<Integer> getSelectionCountLiveData() {
        return selectionCountLiveData;
    }

    public MutableLiveData<Boolean> getSelectionContainsUnuploadedLiveData() {
        return selectionContainsUnuploadedLiveData;
    }

    public MutableLiveData<List<PanoEntity>> getSelectedPanoEntitiesLiveData() {
        return selectedPanoEntitiesLiveData;
    }

    public MutableLiveData<List<PhotoEntity>> getSelectedPhotoEntitiesLiveData() {
        return selectedPhotoEntitiesLiveData;
    }

    public MutableLiveData<List<VideoEntity>>getSelectedVideoEntitiesLiveData() {
        return selectedVideoEntitiesLiveData;
    }

    public LiveData<List<CubiEntity>> getSelectedCubiEntities() {
        return selectedCubiEntities;
    }

    public MediatorLiveData<Boolean> getUnuploadedCheckLiveData() {
        return unuploadedCheckLiveData;
    }

    public MutableLiveData<Boolean> getSelectTriggeredLiveData() {
        return selectTriggeredLiveData;
    }

    public LiveData<TourEntity> getTourEntityLiveData() {
        return tourEntityLiveData;
    }

    public LiveData<Boolean> getSelectHasUnpurchasedPhotos() {
        return selectHasUnpurchasedPhotos;
    }

    /**
     * Posts fresh empty lists instead of clearing the current ones, so lists already handed to
     * UserManager keep their contents. Until the main thread applies the post, getValue() still
     * returns the old selections.
     */
    public void clearAllSelections() {
        this.selectedPanoEntitiesLiveData.postValue(new ArrayList<>());
        this.selectedPhotoEntitiesLiveData.postValue(new ArrayList<>());
        this.selectedVideoEntitiesLiveData.postValue(new ArrayList<>());
        this.selectedCubiEntities.postValue(new ArrayList<>());
    }

    /**
     * The cast follows the item's media type. The list held by the LiveData is changed in place
     * and the same instance is posted back, with contains and remove relying on the entity's
     * equals. Calling it twice with the same photo selects and then deselects it. Any media type
     * other than these four leaves every selection unchanged.
     */
    public void toggleSelectedMediaItem(MediaItem mediaItem) {
        MediaItem.MediaType mediaType = mediaItem.getMediaType();
        switch (mediaType) {
            case VIDEO:
                List<VideoEntity> select_videos = selectedVideoEntitiesLiveData.getValue();
                VideoEntity videoEntity = (VideoEntity) mediaItem;
                if (select_videos.contains(videoEntity)) {
                    select_videos.remove(videoEntity);
                } else {
                    select_videos.add(videoEntity);
                }
                selectedVideoEntitiesLiveData.postValue(select_videos);
                break;
            case PHOTO:
                List<PhotoEntity> select_photos = selectedPhotoEntitiesLiveData.getValue();
                PhotoEntity photoEntity = (PhotoEntity) mediaItem;
                if (select_photos.contains(photoEntity)) {
                    select_photos.remove(photoEntity);
                } else {
                    select_photos.add(photoEntity);
                }
                selectedPhotoEntitiesLiveData.postValue(select_photos);
                break;
            case PANO:
                List<PanoEntity> select_panos = selectedPanoEntitiesLiveData.getValue();
                PanoEntity panoEntity = (PanoEntity) mediaItem;
                if (select_panos.contains(panoEntity)) {
                    select_panos.remove(panoEntity);
                } else {
                    select_panos.add(panoEntity);
                }
                selectedPanoEntitiesLiveData.postValue(select_panos);
                break;
            case CUBICASA:
                List<CubiEntity> select_cubis = selectedCubiEntities.getValue();
                CubiEntity cubiEntity = (CubiEntity) mediaItem;
                if (select_cubis.contains(cubiEntity)) {
                    select_cubis.remove(cubiEntity);
                } else {
                    select_cubis.add(cubiEntity);
                }
                selectedCubiEntities.postValue(select_cubis);
                break;
        }
    }

    /**
     * Only records the requested mode for observers; it does not clear selections when select mode
     * is turned off.
     */
    public void triggerSelectMode(boolean isSelectMode) {
        selectTriggeredLiveData.postValue(isSelectMode);
    }

    /**
     * Collects selections in the order photos, videos, panos, cubis and passes them to UserManager
     * as one array.
     */
    public void shareSelectedItems(Activity callingActivity) {
        ArrayList<MediaItem> selectedMediaItems = new ArrayList<>();
        selectedMediaItems.addAll(selectedPhotoEntitiesLiveData.getValue());
        selectedMediaItems.addAll(selectedVideoEntitiesLiveData.getValue());
        selectedMediaItems.addAll(selectedPanoEntitiesLiveData.getValue());
        selectedMediaItems.addAll(selectedCubiEntities.getValue());
        userManager.shareMediaItem(
                callingActivity,
                selectedMediaItems.toArray(new MediaItem[0])
        );

        // Clearing happens right after the share call returns, so the posted empty lists reach
        // observers while sharing may still be in progress.
        clearAllSelections();
    }

    /**
     * Same gathering order as sharing; selections are cleared after the delete request is handed
     * off.
     */
    public void deleteSelectedItems() {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        mediaItems.addAll(selectedPhotoEntitiesLiveData.getValue());
        mediaItems.addAll(selectedVideoEntitiesLiveData.getValue());
        mediaItems.addAll(selectedPanoEntitiesLiveData.getValue());
        mediaItems.addAll(selectedCubiEntities.getValue());
        userManager.deleteMediaItem(
                mediaItems.toArray(new MediaItem[0])
        );
        clearAllSelections();
    }

    /**
     * Logs the open first. The web preview is used only when the pano allows web viewing and a
     * network is available; otherwise the local preview file is opened as a file Uri.
     */
    public void openPanorama(Activity parent, PanoEntity panoEntity) {
        logEventManager.logOpenPano(panoEntity);
        if (panoEntity.canBeViewedOnWeb() && nodalConnectivityManager.isNetworkAvailable()) {
            ActivityWebPanoPreview.startActivity(
                    parent,
                    panoEntity
            );
        } else {
            File panoPath = nodalFileManager.getMediaItemPreviewPath(panoEntity);
            Uri panoUri = Uri.fromFile(panoPath);
            ActivityPanoramaPreview.startActivity(
                    parent,
                    panoUri
            );
        }
    }

    /**
     * Uses the latest tour value held by the LiveData, which is null if the tour query has not
     * delivered a value yet.
     */
    public void uploadCurrentTour() {
        TourEntity tourEntity = tourEntityLiveData.getValue();
        userManager.uploadMediaFilesOfTour(tourEntity);
    }

    /**
     * Sets each entity's preview path on the executor and posts the same list instance, so the
     * entities from the DAO are changed in place.
     */
    private void loadCubiItemsExtraData(List<CubiEntity> cubiEntities) {
        executorServicePlus.runTask(() -> {
            for (CubiEntity entity : cubiEntities) {
                File previewImagePath = nodalFileManager.getMediaItemPreviewPath(entity);
                entity.setPreviewImageFile(previewImagePath);
            }
            cubiEntitiesLiveData.postValue(cubiEntities);
        });
    }

    /**
     * Hands a single item straight to UserManager without touching the selections.
     */
    public void uploadSingle(MediaItem item) {
        userManager.uploadSingleMediaFile(item);
    }

    /**
     * Gathers panos, videos, photos and cubis, hands the list to UserManager and then posts empty
     * selections.
     */
    public void uploadSelectedMediaItems() {
        List<MediaItem> mediaItems = new ArrayList<>();
        mediaItems.addAll(selectedPanoEntitiesLiveData.getValue());
        mediaItems.addAll(selectedVideoEntitiesLiveData.getValue());
        mediaItems.addAll(selectedPhotoEntitiesLiveData.getValue());
        mediaItems.addAll(selectedCubiEntities.getValue());
        userManager.uploadMediaFiles(mediaItems);
        clearAllSelections();
    }
}
