/*
 * Exposes the module's getReleaseListRestService as a Factory and as a static helper. The Factory
 * reads the EventBus from its Provider each time get is called, while the helper receives the bus
 * as an argument. Either way a null service from the module ends in NullPointerException.
 */
package com.alnorix.features.releaseList;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseListApplicationModule_GetReleaseListRestServiceFactory implements Factory<ReleaseListRestService> {
  private final ReleaseListApplicationModule module;

  /**
   * Queried anew on every get, so each ReleaseListRestService built through this Factory gets
   * whatever bus the Provider returns at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  public ReleaseListApplicationModule_GetReleaseListRestServiceFactory(ReleaseListApplicationModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ReleaseListRestService get() {  
    return Preconditions.checkNotNull(
        module.getReleaseListRestService(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReleaseListApplicationModule_GetReleaseListRestServiceFactory create(ReleaseListApplicationModule module, Provider<EventBus> eventBusProvider) {  
    return new ReleaseListApplicationModule_GetReleaseListRestServiceFactory(module, eventBusProvider);
  }

  /**
   * This is the entry the component calls during injection, passing a bus it has already
   * null-checked.
   */
  public static ReleaseListRestService getReleaseListRestService(ReleaseListApplicationModule instance, EventBus eventBus) {  
    return Preconditions.checkNotNull(
        instance.getReleaseListRestService(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
