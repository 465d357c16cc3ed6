/*
 * Builds a FileSharer from an Activity supplied by a Dagger provider; each get() call reads the
 * provider again and constructs a new FileSharer.
 */
package com.brinotec.brinotec.core.framework.file;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FileSharer_Factory implements Factory<FileSharer> {
  private final Provider<Activity> activityProvider;

  public FileSharer_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FileSharer get() {
    return newInstance(activityProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider so both provider kinds end up in
  // the same field.
  public static FileSharer_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new FileSharer_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static FileSharer_Factory create(Provider<Activity> activityProvider) {
    return new FileSharer_Factory(activityProvider);
  }

  // Static entry that constructs directly, without any provider.
  public static FileSharer newInstance(Activity activity) {
    return new FileSharer(activity);
  }
}
