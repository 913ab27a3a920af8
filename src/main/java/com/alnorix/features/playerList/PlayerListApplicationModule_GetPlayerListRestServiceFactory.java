/*
 * Produces a PlayerListRestService on each get call by pulling an EventBus from eventBusProvider
 * and passing it to the module. The static getPlayerListRestService lets a component skip the
 * Provider and pass a bus itself, as DaggerPlayerListPresenterComponent does.
 */
package com.alnorix.features.playerList;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerListApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final PlayerListApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public PlayerListApplicationModule_GetPlayerListRestServiceFactory(
      PlayerListApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    // The provider is queried on every call, so each service gets whatever bus it yields at that
    // moment.
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static PlayerListApplicationModule_GetPlayerListRestServiceFactory create(
      PlayerListApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new PlayerListApplicationModule_GetPlayerListRestServiceFactory(
        module, eventBusProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static PlayerListRestService getPlayerListRestService(
      PlayerListApplicationModule module, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(module.getPlayerListRestService(eventBus));
  }
}
