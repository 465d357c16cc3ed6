/*
 * Adapts JacksonModule.provideSnakeCaseJacksonObjectMapper to Dagger's Factory interface. It takes
 * no inputs, so a single stateless factory object serves every caller.
 */
package com.brinotec.brinotec.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JacksonModule_ProvideSnakeCaseJacksonObjectMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideSnakeCaseJacksonObjectMapper();
  }

  public static JacksonModule_ProvideSnakeCaseJacksonObjectMapperFactory create() {
    // InstanceHolder creates the shared factory lazily on first use and relies on JVM class
    // initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideSnakeCaseJacksonObjectMapper() {
    return Preconditions.checkNotNullFromProvides(JacksonModule.INSTANCE.provideSnakeCaseJacksonObjectMapper());
  }

  private static final class InstanceHolder {
    private static final JacksonModule_ProvideSnakeCaseJacksonObjectMapperFactory INSTANCE = new JacksonModule_ProvideSnakeCaseJacksonObjectMapperFactory();
  }
}
