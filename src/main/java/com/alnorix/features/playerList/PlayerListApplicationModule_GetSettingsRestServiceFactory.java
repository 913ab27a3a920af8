/*
 * Produces a SettingsRestService on each get call from the module and an EventBus taken from
 * eventBusProvider. The static getSettingsRestService is the path
 * DaggerPlayerListPresenterComponent uses, passing a bus it has already fetched from its parent.
 */
package com.alnorix.features.playerList;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerListApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final PlayerListApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public PlayerListApplicationModule_GetSettingsRestServiceFactory(
      PlayerListApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    // Queries the provider on each call rather than keeping one bus, so two get calls can receive
    // different buses if the provider yields them.
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static PlayerListApplicationModule_GetSettingsRestServiceFactory create(
      PlayerListApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new PlayerListApplicationModule_GetSettingsRestServiceFactory(
        module, eventBusProvider);
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static SettingsRestService getSettingsRestService(
      PlayerListApplicationModule module, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(module.getSettingsRestService(eventBus));
  }
}
