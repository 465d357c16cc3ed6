/*
 * Builds DummyBracketingCapture objects for Dagger. The factory keeps an ImageCapture provider,
 * and each get call takes one ImageCapture from it and passes it to the constructor through
 * newInstance.
 */
package com.brinotec.brinotec.features.capture.bracket;

import com.brinotec.brinotec.features.capture.camera.core.ImageCapture;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DummyBracketingCapture_Factory implements Factory<DummyBracketingCapture> {
  private final Provider<ImageCapture> imageCaptureProvider;

  public DummyBracketingCapture_Factory(Provider<ImageCapture> imageCaptureProvider) {
    this.imageCaptureProvider = imageCaptureProvider;
  }

  @Override
  public DummyBracketingCapture get() {
    return newInstance(imageCaptureProvider.get());
  }

  public static DummyBracketingCapture_Factory create(
      javax.inject.Provider<ImageCapture> imageCaptureProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, so both create overloads end up
    // storing the same dagger.internal.Provider type.
    return new DummyBracketingCapture_Factory(Providers.asDaggerProvider(imageCaptureProvider));
  }

  public static DummyBracketingCapture_Factory create(
      Provider<ImageCapture> imageCaptureProvider) {
    return new DummyBracketingCapture_Factory(imageCaptureProvider);
  }

  public static DummyBracketingCapture newInstance(ImageCapture imageCapture) {
    return new DummyBracketingCapture(imageCapture);
  }
}
