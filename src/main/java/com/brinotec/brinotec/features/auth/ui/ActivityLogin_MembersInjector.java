package com.brinotec.brinotec.features.auth.ui;

import com.brinotec.brinotec.framework.AndroidPermission;
import com.brinotec.brinotec.framework.DeepLinkManager;

import dagger.MembersInjector;

import io.intercom.android.sdk.Intercom;

import javax.inject.Provider;

/**
 * Sets the deep link manager, Intercom and permission fields on an ActivityLogin that already
 * exists. The activity is never constructed here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityLogin_MembersInjector implements MembersInjector<ActivityLogin> {
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<Intercom> intercomProvider;

  private final Provider<AndroidPermission> androidPermissionProvider;

  public ActivityLogin_MembersInjector(Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<Intercom> intercomProvider, Provider<AndroidPermission> androidPermissionProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.intercomProvider = intercomProvider;
    this.androidPermissionProvider = androidPermissionProvider;
  }

  public static MembersInjector<ActivityLogin> create(
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Intercom> intercomProvider,
      Provider<AndroidPermission> androidPermissionProvider) {
    return new ActivityLogin_MembersInjector(deepLinkManagerProvider, intercomProvider, androidPermissionProvider);
  }

  // Each provider is asked once per call, in the order deep link manager, Intercom, permission.
  // Calling this again replaces all three fields with fresh provider values.
  @Override
  public void injectMembers(ActivityLogin instance) {
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectIntercom(instance, intercomProvider.get());
    injectAndroidPermission(instance, androidPermissionProvider.get());
  }

  // These setters assign fields directly, so those fields must stay non-private in ActivityLogin.
  public static void injectDeepLinkManager(ActivityLogin instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectIntercom(ActivityLogin instance, Intercom intercom) {
    instance.intercom = intercom;
  }

  public static void injectAndroidPermission(ActivityLogin instance,
      AndroidPermission androidPermission) {
    instance.androidPermission = androidPermission;
  }
}
