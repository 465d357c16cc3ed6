/*
 * Sets the videoProjectStateHolder field of a FragmentPhotoSequenceLoading from a Dagger provider.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectVideoProjectStateHolder, which writes the field. Whether that value is shared between
 * fragments depends on the provider's binding.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentPhotoSequenceLoading_MembersInjector implements MembersInjector<FragmentPhotoSequenceLoading> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public FragmentPhotoSequenceLoading_MembersInjector(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  public static MembersInjector<FragmentPhotoSequenceLoading> create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new FragmentPhotoSequenceLoading_MembersInjector(videoProjectStateHolderProvider);
  }

  // Wraps a javax.inject provider as Dagger's own Provider, so both create overloads end in the
  // same constructor.
  public static MembersInjector<FragmentPhotoSequenceLoading> create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new FragmentPhotoSequenceLoading_MembersInjector(Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  @Override
  public void injectMembers(FragmentPhotoSequenceLoading instance) {
    injectVideoProjectStateHolder(instance, videoProjectStateHolderProvider.get());
  }

  public static void injectVideoProjectStateHolder(FragmentPhotoSequenceLoading instance,
      VideoProjectStateHolder videoProjectStateHolder) {
    // Writes the field directly, so the field must be visible from this package, and each
    // injection overwrites the earlier value.
    instance.videoProjectStateHolder = videoProjectStateHolder;
  }
}
