/*
 * Adapts the module's CartDetailsRestService method to Dagger's Factory interface. Each get()
 * pulls an EventBus from the held provider and calls the module method, so every call yields a new
 * service. The static helper lets a caller skip the provider and still keep the null check.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDetailsApplicationModule_GetCartDetailsRestServiceFactory implements Factory<CartDetailsRestService> {
  private final CartDetailsApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public CartDetailsApplicationModule_GetCartDetailsRestServiceFactory(
      CartDetailsApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CartDetailsRestService get() {
    return getCartDetailsRestService(module, eventBusProvider.get());
  }

  public static CartDetailsApplicationModule_GetCartDetailsRestServiceFactory create(
      CartDetailsApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new CartDetailsApplicationModule_GetCartDetailsRestServiceFactory(module, eventBusProvider);
  }

  public static CartDetailsRestService getCartDetailsRestService(
      CartDetailsApplicationModule instance, EventBus eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.getCartDetailsRestService(eventBus));
  }
}
