/*
 * Constructs DefaultTemplateGenerator objects for Dagger from a RoomNamesProvider and a
 * SequenceNameProvider. Both providers are stored at construction and are only dereferenced in
 * get(), which passes the two values to newInstance in the constructor's parameter order. The
 * create overloads differ only in provider type: javax.inject providers are wrapped with
 * Providers.asDaggerProvider first.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultTemplateGenerator_Factory implements Factory<DefaultTemplateGenerator> {
  private final Provider<RoomNamesProvider> roomNamesProvider;

  private final Provider<SequenceNameProvider> sequenceNameProvider;

  public DefaultTemplateGenerator_Factory(Provider<RoomNamesProvider> roomNamesProvider,
      Provider<SequenceNameProvider> sequenceNameProvider) {
    this.roomNamesProvider = roomNamesProvider;
    this.sequenceNameProvider = sequenceNameProvider;
  }

  @Override
  public DefaultTemplateGenerator get() {
    // Nothing is cached in this class, so every call builds a separate generator; the room names
    // provider is resolved before the sequence name provider.
    return newInstance(roomNamesProvider.get(), sequenceNameProvider.get());
  }

  public static DefaultTemplateGenerator_Factory create(
      javax.inject.Provider<RoomNamesProvider> roomNamesProvider,
      javax.inject.Provider<SequenceNameProvider> sequenceNameProvider) {
    return new DefaultTemplateGenerator_Factory(Providers.asDaggerProvider(roomNamesProvider), Providers.asDaggerProvider(sequenceNameProvider));
  }

  public static DefaultTemplateGenerator_Factory create(
      Provider<RoomNamesProvider> roomNamesProvider,
      Provider<SequenceNameProvider> sequenceNameProvider) {
    return new DefaultTemplateGenerator_Factory(roomNamesProvider, sequenceNameProvider);
  }

  public static DefaultTemplateGenerator newInstance(RoomNamesProvider roomNamesProvider,
      SequenceNameProvider sequenceNameProvider) {
    return new DefaultTemplateGenerator(roomNamesProvider, sequenceNameProvider);
  }
}
