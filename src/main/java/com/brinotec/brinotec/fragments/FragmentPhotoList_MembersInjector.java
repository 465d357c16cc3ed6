/*
 * Fills the eventLogger field of a FragmentPhotoList from a stored provider. injectMembers fetches
 * a logger each time it runs, and the static injectEventLogger writes a given logger directly into
 * the field, so that field must be visible within this package.
 */
package com.brinotec.brinotec.fragments;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentPhotoList_MembersInjector implements MembersInjector<FragmentPhotoList> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FragmentPhotoList_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<FragmentPhotoList> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new FragmentPhotoList_MembersInjector(eventLoggerProvider);
  }

  public static MembersInjector<FragmentPhotoList> create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // The javax.inject provider is first adapted to Dagger's Provider type.
    return new FragmentPhotoList_MembersInjector(Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(FragmentPhotoList instance) {
    // The provider is asked on every call, so a repeated injection can store a different logger if
    // the provider returns new instances.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(FragmentPhotoList instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
