package com.brinotec.brinotec.di;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleOwner that ApplicationModule binds under the name "Application".
 */
public final class ApplicationModule_ApplicationLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  @Override
  public LifecycleOwner get() {
    return applicationLifecycleOwner();
  }

  // The factory has no state, so one shared instance serves every caller.
  public static ApplicationModule_ApplicationLifecycleOwnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleOwner applicationLifecycleOwner() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.applicationLifecycleOwner());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ApplicationLifecycleOwnerFactory INSTANCE = new ApplicationModule_ApplicationLifecycleOwnerFactory();
  }
}
