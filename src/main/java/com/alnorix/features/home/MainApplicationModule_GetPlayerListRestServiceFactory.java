/*
 * Adapts MainApplicationModule's PlayerListRestService method to a Factory: get() takes an
 * EventBus from the injected Provider and passes it with the module to the static
 * getPlayerListRestService. That method rejects a null service.
 */
package com.alnorix.features.home;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final MainApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public MainApplicationModule_GetPlayerListRestServiceFactory(MainApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    // Asks the Provider for the bus on every call, and the module builds a new service each time.
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static MainApplicationModule_GetPlayerListRestServiceFactory create(
      MainApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new MainApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  /**
   * Static form used by DaggerMainPresenterComponent with a bus it already fetched; throws
   * NullPointerException if the module returns null.
   */
  public static PlayerListRestService getPlayerListRestService(MainApplicationModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
