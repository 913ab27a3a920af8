/*
 * Exposes the module's getPlayerListRestService in two ways. The Factory form pulls the EventBus
 * from a Provider on each get. The static helper takes the EventBus directly. Both call the module
 * method and throw NullPointerException if it returns null.
 */
package com.alnorix.features.releaseList;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseListApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
  private final ReleaseListApplicationModule module;

  /**
   * Read on every get rather than once at construction, so a Provider that changes its answer
   * changes which bus later services receive.
   */
  private final Provider<EventBus> eventBusProvider;

  public ReleaseListApplicationModule_GetPlayerListRestServiceFactory(ReleaseListApplicationModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerListRestService get() {  
    return Preconditions.checkNotNull(
        module.getPlayerListRestService(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReleaseListApplicationModule_GetPlayerListRestServiceFactory create(ReleaseListApplicationModule module, Provider<EventBus> eventBusProvider) {  
    return new ReleaseListApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
  }

  /**
   * Used by the component's inject path, which resolves the EventBus itself and so never creates a
   * Factory instance.
   */
  public static PlayerListRestService getPlayerListRestService(ReleaseListApplicationModule instance, EventBus eventBus) {  
    return Preconditions.checkNotNull(
        instance.getPlayerListRestService(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
