/*
 * Supplies InMemoryVideoProjectRepository objects, which need no dependencies, through one shared
 * factory.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import dagger.internal.Factory;

public final class InMemoryVideoProjectRepository_Factory implements Factory<InMemoryVideoProjectRepository> {
  @Override
  public InMemoryVideoProjectRepository get() {
    return newInstance();
  }

  public static InMemoryVideoProjectRepository_Factory create() {
    // The holder class is initialized on first use, so every create() returns the same factory,
    // while each get() still builds a new repository.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryVideoProjectRepository newInstance() {
    return new InMemoryVideoProjectRepository();
  }

  private static final class InstanceHolder {
    static final InMemoryVideoProjectRepository_Factory INSTANCE = new InMemoryVideoProjectRepository_Factory();
  }
}
