package com.brinotec.brinotec.activities;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.navigation.TourNavigator;
import com.brinotec.brinotec.dialogs.DialogPushNickname;
import com.brinotec.brinotec.dialogs.DialogTourOptions;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.receivers.TransferMediator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ActivityHome_MembersInjector implements MembersInjector<ActivityHome> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DialogTourOptions.Factory> dialogTourOptionsFactoryProvider;

  private final Provider<DialogPushNickname> dialogPushNicknameFactoryProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TransferMediator> transferMediatorProvider;

  private final Provider<TourNavigator> tourNavigatorProvider;

  public ActivityHome_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
                                      Provider<DialogTourOptions.Factory> dialogTourOptionsFactoryProvider,
                                      Provider<DialogPushNickname> dialogPushNicknameFactoryProvider,
                                      Provider<AppUpdateManager> appUpdateManagerProvider,
                                      Provider<EventLogger> eventLoggerProvider,
                                      Provider<TransferMediator> transferMediatorProvider,
                                      Provider<TourNavigator> tourNavigatorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.dialogTourOptionsFactoryProvider = dialogTourOptionsFactoryProvider;
    this.dialogPushNicknameFactoryProvider = dialogPushNicknameFactoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.transferMediatorProvider = transferMediatorProvider;
    this.tourNavigatorProvider = tourNavigatorProvider;
  }

  public static MembersInjector<ActivityHome> create(
          Provider<UserPreferences> userPreferencesProvider,
          Provider<DialogTourOptions.Factory> dialogTourOptionsFactoryProvider,
          Provider<DialogPushNickname> dialogPushNicknameFactoryProvider,
          Provider<AppUpdateManager> appUpdateManagerProvider,
          Provider<EventLogger> eventLoggerProvider,
          Provider<TransferMediator> transferMediatorProvider,
          Provider<TourNavigator> tourNavigatorProvider) {
    return new ActivityHome_MembersInjector(userPreferencesProvider, dialogTourOptionsFactoryProvider, dialogPushNicknameFactoryProvider, appUpdateManagerProvider, eventLoggerProvider, transferMediatorProvider, tourNavigatorProvider);
  }

  public static MembersInjector<ActivityHome> create(
          javax.inject.Provider<UserPreferences> userPreferencesProvider,
          javax.inject.Provider<DialogTourOptions.Factory> dialogTourOptionsFactoryProvider,
          javax.inject.Provider<DialogPushNickname> dialogPushNicknameFactoryProvider,
          javax.inject.Provider<AppUpdateManager> appUpdateManagerProvider,
          javax.inject.Provider<EventLogger> eventLoggerProvider,
          javax.inject.Provider<TransferMediator> transferMediatorProvider,
          javax.inject.Provider<TourNavigator> tourNavigatorProvider) {
    return new ActivityHome_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(dialogTourOptionsFactoryProvider), Providers.asDaggerProvider(dialogPushNicknameFactoryProvider), Providers.asDaggerProvider(appUpdateManagerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(transferMediatorProvider), Providers.asDaggerProvider(tourNavigatorProvider));
  }

  @Override
  public void injectMembers(ActivityHome instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDialogTourOptionsFactory(instance, dialogTourOptionsFactoryProvider.get());
    injectDialogPushNicknameFactory(instance, dialogPushNicknameFactoryProvider);
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTransferMediator(instance, transferMediatorProvider.get());
    injectTourNavigator(instance, tourNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.userPreferences")
  public static void injectUserPreferences(ActivityHome instance,
                                           UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.dialogTourOptionsFactory")
  public static void injectDialogTourOptionsFactory(ActivityHome instance,
                                                    DialogTourOptions.Factory dialogTourOptionsFactory) {
    instance.dialogTourOptionsFactory = dialogTourOptionsFactory;
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.dialogPushNicknameFactory")
  public static void injectDialogPushNicknameFactory(ActivityHome instance,
                                                     javax.inject.Provider<DialogPushNickname> dialogPushNicknameFactory) {
    instance.dialogPushNicknameFactory = dialogPushNicknameFactory;
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.appUpdateManager")
  public static void injectAppUpdateManager(ActivityHome instance,
                                            AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.eventLogger")
  public static void injectEventLogger(ActivityHome instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.transferMediator")
  public static void injectTransferMediator(ActivityHome instance,
                                            TransferMediator transferMediator) {
    instance.transferMediator = transferMediator;
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityHome.tourNavigator")
  public static void injectTourNavigator(ActivityHome instance, TourNavigator tourNavigator) {
    instance.tourNavigator = tourNavigator;
  }
}
