/*
 * Injects the only field of FragmentDocumentPreviewCrop, its event logger. injectMembers reads the
 * provider and passes the value to injectEventLogger, which writes the package-visible field
 * directly.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentDocumentPreviewCrop_MembersInjector implements MembersInjector<FragmentDocumentPreviewCrop> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FragmentDocumentPreviewCrop_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<FragmentDocumentPreviewCrop> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentPreviewCrop_MembersInjector(eventLoggerProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider; the other
   * overload stores a Dagger provider as is.
   */
  public static MembersInjector<FragmentDocumentPreviewCrop> create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentPreviewCrop_MembersInjector(Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(FragmentDocumentPreviewCrop instance) {
    // Each injection calls get() afresh, so whether fragments share one logger depends on the
    // logger's binding.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(FragmentDocumentPreviewCrop instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
