/*
 * Adapts ProjectToolbarViewModel_Factory to the ProjectToolbarViewModel.Factory interface, where
 * create(TourId) forwards to the delegate's get(TourId). Both static helpers wrap one new adapter
 * in an InstanceFactory, so the returned provider hands out that same adapter on every get. They
 * differ only in whether the returned Provider type comes from javax.inject or Dagger.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProjectToolbarViewModel_Factory_Impl implements ProjectToolbarViewModel.Factory {
  private final ProjectToolbarViewModel_Factory delegateFactory;

  ProjectToolbarViewModel_Factory_Impl(ProjectToolbarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProjectToolbarViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<ProjectToolbarViewModel.Factory> create(
      ProjectToolbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectToolbarViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProjectToolbarViewModel.Factory> createFactoryProvider(
      ProjectToolbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectToolbarViewModel_Factory_Impl(delegateFactory));
  }
}
