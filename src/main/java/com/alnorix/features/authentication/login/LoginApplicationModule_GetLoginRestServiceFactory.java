/*
 * Produces a LoginRestService. get() pulls an EventBus from the provider on each call and passes
 * it to the module's provider method, and a null result is rejected. The static create and
 * getLoginRestService forms let callers work without holding a provider, as
 * DaggerLoginPresenterComponent does.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginApplicationModule_GetLoginRestServiceFactory implements Factory<LoginRestService> {
  private final LoginApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public LoginApplicationModule_GetLoginRestServiceFactory(LoginApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LoginRestService get() {
    // Every get() performs a new bus lookup and creates a new service.
    return getLoginRestService(module, eventBusProvider.get());
  }

  public static LoginApplicationModule_GetLoginRestServiceFactory create(
      LoginApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new LoginApplicationModule_GetLoginRestServiceFactory(module, eventBusProvider);
  }

  public static LoginRestService getLoginRestService(LoginApplicationModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.getLoginRestService(eventBus));
  }
}
