/*
 * Exposes the module's PlayerListRestService binding as a Dagger Factory. get() resolves the
 * EventBus from its provider when it is called, not when the factory is built, and then delegates
 * to the module. Each call therefore yields a fresh service tied to whatever bus the provider
 * returns at that moment.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDetailsApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final CartDetailsApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public CartDetailsApplicationModule_GetPlayerListRestServiceFactory(
      CartDetailsApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static CartDetailsApplicationModule_GetPlayerListRestServiceFactory create(
      CartDetailsApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new CartDetailsApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  public static PlayerListRestService getPlayerListRestService(
      CartDetailsApplicationModule instance, EventBus eventBus) {
    // Fails fast with a NullPointerException if the module hands back null; create() and the
    // constructor do no checking of their own.
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
