/*
 * Builds the home screen: one vertical list holds a sync card, a recent-activity strip and the
 * tours, and swiping that list down reveals a Google map with a horizontal tour carousel over it.
 * onCreate sets up views, view models, adapters, toolbar and swipe handling in a fixed order. It
 * then wires the LiveData observers either after the enter transition or, on recreation, straight
 * away. HomeViewModel holds the tour list, search query, selection and focused tour, and the
 * observers push those values into both tour adapters, the placeholder and the toolbar. Toolbar
 * mode and swipe state together decide whether back presses are consumed, and every onResume asks
 * Play for an in-app update.
 */
package com.brinotec.brinotec.activities;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.adapters.BaseHorizontalConcatAdapter;
import com.brinotec.brinotec.adapters.MixedMediaRecyclerViewAdapter;
import com.brinotec.brinotec.adapters.SingleSyncCardAdapter;
import com.brinotec.brinotec.adapters.TourRecyclerViewAdapter;
import com.brinotec.brinotec.core.FeatureFlag;
import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.navigation.TourNavigator;
import com.brinotec.brinotec.core.framework.permissions.Permission;
import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityHomeBinding;
import com.brinotec.brinotec.dialogs.DialogAddTourFragment;
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment;
import com.brinotec.brinotec.dialogs.DialogPushNickname;
import com.brinotec.brinotec.dialogs.DialogSynchroFragment;
import com.brinotec.brinotec.dialogs.DialogTourOptions;
import com.brinotec.brinotec.dialogs.GeneralDialog;
import com.brinotec.brinotec.extensions.ActivityExtensions;
import com.brinotec.brinotec.features.inapppurchases.ui.ActivityCredits;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel;
import com.brinotec.brinotec.features.search.ui.ActivitySearch;
import com.brinotec.brinotec.fragments.FragmentTourMap;
import com.brinotec.brinotec.framework.design.AdvancedSwipeToDismiss;
import com.brinotec.brinotec.framework.design.DesignSnackbar;
import com.brinotec.brinotec.framework.design.DesignTools;
import com.brinotec.brinotec.framework.design.NodalToolbar;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.upload.UploadService;
import com.brinotec.brinotec.upload.UploadSpeed;
import com.brinotec.brinotec.viewmodels.HomeViewModel;
import com.brinotec.nodes.flyup.NodesIllustrationFlyup;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class ActivityHome extends Hilt_ActivityHome {
    private static final String TAG = "ActivityHome";
    /**
     * Intent extras read in onCreate and initAfterTransition; each is read with a default of
     * false, so a missing extra behaves like false.
     */
    public static final String EXTRA_FROM_SPLASH_SCREEN = "from_splash_screen";
    public static final String EXTRA_FROM_SIGNUP = "from_signup";
    public static final String EXTRA_WITH_TRANSITION = "with_transition";

    /**
     * Request code handed to every startUpdateFlowForResult call in checkAppUpdate.
     */
    private static final int APP_UPDATE_RESULT_CODE = 10;

    /**
     * Hilt fills these injected fields when super.onCreate runs, so they can be used from that
     * point in onCreate onward.
     */
    @Inject
    EventLogger eventLogger;
    @Inject
    TourNavigator tourNavigator;
    @Inject
    TransferMediator transferMediator;
    @Inject
    UserPreferences userPreferences;
    @Inject
    DialogTourOptions.Factory dialogTourOptionsFactory;
    /**
     * A Provider is injected rather than a dialog so that each push-nickname event gets its own
     * instance from get().
     */
    @Inject
    Provider<DialogPushNickname> dialogPushNicknameFactory;
    @Inject
    AppUpdateManager appUpdateManager;

    /**
     * Set in onCreate before anything else touches a view; every view access in this class goes
     * through it.
     */
    private ActivityHomeBinding binding;

    private HomeViewModel homeViewModel;
    private CreditsViewModel creditsViewModel;
    /**
     * Both tour adapters receive the same list from the tours observer: this one backs the
     * vertical list, and tourMapRecyclerViewAdapter backs the carousel over the map.
     */
    private TourRecyclerViewAdapter tourRecyclerViewAdapter;
    private TourRecyclerViewAdapter tourMapRecyclerViewAdapter;
    private SingleSyncCardAdapter singleSyncCardAdapter;
    private BaseHorizontalConcatAdapter mixedMediaHorizontalConcatAdapter;
    private MixedMediaRecyclerViewAdapter mixedMediaRecyclerViewAdapter;
    /**
     * Stays null when Google Play services are unavailable, or after recreation if no fragment was
     * ever added, so every use checks for null first.
     */
    private FragmentTourMap fragmentTourMap;
    /**
     * Created in setupSwipeGestures; the back callback, the toolbar-mode observer, the tours
     * observer and dispatchTouchEvent all read its swipe state, so they depend on onCreate having
     * reached that call.
     */
    private AdvancedSwipeToDismiss advancedSwipeToDismiss;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; the permission result itself is not used.
     */
    private final ActivityResultLauncher<String[]> notificationsPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        // DO NOT DELETE!
        // It's a callback for notificationsPermissionLauncher
    });

    /**
     * Starts enabled, but its enabled flag is recomputed from toolbar mode and swipe state
     * elsewhere; while disabled, back presses fall through to the default behaviour.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (advancedSwipeToDismiss.getSwipeState() == AdvancedSwipeToDismiss.SwipeState.DISMISSED) { //If the tour map is open, we need to close it when back is pressed
                advancedSwipeToDismiss.returnToInitialState();
            } else { //If we are not in map mode, reset the UI
                binding.nodalToolbar.setMode(0); //Switch toolbar to list
                homeViewModel.setSearchQuery(""); //Set the search query to empty
                homeViewModel.clearSelectedTours(); //Unselect all selected tours
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before setupSwipeGestures, which disables map dismissal when fragmentTourMap is
        // still null; a null savedInstanceState means a fresh launch.
        addFragmentTourMapIfAvailable(savedInstanceState == null);

        // View models must exist before the list, toolbar and swipe listeners can call into
        // homeViewModel, and before the credits refresh at the end of onCreate.
        initViewModel();
        setupLists();
        setupToolbar();
        setupEmptyPlaceholder();
        setClickListeners();
        // Comes after setupLists and setupToolbar and before the toolbar-mode observer below,
        // which reads advancedSwipeToDismiss as soon as it is observed.
        setupSwipeGestures();

        eventLogger.logEvent("screen_view_homepage");

        // On a fresh launch the observers are wired through initAfterTransition; on recreation
        // they are wired directly, so the welcome dialog, the permission request and the Intercom
        // registration run only once per fresh launch.
        if (savedInstanceState == null) {
            Intent intent =  getIntent();
            boolean withSharedElementTransition = intent.getBooleanExtra(EXTRA_WITH_TRANSITION, false);
            // With a shared-element transition, initAfterTransition is passed to
            // doOnEnterTransitionEndWithTimeout with 2000 ms, so the observers, the permission
            // prompt and the Intercom registration wait for the transition; without one they run
            // at once.
            if (withSharedElementTransition) {
                boolean fromSplashScreen = intent.getBooleanExtra(EXTRA_FROM_SPLASH_SCREEN, false);
                if (fromSplashScreen) {
                    // Get rid of the padding on the logo to prevent distortion animation
                    setEnterSharedElementCallback(new SharedElementCallback() {
                        @Override
                        public void onSharedElementStart(List<String> sharedElementNames, List<android.view.View> sharedElements, List<android.view.View> sharedElementSnapshots) {
                            // Only the view with id logo is adjusted, and the loop stops after it;
                            // its bounds shrink by the padding on every side, e.g. left 0 and
                            // right 200 with a padding of 20 become 20 and 180.
                            for (android.view.View sharedElement : sharedElements) {
                                if (sharedElement.getId() != R.id.logo) {
                                    continue;
                                }
                                int padding = sharedElement.getResources().getDimensionPixelSize(R.dimen.splash_logo_padding);
                                sharedElement.setLeft(sharedElement.getLeft() + padding);
                                sharedElement.setTop(sharedElement.getTop() + padding);
                                sharedElement.setRight(sharedElement.getRight() - padding);
                                sharedElement.setBottom(sharedElement.getBottom() - padding);
                                break;
                            }
                        }
                    });
                }
                // Give the transition time to finish before initializing non-critical parts
                ActivityExtensions.doOnEnterTransitionEndWithTimeout(this, 2000L, this::initAfterTransition);
            } else {
                initAfterTransition();
            }
        } else {
            setObservers();
        }

        // Recomputes the same enabled rule as onStateChanged in the swipe listener, so whichever
        // of toolbar mode or swipe state changes last leaves the callback correct.
        binding.nodalToolbar.getCurrentToolbarModeLiveData().observe(this, mode -> {
            onBackPressedCallback.setEnabled(mode != 0 || advancedSwipeToDismiss.getSwipeState() == AdvancedSwipeToDismiss.SwipeState.DISMISSED);
        });
        // Added without a lifecycle owner, so the callback stays registered for the whole life of
        // the activity.
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

        // Runs on every creation, including recreation after a configuration change.
        creditsViewModel.refreshPendingPurchase();
    }

    private void initAfterTransition() {
        boolean isFromSignup = getIntent().getBooleanExtra(EXTRA_FROM_SIGNUP, false);
        // The welcome dialog appears only when the activity was opened from signup by a demo user;
        // the notification prompt is chained to its dismissal so the two never overlap.
        if (isFromSignup && userPreferences.isUserDemo()) {
            GeneralDialog.welcomeTrial(this)
                    .setOnDismissListener(dialog -> requestNotificationsPermission());
        } else {
            requestNotificationsPermission();
        }

        // Observers are wired only here or in the recreation branch of onCreate, never both for
        // the same instance.
        setObservers();
        // Wait a bit before registering the Intercom user
        binding.getRoot().postDelayed(homeViewModel::registerIntercomUser, 2000L);
    }

    @Override
    public void finishAfterTransition() {
        // Calling plain finish skips the reverse shared-element transition that
        // finishAfterTransition would otherwise play.
        finish();
    }

    private void requestNotificationsPermission() {
        // Launches the system dialog for the permission names held by Permission.NOTIFICATIONS;
        // the empty callback on the launcher ignores the result.
        notificationsPermissionLauncher.launch(Permission.NOTIFICATIONS.getPermissionNames());
    }

    private void addFragmentTourMapIfAvailable(boolean isInitialState) {
        if (isInitialState) {
            // The map fragment is added only when Play services report SUCCESS; on any other
            // status fragmentTourMap stays null and map features stay off.
            if (fragmentTourMap == null &&
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                fragmentTourMap = new FragmentTourMap();
                // replace puts the fragment in the map container, and commitNow attaches it
                // synchronously so later setup code sees it before onCreate returns.
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.map.getId(), fragmentTourMap)
                        .commitNow(); //Commit now and not when the activity finishes loading
            }
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up by container id; this yields null if none was added before.
            fragmentTourMap = (FragmentTourMap) getSupportFragmentManager().findFragmentById(binding.map.getId());
        }
    }

    private void initViewModel() {
        // ViewModelProvider(this) returns the same instances across configuration changes, so
        // selection and other view-model state survive recreation.
        creditsViewModel = new ViewModelProvider(this).get(CreditsViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The query is reset to empty on every creation, including recreation.
        homeViewModel.setSearchQuery("");
    }

    private void setupEmptyPlaceholder() {
        binding.designPlaceholder.setPlaceholderImage(com.brinotec.nodes.R.drawable.ic_illustration_empty_tours);
        binding.designPlaceholder.setPlaceholderText(com.brinotec.brinotec.core.R.string.placeholder_empty_tours_title, com.brinotec.brinotec.core.R.string.placeholder_empty_tours_subtitle);
        binding.designPlaceholder.setActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_tours_action);
        // The action button forwards to buttonAddTour, so the expired-demo check in its listener
        // also applies here.
        binding.designPlaceholder.setActionButtonClickListener(v -> binding.buttonAddTour.performClick());
        // The plain empty state hides the action; the search variant turns it on but relies on the
        // text and listener set here, which is why this method runs first in onCreate.
        binding.designPlaceholder.setActionVisibility(false);
        binding.designPlaceholder.setPlaceholderContentVisibility(true);
    }

    private void setupEmptyPlaceholderSearch() {
        binding.designPlaceholder.setPlaceholderImage(com.brinotec.nodes.R.drawable.ic_illustration_empty_tours);
        binding.designPlaceholder.setPlaceholderText(com.brinotec.brinotec.core.R.string.placeholder_empty_tours_search_title, com.brinotec.brinotec.core.R.string.placeholder_empty_tours_search_subtitle);
        // Shows the action button configured by setupEmptyPlaceholder, since this method changes
        // only image, texts and visibility.
        binding.designPlaceholder.setActionVisibility(true);
        binding.designPlaceholder.setPlaceholderContentVisibility(true);
    }

    private void setupSwipeGestures() {
        // The coordinator layout is passed as the container and the tours list as the view that is
        // swiped away to reveal the map.
        advancedSwipeToDismiss = new AdvancedSwipeToDismiss(this, findViewById(R.id.coordinator_layout), binding.recyclerViewTours);

        advancedSwipeToDismiss.setRoundCornersOnDismiss(R.color.White);
        advancedSwipeToDismiss.setScrollStateListener(new AdvancedSwipeToDismiss.ScrollStateListener() {
            // radiusMax (15 dp) drives the toolbar corner radius and its translation, and
            // cornerRadiusMax (8 dp) drives its elevation.
            final float radiusMax = DesignTools.convertDpToPx(ActivityHome.this, 15.0f);
            final float cornerRadiusMax = DesignTools.convertDpToPx(ActivityHome.this, 8.0f);
            // Starts at 0 and is re-based on the real camera zoom the first time the target drifts
            // more than 0.1 from it.
            float currentZoom;
            @Override
            public void onOverScroll(float percent) {
                // nothing for now
            }

            @Override
            public void onOverScrollAbsolute(float percent) {
                // Everything here scales with percent: with percent 0.5, the toolbar gets a 7.5 dp
                // corner radius, moves down 7.5 dp and gets 4 dp of elevation.
                updateMapUIParallax(percent);
                // The map zoom follows the gesture only while percent is at most 0.85 and the
                // GoogleMap instance exists.
                if (fragmentTourMap != null && fragmentTourMap.getGoogleMap() != null && percent <= 0.85f) {
                    GoogleMap googleMap = fragmentTourMap.getGoogleMap();
                    // Gradually move the zoom as percent changes towards 0
                    float smoothZoom = computeSmoothZoom(percent);
                    // When the camera zoom differs from the target by more than 0.1, currentZoom
                    // is reset to the camera zoom and the target is recomputed; e.g. camera at 10
                    // and percent 0.5 gives a target of 10 + 0.5 × 0.05 × 10 = 10.25.
                    if (Math.abs(googleMap.getCameraPosition().zoom - smoothZoom) > 0.1f) { //Check we are not zooming too many times
                        currentZoom = googleMap.getCameraPosition().zoom;
                        smoothZoom = computeSmoothZoom(percent);
                    }
                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(smoothZoom));
                }
                DesignTools.setRoundCornersOnView(binding.nodalToolbar, getColor(R.color.White), percent * radiusMax);
                binding.nodalToolbar.setTranslationY(percent * radiusMax);
                binding.nodalToolbar.setElevation(percent * cornerRadiusMax);

                // Scale shrinks by 8 % at percent 1 (giving 0.92); the 0.9 floor is only reached
                // if percent passes 1.25.
                float targetScale = 1 - (percent * 0.08f); // SCALING MAGIC
                if (targetScale >= 0.9f) {
                    binding.nodalToolbar.setScaleX(1 - (percent * 0.08f));
                    binding.nodalToolbar.setScaleY(1 - (percent * 0.08f));
                }
            }

            private float computeSmoothZoom(float percent) {
                // Linear in percent: the target grows by up to 5 % of currentZoom, and percent 0
                // returns currentZoom unchanged.
                return currentZoom + (percent * 0.05f * currentZoom);
            }

            @Override
            public void onDismiss() {
                // nothing for now
            }

            @Override
            public void onStateChanged(AdvancedSwipeToDismiss.SwipeState swipeState) {
                // DISMISSED means the list is swiped away and the map is showing; the view model
                // is told so it can react to map visibility.
                boolean isMapVisible = (swipeState == AdvancedSwipeToDismiss.SwipeState.DISMISSED);
                homeViewModel.notifyMapVisibilityChange(isMapVisible);
                binding.buttonCloseMap.setVisibility(isMapVisible ? View.VISIBLE : View.GONE);

                /*
                When the map is visible, the back button needs to become enabled to unpress it.
                 */
                onBackPressedCallback.setEnabled(swipeState == AdvancedSwipeToDismiss.SwipeState.DISMISSED || binding.nodalToolbar.getCurrentToolbarMode() != 0);
            }

            @Override
            public void onTap() {
                // nothing for now
            }
        });

        // Set the minimum return gesture position once the close button has been laid out
        binding.buttonCloseMap.postDelayed(() -> {
            // Runs 500 ms after setup so the close button has a height; e.g. with a second screen
            // dimension of 2000 px at density 2 (200 dp = 400 px, 40 dp = 80 px) and a 112 px
            // button, the minimum is 1408 px.
            float minimumSwipeGestureY = DesignTools.getScreenDimensions(this).second - DesignTools.convertDpToPx(this, 200)
                    - DesignTools.convertDpToPx(this, 40)
                    - binding.buttonCloseMap.getHeight();
            advancedSwipeToDismiss.setMinimumReturnGestureY(minimumSwipeGestureY);
        }, 500);

        // We can't allow the user to dismiss the map fragment if it is not added & initialized
        if (fragmentTourMap == null) {
            // DOWN dismissal is re-enabled by the tours scroll listener only when fragmentTourMap
            // is not null, so without a map the list can never be swiped away.
            advancedSwipeToDismiss.setAllowedDismissDirection(AdvancedSwipeToDismiss.ScrollDirection.NONE);
        }
    }

    private void setClickListeners() {
        binding.buttonAddTour.setOnClickListener(v -> {
            // When the demo has expired, showExpiredDemoDialog shows the purchase flyup and
            // returns true, so the add-tour dialog is skipped.
            if (!showExpiredDemoDialog()) {
                DialogAddTourFragment.show(getSupportFragmentManager());
            }
        });
    }

    private void startCardUpload() {
        // Checks run in order: network first, then upload rights; only when both pass is the
        // upload scheduled.
        if (!homeViewModel.isNetworkAvailable()) {
            GeneralDialog.errorNoInternet(this);
        } else if (userPreferences.canUserUpload()) {
            // Give the UI some time to update before starting the upload
            binding.getRoot().postDelayed(() -> homeViewModel.uploadAllTours(), 400);
        } else {
            GeneralDialog.alertCantUpload(this, null);
        }
    }

    private void cancelCardUpload() {
        // Cancels through UploadService directly; the card changes once TransferMediator emits a
        // new state.
        UploadService.cancelAllUploads(this);
    }

    private void setAddTourButtonVisible(boolean visible) {
        // Even when visible is true, the button stays hidden while the toolbar is in mode 2 or 3.
        if (visible
                && binding.nodalToolbar.getCurrentToolbarMode() != 3
                && binding.nodalToolbar.getCurrentToolbarMode() != 2) {
            binding.buttonAddTour.show();
        } else {
            binding.buttonAddTour.hide();
        }
    }

    private void setupToolbar() {
        binding.nodalToolbar.setPrimaryActionButton(v -> {
            // With the pull-search flag on, search opens ActivitySearch; otherwise the toolbar
            // switches to its inline mode 3 on this screen.
            if (userPreferences.isFeatureEnabled(FeatureFlag.ANDROID_PROPERTY_PULL_SEARCH)) {
                Intent intent = new Intent(this, ActivitySearch.class);
                startActivity(intent);
            } else {
                binding.nodalToolbar.setMode(3); //Switch toolbar to search
                // Nested scrolling is turned off so the list stops driving the toolbar while mode
                // 3 is active, and the list returns to its first item.
                binding.recyclerViewTours.setNestedScrollingEnabled(false);
                binding.recyclerViewTours.smoothScrollToPosition(0);
            }
        });

        binding.nodalToolbar.setSecondaryActionButton(v ->
                DialogPreferencesFragment.show(getSupportFragmentManager()));

        binding.nodalToolbar.setToolbarActionListener(new NodalToolbar.ToolbarActionListener() {
            @Override
            public void onOptionItemClick(View view) {
                 if (view == binding.actionDelete) {
                    // The count comes from the current value of the selected-tours LiveData, and
                    // deletion runs only from the dialog's confirm listener.
                    GeneralDialog.confirmDeleteTour(
                            ActivityHome.this,
                            homeViewModel.getObservableSelectedTours().getValue().size(),
                            v -> homeViewModel.deleteSelectedTours()
                    );
                } else if (view == binding.actionShare) {
                    homeViewModel.shareSelectedTours(ActivityHome.this);
                }
            }

            @Override
            public void onToolbarSearch(String query) {
                homeViewModel.setSearchQuery(query);
            }

            @Override
            public void onModeChanged(int newMode) {
                // Selection is blocked only in mode 3, and the add button is disabled (not hidden)
                // in modes 2 and 3; hiding is left to setAddTourButtonVisible.
                homeViewModel.setSelectionAllowed(newMode != 3);
                boolean isButtonVisible = newMode != 3 && newMode != 2;
                binding.buttonAddTour.setEnabled(isButtonVisible);
            }

            @Override
            public void onSelectionCancelClick() {
                homeViewModel.clearSelectedTours();
            }

            @Override
            public void onLogoClick() {
                // If map is open, close it
                if (advancedSwipeToDismiss.getSwipeState() == AdvancedSwipeToDismiss.SwipeState.DISMISSED) {
                    // The logo either closes the map or, with the list showing, scrolls to the top
                    // and re-extends the add button.
                    advancedSwipeToDismiss.returnToInitialState();
                } else {
                    // Scroll to top
                    binding.recyclerViewTours.smoothScrollToPosition(0);
                    binding.buttonAddTour.extend();
                }
            }
        });

        binding.recyclerViewTours.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Allow revealing the map again when the list is at the top
                if (recyclerView.getScrollY() == 0 && fragmentTourMap != null) {
                    // Each scroll with getScrollY at 0 allows the downward swipe again, and only
                    // when a map fragment exists.
                    advancedSwipeToDismiss.setAllowedDismissDirection(AdvancedSwipeToDismiss.ScrollDirection.DOWN);
                }
            }
        });
    }

    private void setupLists() {

        // getItemAnimator may return null; the catch keeps a missing animator from stopping
        // setupLists, and the durations stay unset.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerViewTours.getItemAnimator();
        try {
            itemAnimator.setChangeDuration(300);
            itemAnimator.setMoveDuration(300);
            itemAnimator.setAddDuration(300);
            itemAnimator.setRemoveDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sync card's start and cancel actions route to startCardUpload and cancelCardUpload.
        singleSyncCardAdapter = new SingleSyncCardAdapter(new SingleSyncCardAdapter.SyncCardActionListener() {
            @Override
            public void onStartSync() {
                startCardUpload();
            }

            @Override
            public void onCancelSync() {
                cancelCardUpload();
            }
        });
        MixedMediaRecyclerViewAdapter.Listener recentItemListener = mediaItemPreview -> {
            // Recent items are matched to tours by title; if no tour matches, the click is
            // ignored.
            TourWithMetadata tourWithMetadata = homeViewModel.getTourByTitle(mediaItemPreview.getTourTitle());
            if (tourWithMetadata != null) {
                TourEntity tour = tourWithMetadata.getTour();
                // Archived tours open the options dialog instead of the tour; other tours open at
                // the item's media type.
                if (tour.isArchived()) {
                    openTourOptions(tourWithMetadata);
                } else {
                    openTour(tour, mediaItemPreview.getMediaType());
                }
            }
        };
        mixedMediaRecyclerViewAdapter = new MixedMediaRecyclerViewAdapter(recentItemListener);
        // Wraps the recent-media adapter in a horizontal strip titled recent_activity_title, whose
        // close action hides recent activity in the view model.
        mixedMediaHorizontalConcatAdapter = new BaseHorizontalConcatAdapter(com.brinotec.brinotec.core.R.string.recent_activity_title, mixedMediaRecyclerViewAdapter, view -> homeViewModel.hideRecentActivity());

        // Set the Tour adapter to list mode i.e. this is the longer list view
        TourRecyclerViewAdapter.Listener tourRecyclerViewAdapterListener = new TourRecyclerViewAdapter.Listener() {
            @Override
            public void onItemClicked(TourWithMetadata tourWithMetadata, boolean isSelectMode) {
                if (isSelectMode) {
                    // In select mode a tap toggles selection; outside it, openTour applies the
                    // expired-demo and archived checks.
                    homeViewModel.toggleSelectedTour(tourWithMetadata);
                } else {
                    openTour(tourWithMetadata);
                }
            }

            @Override
            public void onItemLongClicked(TourWithMetadata tourWithMetadata) {
                homeViewModel.toggleSelectedTour(tourWithMetadata);
            }

            @Override
            public void onOptionsRequested(TourWithMetadata tourWithMetadata) {
               // Selection is cleared first so the options dialog never acts alongside a
               // multi-selection.
               homeViewModel.clearSelectedTours();
               openTourOptions(tourWithMetadata);
            }
        };
        tourRecyclerViewAdapter = new TourRecyclerViewAdapter(tourRecyclerViewAdapterListener, TourRecyclerViewAdapter.VIEW_TYPE_MAIN);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewTours.setLayoutManager(linearLayoutManager);

        // Isolated view types keep equal view-type ints from the three child adapters from being
        // mixed up in the shared pool.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build();
        // Order defines layout: the sync card first, then the recent-activity strip, then the
        // tours.
        ConcatAdapter fullListConcatAdapter = new ConcatAdapter(config, singleSyncCardAdapter, mixedMediaHorizontalConcatAdapter, tourRecyclerViewAdapter);
        binding.recyclerViewTours.setAdapter(fullListConcatAdapter);
        // Both header sections start hidden and are shown later by the transfer-state and
        // recent-activity observers.
        singleSyncCardAdapter.setVisible(false); //Don't show the sync card until it is needed
        mixedMediaHorizontalConcatAdapter.setVisible(false);

        // Special mode for the tours on the map. Make it a carousel
        TourRecyclerViewAdapter.Listener tourMapPreviewListener = (tourWithMetadata, isSelectMode) -> openTour(tourWithMetadata);
        // View type 1 gives the carousel its own item layout; taps always open the tour, whatever
        // the selection state.
        tourMapRecyclerViewAdapter = new TourRecyclerViewAdapter(tourMapPreviewListener, 1);
        binding.recyclerViewToursMap.setAdapter(tourMapRecyclerViewAdapter);
        // Keeping three pages bound on each side lets the neighbouring cards stay drawn as they
        // peek in beside the current one.
        binding.recyclerViewToursMap.setOffscreenPageLimit(3);
        binding.recyclerViewToursMap.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                List<TourWithMetadata> carouselTours = tourMapRecyclerViewAdapter.getCurrentList();
                // Guards against a stale position when the list shrinks before the callback fires.
                if (position < carouselTours.size()) {
                    homeViewModel.focusTour(carouselTours.get(position));
                }
            }
        });
        binding.recyclerViewToursMap.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Each page shifts toward the centre by 40 dp per unit of position; e.g. the page
                // to the right (position 1) moves -40 dp, which is -80 px at density 2.
                float offset = position * -(2 * DesignTools.convertDpToPx(ActivityHome.this, 20));
                if (binding.recyclerViewToursMap.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts the horizontal shift is mirrored so neighbours
                    // still move toward the centre.
                    if (binding.recyclerViewToursMap.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                        page.setTranslationX(-offset);
                    else
                        page.setTranslationX(offset);
                } else {
                    page.setTranslationX(offset);
                }
            }
        });
    }

    private void openTourOptions(TourWithMetadata tourWithMetadata) {
        // The factory builds a new dialog each time from the tour and homeViewModel.
        dialogTourOptionsFactory.create(tourWithMetadata, homeViewModel).show();
    }

    private void setObservers() {
        homeViewModel.getObservableSearchQuery().observe(this, searchQuery -> {
            // Every query change puts the placeholder into loading; the tours observer clears it
            // once results arrive.
            binding.designPlaceholder.setLoading(true);
        });

        homeViewModel.getObservableTours().observe(this, listTourWithMetadata -> {
            // The same list goes to the vertical list and the map carousel, so carousel positions
            // match the current result.
            tourRecyclerViewAdapter.submitList(listTourWithMetadata);
            LogInstrumentation.i(TAG, "Updating tour list");
            tourMapRecyclerViewAdapter.submitList(listTourWithMetadata);

            binding.designPlaceholder.setLoading(false);
            // Empty results choose a placeholder by mode: the search variant in mode 3 while the
            // map is hidden, the plain one in mode 0; in any other case only loading is cleared.
            if (!listTourWithMetadata.isEmpty()) {
                binding.designPlaceholder.hide();
                setAddTourButtonVisible(true);
                // Any non-empty update scrolls back to the top after one second.
                binding.recyclerViewTours.postDelayed(() -> binding.recyclerViewTours.smoothScrollToPosition(0), 1000); //Scroll to the top
            } else if (binding.nodalToolbar.getCurrentToolbarMode() == 3 && advancedSwipeToDismiss.getSwipeState() != AdvancedSwipeToDismiss.SwipeState.DISMISSED) {
                setupEmptyPlaceholderSearch();
                binding.designPlaceholder.show();
                setAddTourButtonVisible(false);
            } else if (binding.nodalToolbar.getCurrentToolbarMode() == 0) {
                setupEmptyPlaceholder();
                binding.designPlaceholder.show();
                setAddTourButtonVisible(false);
            }
        });

        homeViewModel.getRecentMediaItems().observe(this, recentMediaItems -> {
            if (binding.nodalToolbar.getCurrentToolbarMode() == 0) {
                // Updates are applied only in mode 0, so items that arrive in other modes are
                // dropped until the next emission; the strip scrolls to its start one second after
                // the list is committed.
                mixedMediaRecyclerViewAdapter.submitList(recentMediaItems, () -> binding.recyclerViewTours.postDelayed(() -> mixedMediaHorizontalConcatAdapter.scrollToStart(), 1000));
            }
            LogInstrumentation.i(TAG, "setObservers: Updating recent media items in observer");
        });
        homeViewModel.getObservableSelectedTours().observe(this, selectedTours -> {
            // The adapter highlights the selection while updateSelectionUI switches toolbar mode
            // and actions.
            tourRecyclerViewAdapter.setSelectedItems(selectedTours);
            updateSelectionUI(selectedTours);
        });

        getSupportFragmentManager().setFragmentResultListener("added_tour", this, (requestKey, result) -> {
            // requireNonNull throws if the result bundle carries no tour parcelable; the tour then
            // opens unless the demo has expired.
            TourEntity tourEntity = Objects.requireNonNull(BundleCompat.getParcelable(result, "tour", TourEntity.class));
            if (!showExpiredDemoDialog()) {
                tourNavigator.openTour(new TourId(tourEntity.getTitle()));
            }
        });

        // The card-ready flag is forced to false outside mode 0; in mode 0 it is true whenever the
        // unsynced count is above zero, e.g. 3 unsynced gives true and 0 gives false.
        LiveData<Boolean> observableCardReady = Transformations.switchMap(binding.nodalToolbar.getCurrentToolbarModeLiveData(), (Function1<Integer, LiveData<Boolean>>) mode -> {
            if (mode != 0) {
                return new MutableLiveData<>(false);
            }
            return Transformations.map(homeViewModel.getObservableUnsyncCount(), (Function1<Integer, Boolean>) unsyncedCount -> unsyncedCount > 0);
        });

        // Converts the transfer-state flow to LiveData so it can be chained through switchMap like
        // the other sources.
        LiveData<TransferMediator.State> observableProgress = FlowLiveDataConversions.asLiveData(transferMediator.getTransferStateFlow());
        LiveData<Void> nullLiveData = new MutableLiveData<>();
        // Each transfer state picks what drives the sync card: when idle, the card-ready flag;
        // during upload or any other state, the state itself.
        Transformations.switchMap(observableProgress, (Function1<TransferMediator.State, LiveData<Void>>) state -> {
            if (state instanceof TransferMediator.State.Idle) {
                TransferMediator.State.Idle idleState = (TransferMediator.State.Idle) state;
                // A finished upload shows the first-upload snackbar once, and
                // consumeUploadComplete is called straight after.
                if (idleState.isComplete()) {
                    showUserFirstUploadSnackbar();
                    transferMediator.consumeUploadComplete();
                }
                // distinctUntilChanged keeps the card from being re-shown or re-hidden when the
                // flag repeats.
                return Transformations.map(Transformations.distinctUntilChanged(observableCardReady), (Function1<Boolean, Void>) isCardReady -> {
                    if (isCardReady) {
                        showUploadCardReady();
                    } else {
                        hideUploadCard();
                    }
                    return null;
                });
            } else if (state instanceof TransferMediator.State.UploadProgress) {
                TransferMediator.State.UploadProgress progressState = (TransferMediator.State.UploadProgress) state;
                int progress = progressState.getTotalProgressPercent();
                String timeRemaining = progressState.getRemainingTime();
                // A description appears only when progress is above 0 and time remaining is
                // non-empty; e.g. progress 42 with a remaining time formats upload_time_left with
                // "42" and that time, while progress 0 yields null.
                String description = progress > 0 && !TextUtils.isEmpty(timeRemaining) ?
                        getString(com.brinotec.brinotec.core.R.string.upload_time_left, String.valueOf(progress), timeRemaining) : null;
                showUploadCardUploading(progress, description, progressState.getUploadSpeed());
            } else { //Any other state only shows the started card, no texts
                showUploadCardStarted();
            }
            // Returning nullLiveData, which never emits, detaches the card-ready source while an
            // upload state is active; the empty observer below is needed because switchMap runs
            // only while observed.
            return nullLiveData;
        }).observe(this, aVoid -> {});

        homeViewModel.getObservableFocusedTour().observe(this, focusedTourWithMetadata -> {
            // indexOf depends on TourWithMetadata equality; a focused tour missing from the
            // carousel (index -1) leaves the page unchanged.
            int indexOfFocused = tourMapRecyclerViewAdapter.getCurrentList().indexOf(focusedTourWithMetadata);
            if (indexOfFocused >= 0) {
                binding.recyclerViewToursMap.setCurrentItem(indexOfFocused);
            }
        });

        // Each emission calls showMapRevealHint, which shows a hint only when markers exist and a
        // map fragment is present.
        homeViewModel.getObservableMapMarkersAvailable().observe(this, this::showMapRevealHint);

        homeViewModel.getObservableCorruptedFilesEvent().observe(this, aVoid -> {
            LogInstrumentation.i(TAG, "Received corrupted file");
            // The snackbar is posted after 500 ms and stays until dismissed.
            binding.coordinatorLayout.postDelayed(() -> {
                new DesignSnackbar.Builder(binding.coordinatorLayout)
                        .primaryTextValue(com.brinotec.brinotec.core.R.string.corrupted_files_title)
                        .secondaryTextValue(com.brinotec.brinotec.core.R.string.corrupted_files_subtitle)
                        .snackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .show();
            }, 500);
        });

        homeViewModel.getObservablePushNicknameEvent().observe(this, aVoid -> {
            binding.coordinatorLayout.postDelayed(() -> {
                // Three seconds after each event a new nickname dialog is taken from the Provider
                // and shown.
                dialogPushNicknameFactory.get().show();
            }, 3000);
        });

        // A later selection hides the strip again, and updateSelectionUI restores it from this
        // same LiveData.
        homeViewModel.getRecentActivityVisible().observe(this, visible -> mixedMediaHorizontalConcatAdapter.setVisible(visible));

        homeViewModel.getInviteToSyncDemoTours().observe(this, aVoid -> {
            // The snackbar's download action logs the click and opens the synchronisation dialog.
            binding.coordinatorLayout.postDelayed(() -> {
                new DesignSnackbar.Builder(binding.coordinatorLayout)
                        .primaryTextValue(com.brinotec.brinotec.core.R.string.sync_demo_tours_title)
                        .actionButtonImageRes(com.brinotec.nodes.R.drawable.ic_nodes_download)
                        .snackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .autoCancel(true)
                        .actionClickListener(v -> {
                            eventLogger.logEvent("Free trial - Synchronise demo tours - click");
                            DialogSynchroFragment.show(getSupportFragmentManager());
                        })
                        .show();
            }, 500);
        });
    }

    private void updateMapUIParallax(float percent) {
        // percent 0 gives a fully transparent carousel and close button shifted up 200 dp; percent
        // 1 gives full opacity at rest; percent 0.5 gives half opacity and a -100 dp offset.
        binding.recyclerViewToursMap.setAlpha(percent);
        binding.buttonCloseMap.setAlpha(percent);
        float offset = (-DesignTools.convertDpToPx(ActivityHome.this, 200)) * (1 - percent);
        binding.recyclerViewToursMap.setTranslationY(offset);
        binding.buttonCloseMap.setTranslationY(offset);
    }

    private void updateSelectionUI(List<TourWithMetadata> selectedTours) {
        // Any selection hides the recent strip and moves the toolbar from mode 0 to 2; other modes
        // such as 3 are left as they are.
        if (!selectedTours.isEmpty()) {
            mixedMediaHorizontalConcatAdapter.setVisible(false);
            if (binding.nodalToolbar.getCurrentToolbarMode() == 0) {
                binding.nodalToolbar.setMode(2); //Switch toolbar to selection
            }

            binding.nodalToolbar.setToolbarSelectionTitle(com.brinotec.brinotec.core.R.string.select_items_title);
            // The plural form is chosen by the selection size, which is also passed as the format
            // argument.
            binding.nodalToolbar.setToolbarSelectionSubtitle(getResources().getQuantityString(com.brinotec.brinotec.core.R.plurals.select_items_subtitle, selectedTours.size(), selectedTours.size()));

            // Share appears as soon as one selected tour is sharable.
            boolean isSharable = false;
            for (TourWithMetadata tour : selectedTours) {
                if (tour.isSharable()) {
                    isSharable = true;
                    break;
                }
            }
            binding.actionShare.setVisibility(isSharable ? View.VISIBLE : View.GONE);
        } else {
            // Clearing the selection returns to mode 0 only from mode 2.
            if (binding.nodalToolbar.getCurrentToolbarMode() == 2) {
                binding.nodalToolbar.setMode(0);
            }

            // A null visibility value counts as not visible, so the strip comes back only when the
            // LiveData holds TRUE.
            if (homeViewModel.getRecentActivityVisible().getValue() == Boolean.TRUE) {
                mixedMediaHorizontalConcatAdapter.setVisible(true);
            }
        }
    }

    private void showUploadCardReady() {
        // Ready resets progress and texts to empty before the card is shown.
        singleSyncCardAdapter.update(SingleSyncCardAdapter.UploadState.READY, 0, null, null);
        singleSyncCardAdapter.setVisible(true);
    }

    private void showUploadCardStarted() {
        singleSyncCardAdapter.update(SingleSyncCardAdapter.UploadState.STARTED, 0, null, null);
        singleSyncCardAdapter.setVisible(true);
    }

    private void showUploadCardUploading(int progress, String description, UploadSpeed state) {
        // A progress of 0 keeps the adapter's previous value so the bar never jumps back; e.g. a
        // card at 35 receiving 0 stays at 35.
        int newProgress = progress == 0 ? singleSyncCardAdapter.getProgress() : progress;
        singleSyncCardAdapter.update(SingleSyncCardAdapter.UploadState.UPLOADING, newProgress, description, state);
        singleSyncCardAdapter.setVisible(true);
    }

    private void hideUploadCard() {
        // Resets to ready with zero progress before hiding, so the next show does not start from
        // old progress.
        singleSyncCardAdapter.update(SingleSyncCardAdapter.UploadState.READY, 0, null, null);
        singleSyncCardAdapter.setVisible(false);
    }

    private void showMapRevealHint(boolean markersAvailable) {
        // No hint is shown without a map fragment, since the list cannot be swiped away in that
        // case.
        if (markersAvailable && fragmentTourMap != null) {
            new DesignSnackbar.Builder(binding.coordinatorLayout)
                    .primaryTextValue(com.brinotec.brinotec.core.R.string.hint_title_swipe_to_reveal_map)
                    .secondaryTextValue(com.brinotec.brinotec.core.R.string.hint_subtitle_swipe_to_reveal_map)
                    .snackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the update checks and prompts can repeat each time the screen
        // returns.
        checkAppUpdate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Propagate the motion event to the map if it is dismiss mode
        if (advancedSwipeToDismiss.getSwipeState() == AdvancedSwipeToDismiss.SwipeState.DISMISSED) {
            // While the map is showing, every event is also given to the swipe helper so it can
            // detect the return gesture; the event is still dispatched normally below.
            advancedSwipeToDismiss.postReturnGestureTouchEvent(event);
        }

        // Check if we need to hide the keyboard when the search mode is enabled
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On any touch-down outside the toolbar search input the keyboard is hidden, whatever
            // the toolbar mode.
            if (!DesignTools.isTouchInView(event, binding.nodalToolbar.getToolbarSearchInput())) {
                DesignTools.hideSoftKeyboard(this, binding.nodalToolbar.getToolbarSearchInput());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void showUserFirstUploadSnackbar() {
        // The snackbar appears only when userPreferences reports a first upload.
        if (userPreferences.isFirstUpload()) {
            new DesignSnackbar.Builder(binding.coordinatorLayout)
                    .primaryTextValue(com.brinotec.brinotec.core.R.string.alert_check_web_platform_text)
                    .show();
        }
    }

    private void openTour(TourEntity tourEntity, MediaItem.MediaType mediaType) {
        // Unlike the other overload, this one does no archived check; its caller in the
        // recent-items listener does that first.
        if (showExpiredDemoDialog()) {
            return;
        }
        tourNavigator.openTour(new TourId(tourEntity.getTitle()), mediaType);
    }

    private void openTour(TourWithMetadata tourWithMetadata) {
        if (showExpiredDemoDialog()) {
            return;
        }
        TourEntity tourEntity = tourWithMetadata.getTour();
        // Archived or ownership-transferred tours open the options dialog; others open with their
        // counts.
        if (tourEntity.isArchived() || tourEntity.isTransferredOwnership()) {
            openTourOptions(tourWithMetadata);
        } else {
            tourNavigator.openTour(new TourId(tourEntity.getTitle()), tourWithMetadata.getCounts());
        }
    }

    private boolean showExpiredDemoDialog() {
        // Returns true after showing the flyup so each caller can abort its action; returns false
        // with no side effects otherwise.
        if (userPreferences.isDemoExpired()) {
            NodesIllustrationFlyup illustrationFlyup = new NodesIllustrationFlyup(this);
            illustrationFlyup.setTitle(com.brinotec.brinotec.core.R.string.demo_trial_expired_title);
            illustrationFlyup.setDescription(com.brinotec.brinotec.core.R.string.demo_trial_expired_description);
            illustrationFlyup.setIllustration(com.brinotec.nodes.R.drawable.ic_illustration_on_off_switch);
            // The buy button opens ActivityCredits and logs the click.
            illustrationFlyup.setPrimaryButton(com.brinotec.brinotec.core.R.string.in_app_purchases_credits_buy_action, false, true, v -> {
                ActivityCredits.startActivity(this);
                eventLogger.logEvent("Post trial - Purchase credits - click");
            });
            illustrationFlyup.show();
            eventLogger.logEvent("Post trial - show");
            return true;
        }
        return false;
    }


    private void checkAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            eventLogger.logEvent("app_updater_check_success");
            // A null staleness is treated as 0 days, so only the stored minimum can force the
            // immediate update in that case.
            int i = appUpdateInfo.clientVersionStalenessDays() == null ? 0 : appUpdateInfo.clientVersionStalenessDays();
            // An update flow already in progress is resumed as an immediate update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                AppUpdateOptions appUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, appUpdateOptions, APP_UPDATE_RESULT_CODE);
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error starting immediate update", e);
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // An immediate update is forced when the stored minimum from userPreferences
                // exceeds 464 or the update has been available for 30 days or more.
                if (464 < userPreferences.getMinimumAppUpdateVersion() || i >= 30) {
                    AppUpdateOptions appUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, appUpdateOptions, APP_UPDATE_RESULT_CODE);
                    } catch (Exception e) {
                        LogInstrumentation.e(TAG, "Error starting immediate update", e);
                    }
                } else if (i >= 14) {
                    // From 14 to 29 days, a snackbar offers the update instead, and under 14 days
                    // nothing is shown.
                    DesignSnackbar.Builder snackbarBuilder = new DesignSnackbar.Builder(binding.coordinatorLayout)
                            .primaryTextValue(com.brinotec.brinotec.core.R.string.snack_app_update_title);
                    // From day 23 on the snackbar shows the days left before the forced update;
                    // e.g. 25 days stale shows "5", while 20 days uses the generic text.
                    if ((30 - i) <= 7) {
                        snackbarBuilder.secondaryTextValue(getString(com.brinotec.brinotec.core.R.string.snack_app_update_available_with_days_text, String.valueOf(30 - i)));
                    } else {
                        snackbarBuilder.secondaryTextValue(com.brinotec.brinotec.core.R.string.snack_app_update_available_text);
                    }
                    snackbarBuilder.actionButtonImageRes(com.brinotec.nodes.R.drawable.ic_nodes_download);
                    snackbarBuilder.actionClickListener(v -> {
                        AppUpdateOptions appUpdateOptions2 = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, appUpdateOptions2, APP_UPDATE_RESULT_CODE);
                        } catch (Exception e) {
                            LogInstrumentation.e(TAG, "Error starting immediate update", e);
                        }
                    });
                    snackbarBuilder.show();
                }
            }
        });
        // A failed check is only logged, and no prompt is shown.
        appUpdateInfoTask.addOnFailureListener(ex ->
                eventLogger.logEvent("app_updater_check_failure"));
    }

}
