/*
 * Sets the event logger of FragmentDocumentPreview, the only member it injects. injectMembers
 * reads the held provider and assigns the value through the static injectEventLogger.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentDocumentPreview_MembersInjector implements MembersInjector<FragmentDocumentPreview> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FragmentDocumentPreview_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<FragmentDocumentPreview> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentPreview_MembersInjector(eventLoggerProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so the field keeps Dagger's
   * Provider type.
   */
  public static MembersInjector<FragmentDocumentPreview> create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentPreview_MembersInjector(Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(FragmentDocumentPreview instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectEventLogger(FragmentDocumentPreview instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
