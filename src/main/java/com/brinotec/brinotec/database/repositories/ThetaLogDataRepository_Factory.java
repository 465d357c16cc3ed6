/*
 * Supplies ThetaLogDataRepository objects to Dagger, each built from a ThetaDao fetched through
 * the stored provider. The javax.inject create overload wraps its argument so both overloads
 * construct the factory the same way, and newInstance builds from a ThetaDao directly.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.dao.ThetaDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ThetaLogDataRepository_Factory implements Factory<ThetaLogDataRepository> {
  private final Provider<ThetaDao> thetaDaoProvider;

  public ThetaLogDataRepository_Factory(Provider<ThetaDao> thetaDaoProvider) {
    this.thetaDaoProvider = thetaDaoProvider;
  }

  @Override
  public ThetaLogDataRepository get() {
    // One repository is built per call, with the DAO resolved at that moment.
    return newInstance(thetaDaoProvider.get());
  }

  public static ThetaLogDataRepository_Factory create(
      javax.inject.Provider<ThetaDao> thetaDaoProvider) {
    return new ThetaLogDataRepository_Factory(Providers.asDaggerProvider(thetaDaoProvider));
  }

  public static ThetaLogDataRepository_Factory create(Provider<ThetaDao> thetaDaoProvider) {
    return new ThetaLogDataRepository_Factory(thetaDaoProvider);
  }

  public static ThetaLogDataRepository newInstance(ThetaDao thetaDao) {
    return new ThetaLogDataRepository(thetaDao);
  }
}
