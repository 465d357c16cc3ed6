/*
 * Wraps an ApiUrlModule so that Dagger can obtain the BASE_API_URL string through get(), which
 * calls the module's baseApiUrl and rejects a null result.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiUrlModule_BaseApiUrlFactory implements Factory<String> {
  private final ApiUrlModule module;

  public ApiUrlModule_BaseApiUrlFactory(ApiUrlModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call reads the system property again through the module, because nothing is cached
    // here.
    return baseApiUrl(module);
  }

  public static ApiUrlModule_BaseApiUrlFactory create(ApiUrlModule module) {
    return new ApiUrlModule_BaseApiUrlFactory(module);
  }

  public static String baseApiUrl(ApiUrlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.baseApiUrl());
  }
}
