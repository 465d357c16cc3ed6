package com.brinotec.brinotec;
import com.brinotec.brinotec.activities.ActivityPermissions;
import com.brinotec.brinotec.api.v4.utils.CResult;
import com.brinotec.brinotec.dialogs.DialogAddTour;
import com.brinotec.brinotec.dialogs.DialogDeleteAccount;
import com.brinotec.brinotec.dialogs.DialogPreferences;
import com.brinotec.brinotec.dialogs.DialogSynchro;
import com.brinotec.brinotec.features.auth.ui.FragmentSplashScreen;
import com.brinotec.brinotec.features.capture.nativephoto.ui.FragmentNativePhotoCapture;
import com.brinotec.brinotec.features.capture.nativevideo.ui.FragmentNativeVideoCapture;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoValidation;
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture;
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.video.ui.validation.FragmentVideoValidation;
import com.brinotec.brinotec.features.capture.video.ui.validation.FragmentVideoValidation_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentCapture;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentCapture_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreview;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreviewCrop;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreviewCrop_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreview_MembersInjector;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList_MembersInjector;
import com.brinotec.brinotec.features.search.ui.FragmentSearch;
import com.brinotec.brinotec.features.search.ui.FragmentSearch_MembersInjector;
import com.brinotec.brinotec.features.speedtest.DialogSpeedTest;
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;
import com.brinotec.brinotec.features.ssowebauth.ui.DialogSSOWebAuth;
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor;
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.FragmentVideoProjectGallery;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.FragmentVideoProjectGallery_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectOptionsFlyup;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectOptionsFlyup_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.picker.FragmentMediaPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPickerPreview;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPickerPreview;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPickerPreview_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.preview.FragmentVideoEditorPreview;
import com.brinotec.brinotec.features.videoeditor.ui.preview.FragmentVideoEditorPreview_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.render.FlyupVideoRender;
import com.brinotec.brinotec.features.videoeditor.ui.render.FlyupVideoRender_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailFragment_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details.FragmentPropertyDetailsSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.FragmentIntroSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.FragmentOutroSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceLoading;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceLoading_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.FragmentTextSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.FragmentVideoSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.FragmentVideoSequenceDetail_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.FragmentVideoProjectSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.info.FragmentInfoSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.FragmentMusicSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.FragmentMusicSettings_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.FragmentThemeSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.FragmentTransitionSettings;
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup;
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentFloorPlanList;
import com.brinotec.brinotec.fragments.FragmentPanoList;
import com.brinotec.brinotec.fragments.FragmentPanoList_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentPhotoList;
import com.brinotec.brinotec.fragments.FragmentPhotoList_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentTourMap;
import com.brinotec.brinotec.fragments.FragmentTourMap_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentVideoList;
import com.brinotec.brinotec.fragments.FragmentVideoList_MembersInjector;
import com.brinotec.brinotec.viewmodels.AddTourViewModel;
import com.brinotec.brinotec.viewmodels.SynchroViewModel;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It resolves members from its own providers and from the activity,
   * activity-retained and singleton components it holds. Each inject method fills fields on an
   * instance that already exists and returns that same instance.
   */
  private static final class FragmentCImpl extends BrinoTecApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Gives nested SwitchingProviders a reference to this component in the same form as the outer
     * components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private Provider<DialogDeleteAccount> dialogDeleteAccountProvider;

    private Provider<DialogSpeedTest> dialogSpeedTestProvider;

    private FragmentVideoCapture injectFragmentVideoCapture2(FragmentVideoCapture instance) {
      // Comes from the activity-retained component, so it is shared with other fragments of the
      // same activity and survives its configuration changes.
      FragmentVideoCapture_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentVideoCapture_MembersInjector.injectVideoCaptureSound(instance, videoCaptureSound());
      FragmentVideoCapture_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentVideoValidation injectFragmentVideoValidation2(
        FragmentVideoValidation instance) {
      FragmentVideoValidation_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      FragmentVideoValidation_MembersInjector.injectVideoDurationProvider(instance, singletonCImpl.videoDurationProviderImpl());
      FragmentVideoValidation_MembersInjector.injectCaptureLoggerFactory(instance, singletonCImpl.factoryProvider2.get());
      // The provider itself is passed rather than a resolved player, so the fragment asks for a
      // player when it needs one instead of at injection.
      FragmentVideoValidation_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentDocumentCapture injectFragmentDocumentCapture2(
        FragmentDocumentCapture instance) {
      // The same camera manager is injected here and into FragmentVideoCapture. Both resolve it
      // through the retained component.
      FragmentDocumentCapture_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentDocumentCapture_MembersInjector.injectTempFileProvider(instance, singletonCImpl.fileSystem());
      FragmentDocumentCapture_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentDocumentPreviewCrop injectFragmentDocumentPreviewCrop2(
        FragmentDocumentPreviewCrop instance) {
      FragmentDocumentPreviewCrop_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentDocumentPreview injectFragmentDocumentPreview2(
        FragmentDocumentPreview instance) {
      FragmentDocumentPreview_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentNewVideoList injectFragmentNewVideoList2(FragmentNewVideoList instance) {
      FragmentNewVideoList_MembersInjector.injectVideoEditorNavigator(instance, activityCImpl.videoEditorNavigatorImpl());
      FragmentNewVideoList_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentSearch injectFragmentSearch2(FragmentSearch instance) {
      // The user-preferences object also serves as the demo-status source. Replacing that binding
      // changes both roles.
      FragmentSearch_MembersInjector.injectDemoStatusProvider(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentSearch_MembersInjector.injectTourNavigator(instance, activityCImpl.appTourNavigator());
      FragmentSearch_MembersInjector.injectTourDownloadManager(instance, singletonCImpl.tourDownloadManagerProvider.get());
      return instance;
    }

    private FragmentVideoEditor injectFragmentVideoEditor2(FragmentVideoEditor instance) {
      // Each call to musicPreviewPlayer() may build a separate player. This fragment and
      // FragmentMusicSettings do not receive a shared one unless that method caches it.
      FragmentVideoEditor_MembersInjector.injectMusicPreviewPlayer(instance, musicPreviewPlayer());
      FragmentVideoEditor_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      // Feature flags are read from the same object that supplies user preferences.
      FragmentVideoEditor_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentVideoEditor_MembersInjector.injectSequenceDetailNavigator(instance, sequenceDetailNavigator());
      FragmentVideoEditor_MembersInjector.injectVideoCaptureNavigatorFactory(instance, activityCImpl.videoCaptureNavigatorFactory());
      FragmentVideoEditor_MembersInjector.injectMediaPickerNavigatorFactory(instance, activityCImpl.factoryProvider7.get());
      return instance;
    }

    private FragmentVideoProjectGallery injectFragmentVideoProjectGallery2(
        FragmentVideoProjectGallery instance) {
      FragmentVideoProjectGallery_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private VideoProjectOptionsFlyup injectVideoProjectOptionsFlyup2(
        VideoProjectOptionsFlyup instance) {
      VideoProjectOptionsFlyup_MembersInjector.injectVideoEditorNavigator(instance, activityCImpl.videoEditorNavigatorImpl());
      VideoProjectOptionsFlyup_MembersInjector.injectFileSharer(instance, fileSharer());
      // A new permission contract is created for every injection. No instance is shared between
      // fragments.
      VideoProjectOptionsFlyup_MembersInjector.injectRequestPermissionContract(instance, new ActivityPermissions.Contract());
      return instance;
    }

    private FragmentVideoPickerPreview injectFragmentVideoPickerPreview2(
        FragmentVideoPickerPreview instance) {
      FragmentVideoPickerPreview_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentVideoEditorPreview injectFragmentVideoEditorPreview2(
        FragmentVideoEditorPreview instance) {
      FragmentVideoEditorPreview_MembersInjector.injectVideoPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      // Video and music playback use two different providers. Swapping them would hand the
      // fragment the wrong kind of player.
      FragmentVideoEditorPreview_MembersInjector.injectMusicPlayerProvider(instance, singletonCImpl.provideAudioPlayerProvider);
      return instance;
    }

    private FlyupVideoRender injectFlyupVideoRender2(FlyupVideoRender instance) {
      FlyupVideoRender_MembersInjector.injectVideoEditorNavigator(instance, activityCImpl.videoEditorNavigatorImpl());
      return instance;
    }

    private FragmentPropertyDetailsSequenceDetail injectFragmentPropertyDetailsSequenceDetail2(
        FragmentPropertyDetailsSequenceDetail instance) {
      // Sets a member declared on the shared sequence-detail base class. All sequence-detail
      // fragments below are injected through this same base injector.
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentIntroSequenceDetail injectFragmentIntroSequenceDetail2(
        FragmentIntroSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentOutroSequenceDetail injectFragmentOutroSequenceDetail2(
        FragmentOutroSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentPhotoSequenceDetail injectFragmentPhotoSequenceDetail2(
        FragmentPhotoSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentPhotoSequenceLoading injectFragmentPhotoSequenceLoading2(
        FragmentPhotoSequenceLoading instance) {
      // The state holder lives in the activity-retained component, so sequence fragments in the
      // same activity see the same project state.
      FragmentPhotoSequenceLoading_MembersInjector.injectVideoProjectStateHolder(instance, activityRetainedCImpl.videoProjectStateHolderProvider.get());
      return instance;
    }

    private FragmentTextSequenceDetail injectFragmentTextSequenceDetail2(
        FragmentTextSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentVideoSequenceDetail injectFragmentVideoSequenceDetail2(
        FragmentVideoSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      // Base-class members are set first, then the member this subclass adds.
      FragmentVideoSequenceDetail_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentMusicSettings injectFragmentMusicSettings2(FragmentMusicSettings instance) {
      FragmentMusicSettings_MembersInjector.injectMusicPreviewPlayer(instance, musicPreviewPlayer());
      return instance;
    }

    private FragmentProjectStartup injectFragmentProjectStartup2(
        FragmentProjectStartup instance) {
      FragmentProjectStartup_MembersInjector.injectFileSharer(instance, fileSharer());
      FragmentProjectStartup_MembersInjector.injectVideoPlayerNavigator(instance, activityCImpl.videoPlayerNavigator());
      FragmentProjectStartup_MembersInjector.injectRequestPermissionContract(instance, new ActivityPermissions.Contract());
      return instance;
    }

    private FragmentDocumentScanList injectFragmentDocumentScanList2(
        FragmentDocumentScanList instance) {
      FragmentDocumentScanList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentPanoList injectFragmentPanoList2(FragmentPanoList instance) {
      FragmentPanoList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentPhotoList injectFragmentPhotoList2(FragmentPhotoList instance) {
      FragmentPhotoList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentTourMap injectFragmentTourMap2(FragmentTourMap instance) {
      // The event-log manager is injected under the exception-logger role here.
      FragmentTourMap_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentVideoList injectFragmentVideoList2(FragmentVideoList instance) {
      FragmentVideoList_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentVideoList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    /**
     * These fragments have no members to inject through this component. The empty override only
     * satisfies the component interface.
     */
    @Override
    public void injectFragmentFloorPlanList(FragmentFloorPlanList fragmentFloorPlanList) {
    }

    @Override
    public void injectFragmentInfoSettings(FragmentInfoSettings fragmentInfoSettings) {
    }

    @Override
    public void injectFragmentMediaPicker(FragmentMediaPicker fragmentMediaPicker) {
    }

    @Override
    public void injectFragmentNativePhotoCapture(
        FragmentNativePhotoCapture fragmentNativePhotoCapture) {
    }

    @Override
    public void injectFragmentNativeVideoCapture(
        FragmentNativeVideoCapture fragmentNativeVideoCapture) {
    }

    @Override
    public void injectFragmentPhotoPicker(FragmentPhotoPicker fragmentPhotoPicker) {
    }

    @Override
    public void injectFragmentPhotoPickerPreview(
        FragmentPhotoPickerPreview fragmentPhotoPickerPreview) {
    }

    @Override
    public void injectFragmentPhotoValidation(FragmentPhotoValidation fragmentPhotoValidation) {
    }

    @Override
    public void injectFragmentSplashScreen(FragmentSplashScreen fragmentSplashScreen) {
    }

    @Override
    public void injectFragmentThemeSettings(FragmentThemeSettings fragmentThemeSettings) {
    }

    @Override
    public void injectFragmentTransitionSettings(
        FragmentTransitionSettings fragmentTransitionSettings) {
    }

    @Override
    public void injectFragmentVideoPicker(FragmentVideoPicker fragmentVideoPicker) {
    }

    @Override
    public void injectFragmentVideoProjectSettings(
        FragmentVideoProjectSettings fragmentVideoProjectSettings) {
    }

    /**
     * A single provider class that serves several bindings by switching on id. The component
     * references it wants to resolve are captured at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * Each id selects exactly one binding, so ids must stay unique within this class and match
       * the id a provider was built with. An unknown id fails fast with an AssertionError instead
       * of returning null. None of the cases cache anything: every get() builds a new dialog or
       * factory.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // DialogAddTour.Factory
          // The view model comes from the caller at create() time, and the activity comes from
          // this component. Each create() returns a new dialog.
          return (T) new DialogAddTour.Factory() {
            @Override
            public DialogAddTour create(AddTourViewModel viewModel) {
              return new DialogAddTour(activityCImpl.componentActivity(), viewModel);
            }
          };

          case 1: // DialogPreferences
          // The arguments must follow the constructor's parameter order. userPreferencesProvider
          // fills four parameter slots, presumably under different types. The delete-account and
          // speed-test dialogs are passed as Providers, not instances, so they are only built when
          // the preferences dialog asks for them, and a new one is built on each of its get()
          // calls.
          return (T) new DialogPreferences(activityCImpl.provideFragmentActivityProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.languageManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get(), fragmentCImpl.dialogDeleteAccountProvider, fragmentCImpl.dialogSpeedTestProvider, singletonCImpl.userPreferencesProvider.get(), fragmentCImpl.configurationReportGenerator(), singletonCImpl.intercomProvider.get());

          case 2: // DialogDeleteAccount
          return (T) new DialogDeleteAccount(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get());

          case 3: // DialogSpeedTest
          return (T) new DialogSpeedTest(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get());

          case 4: // DialogSynchro.Factory
          return (T) new DialogSynchro.Factory() {
            @Override
            public DialogSynchro create(SynchroViewModel viewModel) {
              // Unlike DialogAddTour, this constructor takes the view model first and the activity
              // second. Swapping them here would not match the constructor.
              return new DialogSynchro(viewModel, activityCImpl.componentActivity());
            }
          };

          case 5: // DialogSSOWebAuth.Factory
          return (T) new DialogSSOWebAuth.Factory() {
            @Override
            public DialogSSOWebAuth create(SSOPartner partner,
                Function1<? super CResult<String>, Unit> authCallback) {
              // The partner and the result callback are supplied per call. The callback receives a
              // CResult<String> and returns Unit.
              return new DialogSSOWebAuth(activityCImpl.componentActivity(), partner, authCallback);
            }
          };

          // Reached only when a provider was built with an id that has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
