/*
 * Shows one tour's media in a tab strip paired with a swipeable pager: pano, photo and video tabs
 * always, plus optional floorplan and document-scan tabs. onCreate inflates the layout and builds
 * the tour view model, keyed by the TourId in the launch intent. It then sets up the snackbar,
 * tabs, pager, click listeners and LiveData observers, in that order. The observers fill the tab
 * counts, show or hide the capture button, and drive a toolbar that switches between a title mode
 * and a selection mode. They also show an upload snackbar that follows the transfer state and keep
 * an attractiveness score card in the toolbar current. positionOf and tabAt translate between
 * TourContentTab constants and real positions, because the document tab moves down one slot when
 * the floorplan tab is absent.
 */
package com.brinotec.brinotec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.FeatureFlag;
import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.features.capture.CaptureDestination;
import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.core.features.tour.AttractivenessScoreUtils;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityTourContentBinding;
import com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary;
import com.brinotec.brinotec.dialogs.DialogStartCapture;
import com.brinotec.brinotec.dialogs.DialogStartPhotoCapture;
import com.brinotec.brinotec.dialogs.GeneralDialog;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListUiState;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList;
import com.brinotec.brinotec.fragments.FragmentFloorPlanList;
import com.brinotec.brinotec.fragments.FragmentPanoList;
import com.brinotec.brinotec.fragments.FragmentPhotoList;
import com.brinotec.brinotec.fragments.FragmentVideoList;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.NewFeature;
import com.brinotec.brinotec.framework.NewFeatureNotifierRepository;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.design.DesignSnackbar;
import com.brinotec.brinotec.framework.design.NodalTabItem;
import com.brinotec.brinotec.framework.design.NodalToolbar;
import com.brinotec.brinotec.framework.design.RecyclerViewExtensions;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.upload.UploadService;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;
import com.brinotec.nodes.button.NodesScoreCard;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * This activity displays the media items (pano, photo, video) inside a tour.
 */
@AndroidEntryPoint
public class ActivityTourContent extends Hilt_ActivityTourContent implements TourOwner {
    /**
     * Log tag for the LogInstrumentation calls in this class.
     */
    private static final String TAG = ActivityTourContent.class.getSimpleName();

    /**
     * Starting count label for every tab; the entity observers replace it with real sizes once
     * their lists arrive.
     */
    private static final String ZERO = String.valueOf(0);

    /**
     * Holds a parcelable TourId; getTourId requires it, so any intent that starts this activity
     * must carry it.
     */
    public static final String EXTRA_TOUR_ID = "tour_id";
    /**
     * Holds the MediaItem.MediaType enum name as a string; getExtraMediaType turns it back into
     * the enum with valueOf.
     */
    private static final String EXTRA_MEDIA_TYPE = "media_type";

    private ActivityTourContentBinding binding;

    private TourContentViewModel tourContentViewModel;
    private VideoListViewModel videoListViewModel;

    /**
     * Builds the video list view model lazily in this activity's view model store, passing the
     * tour id through the Hilt creation callback. In this class it is read only by
     * handleFABVisibility when the video editor is enabled.
     */
    private VideoListViewModel getVideoListViewModel() {
        // The field caches the first instance; later calls return it without going through the
        // provider again.
        if (videoListViewModel == null) {
            videoListViewModel = new ViewModelProvider(
                    getViewModelStore(),
                    getDefaultViewModelProviderFactory(),
                    HiltViewModelExtensions
                            .withCreationCallback(
                                    getDefaultViewModelCreationExtras(),
                                    (VideoListViewModel.Factory f) -> f.create(getTourId())
                            )
            ).get(VideoListViewModel.class);
        }
        return videoListViewModel;
    }

    /**
     * Last non-null tour emitted by the view model; setupToolbar reads its name and timestamp.
     */
    private TourEntity tourEntity;

    /**
     * Read once in onCreate. It decides which video fragment the pager creates and where
     * handleFABVisibility gets video emptiness from.
     */
    private boolean isVideoEditorEnabled;
    /**
     * Set when the user swipes the upload snackbar away. From then on both snackbar show methods
     * return early, and nothing in this class clears it again.
     */
    private boolean snackbarDismissedFlag;

    private DesignSnackbar snackbarUpload;
    /**
     * Created on the first counts emission and reused after that, so the toolbar holds only one
     * card.
     */
    private NodesScoreCard nodesScoreCard;

    @Inject
    TransferMediator transferMediator;
    @Inject
    CaptureNavigator captureNavigator;
    @Inject
    NewFeatureNotifierRepository newFeatureNotifierRepository;
    @Inject
    UserPreferences userPreferences;

    @Inject
    EventLogger eventLogger;

