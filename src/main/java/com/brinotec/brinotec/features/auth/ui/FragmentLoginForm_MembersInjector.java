/*
 * Fills three fields of a FragmentLoginForm: a RemoteUrlProvider, UserPreferences and a
 * DialogSSOWebAuth.Factory. The providers for them are stored at construction, and injectMembers
 * takes one value from each per call and passes it to a matching static setter. Each setter writes
 * straight into the fragment's field, so those fields must be reachable from this package. The
 * setters can also be called on their own to set one field without going through the providers.
 */
package com.brinotec.brinotec.features.auth.ui;

import com.brinotec.brinotec.features.ssowebauth.ui.DialogSSOWebAuth;
import com.brinotec.brinotec.framework.RemoteUrlProvider;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentLoginForm_MembersInjector implements MembersInjector<FragmentLoginForm> {
  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DialogSSOWebAuth.Factory> dialogSSOWebAuthFactoryProvider;

  public FragmentLoginForm_MembersInjector(Provider<RemoteUrlProvider> remoteUrlProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DialogSSOWebAuth.Factory> dialogSSOWebAuthFactoryProvider) {
    this.remoteUrlProvider = remoteUrlProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dialogSSOWebAuthFactoryProvider = dialogSSOWebAuthFactoryProvider;
  }

  /**
   * Takes Dagger's own Provider type and stores the three providers unchanged.
   */
  public static MembersInjector<FragmentLoginForm> create(
      Provider<RemoteUrlProvider> remoteUrlProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DialogSSOWebAuth.Factory> dialogSSOWebAuthFactoryProvider) {
    return new FragmentLoginForm_MembersInjector(remoteUrlProvider, userPreferencesProvider, dialogSSOWebAuthFactoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor and fields only ever see Dagger's Provider type.
   */
  public static MembersInjector<FragmentLoginForm> create(
      javax.inject.Provider<RemoteUrlProvider> remoteUrlProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<DialogSSOWebAuth.Factory> dialogSSOWebAuthFactoryProvider) {
    return new FragmentLoginForm_MembersInjector(Providers.asDaggerProvider(remoteUrlProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(dialogSSOWebAuthFactoryProvider));
  }

  @Override
  public void injectMembers(FragmentLoginForm instance) {
    // Order is URL provider, then preferences, then dialog factory, and get() runs on every
    // injection, so whether two fragments share an instance depends on how each provider is
    // scoped.
    injectRemoteUrlProvider(instance, remoteUrlProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDialogSSOWebAuthFactory(instance, dialogSSOWebAuthFactoryProvider.get());
  }

  public static void injectRemoteUrlProvider(FragmentLoginForm instance,
      RemoteUrlProvider remoteUrlProvider) {
    instance.remoteUrlProvider = remoteUrlProvider;
  }

  public static void injectUserPreferences(FragmentLoginForm instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDialogSSOWebAuthFactory(FragmentLoginForm instance,
      DialogSSOWebAuth.Factory dialogSSOWebAuthFactory) {
    instance.dialogSSOWebAuthFactory = dialogSSOWebAuthFactory;
  }
}
