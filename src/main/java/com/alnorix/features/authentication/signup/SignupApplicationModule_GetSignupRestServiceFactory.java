/*
 * Factory that Dagger calls to get a SignupRestService. get pulls an EventBus from its provider
 * and passes it, with the stored module, to the static getSignupRestService, which calls the
 * module's provides method. checkNotNullFromProvides throws if that method returns null, so
 * consumers never receive a null service.
 */
package com.alnorix.features.authentication.signup;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupApplicationModule_GetSignupRestServiceFactory implements Factory<SignupRestService> {
  private final SignupApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public SignupApplicationModule_GetSignupRestServiceFactory(
      SignupApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SignupRestService get() {
    // An EventBus is requested on every get call; whether it is shared depends on that provider's
    // scope.
    return getSignupRestService(module, eventBusProvider.get());
  }

  public static SignupApplicationModule_GetSignupRestServiceFactory create(
      SignupApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new SignupApplicationModule_GetSignupRestServiceFactory(module, eventBusProvider);
  }

  public static SignupRestService getSignupRestService(
      SignupApplicationModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(
        instance.getSignupRestService(eventBus));
  }
}
