/*
 * Wraps the module's getPlayerListRestService for dependency lookup. A factory instance holds the
 * module and an EventBus provider, while the static method takes a bus that the caller has already
 * resolved. Both paths end in the same module call, which builds a new service each time.
 */
package com.alnorix.features.trackList;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackListApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final TrackListApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TrackListApplicationModule_GetPlayerListRestServiceFactory(TrackListApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {
    // The bus is fetched from the provider on every get, and a new service is built each time, so
    // results are never reused.
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static TrackListApplicationModule_GetPlayerListRestServiceFactory create(
      TrackListApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TrackListApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  public static PlayerListRestService getPlayerListRestService(TrackListApplicationModule instance,
      EventBus eventBus) {
    // The module must not return null; a null fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