    @Inject
    DialogStartPhotoCapture.Factory dialogStartPhotoCaptureFactory;

    @Inject
    DialogAttractivenessScoreSummary.Factory dialogAttractivenessScoreSummaryFactory;
    @Inject
    DialogStartCapture.Factory dialogStartCaptureFactory;

    /**
     * With no media type in the intent, no tab is preselected and the pager opens at position 0,
     * the pano tab.
     */
    public static void startActivity(final Activity startingActivity, final TourId tourId) {
        startingActivity.startActivity(createStartIntent(startingActivity, tourId, null));
    }

    public static void startActivity(final Activity startingActivity, final TourId tourId, final MediaItem.MediaType mediaType) {
        startingActivity.startActivity(createStartIntent(startingActivity, tourId, mediaType));
    }

    /**
     * Returns the primary media type to display for the given counts.
     *
     * @param mediaItemCounts MediaItemCounts used to determine what media items will be displayed.
     */
    public static MediaItem.MediaType getPrimaryMediaTypeForCounts(final MediaItemCounts mediaItemCounts) {
        // Precedence is pano, then photo, then video; floorplan and document counts play no part.
        // Example: 0 panos, 3 photos, 5 videos gives PHOTO. All three at zero falls back to PANO.
        if (mediaItemCounts.getPanoCount() > 0) {
            return MediaItem.MediaType.PANO;
        } else if (mediaItemCounts.getPhotoCount() > 0) {
            return MediaItem.MediaType.PHOTO;
        } else if (mediaItemCounts.getVideoCount() > 0) {
            return MediaItem.MediaType.VIDEO;
        } else {
            return MediaItem.MediaType.PANO;
        }
    }

    @NotNull
    public static Intent createStartIntent(final Context startingActivity, final TourId tourId, final MediaItem.MediaType mediaType) {
        // The tour id goes in as a parcelable extra, matching how getTourId reads it.
        final Intent startIntent = new Intent(startingActivity, ActivityTourContent.class).putExtra(EXTRA_TOUR_ID, tourId);
        // A null type leaves the extra out, so getExtraMediaType returns null and the pager keeps
        // its default tab.
        if (mediaType != null) {
            startIntent.putExtra(EXTRA_MEDIA_TYPE, mediaType.name());
        }
        return startIntent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTourContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Cached for the life of this instance; a preference change only takes effect after the
        // activity is recreated.
        isVideoEditorEnabled = userPreferences.isVideoEditorEnabled();

        // The tour view model receives the tour id at creation; getTourId throws if the intent
        // lacks it, which fails onCreate here.
        tourContentViewModel = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                HiltViewModelExtensions
                        .withCreationCallback(
                                getDefaultViewModelCreationExtras(),
                                (TourContentViewModel.Factory factory) -> factory.create(getTourId())
                        )
        ).get(TourContentViewModel.class);

        // Must run before setObservers, because the transfer-state observer calls show and set
        // methods on snackbarUpload.
        setupSnackbars();

