/*
 * Adapts a delegate factory to the ProjectStartupViewModel.Factory interface, so a caller can
 * build a view model for a given VideoProjectId. Both static create methods wrap one instance in a
 * Dagger InstanceFactory, which returns that same instance on every get.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProjectStartupViewModel_Factory_Impl implements ProjectStartupViewModel.Factory {
  private final ProjectStartupViewModel_Factory delegateFactory;

  ProjectStartupViewModel_Factory_Impl(ProjectStartupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProjectStartupViewModel create(VideoProjectId projectId) {
    // The project id is passed unchanged to the delegate's get, and the delegate builds the view
    // model.
    return delegateFactory.get(projectId);
  }

  public static Provider<ProjectStartupViewModel.Factory> create(
      ProjectStartupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectStartupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProjectStartupViewModel.Factory> createFactoryProvider(
      ProjectStartupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectStartupViewModel_Factory_Impl(delegateFactory));
  }
}
