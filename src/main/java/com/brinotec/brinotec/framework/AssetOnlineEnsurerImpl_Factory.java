/*
 * Supplies AssetOnlineEnsurerImpl instances for Dagger from a context provider and a
 * VideoProjectDao provider. get builds a new ensurer on every call through the static newInstance,
 * which also allows construction without providers. The create overloads accept javax.inject or
 * Dagger providers; the javax.inject ones are adapted with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import com.brinotec.brinotec.database.dao.VideoProjectDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AssetOnlineEnsurerImpl_Factory implements Factory<AssetOnlineEnsurerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  public AssetOnlineEnsurerImpl_Factory(Provider<Context> contextProvider,
      Provider<VideoProjectDao> videoProjectDaoProvider) {
    this.contextProvider = contextProvider;
    this.videoProjectDaoProvider = videoProjectDaoProvider;
  }

  @Override
  public AssetOnlineEnsurerImpl get() {
    // Both providers are queried on every get, so whether the context and DAO are shared or fresh
    // depends on those providers, not on this factory.
    return newInstance(contextProvider.get(), videoProjectDaoProvider.get());
  }

  public static AssetOnlineEnsurerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider) {
    return new AssetOnlineEnsurerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(videoProjectDaoProvider));
  }

  public static AssetOnlineEnsurerImpl_Factory create(Provider<Context> contextProvider,
      Provider<VideoProjectDao> videoProjectDaoProvider) {
    return new AssetOnlineEnsurerImpl_Factory(contextProvider, videoProjectDaoProvider);
  }

  public static AssetOnlineEnsurerImpl newInstance(Context context,
      VideoProjectDao videoProjectDao) {
    return new AssetOnlineEnsurerImpl(context, videoProjectDao);
  }
}
