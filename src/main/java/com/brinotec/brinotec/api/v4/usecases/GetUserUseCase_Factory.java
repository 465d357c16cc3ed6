/*
 * Builds GetUserUseCase instances for Dagger from seven providers held by this factory. The
 * constructor and the static create only store the providers, and nothing is resolved until get()
 * runs. Each get() call takes a value from six of the providers and passes them, together with the
 * Intercom provider itself, to newInstance. newInstance calls the GetUserUseCase constructor, so
 * every call yields a new use case built from whatever its providers return.
 */
package com.brinotec.brinotec.api.v4.usecases;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import io.intercom.android.sdk.Intercom;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  /**
   * Kept as a provider and forwarded unresolved by get(), so building a GetUserUseCase never
   * obtains an Intercom instance itself; whether and when get is called on it is up to the use
   * case.
   */
  private final Provider<Intercom> intercomProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  public GetUserUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserApi> userApiProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<Intercom> intercomProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.intercomProvider = intercomProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
  }

  /**
   * Resolves the providers in argument order on every call, so a provider that throws stops
   * construction before the GetUserUseCase constructor runs.
   */
  @Override
  public GetUserUseCase get() {
    return newInstance(contextProvider.get(), userApiProvider.get(), userPreferencesProvider.get(), apiUtilsProvider.get(), intercomProvider, firebaseMessagingProvider.get(), updateDeviceUseCaseProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserApi> userApiProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<Intercom> intercomProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider) {
    return new GetUserUseCase_Factory(contextProvider, userApiProvider, userPreferencesProvider, apiUtilsProvider, intercomProvider, firebaseMessagingProvider, updateDeviceUseCaseProvider);
  }

  /**
   * Takes ready values for every dependency except Intercom, which stays a Provider to match the
   * GetUserUseCase constructor, and calls that constructor once per invocation.
   */
  public static GetUserUseCase newInstance(Context context, UserApi userApi,
      UserPreferences userPreferences, ApiUtils apiUtils, Provider<Intercom> intercomProvider,
      FirebaseMessaging firebaseMessaging, UpdateDeviceUseCase updateDeviceUseCase) {
    return new GetUserUseCase(context, userApi, userPreferences, apiUtils, intercomProvider, firebaseMessaging, updateDeviceUseCase);
  }
}
