/*
 * Dagger factory for CartDetailsRestService. The instance form pairs the module with a
 * Provider<EventBus> and resolves the bus on each get(). The static method lets a component that
 * already holds a bus call the module directly, as DaggerTopPresenterComponent does. Both routes
 * end at module.getCartDetailsRestService and reject a null result.
 */
package com.alnorix.features.top;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopApplicationModule_GetCartDetailsRestServiceFactory
    implements Factory<CartDetailsRestService> {
  private final TopApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TopApplicationModule_GetCartDetailsRestServiceFactory(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CartDetailsRestService get() {
    // The provider is queried once per get(), so each call may receive whatever bus the provider
    // returns at that moment.
    return getCartDetailsRestService(module, eventBusProvider.get());
  }

  public static TopApplicationModule_GetCartDetailsRestServiceFactory create(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TopApplicationModule_GetCartDetailsRestServiceFactory(module, eventBusProvider);
  }

  public static CartDetailsRestService getCartDetailsRestService(
      TopApplicationModule instance, EventBus eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getCartDetailsRestService(eventBus));
  }
}
