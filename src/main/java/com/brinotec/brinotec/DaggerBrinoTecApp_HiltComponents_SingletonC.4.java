package com.brinotec.brinotec;

import com.google.common.collect.ImmutableMap;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;
import com.brinotec.brinotec.viewmodels.TourContentViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  /**
   * Holds one assisted factory provider per view model. It exposes them as a single map keyed by
   * view model class name, so a caller can find the factory for a requested class.
   */
  private static final class ViewModelCImpl extends BrinoTecApp_HiltComponents.ViewModelC {
    /**
     * Self-reference that is handed to SwitchingProvider instances, so providers created here can
     * reach this component without a separate lookup.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components this scope depends on. Both are passed on to every SwitchingProvider,
     * together with this component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The numbered suffix is part of the field name and carries no ordering meaning. The map below
     * lists entries alphabetically by view model, not by suffix.
     */
    private Provider<DocumentGalleryViewModel.Factory> factoryProvider;

    private Provider<DocumentScannerViewModel.Factory> factoryProvider2;

    private Provider<MAPhotoCaptureViewModel.Factory> factoryProvider4;

    private Provider<MediaPickerViewModel.Factory> factoryProvider5;

    private Provider<NativePhotoCaptureViewModel.Factory> factoryProvider6;

    private Provider<NativeVideoCaptureViewModel.Factory> factoryProvider7;

    private Provider<PhotoCaptureViewModel.Factory> factoryProvider8;

    private Provider<PhotoGalleryViewModel.Factory> factoryProvider9;

    private Provider<PhotoSequenceDetailViewModel.Factory> factoryProvider10;

    private Provider<PhotoSequenceLoadingViewModel.Factory> factoryProvider11;

    private Provider<ProjectStartupViewModel.Factory> factoryProvider12;

    private Provider<ProjectToolbarViewModel.Factory> factoryProvider13;

    private Provider<SSOWebAuthViewModel.Factory> factoryProvider14;

    private Provider<SequenceDetailViewModel.Factory> factoryProvider15;

    private Provider<SequenceDurationViewModel.Factory> factoryProvider16;

    private Provider<SequencePreviewViewModel.Factory> factoryProvider17;

    private Provider<SignupViewModel.Factory> factoryProvider18;

    private Provider<TextSequenceDetailViewModel.Factory> factoryProvider19;

    private Provider<TourContentViewModel.Factory> factoryProvider20;

    private Provider<VideoCaptureViewModel.Factory> factoryProvider21;

    private Provider<VideoEditorViewModel.Factory> factoryProvider22;

    private Provider<VideoGalleryViewModel.Factory> factoryProvider23;

    private Provider<VideoListViewModel.Factory> factoryProvider24;

    private Provider<VideoProjectGalleryViewModel.Factory> factoryProvider25;

    private Provider<VideoProjectViewModel.Factory> factoryProvider26;

    private Provider<VideoSequenceDetailViewModel.Factory> factoryProvider27;

    private Provider<VideoValidationViewModel.Factory> factoryProvider28;

    private Provider<WebPanoPreviewViewModel.Factory> factoryProvider29;

    /**
     * Returns a map from view model class to its assisted factory. The values are the objects
     * returned by each provider's get(), not the providers themselves.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Each call runs get() on all 28 factory providers and builds a new map, so no factory is
      // looked up lazily per key. Guava's builder throws on a null value at put() and on a
      // repeated key at build(). So every provider field must be assigned before this runs, and no
      // two entries may share a key name.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(28).put(DocumentGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get()).put(DocumentScannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()).put(MAPhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()).put(MediaPickerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()).put(NativePhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider6.get()).put(NativeVideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider7.get()).put(PhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider8.get()).put(PhotoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider9.get()).put(PhotoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider10.get()).put(PhotoSequenceLoadingViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider11.get()).put(ProjectStartupViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider12.get()).put(ProjectToolbarViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider13.get()).put(SSOWebAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider14.get()).put(SequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider15.get()).put(SequenceDurationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider16.get()).put(SequencePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider17.get()).put(SignupViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider18.get()).put(TextSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider19.get()).put(TourContentViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider20.get()).put(VideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider21.get()).put(VideoEditorViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider22.get()).put(VideoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider23.get()).put(VideoListViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider24.get()).put(VideoProjectGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider25.get()).put(VideoProjectViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider26.get()).put(VideoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider27.get()).put(VideoValidationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider28.get()).put(WebPanoPreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider29.get()).build());
    }

    /**
     * One provider class serves many bindings. The stored id tells instances apart, and the three
     * component references give it access to singleton, activity-retained and view-model scoped
     * objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never reassigned. Two instances with the same id stand for the
       * same binding.
       */
      private final int id;

      /**
       * Only stores its arguments and does no work here, so building many providers up front costs
       * no binding resolution.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
