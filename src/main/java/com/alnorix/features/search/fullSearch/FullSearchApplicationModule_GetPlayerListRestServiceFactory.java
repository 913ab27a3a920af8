/*
 * Supplies PlayerListRestService by passing an EventBus into the module's provider method. The get
 * method pulls the bus from the stored Provider, while the static method takes a bus already in
 * hand, which is the path the component uses.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullSearchApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final FullSearchApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public FullSearchApplicationModule_GetPlayerListRestServiceFactory(FullSearchApplicationModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;

    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {  
    // Reads the provider on every call and has the module build a new service, so two get calls
    // return distinct services.
    return getPlayerListRestService(module, eventBusProvider.get());
  }

  public static FullSearchApplicationModule_GetPlayerListRestServiceFactory create(FullSearchApplicationModule module, Provider<EventBus> eventBusProvider) {  
    return new FullSearchApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  public static PlayerListRestService getPlayerListRestService(FullSearchApplicationModule instance, EventBus eventBus) {  
    return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
  }
}
