/*
 * Supplies the snake-case Json configuration from SerializationModule.INSTANCE without any inputs.
 * The class is stateless, so create returns a single shared instance, and get forwards to the
 * static method that rejects a null result.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * A provider-creation for SerializationModule.provideSnakeCaseJson().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SerializationModule_ProvideSnakeCaseJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideSnakeCaseJson();
  }

  // No new object is made; all callers receive the same holder instance.
  public static SerializationModule_ProvideSnakeCaseJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideSnakeCaseJson() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideSnakeCaseJson());
  }

  // Holder class defers creation to first use and relies on JVM class initialisation for thread
  // safety.
  private static final class InstanceHolder {
    static final SerializationModule_ProvideSnakeCaseJsonFactory INSTANCE = new SerializationModule_ProvideSnakeCaseJsonFactory();
  }
}
