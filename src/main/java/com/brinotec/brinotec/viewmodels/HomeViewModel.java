/*
 * Drives the home screen's tour list. A MediatorLiveData fires whenever the version flow over five
 * media tables, the stored sort order or the search query changes. Each firing switches to the
 * matching tour DAO query for the signed-in email. Every query result is then enriched on a
 * tracked background task with counts, status, preview and location, and is also used to load
 * recent media previews. The class also holds selection, focus and map-hint state, forwards
 * delete, share and upload actions to UserManager, and exposes one-shot prompts for a nickname and
 * demo-tour sync, plus Intercom registration.
 */
package com.brinotec.brinotec.viewmodels;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.core.framework.thread.MainThreadExecutor;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.RoomDatabaseExtKt;
import com.brinotec.brinotec.database.dto.MediaItemLocation;
import com.brinotec.brinotec.database.dto.MediaItemPreview;
import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.framework.SingleLiveEvent;
import com.brinotec.brinotec.framework.intercom.EmptyIntercomStatusCallback;
import com.brinotec.brinotec.framework.logging.EventLoggerExtensions;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;
import com.brinotec.brinotec.framework.pojo.TourSortOrder;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.TaskTracker;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public class HomeViewModel extends ViewModel {

    private static final String TAG = "HomeViewModel";

    private final NetworkAvailabilityChecker networkAvailabilityChecker;
    private final DbManager dbManager;
    /**
     * Final sorted and filtered list with per-tour metadata; because it is built with switchMap in
     * the constructor, each new query result replaces the previous one.
     */
    private final LiveData<List<TourWithMetadata>> observableTours;
    private final UserPreferences userPreferences;
    private final Executor ioExecutor;
    /**
     * Tracks the enrichment jobs from loadTourListExtraData so that a newer query result can
     * cancel the jobs of an older one; it runs on its own executor, separate from ioExecutor.
     */
    private final TaskTracker tourTaskTracker;
    private final Executor mainExecutor;
    private final NodalFileManager nodalFileManager;
    private final UserManager userManager;
    private final EventLogger eventLogger;
    /**
     * Null until setSearchQuery is first called; null and empty both mean no filter in the query
     * switch.
     */
    private final MutableLiveData<String> observableSearchQuery = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, so toggleSelectedTour and deleteSelectedTours can
     * copy and iterate it without checks.
     */
    private final MutableLiveData<List<TourWithMetadata>> selectedTours = new MutableLiveData<>(Collections.emptyList());
    private final MutableLiveData<TourEntity> deletedTour = new MutableLiveData<>();
    /**
     * Number of tours whose media include UNUPLOADED items, posted from the background enrichment
     * of the current list.
     */
    private final MutableLiveData<Integer> observableUnsyncCount = new MutableLiveData<>(0);
    private final LiveData<List<MediaItemPreview>> recentMediaItems;
    private final MutableLiveData<TourWithMetadata> observableFocusedTour = new MutableLiveData<>();
    /**
     * Starts false and is only ever set to true, when a tour with a location is found while the
     * tour-map hint should still be shown.
     */
    private final MutableLiveData<Boolean> observableMapMarkersAvailable = new MutableLiveData<>(false);

    /**
     * Gate checked by toggleSelectedTour; while it is false, toggles are ignored and the selection
     * stays as it is.
     */
    private boolean selectionAllowed = true;

    /**
     * Last visibility passed to notifyMapVisibilityChange, so each switch between map and list is
     * logged only once.
     */
    private boolean isMapVisible = false;

    private final Intercom intercom;
    private final LiveData<Void> pushNicknameEvent;
    private final LiveData<Void> inviteToSyncDemoTours;
    private final LiveData<Boolean> recentActivityVisible;

    @Inject
    public HomeViewModel(NetworkAvailabilityChecker networkAvailabilityChecker,
                         ExecutorFactory executorFactory,
                         @MainThreadExecutor Executor mainExecutor,
                         DbManager dbManager,
                         UserPreferences userPreferences,
                         NodalFileManager nodalFileManager,
                         UserManager userManager,
                         EventLogger eventLogger,
                         Intercom intercom) {
        this.networkAvailabilityChecker = networkAvailabilityChecker;
        this.dbManager = dbManager;
        this.userPreferences = userPreferences;
        this.ioExecutor = executorFactory.getIOExecutor();
        // Enrichment jobs get their own executor from the factory rather than sharing ioExecutor,
        // which serves recent media.
        this.tourTaskTracker = new TaskTracker(executorFactory.getIOExecutor(1));
        this.mainExecutor = mainExecutor;
        this.nodalFileManager = nodalFileManager;
        this.userManager = userManager;
        this.eventLogger = eventLogger;
        this.intercom = intercom;

        // Tour list is changed when user makes query, sort order changes or media items are changed
        MediatorLiveData<Void> tourContent = new MediatorLiveData<>();
        // Only a change of this value matters: distinctUntilChanged below drops repeated values,
        // so an equal version does not re-run the tour query.
        Flow<Integer> tourContentFlow = RoomDatabaseExtKt.createVersionFlow(
                dbManager, ViewModelKt.getViewModelScope(HomeViewModel.this),
                "panos",
                "photos",
                "videos",
                "cubicasa_floorplan",
                "document_scan"
        );
        LiveData<TourSortOrder> tourSortOrderLiveData = userPreferences.getTourSortOrderLiveData();
        // Both of these sources must hold a value before the tour query may run; the search query
        // is left out of this array because null is a valid no-search state.
        LiveData<?>[] dependants = {
                Transformations.distinctUntilChanged(
                        FlowLiveDataConversions.asLiveData(tourContentFlow)
                ),
                tourSortOrderLiveData
        };
        for (LiveData<?> dependant: dependants) {
            // Every source calls the same handler, so a change in any one of them re-checks
            // whether all dependants are ready.
            tourContent.addSource(dependant, v -> onTourContentChanged(tourContent, dependants));
        }
        tourContent.addSource(observableSearchQuery, v -> onTourContentChanged(tourContent, dependants));

        // Each tourContent signal drops the previous DAO LiveData and subscribes to a new one,
        // chosen from the current email, search query and sort order.
        LiveData<List<TourEntity>> tourQuery = Transformations.switchMap(
                tourContent,
                (Function1<Void, LiveData<List<TourEntity>>>) v -> {
                    String userEmail = userPreferences.getUserEmail();
                    // Without a signed-in email no DAO query runs and the list becomes empty.
                    if (userEmail == null) {
                        return new MutableLiveData<>(Collections.emptyList());
                    }
                    String searchQuery = observableSearchQuery.getValue();
                    // Non-null here because onTourContentChanged signals only after the sort order
                    // LiveData holds a value.
                    TourSortOrder tourSortOrder = Objects.requireNonNull(tourSortOrderLiveData.getValue());

                    // Example: an empty query with RECENT_FIRST reads all tours newest first,
                    // while the query "roof" with any other order runs the name-sorted search.
                    // Null and "" both take the unfiltered branch.
                    if (TextUtils.isEmpty(searchQuery)) {
                        switch (tourSortOrder) {
                            case RECENT_FIRST:
                                return dbManager.getTourDao().getAllToursByTimestampDescLiveData(userEmail);
                            default:
                                return dbManager.getTourDao().getAllToursByNameLiveData(userEmail);
                        }
                    } else {
                        switch (tourSortOrder) {
                            case RECENT_FIRST:
                                return dbManager.getTourDao().searchByTimestampDescLiveData(userEmail, searchQuery);
                            default:
                                return dbManager.getTourDao().searchByNameLiveData(userEmail, searchQuery);
                        }
                    }
                }
        );

        // Each DAO emission becomes a freshly enriched list; switchMap detaches the LiveData from
        // the previous emission, so a late post from it is not shown.
        this.observableTours = Transformations.switchMap(tourQuery, this::loadTourListExtraData);

        // Recent media are reloaded from the same DAO emissions, independently of the metadata
        // enrichment.
        recentMediaItems = Transformations.switchMap(tourQuery, this::refreshRecentMedia);

        SingleLiveEvent<Void> pushNicknameEvent = new SingleLiveEvent<>();
        // Prompts for a device nickname only for non-demo users who have none; the check runs
        // once, at construction.
        if (!userPreferences.hasDeviceNickname() && !userPreferences.isUserDemo()) {
            pushNicknameEvent.call();
        }
        this.pushNicknameEvent = pushNicknameEvent;

        SingleLiveEvent<Void> inviteToSyncDemoTours = new SingleLiveEvent<>();
        // Demo users get the sync invitation only while the seen flag is unset. The flag is set
        // right after firing, so the check fails on later runs while the preference keeps that
        // value.
        if (userPreferences.isUserDemo() && !userPreferences.hasSeenInvitationToSyncDemoTours()) {
            inviteToSyncDemoTours.call();
            userPreferences.setHasSeenInvitationToSyncDemoTours(true);
        }
        this.inviteToSyncDemoTours = inviteToSyncDemoTours;

        // False while the user preference is off; otherwise true whenever the latest recent-media
        // list has at least one item.
        this.recentActivityVisible = Transformations.switchMap(
                userPreferences.provideShowRecentActivityLiveData(),
                isVisible -> {
                    if (!isVisible) {
                        return new MutableLiveData<>(false);
                    } else {
                        return Transformations.map(recentMediaItems, items -> !items.isEmpty());
                    }
                }
        );
    }

    /**
     * Fires tourContent only when every dependant holds a non-null value. Early emissions, such as
     * a search query set before the sort order loads, are therefore dropped until everything is
     * ready. The Void value is always null; only the emission itself counts.
     */
    private void onTourContentChanged(MutableLiveData<Void> tourContent, LiveData<?>[] dependants) {
        for (LiveData<?> dependant: dependants) {
            if (dependant.getValue() == null) {
                return;
            }
        }
        tourContent.setValue(null);
    }

    public boolean isNetworkAvailable() {
        return networkAvailabilityChecker.isNetworkAvailable();
    }

    public LiveData<List<TourWithMetadata>> getObservableTours() {
        return observableTours;
    }

    public LiveData<TourEntity> getObservableDeletedTour() {
        return deletedTour;
    }

    public LiveData<List<TourWithMetadata>> getObservableSelectedTours() {
        return selectedTours;
    }

    public LiveData<Integer> getObservableUnsyncCount() {
        return observableUnsyncCount;
    }

    public LiveData<List<MediaItemPreview>> getRecentMediaItems() {
        return recentMediaItems;
    }

    public LiveData<String> getObservableSearchQuery() {
        return observableSearchQuery;
    }

    public LiveData<TourWithMetadata> getObservableFocusedTour() {
        return observableFocusedTour;
    }

    public LiveData<Boolean> getObservableMapMarkersAvailable() {
        return observableMapMarkersAvailable;
    }


    /**
     * Builds one TourWithMetadata per tour on the tracker's executor and posts the list into a new
     * LiveData, whose value stays null until the job finishes. The same job updates the unsynced
     * count and may mark map markers as available.
     */
    private LiveData<List<TourWithMetadata>> loadTourListExtraData(List<TourEntity> fullTourParts) {
        MutableLiveData<List<TourWithMetadata>> items = new MutableLiveData<>();

        // Cancel previous asynchronous operations first
        tourTaskTracker.cancelAll(false);
        // Start the next batch of asynchronous operations
        tourTaskTracker.submit(() -> {
            // Pre-sized and filled in DAO order, so the sort order from the query is kept.
            List<TourWithMetadata> tourRepresentations = new ArrayList<>(fullTourParts.size());
            int notSyncedCount = 0;
            for (TourEntity tour : fullTourParts) {
                String tourTitle = tour.getTitle();

                // Every lookup below is keyed by the tour title, so each tour costs several DAO
                // queries.
                MediaItemCounts mediaItemCounts = dbManager.getTourDao().getMediaItemCounts(tourTitle);
                Collection<MediaItem.ProcessStatus> tourProcessStatuses = dbManager.getTourDao().getTourProcessStatuses(tourTitle);
                boolean hasUnsyncedChanges = tourProcessStatuses.contains(MediaItem.ProcessStatus.UNUPLOADED);
                if (hasUnsyncedChanges) {
                    notSyncedCount++;
                }
                boolean hasErrors = tourProcessStatuses.contains(MediaItem.ProcessStatus.FAILED);
                MediaItem.ProcessStatus processStatus;
                // Status priority is UPLOADING, then RENDERING, then UNUPLOADED, else RENDERED;
                // FAILED only sets hasErrors. Example: statuses {FAILED, RENDERING} give RENDERING
                // with hasErrors true, and {FAILED} alone gives RENDERED with hasErrors true.
                if (tourProcessStatuses.contains(MediaItem.ProcessStatus.UPLOADING)) {
                    processStatus = MediaItem.ProcessStatus.UPLOADING;
                } else if (tourProcessStatuses.contains(MediaItem.ProcessStatus.RENDERING)) {
                    processStatus = MediaItem.ProcessStatus.RENDERING;
                } else if (hasUnsyncedChanges) {
                    processStatus = MediaItem.ProcessStatus.UNUPLOADED;
                } else {
                    processStatus = MediaItem.ProcessStatus.RENDERED;
                }

                MediaItemPreview tourPreview = dbManager.getTourDao().getMediaItemPreview(tourTitle);

                // Fill in a missing tour location from the latest location of its media items
                if (!tour.getHasLocation()) {
                    // Coordinates are written to the entity and persisted with updateTour; nothing
                    // is written when the DAO returns no media location.
                    MediaItemLocation latest = dbManager.getTourDao().getMediaItemLatestLocation(tourTitle);
                    if (latest != null) {
                        // Update local database
                        tour.setLatitude(latest.getLatitude());
                        tour.setLongitude(latest.getLongitude());
                        dbManager.getTourDao().updateTour(tour);
                    }
                }
                // getHasLocation is checked again after the fill-in above, so a tour that has just
                // got a location can trigger the map hint. The hint flag is set at that point, and
                // nothing here sets the LiveData back to false.
                if (tour.getHasLocation()
                        && !Objects.requireNonNull(observableMapMarkersAvailable.getValue())
                        && userPreferences.shouldShowHintTourMap()) {
                    observableMapMarkersAvailable.postValue(true);
                    userPreferences.setFlagHintTourMap();
                }

                tourRepresentations.add(new TourWithMetadata(tour, mediaItemCounts, hasErrors, processStatus, tourPreview));
            }

            // Both results are posted only after every tour has been processed, so observers never
            // see a partial list.
            items.postValue(tourRepresentations);
            observableUnsyncCount.postValue(notSyncedCount);
        });

        return items;
    }

    /**
     * Only non-empty searches are logged; clearing the query still updates the LiveData, which
     * re-runs the tour query.
     */
    public void setSearchQuery(String searchQuery) {
        if (!TextUtils.isEmpty(searchQuery)) {
            EventLoggerExtensions.logSearchTour(eventLogger, searchQuery);
        }
        observableSearchQuery.setValue(searchQuery);
    }

    public void clearSelectedTours() {
        selectedTours.setValue(Collections.emptyList());
    }

    /**
     * Matches tours with equals on TourWithMetadata. A copy is edited so that selectedTours emits
     * a new list instance instead of a mutated one.
     */
    public void toggleSelectedTour(TourWithMetadata tourWithMetadata) {
        if (isSelectionAllowed()) {
            List<TourWithMetadata> newSelectedList = new ArrayList<>(selectedTours.getValue());
            if (newSelectedList.contains(tourWithMetadata)) {
                newSelectedList.remove(tourWithMetadata);
            } else {
                newSelectedList.add(tourWithMetadata);
            }
            selectedTours.setValue(newSelectedList);
        }
    }

    /**
     * Deletes a single tour. The entity is published on the main executor only after the delete
     * succeeds; failures are only logged.
     */
    public void deleteTour(final TourEntity tourEntity) {
        ListenableFuture<Void> deleteTaskFuture = userManager.deleteTours(Collections.singletonList(tourEntity));
        Futures.addCallback(deleteTaskFuture, new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                deletedTour.setValue(tourEntity);
            }

            @Override
            public void onFailure(@NonNull Throwable failError) {
                LogInstrumentation.e(TAG, "Error while deleting a tour", failError);
            }
        }, mainExecutor);
    }

    /**
     * The selection is cleared right after the delete is started, without waiting for the future
     * to finish.
     */
    public void deleteSelectedTours() {
        List<TourWithMetadata> toursToDelete = Objects.requireNonNull(selectedTours.getValue());
        List<TourEntity> allTours = new ArrayList<>(toursToDelete.size());
        for (TourWithMetadata representation : toursToDelete) {
            allTours.add(representation.getTour());
        }
        ListenableFuture<Void> deleteTaskFuture = userManager.deleteTours(allTours);
        Futures.addCallback(deleteTaskFuture, new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                LogInstrumentation.i(TAG, "Finished deleting tours");
            }

            @Override
            public void onFailure(@NonNull Throwable failError) {
                LogInstrumentation.e(TAG, "Error while deleting tours", failError);
            }
        }, mainExecutor);

        clearSelectedTours();
    }

    /**
     * Shares the current selection, then clears it.
     */
    public void shareSelectedTours(Activity callingActivity) {
        userManager.shareTours(callingActivity, Objects.requireNonNull(selectedTours.getValue()));
        clearSelectedTours();
    }

    public void shareTour(Activity callingActivity, TourWithMetadata tourWithMetadata) {
        userManager.shareTours(callingActivity, Collections.singletonList(tourWithMetadata));
    }

    public void uploadTour(TourEntity tourEntity) {
        userManager.uploadMediaFilesOfTour(tourEntity);
    }

    public void uploadAllTours() {
        userManager.uploadAllMediaFiles();
    }

    public void focusTour(TourWithMetadata tour) {
        observableFocusedTour.setValue(tour);
    }

    /**
     * Linear search of the last enriched list; returns null when nothing has loaded yet or no
     * title matches exactly.
     */
    public TourWithMetadata getTourByTitle(String tourTitle) {
        List<TourWithMetadata> currentTours = observableTours.getValue();
        if (currentTours != null) {
            for (TourWithMetadata tourWithMetadata : currentTours) {
                if (tourWithMetadata.getTour().getTitle().equals(tourTitle)) {
                    return tourWithMetadata;
                }
            }
        }
        return null;
    }

    /**
     * Without an email, the empty list is set synchronously. Otherwise the previews for the given
     * tours are loaded on ioExecutor and posted, and the value stays null until then.
     */
    public LiveData<List<MediaItemPreview>> refreshRecentMedia(List<TourEntity> toursList) {
        MutableLiveData<List<MediaItemPreview>> items = new MutableLiveData<>();
        String userEmail = userPreferences.getUserEmail();
        if (userEmail == null) {
            items.setValue(Collections.emptyList());
        } else {
            ioExecutor.execute(() -> {
                items.postValue(dbManager.getTourDao().getLatestMediaItems(toursList, 20));
            });
        }
        return items;
    }

    /**
     * Logs a screen-view event only on a real change; because isMapVisible starts false, a first
     * call with false logs nothing.
     */
    public void notifyMapVisibilityChange(boolean isVisible) {
        if (isMapVisible != isVisible) {
            isMapVisible = isVisible;
            eventLogger.logEvent(isVisible ? "screen_view_reveal_map" : "screen_view_reveal_listview");
        }
    }

    public LiveData<File> getObservableCorruptedFilesEvent() {
        return nodalFileManager.getCorruptedFilesDeleted();
    }

    public LiveData<Void> getObservablePushNicknameEvent() {
        return pushNicknameEvent;
    }

    public LiveData<Void> getInviteToSyncDemoTours() {
        return inviteToSyncDemoTours;
    }

    public void setSelectionAllowed(boolean selectionAllowed) {
        this.selectionAllowed = selectionAllowed;
    }

    public boolean isSelectionAllowed() {
        return selectionAllowed;
    }

    public LiveData<Boolean> getRecentActivityVisible() {
        return recentActivityVisible;
    }

    public void hideRecentActivity() {
        userPreferences.setRecentActivityVisible(false);
    }

    /**
     * Returns early for demo users and whenever the id is -1 or the email or hash is missing.
     * Otherwise it logs out of Intercom, sets the hash, and logs in with the id as a string plus
     * the email.
     */
    public void registerIntercomUser() {
        long userId = userPreferences.getUserId();
        String email = userPreferences.getUserEmail();
        String hashAndroid = userPreferences.getUserHashAndroid();
        if (userPreferences.isUserDemo() || userId == -1L || email == null || hashAndroid == null) {
            return;
        }
        intercom.logout();
        intercom.setUserHash(hashAndroid);
        Registration registration = Registration.create()
                .withUserId(String.valueOf(userId))
                .withEmail(email);
        intercom.loginIdentifiedUser(registration, EmptyIntercomStatusCallback.INSTANCE);
    }
}
