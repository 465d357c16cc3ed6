/*
 * Fills the remoteUrlProvider field of a FragmentLoginForm that already exists. The constructor or
 * create stores a provider. injectMembers asks it for a value and hands that value to the static
 * setter, which assigns the field.
 */
package com.brinotec.brinotec.features.auth.ui;

import com.brinotec.brinotec.framework.RemoteUrlProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityLogin_FragmentLoginForm_MembersInjector implements MembersInjector<ActivityLogin.FragmentLoginForm> {
  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  public ActivityLogin_FragmentLoginForm_MembersInjector(
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    this.remoteUrlProvider = remoteUrlProvider;
  }

  public static MembersInjector<ActivityLogin.FragmentLoginForm> create(
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    return new ActivityLogin_FragmentLoginForm_MembersInjector(remoteUrlProvider);
  }

  @Override
  public void injectMembers(ActivityLogin.FragmentLoginForm instance) {
    // The provider is asked again on every call, so repeated injection can store a different
    // RemoteUrlProvider.
    injectRemoteUrlProvider(instance, remoteUrlProvider.get());
  }

  public static void injectRemoteUrlProvider(ActivityLogin.FragmentLoginForm instance,
      RemoteUrlProvider remoteUrlProvider) {
    // A plain field write with no null check. The fragment's field must be visible from this
    // package for this to compile.
    instance.remoteUrlProvider = remoteUrlProvider;
  }
}
