/*
 * Sets the permissionRequester field on an ActivityVideoProjectGallery. injectMembers takes one
 * value from the stored provider per call and passes it to the static injectPermissionRequester,
 * which can also be called directly with an existing requester.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import com.brinotec.brinotec.core.framework.permissions.PermissionRequester;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityVideoProjectGallery_MembersInjector implements MembersInjector<ActivityVideoProjectGallery> {
  private final Provider<PermissionRequester> permissionRequesterProvider;

  public ActivityVideoProjectGallery_MembersInjector(
      Provider<PermissionRequester> permissionRequesterProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  public static MembersInjector<ActivityVideoProjectGallery> create(
      Provider<PermissionRequester> permissionRequesterProvider) {
    return new ActivityVideoProjectGallery_MembersInjector(permissionRequesterProvider);
  }

  @Override
  public void injectMembers(ActivityVideoProjectGallery instance) {
    // A new get() runs on every injection, so whether instances share one requester depends on how
    // the provider is bound.
    injectPermissionRequester(instance, permissionRequesterProvider.get());
  }

  public static void injectPermissionRequester(ActivityVideoProjectGallery instance,
      PermissionRequester permissionRequester) {
    // The field is written directly, so it must stay non-private.
    instance.permissionRequester = permissionRequester;
  }
}
