/*
 * Dagger Factory for InMemoryHubspotDataSource, which has no dependencies; one shared stateless
 * factory builds a new instance on each get().
 */
package com.brinotec.brinotec.framework.hubspot;

import dagger.internal.Factory;

public final class InMemoryHubspotDataSource_Factory implements Factory<InMemoryHubspotDataSource> {
  @Override
  public InMemoryHubspotDataSource get() {
    return newInstance();
  }

  public static InMemoryHubspotDataSource_Factory create() {
    // The holder idiom creates the shared instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryHubspotDataSource newInstance() {
    return new InMemoryHubspotDataSource();
  }

  private static final class InstanceHolder {
    private static final InMemoryHubspotDataSource_Factory INSTANCE = new InMemoryHubspotDataSource_Factory();
  }
}
