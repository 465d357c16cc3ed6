/*
 * Creates DatabaseProjectTourIdProvider objects whose only dependency is a VideoProjectDao. get()
 * fetches the DAO from the stored provider at call time and builds a new instance through
 * newInstance, so no instance is cached here.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.database.dao.VideoProjectDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseProjectTourIdProvider_Factory implements Factory<DatabaseProjectTourIdProvider> {
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  public DatabaseProjectTourIdProvider_Factory(Provider<VideoProjectDao> videoProjectDaoProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
  }

  @Override
  public DatabaseProjectTourIdProvider get() {
    return newInstance(videoProjectDaoProvider.get());
  }

  public static DatabaseProjectTourIdProvider_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider before storing it. The next
    // overload accepts a dagger provider unchanged.
    return new DatabaseProjectTourIdProvider_Factory(Providers.asDaggerProvider(videoProjectDaoProvider));
  }

  public static DatabaseProjectTourIdProvider_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider) {
    return new DatabaseProjectTourIdProvider_Factory(videoProjectDaoProvider);
  }

  public static DatabaseProjectTourIdProvider newInstance(VideoProjectDao videoProjectDao) {
    return new DatabaseProjectTourIdProvider(videoProjectDao);
  }
}
