/*
 * Obtains a RoomNamesProvider for Dagger from the INSTANCE of RoomNamesProviderModule, feeding it
 * a StringProvider taken from the stored provider on each get(). The static
 * provideRoomNamesProvider makes the actual call, so it can be used without building a factory.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template;

import com.brinotec.brinotec.framework.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomNamesProviderModule_ProvideRoomNamesProviderFactory implements Factory<RoomNamesProvider> {
  private final Provider<StringProvider> stringProvider;

  public RoomNamesProviderModule_ProvideRoomNamesProviderFactory(
      Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomNamesProvider get() {
    return provideRoomNamesProvider(stringProvider.get());
  }

  public static RoomNamesProviderModule_ProvideRoomNamesProviderFactory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomNamesProviderModule_ProvideRoomNamesProviderFactory(Providers.asDaggerProvider(stringProvider));
  }

  public static RoomNamesProviderModule_ProvideRoomNamesProviderFactory create(
      Provider<StringProvider> stringProvider) {
    return new RoomNamesProviderModule_ProvideRoomNamesProviderFactory(stringProvider);
  }

  public static RoomNamesProvider provideRoomNamesProvider(StringProvider stringProvider) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(RoomNamesProviderModule.INSTANCE.provideRoomNamesProvider(stringProvider));
  }
}
