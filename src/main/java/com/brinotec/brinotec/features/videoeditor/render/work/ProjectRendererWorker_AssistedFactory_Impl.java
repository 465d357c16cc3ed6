/*
 * Implements the worker assisted factory by forwarding each create call to a
 * ProjectRendererWorker_Factory. That factory adds its injected dependencies to the runtime
 * Context and WorkerParameters.
 */
package com.brinotec.brinotec.features.videoeditor.render.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProjectRendererWorker_AssistedFactory_Impl implements ProjectRendererWorker_AssistedFactory {
  private final ProjectRendererWorker_Factory delegateFactory;

  ProjectRendererWorker_AssistedFactory_Impl(ProjectRendererWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProjectRendererWorker create(Context context, WorkerParameters parameters) {
    // The caller supplies the context and parameters, and delegateFactory fetches the remaining
    // five dependencies.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ProjectRendererWorker_AssistedFactory> create(
      ProjectRendererWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectRendererWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Works like create but returns the dagger.internal.Provider type. Both wrap a single
   * implementation instance, so repeated get calls return that same instance.
   */
  public static dagger.internal.Provider<ProjectRendererWorker_AssistedFactory> createFactoryProvider(
      ProjectRendererWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectRendererWorker_AssistedFactory_Impl(delegateFactory));
  }
}
