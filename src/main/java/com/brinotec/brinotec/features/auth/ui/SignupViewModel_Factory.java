/*
 * Builds SignupViewModel instances that need one value given at call time, a
 * SignupViewModel.Version, along with six dependencies read from providers. get(version) pulls a
 * value from every provider and passes them, with the version first, to newInstance, which calls
 * the view model constructor. The class does not implement Dagger's Factory;
 * SignupViewModel_Factory_Impl wraps it and forwards each create(version) call here. The create
 * overloads differ only in which provider type they accept.
 */
package com.brinotec.brinotec.features.auth.ui;

import com.adjust.sdk.AdjustInstance;
import com.brinotec.brinotec.api.v4.usecases.EmailValidationUseCase;
import com.brinotec.brinotec.api.v4.usecases.SignupUseCase;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.hubspot.HubspotAttributionMapper;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SignupViewModel_Factory {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AdjustInstance> adjustInstanceProvider;

  private final Provider<SignupUseCase> signupUseCaseProvider;

  private final Provider<EmailValidationUseCase> emailValidationUseCaseProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider;

  public SignupViewModel_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<AdjustInstance> adjustInstanceProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.adjustInstanceProvider = adjustInstanceProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.emailValidationUseCaseProvider = emailValidationUseCaseProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.hubspotAttributionMapperProvider = hubspotAttributionMapperProvider;
  }

  /**
   * The version is never stored, so one factory serves any number of view models; two calls with
   * different versions give two view models, each built from whatever the providers return at that
   * moment.
   */
  public SignupViewModel get(SignupViewModel.Version version) {
    return newInstance(version, eventLoggerProvider.get(), adjustInstanceProvider.get(), signupUseCaseProvider.get(), emailValidationUseCaseProvider.get(), deepLinkManagerProvider.get(), hubspotAttributionMapperProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before constructing, keeping
   * all six fields the same Dagger Provider type.
   */
  public static SignupViewModel_Factory create(
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<AdjustInstance> adjustInstanceProvider,
      javax.inject.Provider<SignupUseCase> signupUseCaseProvider,
      javax.inject.Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      javax.inject.Provider<DeepLinkManager> deepLinkManagerProvider,
      javax.inject.Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider) {
    return new SignupViewModel_Factory(Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(adjustInstanceProvider), Providers.asDaggerProvider(signupUseCaseProvider), Providers.asDaggerProvider(emailValidationUseCaseProvider), Providers.asDaggerProvider(deepLinkManagerProvider), Providers.asDaggerProvider(hubspotAttributionMapperProvider));
  }

  /**
   * For callers that already hold Dagger providers; they are stored as given.
   */
  public static SignupViewModel_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<AdjustInstance> adjustInstanceProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider) {
    return new SignupViewModel_Factory(eventLoggerProvider, adjustInstanceProvider, signupUseCaseProvider, emailValidationUseCaseProvider, deepLinkManagerProvider, hubspotAttributionMapperProvider);
  }

  /**
   * Static so a view model can be built from ready values without any providers; the version comes
   * first, then the dependencies in the same order as the fields.
   */
  public static SignupViewModel newInstance(SignupViewModel.Version version,
      EventLogger eventLogger, AdjustInstance adjustInstance, SignupUseCase signupUseCase,
      EmailValidationUseCase emailValidationUseCase, DeepLinkManager deepLinkManager,
      HubspotAttributionMapper hubspotAttributionMapper) {
    return new SignupViewModel(version, eventLogger, adjustInstance, signupUseCase, emailValidationUseCase, deepLinkManager, hubspotAttributionMapper);
  }
}
