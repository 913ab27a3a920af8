/*
 * Builds a PlayerListRestService for the graph by fetching an EventBus from eventBusProvider and
 * passing it to the module's provider method. get repeats this on each call, and the static method
 * accepts a module and bus directly for callers that already hold both.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistLabelApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final ArtistLabelApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public ArtistLabelApplicationModule_GetPlayerListRestServiceFactory(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static ArtistLabelApplicationModule_GetPlayerListRestServiceFactory create(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new ArtistLabelApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  public static PlayerListRestService getPlayerListRestService(
      ArtistLabelApplicationModule instance, EventBus eventBus) {
    // checkNotNullFromProvides throws if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
