/*
 * Injects eight dependencies into an ActivityTourContent. Three of them are dialog factory types,
 * so the activity gets objects that build its dialogs rather than the dialogs themselves. Either
 * create overload builds the injector; the javax.inject one adapts each provider with
 * Providers.asDaggerProvider before calling the same constructor. injectMembers asks each provider
 * for one value in declaration order and hands it to a static setter that assigns the matching
 * activity field directly. Those direct assignments need the activity's fields to be visible
 * within this package, so making one private or renaming it stops this class from compiling.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary;
import com.brinotec.brinotec.dialogs.DialogStartCapture;
import com.brinotec.brinotec.dialogs.DialogStartPhotoCapture;
import com.brinotec.brinotec.framework.NewFeatureNotifierRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.receivers.TransferMediator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps one provider per injected field. The field order here, the constructor parameters and the
 * calls in injectMembers all line up one to one, so adding a dependency means changing all of them
 * and adding a new setter.
 */
public final class ActivityTourContent_MembersInjector implements MembersInjector<ActivityTourContent> {
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies a DialogStartCapture.Factory, so the activity receives a factory instance and not a
   * dialog built in advance.
   */
  private final Provider<DialogStartCapture.Factory> dialogStartCaptureFactoryProvider;

  /**
   * A separate provider for the photo capture factory, resolved independently of
   * dialogStartCaptureFactoryProvider.
   */
  private final Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureFactoryProvider;

  private final Provider<CaptureNavigator> captureNavigatorProvider;

  private final Provider<NewFeatureNotifierRepository> newFeatureNotifierRepositoryProvider;

  private final Provider<DialogAttractivenessScoreSummary.Factory> dialogAttractivenessScoreSummaryFactoryProvider;

  private final Provider<TransferMediator> transferMediatorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Stores the providers without calling them or checking them for null. A missing provider shows
   * up only as a NullPointerException once injectMembers calls get.
   */
  public ActivityTourContent_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<DialogStartCapture.Factory> dialogStartCaptureFactoryProvider,
      Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureFactoryProvider,
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<NewFeatureNotifierRepository> newFeatureNotifierRepositoryProvider,
      Provider<DialogAttractivenessScoreSummary.Factory> dialogAttractivenessScoreSummaryFactoryProvider,
      Provider<TransferMediator> transferMediatorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.dialogStartCaptureFactoryProvider = dialogStartCaptureFactoryProvider;
    this.dialogStartPhotoCaptureFactoryProvider = dialogStartPhotoCaptureFactoryProvider;
    this.captureNavigatorProvider = captureNavigatorProvider;
    this.newFeatureNotifierRepositoryProvider = newFeatureNotifierRepositoryProvider;
    this.dialogAttractivenessScoreSummaryFactoryProvider = dialogAttractivenessScoreSummaryFactoryProvider;
    this.transferMediatorProvider = transferMediatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ActivityTourContent> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DialogStartCapture.Factory> dialogStartCaptureFactoryProvider,
      Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureFactoryProvider,
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<NewFeatureNotifierRepository> newFeatureNotifierRepositoryProvider,
      Provider<DialogAttractivenessScoreSummary.Factory> dialogAttractivenessScoreSummaryFactoryProvider,
      Provider<TransferMediator> transferMediatorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ActivityTourContent_MembersInjector(userPreferencesProvider, dialogStartCaptureFactoryProvider, dialogStartPhotoCaptureFactoryProvider, captureNavigatorProvider, newFeatureNotifierRepositoryProvider, dialogAttractivenessScoreSummaryFactoryProvider, transferMediatorProvider, eventLoggerProvider);
  }

  /**
   * Entry point for javax.inject.Provider arguments. Each of the eight is wrapped into a
   * dagger.internal.Provider and passed in the same order as in the other overload, so the
   * argument order must match the constructor exactly.
   */
  public static MembersInjector<ActivityTourContent> create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<DialogStartCapture.Factory> dialogStartCaptureFactoryProvider,
      javax.inject.Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureFactoryProvider,
      javax.inject.Provider<CaptureNavigator> captureNavigatorProvider,
      javax.inject.Provider<NewFeatureNotifierRepository> newFeatureNotifierRepositoryProvider,
      javax.inject.Provider<DialogAttractivenessScoreSummary.Factory> dialogAttractivenessScoreSummaryFactoryProvider,
      javax.inject.Provider<TransferMediator> transferMediatorProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new ActivityTourContent_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(dialogStartCaptureFactoryProvider), Providers.asDaggerProvider(dialogStartPhotoCaptureFactoryProvider), Providers.asDaggerProvider(captureNavigatorProvider), Providers.asDaggerProvider(newFeatureNotifierRepositoryProvider), Providers.asDaggerProvider(dialogAttractivenessScoreSummaryFactoryProvider), Providers.asDaggerProvider(transferMediatorProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  /**
   * Calling this again on the same activity asks every provider a second time and overwrites all
   * eight fields with whatever those calls return.
   */
  @Override
  public void injectMembers(ActivityTourContent instance) {
    // Each line resolves one provider and assigns the result before the next one starts. If a get
    // call throws partway, earlier fields keep their new values and later ones are left unchanged.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDialogStartCaptureFactory(instance, dialogStartCaptureFactoryProvider.get());
    injectDialogStartPhotoCaptureFactory(instance, dialogStartPhotoCaptureFactoryProvider.get());
    injectCaptureNavigator(instance, captureNavigatorProvider.get());
    injectNewFeatureNotifierRepository(instance, newFeatureNotifierRepositoryProvider.get());
    injectDialogAttractivenessScoreSummaryFactory(instance, dialogAttractivenessScoreSummaryFactoryProvider.get());
    injectTransferMediator(instance, transferMediatorProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectUserPreferences(ActivityTourContent instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDialogStartCaptureFactory(ActivityTourContent instance,
      DialogStartCapture.Factory dialogStartCaptureFactory) {
    instance.dialogStartCaptureFactory = dialogStartCaptureFactory;
  }

  public static void injectDialogStartPhotoCaptureFactory(ActivityTourContent instance,
      DialogStartPhotoCapture.Factory dialogStartPhotoCaptureFactory) {
    instance.dialogStartPhotoCaptureFactory = dialogStartPhotoCaptureFactory;
  }

  public static void injectCaptureNavigator(ActivityTourContent instance,
      CaptureNavigator captureNavigator) {
    instance.captureNavigator = captureNavigator;
  }

  public static void injectNewFeatureNotifierRepository(ActivityTourContent instance,
      NewFeatureNotifierRepository newFeatureNotifierRepository) {
    instance.newFeatureNotifierRepository = newFeatureNotifierRepository;
  }

  /**
   * Like the other setters, this assigns without any check, so passing null clears the field. It
   * can also be called on its own without building an injector.
   */
  public static void injectDialogAttractivenessScoreSummaryFactory(ActivityTourContent instance,
      DialogAttractivenessScoreSummary.Factory dialogAttractivenessScoreSummaryFactory) {
    instance.dialogAttractivenessScoreSummaryFactory = dialogAttractivenessScoreSummaryFactory;
  }

  public static void injectTransferMediator(ActivityTourContent instance,
      TransferMediator transferMediator) {
    instance.transferMediator = transferMediator;
  }

  public static void injectEventLogger(ActivityTourContent instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
