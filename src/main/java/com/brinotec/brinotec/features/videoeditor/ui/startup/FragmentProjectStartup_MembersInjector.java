/*
 * Fills three fields of a FragmentProjectStartup once it exists: the file sharer, the video player
 * navigator and the permission request contract. The constructor or a create overload stores one
 * provider per field. injectMembers then fetches a value from each provider and writes it through
 * the matching static inject method, in that order. The static methods also let a caller set a
 * single field directly. They use plain assignment, so the fragment's fields must be accessible
 * from this package.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import androidx.activity.result.contract.ActivityResultContract;

import com.brinotec.brinotec.core.framework.file.FileSharer;
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigator;
import com.brinotec.brinotec.core.framework.permissions.Permission;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentProjectStartup_MembersInjector implements MembersInjector<FragmentProjectStartup> {
  private final Provider<FileSharer> fileSharerProvider;

  private final Provider<VideoPlayerNavigator> videoPlayerNavigatorProvider;

  /**
   * Contract that takes a Permission.Request and yields a Boolean. It is kept as a provider, so
   * each injection receives whatever instance the provider returns at that time.
   */
  private final Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider;

  public FragmentProjectStartup_MembersInjector(Provider<FileSharer> fileSharerProvider,
      Provider<VideoPlayerNavigator> videoPlayerNavigatorProvider,
      Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider) {
    this.fileSharerProvider = fileSharerProvider;
    this.videoPlayerNavigatorProvider = videoPlayerNavigatorProvider;
    this.requestPermissionContractProvider = requestPermissionContractProvider;
  }

  public static MembersInjector<FragmentProjectStartup> create(
      Provider<FileSharer> fileSharerProvider,
      Provider<VideoPlayerNavigator> videoPlayerNavigatorProvider,
      Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider) {
    return new FragmentProjectStartup_MembersInjector(fileSharerProvider, videoPlayerNavigatorProvider, requestPermissionContractProvider);
  }

  /**
   * javax.inject overload; each provider is wrapped with Providers.asDaggerProvider before it is
   * stored.
   */
  public static MembersInjector<FragmentProjectStartup> create(
      javax.inject.Provider<FileSharer> fileSharerProvider,
      javax.inject.Provider<VideoPlayerNavigator> videoPlayerNavigatorProvider,
      javax.inject.Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider) {
    return new FragmentProjectStartup_MembersInjector(Providers.asDaggerProvider(fileSharerProvider), Providers.asDaggerProvider(videoPlayerNavigatorProvider), Providers.asDaggerProvider(requestPermissionContractProvider));
  }

  @Override
  public void injectMembers(FragmentProjectStartup instance) {
    injectFileSharer(instance, fileSharerProvider.get());
    injectVideoPlayerNavigator(instance, videoPlayerNavigatorProvider.get());
    injectRequestPermissionContract(instance, requestPermissionContractProvider.get());
  }

  public static void injectFileSharer(FragmentProjectStartup instance, FileSharer fileSharer) {
    instance.fileSharer = fileSharer;
  }

  public static void injectVideoPlayerNavigator(FragmentProjectStartup instance,
      VideoPlayerNavigator videoPlayerNavigator) {
    instance.videoPlayerNavigator = videoPlayerNavigator;
  }

  public static void injectRequestPermissionContract(FragmentProjectStartup instance,
      ActivityResultContract<Permission.Request, Boolean> requestPermissionContract) {
    instance.requestPermissionContract = requestPermissionContract;
  }
}
