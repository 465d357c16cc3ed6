/*
 * Dagger factory for PhotoXmlCreator, combining a CommonXmlTypeProvider, a java.time Clock and a
 * CameraXSubversionProvider. The three providers are stored at construction and resolved only
 * inside get(), which forwards the results to newInstance and so to the PhotoXmlCreator
 * constructor.
 */
package com.brinotec.brinotec.framework.xml;

import com.brinotec.brinotec.features.capture.camera.camerax.CameraXSubversionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.time.Clock;

public final class PhotoXmlCreator_Factory implements Factory<PhotoXmlCreator> {
  /**
   * Holds a provider, not a CommonXmlTypeProvider value; get() calls it on each construction.
   */
  private final Provider<CommonXmlTypeProvider> commonXmlTypeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CameraXSubversionProvider> cameraXSubversionProvider;

  public PhotoXmlCreator_Factory(Provider<CommonXmlTypeProvider> commonXmlTypeProvider,
      Provider<Clock> clockProvider,
      Provider<CameraXSubversionProvider> cameraXSubversionProvider) {
    this.commonXmlTypeProvider = commonXmlTypeProvider;
    this.clockProvider = clockProvider;
    this.cameraXSubversionProvider = cameraXSubversionProvider;
  }

  @Override
  public PhotoXmlCreator get() {
    // The Clock is fetched once per get() and passed in, so each PhotoXmlCreator keeps whichever
    // Clock the provider returned at that moment.
    return newInstance(commonXmlTypeProvider.get(), clockProvider.get(), cameraXSubversionProvider.get());
  }

  public static PhotoXmlCreator_Factory create(
      javax.inject.Provider<CommonXmlTypeProvider> commonXmlTypeProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<CameraXSubversionProvider> cameraXSubversionProvider) {
    // Wraps every javax.inject provider with Providers.asDaggerProvider so both create overloads
    // produce the same factory shape.
    return new PhotoXmlCreator_Factory(Providers.asDaggerProvider(commonXmlTypeProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(cameraXSubversionProvider));
  }

  public static PhotoXmlCreator_Factory create(
      Provider<CommonXmlTypeProvider> commonXmlTypeProvider, Provider<Clock> clockProvider,
      Provider<CameraXSubversionProvider> cameraXSubversionProvider) {
    return new PhotoXmlCreator_Factory(commonXmlTypeProvider, clockProvider, cameraXSubversionProvider);
  }

  public static PhotoXmlCreator newInstance(CommonXmlTypeProvider commonXmlTypeProvider,
      Clock clock, CameraXSubversionProvider cameraXSubversionProvider) {
    return new PhotoXmlCreator(commonXmlTypeProvider, clock, cameraXSubversionProvider);
  }
}
