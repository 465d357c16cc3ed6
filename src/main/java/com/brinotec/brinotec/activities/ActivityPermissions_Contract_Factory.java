package com.brinotec.brinotec.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ActivityPermissions_Contract_Factory implements Factory<ActivityPermissions.Contract> {
  @Override
  public ActivityPermissions.Contract get() {
    return newInstance();
  }

  public static ActivityPermissions_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPermissions.Contract newInstance() {
    return new ActivityPermissions.Contract();
  }

  private static final class InstanceHolder {
    static final ActivityPermissions_Contract_Factory INSTANCE = new ActivityPermissions_Contract_Factory();
  }
}
