/*
 * Supplies the API Json configuration from the singleton SerializationModule.INSTANCE with no
 * inputs. The class is stateless, so create hands out one shared instance and get returns the
 * null-checked result of the module.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * A provider-creation for SerializationModule.provideApiJson().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SerializationModule_ProvideApiJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideApiJson();
  }

  // No allocation happens here; every caller shares the holder's instance.
  public static SerializationModule_ProvideApiJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideApiJson() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideApiJson());
  }

  // JVM class initialisation makes this instance lazy and thread-safe.
  private static final class InstanceHolder {
    static final SerializationModule_ProvideApiJsonFactory INSTANCE = new SerializationModule_ProvideApiJsonFactory();
  }
}