        // Tabs must exist before the pager: the adapter's item count is the tab count, and the
        // observers look up tabs by position.
        setTabLayout(binding.tabLayout);
        // A null saved state means first creation, so the requested media tab is applied only
        // then; on recreation the pager restores its own page.
        setupViewPager(savedInstanceState == null);
        setClickListeners();
        setObservers();
        // The callback starts disabled; the select-mode observer enables it only while the toolbar
        // is in selection mode.
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tourContentViewModel.askUserToRateApp(this);
    }

    private void setupAttractivenessScoreCard(final MediaItemCounts mediaItemCounts) {
        // The score is recomputed from the counts on every emission, both when the card is first
        // created and when it is updated.
        final int score = AttractivenessScoreUtils.computeAttractivenessScore(mediaItemCounts);
        // The first emission builds the card, adds it to the toolbar and wires its click; later
        // emissions only update the score, so no second card is added.
        if (nodesScoreCard == null) {
            nodesScoreCard = new NodesScoreCard(this);
            nodesScoreCard.setScore(score, AttractivenessScoreUtils.scoreToText(score));
            LogInstrumentation.i(TAG, "setupAttractivenessScoreCard: " + score);

            binding.nodalToolbar.addTitleLeadingView(nodesScoreCard);
            new ScaleTouchAnimator.Builder()
                    .onView(nodesScoreCard)
                    .setClickListener(v -> {
                        // Taps are ignored until the tour entity has loaded.
                        final TourEntity tourEntity = tourContentViewModel.getTourEntityLiveData().getValue();
                        if (tourEntity == null) {
                            return;
                        }
                        // The summary dialog receives the current counts. A destination picked
                        // there goes straight to captureNavigator and skips the photo-dialog
                        // branch in capture.
                        dialogAttractivenessScoreSummaryFactory.create(tourContentViewModel.getMediaItemCountsLiveData().getValue(), captureDestination -> {
                            captureNavigator.capture(captureDestination);
                            return Unit.INSTANCE;
                        }).show();
                    })
                    .build();
        } else {
            nodesScoreCard.setScore(score, AttractivenessScoreUtils.scoreToText(score));
        }
    }


    @Override
    public TourId getTourId() {
        // Reads the extra again on every call; requireNonNull throws NullPointerException when the
        // intent has no tour id.
        return Objects.requireNonNull(IntentCompat.getParcelableExtra(getIntent(), EXTRA_TOUR_ID, TourId.class));
    }

    public void capture(final CaptureDestination captureDestination) {
        // Only a photo capture with the motorized wide-angle flag on goes through the
        // photo-capture dialog; every other case navigates directly.
        if (captureDestination == CaptureDestination.PHOTO && userPreferences.isFeatureEnabled(FeatureFlag.CAMERA_X_MOTORIZED_WIDE_ANGLE)) {
            dialogStartPhotoCaptureFactory.create(captureNavigator::capture).show();
        } else {
            captureNavigator.capture(captureDestination);
        }
    }

    @Nullable
    private MediaItem.MediaType getExtraMediaType() {
        final String mediaType = getIntent().getStringExtra(EXTRA_MEDIA_TYPE);
        // valueOf throws IllegalArgumentException if the stored name is not one of the enum
        // constants.
        return (mediaType != null) ? MediaItem.MediaType.valueOf(mediaType) : null;
    }

    private void setClickListeners() {
        // The floating capture button opens the start-capture dialog, and that dialog's choice is
        // handed to captureNavigator.
        binding.buttonStartCapture.setOnClickListener(v ->
                dialogStartCaptureFactory.create(captureNavigator::capture).show()
        );
    }

    private NodalTabItem getTabItem(final int position) {
        // The tab must exist, or requireNonNull throws; callers wrap optional tabs in the same
        // preference checks setTabLayout uses to add them.
        return NodalTabItem.from(Objects.requireNonNull(binding.tabLayout.getTabAt(position)));
    }

    /**
     * Tab and page position of a TourContentTab. The document tab takes the floorplan tab's place
     * when that tab was not added; tabAt is the reverse.
     */
    private int positionOf(final int tab) {
        // Example: with floorplan disabled, the document constant 4 becomes position 3; with
        // floorplan enabled, it stays 4. Every other constant passes through unchanged.
        return tab == TourContentTab.TAB_DOCUMENT_SCANNER && !userPreferences.isFloorplanEnabled() ? TourContentTab.TAB_FLOORPLAN : tab;
    }

    private int tabAt(final int position) {
        // Example: with floorplan disabled, position 3 becomes the document constant 4. The
        // preference is read on each call, so it has to agree with the value setTabLayout used to
        // build the tabs.
        return position == TourContentTab.TAB_FLOORPLAN && !userPreferences.isFloorplanEnabled() ? TourContentTab.TAB_DOCUMENT_SCANNER : position;
    }

    private void setObservers() {
        // Null emissions are skipped, so the toolbar keeps showing the last loaded tour.
        tourContentViewModel.getTourEntityLiveData().observe(this, tourEntity -> {
            if (tourEntity != null) {
                this.tourEntity = tourEntity;
                setupToolbar();
            }
        });

        // Every counts emission refreshes the score card in the toolbar.
        tourContentViewModel.getMediaItemCountsLiveData().observe(this, this::setupAttractivenessScoreCard);
        tourContentViewModel.getPanoEntitiesLiveData().observe(this, panos -> {
            // The pano tab is always present at position 0, so it needs no guard.
            getTabItem(TourContentTab.TAB_PANO).setTabCount(String.valueOf(panos.size()));
            // The current tab's list may have just changed between empty and non-empty, so the
            // capture button is re-evaluated.
            handleFABVisibility();
        });

        tourContentViewModel.getPhotoEntitiesLiveData().observe(this, photos -> {
            getTabItem(TourContentTab.TAB_PHOTO).setTabCount(String.valueOf(photos.size()));
            handleFABVisibility();
        });

        tourContentViewModel.getVideoEntitiesLiveData().observe(this, videos -> {
            getTabItem(TourContentTab.TAB_VIDEO).setTabCount(String.valueOf(videos.size()));
            handleFABVisibility();
        });

        tourContentViewModel.getDocumentEntitiesLiveData().observe(this, documents -> {
            // Matches the condition under which setTabLayout adds the document tab; without it
            // getTabItem could throw or relabel a different tab.
            if (userPreferences.isDocumentCaptureAvailable()) {
                getTabItem(positionOf(TourContentTab.TAB_DOCUMENT_SCANNER)).setTabCount(String.valueOf(documents.size()));
                handleFABVisibility();
            }
        });

        tourContentViewModel.getCubiEntitiesLiveData().observe(this, floorplans -> {
            if (userPreferences.isFloorplanEnabled()) {
                // The floorplan constant works as a position directly, because whenever the
                // floorplan tab exists it sits at position 3.
                getTabItem(TourContentTab.TAB_FLOORPLAN).setTabCount(String.valueOf(floorplans.size()));
                handleFABVisibility();
            }
        });

        // Select mode switches only on a real change: it turns on when items become selected while
        // in title mode, and off when the count drops to zero in selection mode. Otherwise the
        // mode is left as it is.
        tourContentViewModel.getSelectionCountLiveData().observe(this, itemCount -> {
            // Toolbar mode 1 is the title mode, 2 the selection mode
            if (itemCount > 0 && binding.nodalToolbar.getCurrentToolbarMode() == 1) {
                tourContentViewModel.triggerSelectMode(true);
            } else if (itemCount == 0 && binding.nodalToolbar.getCurrentToolbarMode() == 2) {
                tourContentViewModel.triggerSelectMode(false);
            }

            // The action visibility and subtitle follow every count; the plural resource picks its
            // form from itemCount and also receives it as the format argument.
            binding.nodalToolbar.setToolbarSelectionActionVisibility(itemCount > 0);
            binding.nodalToolbar.setToolbarSelectionTitle(com.brinotec.brinotec.core.R.string.select_items_title);
            binding.nodalToolbar.setToolbarSelectionSubtitle(
                    getResources().getQuantityString(com.brinotec.brinotec.core.R.plurals.select_items_subtitle, itemCount, itemCount));
        });

        // Selection mode also enables the back callback, so back clears the selection; in title
        // mode back behaves as usual.
        tourContentViewModel.getSelectTriggeredLiveData().observe(this, selectTriggered -> {
            if (selectTriggered) {
                binding.nodalToolbar.setMode(2);
            } else {
                binding.nodalToolbar.setMode(1);
            }
            onBackPressedCallback.setEnabled(selectTriggered);
        });

        // The upload action appears only when the selection includes media that has not been
        // uploaded.
        tourContentViewModel.getSelectionContainsUnuploadedLiveData().observe(this, containsUnuploaded -> {
            if (containsUnuploaded) {
                binding.toolbarActionUpload.setVisibility(View.VISIBLE);
            } else {
                binding.toolbarActionUpload.setVisibility(View.GONE);
            }
        });

        // The transfer-state flow is turned into LiveData so it can take part in switchMap and
        // follow this activity's lifecycle.
        LiveData<TransferMediator.State> receiverStateLiveData = FlowLiveDataConversions.asLiveData(transferMediator.getTransferStateFlow());
        // Never emits. Returning it for non-idle states makes switchMap drop the pending-uploads
        // source, so that source cannot overwrite the progress snackbar.
        LiveData<Unit> emptyLiveData = new MutableLiveData<>();

        // switchMap is used here for its side effects: only the Idle state subscribes to the
        // pending-uploads LiveData. The empty observer at the end exists only to keep the chain
        // active.
        Transformations.switchMap(receiverStateLiveData, value -> {
            if (value instanceof TransferMediator.State.UploadProgress) {
                TransferMediator.State.UploadProgress progress = (TransferMediator.State.UploadProgress) value;
                // Progress states show the progress form of the shared snackbar, with percent and
                // remaining time.
                showSnackbarUploading(progress.getTotalProgressPercent(), progress.getRemainingTime());
                return emptyLiveData;
            } else if (value instanceof TransferMediator.State.Idle) {
                // A completed idle state is consumed right after the first-upload notice, so the
                // same completion does not show the notice again.
                if (((TransferMediator.State.Idle) value).isComplete()) {
                    showUserFirstUploadSnackbar();
                    transferMediator.consumeUploadComplete();
                }
                // While idle, the pending-uploads flag shows or hides the upload prompt; the
                // mapped value is null because no one reads it.
                return Transformations.map(tourContentViewModel.getShowPendingUploadsLiveData(), showSnackbarUpload -> {
                    if (showSnackbarUpload) {
                        showSnackbarUpload();
                    } else {
                        hideSnackbarUpload();
                    }
                    return null;
                });
            } else {
                // Any other state shows indeterminate progress: -1 takes the progressPercent <= 0
                // branch, and a null time clears the secondary text.
                showSnackbarUploading(-1, null);
                return emptyLiveData;
            }
        }).observe(this, v -> {
        });

        // distinctUntilChanged keeps repeated true emissions from opening the fly-up dialog more
        // than once.
        LiveData<Boolean> shouldNotifyLiveData = Transformations.distinctUntilChanged(
                FlowLiveDataConversions.asLiveData(newFeatureNotifierRepository.get(NewFeature.ATTRACTIVENESS_SCORE).getShouldNotify()));
        shouldNotifyLiveData.observe(this, shouldNotify -> {
            if (shouldNotify) showAttractivenessScoreFlyUp();
        });

        // Sharing is hidden while the selection contains unpurchased photos.
        tourContentViewModel.getSelectHasUnpurchasedPhotos().observe(this, hasUnpurchasedPhotos -> {
            binding.toolbarActionShare.setVisibility(hasUnpurchasedPhotos ? View.GONE : View.VISIBLE);
        });
    }

    private void setupSnackbars() {
        // A single snackbar instance serves both the upload prompt and the upload progress; each
        // show method resets the icon, texts and action it needs.
        snackbarUpload = new DesignSnackbar.Builder(binding.coordinatorLayout)
                .actionButtonImageRes(com.brinotec.brinotec.R.drawable.ic_new_upload_hd)
                .primaryTextValue(getString(com.brinotec.brinotec.core.R.string.prommpToTranferPhotos))
                .eventCallback(new DesignSnackbar.EventCallback() {
                    @Override
                    public void onGesturedDismiss() {
                        // Only a swipe sets this; hideSnackbarUpload dismisses without setting it,
                        // so the snackbar can appear again after that.
                        snackbarDismissedFlag = true;
                    }
                })
                .build();
    }

    private void showSnackbarUploading(final int progressPercent, @Nullable final String remainingTime) {
        // Once swiped away, progress is not shown again while this activity instance lives.
        if (snackbarDismissedFlag) {
            return;
        }
        snackbarUpload.show();

        // Example: -1 or 0 turns on indeterminate progress; 37 calls setProgress(37, 100).
        if (progressPercent <= 0) {
            snackbarUpload.setIndeterminateProgress(true);
        } else {
            snackbarUpload.setProgress(progressPercent, 100);
        }

        // A null or empty remaining time clears the secondary line instead of showing the label
        // alone.
        if (TextUtils.isEmpty(remainingTime)) {
            snackbarUpload.setSecondaryText(null);
        } else {
            final String remainingTimeString = getString(com.brinotec.brinotec.core.R.string.remaining_time_generic) + " " + remainingTime;
            snackbarUpload.setSecondaryText(remainingTimeString);
        }

        snackbarUpload.setPrimaryText(com.brinotec.brinotec.core.R.string.backgroundTransferInprogress);
        snackbarUpload.setActionButtonImageRes(com.brinotec.nodes.R.drawable.ic_nodes_pause);
        snackbarUpload.setActionButtonTintColorRes(com.brinotec.brinotec.R.color.dark_text);
        // In progress mode the pause icon's action cancels every upload through UploadService.
        snackbarUpload.setActionClickListener(v -> {
            UploadService.cancelAllUploads(this);
        });
    }

    private void showSnackbarUpload() {
        // Same swipe rule as showSnackbarUploading.
        if (snackbarDismissedFlag) {
            return;
        }
        snackbarUpload.show();
        // Icon, texts and progress visibility are reset because the same snackbar may still hold
        // progress content.
        snackbarUpload.setActionButtonImageRes(com.brinotec.brinotec.R.drawable.ic_new_upload_hd);
        snackbarUpload.setActionButtonTintColorRes(com.brinotec.brinotec.R.color.dark_text);
        snackbarUpload.setPrimaryText(com.brinotec.brinotec.core.R.string.unsynced_content);
        snackbarUpload.setSecondaryText(getString(com.brinotec.brinotec.core.R.string.prommpToTranferPhotos));
        snackbarUpload.setProgressVisibility(View.GONE);
        snackbarUpload.setActionClickListener(v -> {
            // Users who may not upload get an alert and the prompt is dismissed; everyone else
            // uploads the whole tour.
            if (!userPreferences.canUserUpload()) {
                GeneralDialog.alertCantUpload(this, null);
                hideSnackbarUpload();
            } else {
                tourContentViewModel.uploadCurrentTour();
            }
        });
    }

    private void hideSnackbarUpload() {
        snackbarUpload.dismiss();
    }

    private void showUserFirstUploadSnackbar() {
        // A separate, one-off snackbar, shown only when the preference reports a first upload; the
        // shared upload snackbar is left alone.
        if (userPreferences.isFirstUpload()) {
            new DesignSnackbar.Builder(binding.coordinatorLayout)
                    .primaryTextValue(com.brinotec.brinotec.core.R.string.alert_check_web_platform_text)
                    .show();
        }
    }

    private void showAttractivenessScoreFlyUp() {
        // Only the dismiss button calls hasBeenNotified on the feature notifier; closing the
        // dialog with back does not run that listener.
        new DesignDialog.Builder(this)
                .addCardHeader(com.brinotec.brinotec.core.R.string.attractiveness_score_new_feature_title,
                        com.brinotec.brinotec.core.R.string.attractiveness_score_new_feature_description)
                .setDefaultImageRes(com.brinotec.nodes.R.drawable.ic_illustration_rocket)
                .setButtonLayoutOrientation(DesignDialog.ButtonLayoutOrientation.VERTICAL)
                .addPrimaryButton(com.brinotec.brinotec.R.string.dismiss,
                        view -> newFeatureNotifierRepository.get(NewFeature.ATTRACTIVENESS_SCORE).hasBeenNotified())
                .setDismissOnBackPress(true)
                .show();
    }

    private void setupToolbar() {
        // The tour timestamp becomes the toolbar subtitle.
        final String formattedDate = GlobalFunctions.fromYYYYMMddToTextDate(tourEntity.getTimestamp());
        binding.nodalToolbar.setToolbarTitle(tourEntity.getName(), formattedDate);
        // The listener is set again each time a non-null tour emits. It routes the share, delete
        // and upload actions by comparing the clicked view.
        binding.nodalToolbar.setToolbarActionListener(new NodalToolbar.ToolbarActionListener() {
            @Override
            public void onOptionItemClick(View view) {
                if (view == binding.toolbarActionShare) {
                    // Sharing runs only if the user is allowed to share or save; otherwise an
                    // alert shows the user's access status.
                    if (userPreferences.canUserShareOrSave()) {
                        tourContentViewModel.shareSelectedItems(ActivityTourContent.this);
                    } else {
                        GeneralDialog.alertShareSaveBlocked(ActivityTourContent.this, userPreferences.getAccessStatus());
                    }
                } else if (view == binding.toolbarActionDelete) {
                    // Deletion runs only after the user confirms, and the dialog is given the
                    // current selection count.
                    GeneralDialog.confirmDeleteMedia(
                            ActivityTourContent.this,
                            tourContentViewModel.getSelectionCountLiveData().getValue(),
                            dialog -> tourContentViewModel.deleteSelectedItems()
                    );
                } else if (view == binding.toolbarActionUpload) {
                    // Upload of the selected items is gated by the same canUserUpload check as the
                    // snackbar action.
                    if (userPreferences.canUserUpload()) {
                        tourContentViewModel.uploadSelectedMediaItems();
                    } else {
                        GeneralDialog.alertCantUpload(ActivityTourContent.this, null);
                    }
                }
            }

            @Override
            public void onSelectionCancelClick() {
                // Clears the selection first, then leaves select mode; the back callback does the
                // same.
                tourContentViewModel.clearAllSelections();
                tourContentViewModel.triggerSelectMode(false);
            }
        });
        // Enters select mode without selecting anything here; the selection actions stay hidden
        // until the count observer sees at least one item.
        binding.nodalToolbar.setTitledPrimaryAction(view -> {
            eventLogger.logEvent("Tour - Select all - click");
            tourContentViewModel.triggerSelectMode(true);
            binding.nodalToolbar.setToolbarSelectionActionVisibility(false);
        });
    }

    /**
     * Created disabled; the select-mode observer turns it on and off, so it only intercepts back
     * during selection.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            tourContentViewModel.clearAllSelections();
            tourContentViewModel.triggerSelectMode(false);
        }
    };

    private void setupViewPager(final boolean firstSetup) {
        // FragmentStateAdapter is bound to the activity's fragment manager and lifecycle, so it
        // creates pages on demand and restores their state.
        final TourContentPagerAdapter adapter = new TourContentPagerAdapter(
                getSupportFragmentManager(), getLifecycle());

        binding.mainViewPager.setAdapter(adapter);

        binding.mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The tab indicator follows the finger during a drag, not just after the page
                // settles.
                binding.tabLayout.setScrollPosition(position, positionOffset, false);
                final int nextITem = position + 1;
                final NodalTabItem tabCurrent = NodalTabItem.from(binding.tabLayout.getTabAt(position));
                // The current tab gets 1 - offset and the next gets offset. Example: halfway from
                // page 1 to page 2, both tabs get 0.5.
                tabCurrent.setSelectedOffset(1 - positionOffset);

                // The last tab has no next tab, so only the current one is updated.
                if (binding.tabLayout.getTabAt(nextITem) != null) {
                    final NodalTabItem nextTab = NodalTabItem.from(binding.tabLayout.getTabAt(nextITem));
                    nextTab.setSelectedOffset(positionOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Need to confirm currently selected tab to sync current page/tab and show its labels
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(binding.mainViewPager.getCurrentItem()));
                }
            }
        });

        // Applied to the RecyclerView inside the ViewPager2.
        RecyclerViewExtensions.enforceSingleScrollDirection(RecyclerViewExtensions.getRecyclerView(binding.mainViewPager));

        if (firstSetup) {
            final MediaItem.MediaType extraMediaType = getExtraMediaType();
            if (extraMediaType != null) {
                // The media type is converted into a pager position, using positionOf for
                // documents.
                selectTab(getTabForMediaType(extraMediaType));
            }
        }
    }

    private void selectTab(final int position) {
        // Jumps without smooth scrolling, then selects the matching tab so the tab strip and the
        // pager agree.
        binding.mainViewPager.setCurrentItem(position, false);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
    }

    /**
     * Tabs are added in TourContentTab order (pano, photo, video, then the optional floorplan and
     * document tabs), and the pager adapter maps positions to those constants through tabAt.
     */
    private void setTabLayout(final TabLayout tabLayout) {
        // Both flags are read once to build the tabs; positionOf, tabAt and the observer guards
        // read the same preferences again later.
        final boolean floorplanEnabled = userPreferences.isFloorplanEnabled();
        final boolean documentCaptureAvailable = userPreferences.isDocumentCaptureAvailable();
        final int tabCount = getTabCount(floorplanEnabled, documentCaptureAvailable);

        int tabWidth = 0;
        // Five tabs (both optional tabs on) switch to a scrollable strip; with three or four tabs
        // they fill the width, and tabWidth stays 0.
        if (tabCount > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(TabLayout.GRAVITY_START);

            // Fit about 3.6 tabs into the available width
            View parent = (View) tabLayout.getParent();
            // Example: 1080 px screen width with zero parent padding gives 1080 / 3.6 = 300 px per
            // tab.
            tabWidth = (int) (
                    (
                            (float) getResources().getDisplayMetrics().widthPixels
                                    - parent.getPaddingStart()
                                    - parent.getPaddingEnd()
                    ) / 3.6F
            );
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        // The order of addTab calls fixes the positions that TourContentTab and the pager rely on;
        // every label starts at ZERO.
        tabLayout.addTab(
                NodalTabItem.createTab(
                        tabLayout,
                        com.brinotec.nodes.R.drawable.ic_nodes_panorama,
                        ZERO,
                        tabWidth
                )
        );
        tabLayout.addTab(
                NodalTabItem.createTab(
                        tabLayout,
                        com.brinotec.nodes.R.drawable.ic_nodes_camera, ZERO, tabWidth
                )
        );

        tabLayout.addTab(
                NodalTabItem.createTab(
                        tabLayout,
                        com.brinotec.nodes.R.drawable.ic_nodes_play_video,
                        ZERO,
                        tabWidth
                )
        );
        // Added as position 3 only when enabled; otherwise the document tab, if present, takes
        // position 3.
        if (floorplanEnabled) {
            tabLayout.addTab(
                    NodalTabItem.createTab(tabLayout, com.brinotec.nodes.R.drawable.ic_nodes_floorplan, ZERO, tabWidth)
            );
        }
        if (documentCaptureAvailable) {
            tabLayout.addTab(
                    NodalTabItem.createTab(tabLayout, com.brinotec.nodes.R.drawable.ic_nodes_document_scanner, ZERO, tabWidth)
            );
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                NodalTabItem.from(tab).setSelected(true);
                // Selecting a tab moves the pager to it, then the capture button is re-evaluated
                // for the new tab's content.
                binding.mainViewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
                handleFABVisibility();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                NodalTabItem.from(tab).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //do nothing
            }
        });
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The indicator is sized to the first tab's content height, which is its height
                // minus top and bottom padding.
                final View view = NodalTabItem.from(tabLayout.getTabAt(0));
                final int tabIndicatorHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                LogInstrumentation.d(TAG, "Tab indicator height recalculated= " + tabIndicatorHeight);
                tabLayout.setSelectedTabIndicatorHeight(tabIndicatorHeight);

                // The listener is removed in a posted runnable rather than during the layout
                // dispatch that invoked it.
                tabLayout.post(() ->
                        tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                );
            }
        });
    }

    /**
     * The capture button is hidden when the current tab's list is null or empty and shown
     * otherwise; a tab whose data has not arrived counts as empty.
     */
    private void handleFABVisibility() {
        boolean isEmpty = true;
        // The pager position is converted back to a TourContentTab constant, so the document tab
        // is recognized at position 3 too.
        switch (tabAt(binding.mainViewPager.getCurrentItem())) {
            case TourContentTab.TAB_PANO:
                isEmpty = isNullOrEmpty(tourContentViewModel.getPanoEntitiesLiveData().getValue());
                break;
            case TourContentTab.TAB_PHOTO:
                isEmpty = isNullOrEmpty(tourContentViewModel.getPhotoEntitiesLiveData().getValue());
                break;
            case TourContentTab.TAB_VIDEO:
                if (isVideoEditorEnabled) {
                    // With the video editor on, emptiness comes from the video list UI state
                    // instead of the tour view model's video entities.
                    final VideoListUiState videoListUiState = getVideoListViewModel().getUiState().getValue();
                    isEmpty = videoListUiState.isEmpty();
                } else {
                    isEmpty = isNullOrEmpty(tourContentViewModel.getVideoEntitiesLiveData().getValue());
                }
                break;
            case TourContentTab.TAB_FLOORPLAN:
                isEmpty = isNullOrEmpty(tourContentViewModel.getCubiEntitiesLiveData().getValue());
                break;
            case TourContentTab.TAB_DOCUMENT_SCANNER:
                isEmpty = isNullOrEmpty(tourContentViewModel.getDocumentEntitiesLiveData().getValue());
                break;
        }
        if (isEmpty) {
            binding.buttonStartCapture.hide();
        } else {
            binding.buttonStartCapture.show();
        }
    }

    /**
     * A null collection counts as empty, which covers LiveData that has not emitted yet.
     */
    private static boolean isNullOrEmpty(final Collection<?> collection) {
        return (collection == null || collection.isEmpty());
    }

    /**
     * @return The pager adapter position/index for the corresponding media type.
     */
    private int getTabForMediaType(final MediaItem.MediaType mediaType) {
        // CUBICASA maps to the floorplan slot and DOCUMENT is shifted through positionOf; any
        // other type throws IllegalArgumentException.
        switch (mediaType) {
            case PHOTO:
                return TourContentTab.TAB_PHOTO;
            case PANO:
                return TourContentTab.TAB_PANO;
            case VIDEO:
                return TourContentTab.TAB_VIDEO;
            case CUBICASA:
                return TourContentTab.TAB_FLOORPLAN;
            case DOCUMENT:
                return positionOf(TourContentTab.TAB_DOCUMENT_SCANNER);
            default:
                throw new IllegalArgumentException();
        }
    }

    private int getTabCount(boolean isFloorPlanEnabled, boolean isDocumentAvailable) {
        // Three fixed tabs plus up to two optional ones, so the result is 3 to 5.
        int tabCount = 3;
        if (isFloorPlanEnabled) tabCount++;
        if (isDocumentAvailable) tabCount++;
        return tabCount;
    }

    /**
     * This adapter provides fragments for viewing media items belonging to the tour.
     * Fragment positions are defined in {@link TourContentTab}.
     */
    private class TourContentPagerAdapter extends FragmentStateAdapter {

        public TourContentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions map to the TourContentTab constants through tabAt. Any other position throws.
            switch (tabAt(position)) {
                case TourContentTab.TAB_PANO:
                    return new FragmentPanoList();
                case TourContentTab.TAB_PHOTO:
                    return new FragmentPhotoList();
                case TourContentTab.TAB_VIDEO:
                    return createFragmentVideoList();
                case TourContentTab.TAB_FLOORPLAN:
                    return new FragmentFloorPlanList();
                case TourContentTab.TAB_DOCUMENT_SCANNER:
                    return new FragmentDocumentScanList();
                default:
                    throw new IllegalStateException("Invalid fragment position in ActivityTourContent");
            }
        }

        private Fragment createFragmentVideoList() {
            // The flag cached in onCreate picks between the new and the older video list fragment.
            if (isVideoEditorEnabled) {
                return new FragmentNewVideoList();
            } else {
                return new FragmentVideoList();
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows the tab count, so pages and tabs match one to one; example:
            // four tabs give pages 0 to 3.
            return binding.tabLayout.getTabCount();
        }
    }

    /**
     * Defines the corresponding fragment positions in the pager adapter.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TourContentTab.TAB_PANO, TourContentTab.TAB_PHOTO, TourContentTab.TAB_VIDEO, TourContentTab.TAB_FLOORPLAN, TourContentTab.TAB_DOCUMENT_SCANNER})
    private @interface TourContentTab {
        // These values are the tab and page positions (see positionOf for the document tab).
        // Changing them also changes the tab order in setTabLayout.
        int TAB_PANO = 0;
        int TAB_PHOTO = 1;
        int TAB_VIDEO = 2;
        // Used as a position only when the floorplan tab is enabled.
        int TAB_FLOORPLAN = 3;
        // Position 4 when the floorplan tab exists, position 3 otherwise, through positionOf.
        int TAB_DOCUMENT_SCANNER = 4;
    }

}
