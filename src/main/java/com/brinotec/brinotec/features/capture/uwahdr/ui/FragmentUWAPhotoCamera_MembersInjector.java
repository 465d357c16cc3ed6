/*
 * Fills the cameraInitializer field of a FragmentUWAPhotoCamera with a CameraInitializer taken
 * from a provider. The two create overloads build the same injector, but the javax.inject variant
 * first wraps its provider with Providers.asDaggerProvider. injectMembers calls the provider's get
 * each time it runs and hands the result to injectCameraInitializer. That method assigns the field
 * directly, so the field must stay visible to this package and not be private.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentUWAPhotoCamera_MembersInjector implements MembersInjector<FragmentUWAPhotoCamera> {
  private final Provider<CameraInitializer> cameraInitializerProvider;

  public FragmentUWAPhotoCamera_MembersInjector(
      Provider<CameraInitializer> cameraInitializerProvider) {
    this.cameraInitializerProvider = cameraInitializerProvider;
  }

  public static MembersInjector<FragmentUWAPhotoCamera> create(
      Provider<CameraInitializer> cameraInitializerProvider) {
    return new FragmentUWAPhotoCamera_MembersInjector(cameraInitializerProvider);
  }

  public static MembersInjector<FragmentUWAPhotoCamera> create(
      javax.inject.Provider<CameraInitializer> cameraInitializerProvider) {
    return new FragmentUWAPhotoCamera_MembersInjector(Providers.asDaggerProvider(cameraInitializerProvider));
  }

  @Override
  public void injectMembers(FragmentUWAPhotoCamera instance) {
    injectCameraInitializer(instance, cameraInitializerProvider.get());
  }

  public static void injectCameraInitializer(FragmentUWAPhotoCamera instance,
      CameraInitializer cameraInitializer) {
    instance.cameraInitializer = cameraInitializer;
  }
}
