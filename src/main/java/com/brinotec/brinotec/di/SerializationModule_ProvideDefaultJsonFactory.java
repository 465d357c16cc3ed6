/*
 * Supplies the default Json configuration by calling SerializationModule.INSTANCE with no inputs.
 * With no state to hold, one shared instance serves all callers, and each get passes the module's
 * result through a non-null check.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * A provider-creation for SerializationModule.provideDefaultJson().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SerializationModule_ProvideDefaultJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideDefaultJson();
  }

  // Returns the shared instance, so repeated create calls yield the same object.
  public static SerializationModule_ProvideDefaultJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideDefaultJson() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideDefaultJson());
  }

  // Created only when create is first called, under the JVM's class-initialisation lock.
  private static final class InstanceHolder {
    static final SerializationModule_ProvideDefaultJsonFactory INSTANCE = new SerializationModule_ProvideDefaultJsonFactory();
  }
}
