/*
 * Supplies PlayerListRestService by passing an EventBus to the module's getPlayerListRestService.
 * The instance method get pulls a fresh EventBus from its provider each time, and the static
 * method serves components that already have both the module and the bus.
 */
package com.alnorix.features.djCharts;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjChartApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final DjChartApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public DjChartApplicationModule_GetPlayerListRestServiceFactory(
      DjChartApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static DjChartApplicationModule_GetPlayerListRestServiceFactory create(
      DjChartApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new DjChartApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  public static PlayerListRestService getPlayerListRestService(DjChartApplicationModule instance,
      EventBus eventBus) {
    // Turns a null result from the module into a NullPointerException here, before it reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
