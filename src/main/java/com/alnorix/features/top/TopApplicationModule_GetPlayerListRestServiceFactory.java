/*
 * Dagger factory for PlayerListRestService. get() resolves the EventBus through the stored
 * provider, while the static method takes a bus the caller already has, as
 * DaggerTopPresenterComponent supplies. Either way the module builds a new service from its
 * Activity and that bus, and a null result throws.
 */
package com.alnorix.features.top;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopApplicationModule_GetPlayerListRestServiceFactory
    implements Factory<PlayerListRestService> {
  private final TopApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TopApplicationModule_GetPlayerListRestServiceFactory(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    // Each get() asks the provider again and builds a fresh service.
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static TopApplicationModule_GetPlayerListRestServiceFactory create(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TopApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  public static PlayerListRestService getPlayerListRestService(
      TopApplicationModule instance, EventBus eventBus) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
