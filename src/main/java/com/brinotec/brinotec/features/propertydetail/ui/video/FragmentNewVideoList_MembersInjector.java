/*
 * Fills a FragmentNewVideoList's injected fields from two providers. injectMembers pulls one
 * VideoEditorNavigator and one UserPreferences, then passes each to a static setter that writes
 * the fragment's field directly. The fragment's fields stay empty until injectMembers runs, so it
 * must be called before the fragment reads them.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentNewVideoList_MembersInjector implements MembersInjector<FragmentNewVideoList> {
  private final Provider<VideoEditorNavigator> videoEditorNavigatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public FragmentNewVideoList_MembersInjector(
      Provider<VideoEditorNavigator> videoEditorNavigatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.videoEditorNavigatorProvider = videoEditorNavigatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FragmentNewVideoList> create(
      Provider<VideoEditorNavigator> videoEditorNavigatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentNewVideoList_MembersInjector(videoEditorNavigatorProvider, userPreferencesProvider);
  }

  /**
   * Accepts javax.inject providers and adapts them with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static MembersInjector<FragmentNewVideoList> create(
      javax.inject.Provider<VideoEditorNavigator> videoEditorNavigatorProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentNewVideoList_MembersInjector(
        Providers.asDaggerProvider(videoEditorNavigatorProvider),
        Providers.asDaggerProvider(userPreferencesProvider));
  }

  @Override
  public void injectMembers(FragmentNewVideoList instance) {
    // get() is called on every injection, so whether two fragments share a navigator depends on
    // the provider's scope. The navigator is set before the preferences.
    injectVideoEditorNavigator(instance, videoEditorNavigatorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Writes the field without going through the provider, so the fragment's fields must stay
   * visible within this package.
   */
  public static void injectVideoEditorNavigator(FragmentNewVideoList instance,
      VideoEditorNavigator videoEditorNavigator) {
    instance.videoEditorNavigator = videoEditorNavigator;
  }

  public static void injectUserPreferences(FragmentNewVideoList instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
