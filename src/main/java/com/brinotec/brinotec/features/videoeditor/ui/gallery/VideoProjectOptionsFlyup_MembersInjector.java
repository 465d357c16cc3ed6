/*
 * Fills three fields of VideoProjectOptionsFlyup: a video editor navigator, a file sharer, and an
 * activity result contract that takes a Permission.Request and yields a Boolean. The constructor
 * stores one provider per field, and injectMembers resolves each provider and assigns the result.
 * The static inject methods let any one field be set on its own.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import androidx.activity.result.contract.ActivityResultContract;

import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator;
import com.brinotec.brinotec.core.framework.file.FileSharer;
import com.brinotec.brinotec.core.framework.permissions.Permission;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoProjectOptionsFlyup_MembersInjector implements MembersInjector<VideoProjectOptionsFlyup> {
  private final Provider<VideoEditorNavigator> videoEditorNavigatorProvider;

  private final Provider<FileSharer> fileSharerProvider;

  /**
   * The contract's input is a permission request and its output is a Boolean, so the flyup
   * receives only a yes-or-no outcome.
   */
  private final Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider;

  public VideoProjectOptionsFlyup_MembersInjector(
      Provider<VideoEditorNavigator> videoEditorNavigatorProvider,
      Provider<FileSharer> fileSharerProvider,
      Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider) {
    this.videoEditorNavigatorProvider = videoEditorNavigatorProvider;
    this.fileSharerProvider = fileSharerProvider;
    this.requestPermissionContractProvider = requestPermissionContractProvider;
  }

  public static MembersInjector<VideoProjectOptionsFlyup> create(
      Provider<VideoEditorNavigator> videoEditorNavigatorProvider,
      Provider<FileSharer> fileSharerProvider,
      Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider) {
    return new VideoProjectOptionsFlyup_MembersInjector(videoEditorNavigatorProvider, fileSharerProvider, requestPermissionContractProvider);
  }

  /**
   * Wraps javax providers with Providers.asDaggerProvider so that both create overloads produce
   * the same field types.
   */
  public static MembersInjector<VideoProjectOptionsFlyup> create(
      javax.inject.Provider<VideoEditorNavigator> videoEditorNavigatorProvider,
      javax.inject.Provider<FileSharer> fileSharerProvider,
      javax.inject.Provider<ActivityResultContract<Permission.Request, Boolean>> requestPermissionContractProvider) {
    return new VideoProjectOptionsFlyup_MembersInjector(Providers.asDaggerProvider(videoEditorNavigatorProvider), Providers.asDaggerProvider(fileSharerProvider), Providers.asDaggerProvider(requestPermissionContractProvider));
  }

  /**
   * Unlike the gallery fragment's injector, each provider is resolved at once with get, so the
   * flyup holds concrete objects. The order is navigator, file sharer, then permission contract,
   * and if one get throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(VideoProjectOptionsFlyup instance) {
    injectVideoEditorNavigator(instance, videoEditorNavigatorProvider.get());
    injectFileSharer(instance, fileSharerProvider.get());
    injectRequestPermissionContract(instance, requestPermissionContractProvider.get());
  }

  public static void injectVideoEditorNavigator(VideoProjectOptionsFlyup instance,
      VideoEditorNavigator videoEditorNavigator) {
    // The three setters write the fields directly, so the flyup's fields must not be private.
    instance.videoEditorNavigator = videoEditorNavigator;
  }

  public static void injectFileSharer(VideoProjectOptionsFlyup instance, FileSharer fileSharer) {
    instance.fileSharer = fileSharer;
  }

  public static void injectRequestPermissionContract(VideoProjectOptionsFlyup instance,
      ActivityResultContract<Permission.Request, Boolean> requestPermissionContract) {
    instance.requestPermissionContract = requestPermissionContract;
  }
}
