/*
 * Supplies FullSearchRestService from the module and an EventBus in two ways: per instance through
 * get, which reads the bus Provider each time, or through the static getSearchRestService, which
 * the component calls with a bus it has already fetched.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullSearchApplicationModule_GetSearchRestServiceFactory implements Factory<FullSearchRestService> {
  private final FullSearchApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public FullSearchApplicationModule_GetSearchRestServiceFactory(FullSearchApplicationModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;

    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FullSearchRestService get() {  
    return getSearchRestService(module, eventBusProvider.get());
  }

  public static FullSearchApplicationModule_GetSearchRestServiceFactory create(FullSearchApplicationModule module, Provider<EventBus> eventBusProvider) {  
    return new FullSearchApplicationModule_GetSearchRestServiceFactory(module, eventBusProvider);
  }

  /**
   * Throws NullPointerException if the module's getSearchRestService returns null, so callers
   * never receive a null service.
   */
  public static FullSearchRestService getSearchRestService(FullSearchApplicationModule instance, EventBus eventBus) {  
    return Preconditions.checkNotNullFromProvides(instance.getSearchRestService(eventBus));
  }
}
