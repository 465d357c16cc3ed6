/*
 * Sets the eventLogger field on an already built DocumentOverlay, pulling a value from its
 * provider on each injectMembers call.
 */
package com.brinotec.brinotec.features.documentscanner.views;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DocumentOverlay_MembersInjector implements MembersInjector<DocumentOverlay> {
  private final Provider<EventLogger> eventLoggerProvider;

  public DocumentOverlay_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<DocumentOverlay> create(Provider<EventLogger> eventLoggerProvider) {
    return new DocumentOverlay_MembersInjector(eventLoggerProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it, so both provider kinds reach the same
   * constructor.
   */
  public static MembersInjector<DocumentOverlay> create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new DocumentOverlay_MembersInjector(Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(DocumentOverlay instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Static, so a caller holding an EventLogger can set the field directly without a provider; the
   * field must be visible to this package.
   */
  public static void injectEventLogger(DocumentOverlay instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
