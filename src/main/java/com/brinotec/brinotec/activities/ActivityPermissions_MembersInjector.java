package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.annotation.processing.Generated;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class ActivityPermissions_MembersInjector implements MembersInjector<ActivityPermissions> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivityPermissions_MembersInjector(
          Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<ActivityPermissions> create(
          Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivityPermissions_MembersInjector(ioDispatcherProvider);
  }

  public static MembersInjector<ActivityPermissions> create(
          javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivityPermissions_MembersInjector(Providers.asDaggerProvider(ioDispatcherProvider));
  }

  @Override
  public void injectMembers(ActivityPermissions instance) {
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityPermissions.ioDispatcher")
  @IoDispatcher
  public static void injectIoDispatcher(ActivityPermissions instance,
                                        CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
