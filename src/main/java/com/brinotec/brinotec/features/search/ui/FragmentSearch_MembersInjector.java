/*
 * Fills three fields of an existing FragmentSearch instance instead of constructing one: a demo
 * status provider, a tour navigator and a tour download manager. Providers are held from
 * construction. injectMembers pulls one value from each and hands it to a static per-field setter,
 * which writes the fragment's field directly, so those fields must stay accessible from this
 * package and keep their names. The static setters can also be called on their own to set a single
 * field.
 */
package com.brinotec.brinotec.features.search.ui;

import com.brinotec.brinotec.core.framework.navigation.TourNavigator;
import com.brinotec.brinotec.features.search.download.TourDownloadManager;
import com.brinotec.brinotec.framework.DemoStatusProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentSearch_MembersInjector implements MembersInjector<FragmentSearch> {
  private final Provider<DemoStatusProvider> demoStatusProvider;

  private final Provider<TourNavigator> tourNavigatorProvider;

  private final Provider<TourDownloadManager> tourDownloadManagerProvider;

  public FragmentSearch_MembersInjector(Provider<DemoStatusProvider> demoStatusProvider,
      Provider<TourNavigator> tourNavigatorProvider,
      Provider<TourDownloadManager> tourDownloadManagerProvider) {
    this.demoStatusProvider = demoStatusProvider;
    this.tourNavigatorProvider = tourNavigatorProvider;
    this.tourDownloadManagerProvider = tourDownloadManagerProvider;
  }

  public static MembersInjector<FragmentSearch> create(
      Provider<DemoStatusProvider> demoStatusProvider, Provider<TourNavigator> tourNavigatorProvider,
      Provider<TourDownloadManager> tourDownloadManagerProvider) {
    return new FragmentSearch_MembersInjector(demoStatusProvider, tourNavigatorProvider, tourDownloadManagerProvider);
  }

  public static MembersInjector<FragmentSearch> create(
      javax.inject.Provider<DemoStatusProvider> demoStatusProvider,
      javax.inject.Provider<TourNavigator> tourNavigatorProvider,
      javax.inject.Provider<TourDownloadManager> tourDownloadManagerProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider before being stored,
    // giving the same injector as the other overload.
    return new FragmentSearch_MembersInjector(Providers.asDaggerProvider(demoStatusProvider), Providers.asDaggerProvider(tourNavigatorProvider), Providers.asDaggerProvider(tourDownloadManagerProvider));
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    // Fields are set in this order: demo status, navigator, download manager. Each provider's get
    // runs once per injectMembers call.
    injectDemoStatusProvider(instance, demoStatusProvider.get());
    injectTourNavigator(instance, tourNavigatorProvider.get());
    injectTourDownloadManager(instance, tourDownloadManagerProvider.get());
  }

  public static void injectDemoStatusProvider(FragmentSearch instance,
      DemoStatusProvider demoStatusProvider) {
    // Plain assignment overwrites whatever the field held before, and a null argument is stored as
    // is.
    instance.demoStatusProvider = demoStatusProvider;
  }

  public static void injectTourNavigator(FragmentSearch instance, TourNavigator tourNavigator) {
    instance.tourNavigator = tourNavigator;
  }

  public static void injectTourDownloadManager(FragmentSearch instance,
      TourDownloadManager tourDownloadManager) {
    instance.tourDownloadManager = tourDownloadManager;
  }
}
