/*
 * Injects a single UserManager into an ActivityWebPanoPreview. create builds the injector,
 * adapting a javax.inject.Provider when given one. injectMembers asks the provider once per call
 * and stores the result through injectUserManager, which assigns the activity's package-visible
 * field directly.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityWebPanoPreview_MembersInjector implements MembersInjector<ActivityWebPanoPreview> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityWebPanoPreview_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityWebPanoPreview> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityWebPanoPreview_MembersInjector(userManagerProvider);
  }

  public static MembersInjector<ActivityWebPanoPreview> create(
      javax.inject.Provider<UserManager> userManagerProvider) {
    return new ActivityWebPanoPreview_MembersInjector(Providers.asDaggerProvider(userManagerProvider));
  }

  @Override
  public void injectMembers(ActivityWebPanoPreview instance) {
    // The provider is consulted only here, so a null provider fails at this line and not when the
    // injector is created.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityWebPanoPreview instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
