/*
 * Sets SignupPresenter's eventBus and restService fields from Dagger providers. create wraps the
 * two providers, and injectMembers takes one instance from each and assigns it through the static
 * helpers, event bus first. The helpers can assign the fields directly because the fields are
 * package-private and the helpers live in the same package.
 */
package com.alnorix.features.authentication.signup;

import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupPresenter_MembersInjector implements MembersInjector<SignupPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SignupRestService> restServiceProvider;

  public SignupPresenter_MembersInjector(
      Provider<EventBus> eventBusProvider, 
      Provider<SignupRestService> restServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.restServiceProvider = restServiceProvider;
  }

  public static MembersInjector<SignupPresenter> create(
      Provider<EventBus> eventBusProvider, 
      Provider<SignupRestService> restServiceProvider) {
    return new SignupPresenter_MembersInjector(eventBusProvider, restServiceProvider);
  }

  @Override
  public void injectMembers(SignupPresenter instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // how the providers are scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectRestService(instance, restServiceProvider.get());
  }

  public static void injectEventBus(SignupPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRestService(
      SignupPresenter instance, SignupRestService restService) {
    instance.restService = restService;
  }
}
