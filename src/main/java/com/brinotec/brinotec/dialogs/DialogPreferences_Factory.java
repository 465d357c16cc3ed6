/*
 * Builds DialogPreferences objects from nine injected providers. The constructor or the static
 * create() only stores the providers. Each get() then asks every provider for a value, in
 * parameter order, and passes the values to newInstance, which calls the DialogPreferences
 * constructor. newInstance can also be called directly with ready objects, which bypasses the
 * providers entirely.
 */
package com.brinotec.brinotec.dialogs;

import android.content.Context;

import com.brinotec.brinotec.features.speedtest.DialogSpeedTest;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.RemoteUrlProvider;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Provider;

public final class DialogPreferences_Factory {
  /**
   * The fields hold providers rather than resolved objects, so no dependency is obtained until
   * get() runs, and each get() uses whatever each provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  private final Provider<LogEventManager> logEventManagerProvider;

  private final Provider<DialogDeleteAccount> dialogDeleteAccountProvider;

  private final Provider<DialogSpeedTest> dialogSpeedTestProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider of
   * RemoteUrlProvider rather than a RemoteUrlProvider itself.
   */
  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  public DialogPreferences_Factory(Provider<Context> contextProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<LogEventManager> logEventManagerProvider,
      Provider<DialogDeleteAccount> dialogDeleteAccountProvider,
      Provider<DialogSpeedTest> dialogSpeedTestProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    this.contextProvider = contextProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
    this.logEventManagerProvider = logEventManagerProvider;
    this.dialogDeleteAccountProvider = dialogDeleteAccountProvider;
    this.dialogSpeedTestProvider = dialogSpeedTestProvider;
    this.remoteUrlProvider = remoteUrlProvider;
  }

  /**
   * Each call constructs a new DialogPreferences. Whether dependencies such as the two dialogs are
   * shared between calls depends only on what the supplied providers return.
   */
  public DialogPreferences get() {
    return newInstance(contextProvider.get(), nodalFileManagerProvider.get(), userManagerProvider.get(), userPreferencesProvider.get(), buildInfoRepositoryProvider.get(), logEventManagerProvider.get(), dialogDeleteAccountProvider.get(), dialogSpeedTestProvider.get(), remoteUrlProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static DialogPreferences_Factory create(Provider<Context> contextProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<LogEventManager> logEventManagerProvider,
      Provider<DialogDeleteAccount> dialogDeleteAccountProvider,
      Provider<DialogSpeedTest> dialogSpeedTestProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    return new DialogPreferences_Factory(contextProvider, nodalFileManagerProvider, userManagerProvider, userPreferencesProvider, buildInfoRepositoryProvider, logEventManagerProvider, dialogDeleteAccountProvider, dialogSpeedTestProvider, remoteUrlProvider);
  }

  /**
   * The arguments are passed by position to the DialogPreferences constructor, so any change to
   * that constructor's parameter list must be mirrored here, in get(), in create() and in the
   * fields.
   */
  public static DialogPreferences newInstance(Context context, NodalFileManager nodalFileManager,
      UserManager userManager, UserPreferences userPreferences,
      BuildInfoRepository buildInfoRepository, LogEventManager logEventManager,
      DialogDeleteAccount dialogDeleteAccount, DialogSpeedTest dialogSpeedTest,
      RemoteUrlProvider remoteUrlProvider) {
    return new DialogPreferences(context, nodalFileManager, userManager, userPreferences, buildInfoRepository, logEventManager, dialogDeleteAccount, dialogSpeedTest, remoteUrlProvider);
  }
}
