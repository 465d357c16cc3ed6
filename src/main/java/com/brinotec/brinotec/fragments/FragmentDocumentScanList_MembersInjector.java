/*
 * Fills the eventLogger field of a FragmentDocumentScanList from a stored provider. injectMembers
 * fetches a logger each time it runs, and the static injectEventLogger writes a given logger
 * straight into the field, so that field must be visible within this package.
 */
package com.brinotec.brinotec.fragments;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentDocumentScanList_MembersInjector implements MembersInjector<FragmentDocumentScanList> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FragmentDocumentScanList_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<FragmentDocumentScanList> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentScanList_MembersInjector(eventLoggerProvider);
  }

  public static MembersInjector<FragmentDocumentScanList> create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // The javax.inject provider is first adapted to Dagger's Provider type.
    return new FragmentDocumentScanList_MembersInjector(Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(FragmentDocumentScanList instance) {
    // The provider is asked on every call, so a second injection can store a different logger if
    // the provider returns new instances.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(FragmentDocumentScanList instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
