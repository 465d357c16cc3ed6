/*
 * Fills the videoEditorNavigator field of an already created FlyupVideoRender. injectMembers takes
 * a navigator from the stored provider and hands it to the static injectVideoEditorNavigator,
 * which assigns the field directly. The create overloads accept Dagger or javax.inject providers,
 * and the latter are wrapped with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render;

import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FlyupVideoRender_MembersInjector implements MembersInjector<FlyupVideoRender> {
  private final Provider<VideoEditorNavigator> videoEditorNavigatorProvider;

  public FlyupVideoRender_MembersInjector(
      Provider<VideoEditorNavigator> videoEditorNavigatorProvider) {
    this.videoEditorNavigatorProvider = videoEditorNavigatorProvider;
  }

  public static MembersInjector<FlyupVideoRender> create(
      Provider<VideoEditorNavigator> videoEditorNavigatorProvider) {
    return new FlyupVideoRender_MembersInjector(videoEditorNavigatorProvider);
  }

  public static MembersInjector<FlyupVideoRender> create(
      javax.inject.Provider<VideoEditorNavigator> videoEditorNavigatorProvider) {
    return new FlyupVideoRender_MembersInjector(Providers.asDaggerProvider(videoEditorNavigatorProvider));
  }

  @Override
  public void injectMembers(FlyupVideoRender instance) {
    // The field keeps its default value until this runs, so the instance must be injected before
    // anything reads the navigator.
    injectVideoEditorNavigator(instance, videoEditorNavigatorProvider.get());
  }

  public static void injectVideoEditorNavigator(FlyupVideoRender instance,
      VideoEditorNavigator videoEditorNavigator) {
    instance.videoEditorNavigator = videoEditorNavigator;
  }
}
