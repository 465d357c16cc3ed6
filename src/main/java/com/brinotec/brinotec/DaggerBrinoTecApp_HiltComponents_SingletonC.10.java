package com.brinotec.brinotec;

import android.app.Service;
import androidx.fragment.app.Fragment;
import com.brinotec.brinotec.core.framework.file.FileSharer;
import com.brinotec.brinotec.di.ApplicationModule_ApplicationLifecycleOwnerFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.dialogs.DialogAddTour;
import com.brinotec.brinotec.dialogs.DialogAddTourFragment;
import com.brinotec.brinotec.dialogs.DialogAddTourFragment_MembersInjector;
import com.brinotec.brinotec.dialogs.DialogDeleteAccount;
import com.brinotec.brinotec.dialogs.DialogPreferences;
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment;
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment_MembersInjector;
import com.brinotec.brinotec.dialogs.DialogSynchro;
import com.brinotec.brinotec.dialogs.DialogSynchroFragment;
import com.brinotec.brinotec.dialogs.DialogSynchroFragment_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginForm;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginForm_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSignup;
import com.brinotec.brinotec.features.auth.ui.FragmentSignupV3;
import com.brinotec.brinotec.features.auth.ui.FragmentSignupV3_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSignup_MembersInjector;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoCapture;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoSettingsFlyup;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoSettingsFlyup_MembersInjector;
import com.brinotec.brinotec.features.capture.uwahdr.ui.FragmentUWAPhotoCamera;
import com.brinotec.brinotec.features.capture.uwahdr.ui.FragmentUWAPhotoCamera_MembersInjector;
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureSound;
import com.brinotec.brinotec.features.capture.video.ui.validation.FragmentVideoValidation;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentCapture;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreview;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreviewCrop;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList;
import com.brinotec.brinotec.features.search.ui.FragmentSearch;
import com.brinotec.brinotec.features.settings.domain.ConfigurationReportGenerator;
import com.brinotec.brinotec.features.speedtest.DialogSpeedTest;
import com.brinotec.brinotec.features.ssowebauth.ui.DialogSSOWebAuth;
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.FragmentVideoProjectGallery;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectOptionsFlyup;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPickerPreview;
import com.brinotec.brinotec.features.videoeditor.ui.preview.FragmentVideoEditorPreview;
import com.brinotec.brinotec.features.videoeditor.ui.render.FlyupVideoRender;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.SequenceDetailNavigator;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details.FragmentPropertyDetailsSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.FragmentIntroSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.FragmentOutroSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceLoading;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.FragmentTextSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.FragmentVideoSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.FragmentMusicSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicPreviewPlayer;
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList;
import com.brinotec.brinotec.fragments.FragmentPanoList;
import com.brinotec.brinotec.fragments.FragmentPhotoList;
import com.brinotec.brinotec.fragments.FragmentTourMap;
import com.brinotec.brinotec.fragments.FragmentVideoList;
import com.brinotec.brinotec.upload.UploadService;
import com.brinotec.brinotec.upload.UploadService_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * The root holds the app-wide component and its nested per-activity, per-fragment and per-service
 * components, which are wired through parent references.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  /**
   * A fragment-level component is built for a single Fragment. It holds its singleton,
   * activity-retained and activity parents so that bindings from those scopes are reused rather
   * than rebuilt.
   */
  private static final class FragmentCImpl extends BrinoTecApp_HiltComponents.FragmentC {
    private Provider<DialogDeleteAccount> dialogDeleteAccountProvider;

    private Provider<DialogPreferences> dialogPreferencesProvider;

    private Provider<DialogSpeedTest> dialogSpeedTestProvider;

    private Provider<DialogAddTour.Factory> factoryProvider;

    private Provider<DialogSynchro.Factory> factoryProvider2;

    private Provider<DialogSSOWebAuth.Factory> factoryProvider3;

    /**
     * This self reference is what SwitchingProviders and child builders receive, so they resolve
     * fragment-scoped bindings against this exact component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * The fields are assigned before initialize() because the SwitchingProviders created there
     * capture singletonCImpl, activityRetainedCImpl, activityCImpl and this component.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // The fragment is kept because sequenceDetailNavigator() passes it to each
      // SequenceDetailNavigator it builds.
      fragment = fragmentParam;
      initialize(fragmentParam);
    }

    /**
     * This creates the providers for the dialog classes and the assisted factories that the
     * members injectors below read.
     */
    private void initialize(final Fragment fragmentParam) {
      // The three assisted factories are wrapped in SingleCheck, so the first get() builds the
      // factory and every later get() on this component returns that same instance; only one
      // factory exists per injected fragment component.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      // The integer passed to SwitchingProvider selects the binding it builds, so each id must
      // keep matching its case in SwitchingProvider. The ids are not in field order here: 2 is
      // delete account, 3 is speed test and 1 is preferences.
      dialogDeleteAccountProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      dialogSpeedTestProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      // Plain SwitchingProviders are not wrapped in SingleCheck, so each get() on them builds a
      // new dialog instance.
      dialogPreferencesProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
    }

    /**
     * Each public inject method only forwards to a private helper that sets the fields through the
     * class's MembersInjector.
     */
    @Override
    public void injectDialogAddTourFragment(DialogAddTourFragment dialogAddTourFragment) {
      injectDialogAddTourFragment2(dialogAddTourFragment);
    }

    @Override
    public void injectDialogPreferencesFragment(DialogPreferencesFragment dialogPreferencesFragment) {
      injectDialogPreferencesFragment2(dialogPreferencesFragment);
    }

    @Override
    public void injectDialogSynchroFragment(DialogSynchroFragment dialogSynchroFragment) {
      injectDialogSynchroFragment2(dialogSynchroFragment);
    }

    @Override
    public void injectFragmentLoginForm(FragmentLoginForm fragmentLoginForm) {
      injectFragmentLoginForm2(fragmentLoginForm);
    }

    @Override
    public void injectFragmentLoginHome(FragmentLoginHome fragmentLoginHome) {
      injectFragmentLoginHome2(fragmentLoginHome);
    }

    @Override
    public void injectFragmentSignupV3(FragmentSignupV3 fragmentSignupV3) {
      injectFragmentSignupV32(fragmentSignupV3);
    }

    @Override
    public void injectFragmentSignup(FragmentSignup fragmentSignup) {
      injectFragmentSignup2(fragmentSignup);
    }

    @Override
    public void injectFragmentPhotoCapture(FragmentPhotoCapture fragmentPhotoCapture) {
      injectFragmentPhotoCapture2(fragmentPhotoCapture);
    }

    @Override
    public void injectPhotoSettingsFlyup(PhotoSettingsFlyup photoSettingsFlyup) {
      injectPhotoSettingsFlyup2(photoSettingsFlyup);
    }

    @Override
    public void injectFragmentUWAPhotoCamera(FragmentUWAPhotoCamera fragmentUWAPhotoCamera) {
      injectFragmentUWAPhotoCamera2(fragmentUWAPhotoCamera);
    }

    @Override
    public void injectFragmentVideoCapture(FragmentVideoCapture fragmentVideoCapture) {
      injectFragmentVideoCapture2(fragmentVideoCapture);
    }

    @Override
    public void injectFragmentVideoValidation(FragmentVideoValidation fragmentVideoValidation) {
      injectFragmentVideoValidation2(fragmentVideoValidation);
    }

    @Override
    public void injectFragmentDocumentCapture(FragmentDocumentCapture fragmentDocumentCapture) {
      injectFragmentDocumentCapture2(fragmentDocumentCapture);
    }

    @Override
    public void injectFragmentDocumentPreviewCrop(FragmentDocumentPreviewCrop fragmentDocumentPreviewCrop) {
      injectFragmentDocumentPreviewCrop2(fragmentDocumentPreviewCrop);
    }

    @Override
    public void injectFragmentDocumentPreview(FragmentDocumentPreview fragmentDocumentPreview) {
      injectFragmentDocumentPreview2(fragmentDocumentPreview);
    }

    @Override
    public void injectFragmentNewVideoList(FragmentNewVideoList fragmentNewVideoList) {
      injectFragmentNewVideoList2(fragmentNewVideoList);
    }

    @Override
    public void injectFragmentSearch(FragmentSearch fragmentSearch) {
      injectFragmentSearch2(fragmentSearch);
    }

    @Override
    public void injectFragmentVideoEditor(FragmentVideoEditor fragmentVideoEditor) {
      injectFragmentVideoEditor2(fragmentVideoEditor);
    }

    @Override
    public void injectFragmentVideoProjectGallery(FragmentVideoProjectGallery fragmentVideoProjectGallery) {
      injectFragmentVideoProjectGallery2(fragmentVideoProjectGallery);
    }

    @Override
    public void injectVideoProjectOptionsFlyup(VideoProjectOptionsFlyup videoProjectOptionsFlyup) {
      injectVideoProjectOptionsFlyup2(videoProjectOptionsFlyup);
    }

    @Override
    public void injectFragmentVideoPickerPreview(FragmentVideoPickerPreview fragmentVideoPickerPreview) {
      injectFragmentVideoPickerPreview2(fragmentVideoPickerPreview);
    }

    @Override
    public void injectFragmentVideoEditorPreview(FragmentVideoEditorPreview fragmentVideoEditorPreview) {
      injectFragmentVideoEditorPreview2(fragmentVideoEditorPreview);
    }

    @Override
    public void injectFlyupVideoRender(FlyupVideoRender flyupVideoRender) {
      injectFlyupVideoRender2(flyupVideoRender);
    }

    @Override
    public void injectFragmentPropertyDetailsSequenceDetail(
        FragmentPropertyDetailsSequenceDetail fragmentPropertyDetailsSequenceDetail) {
      injectFragmentPropertyDetailsSequenceDetail2(fragmentPropertyDetailsSequenceDetail);
    }

    @Override
    public void injectFragmentIntroSequenceDetail(FragmentIntroSequenceDetail fragmentIntroSequenceDetail) {
      injectFragmentIntroSequenceDetail2(fragmentIntroSequenceDetail);
    }

    @Override
    public void injectFragmentOutroSequenceDetail(FragmentOutroSequenceDetail fragmentOutroSequenceDetail) {
      injectFragmentOutroSequenceDetail2(fragmentOutroSequenceDetail);
    }

    @Override
    public void injectFragmentPhotoSequenceDetail(FragmentPhotoSequenceDetail fragmentPhotoSequenceDetail) {
      injectFragmentPhotoSequenceDetail2(fragmentPhotoSequenceDetail);
    }

    @Override
    public void injectFragmentPhotoSequenceLoading(FragmentPhotoSequenceLoading fragmentPhotoSequenceLoading) {
      injectFragmentPhotoSequenceLoading2(fragmentPhotoSequenceLoading);
    }

    @Override
    public void injectFragmentTextSequenceDetail(FragmentTextSequenceDetail fragmentTextSequenceDetail) {
      injectFragmentTextSequenceDetail2(fragmentTextSequenceDetail);
    }

    @Override
    public void injectFragmentVideoSequenceDetail(FragmentVideoSequenceDetail fragmentVideoSequenceDetail) {
      injectFragmentVideoSequenceDetail2(fragmentVideoSequenceDetail);
    }

    @Override
    public void injectFragmentMusicSettings(FragmentMusicSettings fragmentMusicSettings) {
      injectFragmentMusicSettings2(fragmentMusicSettings);
    }

    @Override
    public void injectFragmentProjectStartup(FragmentProjectStartup fragmentProjectStartup) {
      injectFragmentProjectStartup2(fragmentProjectStartup);
    }

    @Override
    public void injectFragmentDocumentScanList(FragmentDocumentScanList fragmentDocumentScanList) {
      injectFragmentDocumentScanList2(fragmentDocumentScanList);
    }

    @Override
    public void injectFragmentPanoList(FragmentPanoList fragmentPanoList) {
      injectFragmentPanoList2(fragmentPanoList);
    }

    @Override
    public void injectFragmentPhotoList(FragmentPhotoList fragmentPhotoList) {
      injectFragmentPhotoList2(fragmentPhotoList);
    }

    @Override
    public void injectFragmentTourMap(FragmentTourMap fragmentTourMap) {
      injectFragmentTourMap2(fragmentTourMap);
    }

    @Override
    public void injectFragmentVideoList(FragmentVideoList fragmentVideoList) {
      injectFragmentVideoList2(fragmentVideoList);
    }

    /**
     * This defers to the activity, so ViewModels in this fragment use the same default factory
     * setup as the host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is returned on every call. It carries this fragment component, so any view
     * component it builds is parented here.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The shared factory instance is taken from the SingleCheck provider at injection time, not a
     * Provider.
     */
    private DialogAddTourFragment injectDialogAddTourFragment2(
        DialogAddTourFragment instance) {
      DialogAddTourFragment_MembersInjector.injectDialogAddTourFactory(instance, factoryProvider.get());
      return instance;
    }

    private DialogPreferencesFragment injectDialogPreferencesFragment2(
        DialogPreferencesFragment instance) {
      // The Provider itself is injected rather than one instance, so the fragment receives a fresh
      // DialogPreferences each time it calls get().
      DialogPreferencesFragment_MembersInjector.injectDialogPreferencesFactory(instance, dialogPreferencesProvider);
      return instance;
    }

    private DialogSynchroFragment injectDialogSynchroFragment2(
        DialogSynchroFragment instance) {
      DialogSynchroFragment_MembersInjector.injectDialogSynchroFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * One object from userPreferencesProvider fills two roles here, the remote URL source and the
     * user preferences. Replacing one binding without the other would split them across different
     * objects.
     */
    private FragmentLoginForm injectFragmentLoginForm2(FragmentLoginForm instance) {
      FragmentLoginForm_MembersInjector.injectRemoteUrlProvider(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentLoginForm_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentLoginForm_MembersInjector.injectDialogSSOWebAuthFactory(instance, factoryProvider3.get());
      return instance;
    }

    /**
     * The video player Provider is passed unresolved, so FragmentLoginHome decides when, and how
     * many times, a player is built.
     */
    private FragmentLoginHome injectFragmentLoginHome2(FragmentLoginHome instance) {
      FragmentLoginHome_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideVideoPlayerProvider);
      return instance;
    }

    private FragmentSignupV3 injectFragmentSignupV32(FragmentSignupV3 instance) {
      FragmentSignupV3_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentSignup injectFragmentSignup2(FragmentSignup instance) {
      FragmentSignup_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * The camera manager is bound as both the camera initializer and the aspect ratio controller,
     * and user preferences act as the feature flag repository. Each injected fragment receives
     * these from the activity-retained and singleton components, not from this one.
     */
    private FragmentPhotoCapture injectFragmentPhotoCapture2(FragmentPhotoCapture instance) {
      FragmentPhotoCapture_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentPhotoCapture_MembersInjector.injectAspectRatioController(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentPhotoCapture_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentPhotoCapture_MembersInjector.injectMovementMonitor(instance, activityRetainedCImpl.movementMonitor());
      return instance;
    }

    private PhotoSettingsFlyup injectPhotoSettingsFlyup2(PhotoSettingsFlyup instance) {
      PhotoSettingsFlyup_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentUWAPhotoCamera injectFragmentUWAPhotoCamera2(FragmentUWAPhotoCamera instance) {
      FragmentUWAPhotoCamera_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      return instance;
    }

    /**
     * This builds a new generator on every call and mixes the application context, singleton user
     * preferences and the activity's sensor functions.
     */
    private ConfigurationReportGenerator configurationReportGenerator() {
      return new ConfigurationReportGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesProvider.get(), activityCImpl.sensorFunctions());
    }

    /**
     * Both the activity and the application context are passed, so each VideoCaptureSound is tied
     * to the current activity instance.
     */
    private VideoCaptureSound videoCaptureSound() {
      return new VideoCaptureSound(activityCImpl.activity, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioPreferencesImpl());
    }

    /**
     * The navigator pairs this fragment with the project state holder shared across the retained
     * activity scope.
     */
    private SequenceDetailNavigator sequenceDetailNavigator() {
      return new SequenceDetailNavigator(fragment, activityRetainedCImpl.videoProjectStateHolderProvider.get());
    }

    private MusicPreviewPlayer musicPreviewPlayer() {
      return new MusicPreviewPlayer(activityCImpl.activity);
    }

    private FileSharer fileSharer() {
      return new FileSharer(activityCImpl.activity);
    }
  }

  /**
   * The builder needs a Service before build(), and it builds one service component per call.
   */
  private static final class ServiceCBuilder implements BrinoTecApp_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null service fails
     * here rather than later in build().
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if service(...) was never called.
     */
    @Override
    public BrinoTecApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * The service component reads most of its bindings from the singleton component, so
   * UploadService shares those objects with the rest of the app.
   */
  private static final class ServiceCImpl extends BrinoTecApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Each call sets all listed fields on the given UploadService and returns that same instance.
     * logEventManagerProvider backs both the event logger and the exception logger.
     */
    private UploadService injectUploadService2(UploadService instance) {
      UploadService_MembersInjector.injectMediaRepository(instance, singletonCImpl.databaseMediaRepository());
      UploadService_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      UploadService_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      UploadService_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      UploadService_MembersInjector.injectNetworkAvailabilityChecker(instance, singletonCImpl.networkAvailabilityCheckerImpl());
      UploadService_MembersInjector.injectAwsCredentialsProvider(instance, singletonCImpl.awsCredentialsProvider.get());
      UploadService_MembersInjector.injectBucketProvider(instance, singletonCImpl.productionBucketProvider());
      // objectMetadataProvider() and createDocumentResourceUseCase() are called on this component,
      // so each injection gets values built for this service.
      UploadService_MembersInjector.injectObjectMetadataProvider(instance, objectMetadataProvider());
      UploadService_MembersInjector.injectCreateTourUseCase(instance, singletonCImpl.createTourUseCase());
      UploadService_MembersInjector.injectTransferMediator(instance, singletonCImpl.transferMediatorProvider.get());
      UploadService_MembersInjector.injectSyncManager(instance, singletonCImpl.syncManagerImplProvider.get());
      UploadService_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      UploadService_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      // The lifecycle owner and executor factory come from static module methods, called again on
      // every injection with no instance held here.
      UploadService_MembersInjector.injectAppLifecycleOwner(instance, ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner());
      UploadService_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      UploadService_MembersInjector.injectCreateDocumentResourceUseCase(instance, createDocumentResourceUseCase());
      return instance;
    }
  }
}
