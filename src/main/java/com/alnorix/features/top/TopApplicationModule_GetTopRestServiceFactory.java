/*
 * Dagger factory for TopRestService, wrapping module.getTopRestService. get() resolves the
 * EventBus through the stored provider, while the static method uses a bus supplied by the caller.
 * Both routes build a new service and reject a null result.
 */
package com.alnorix.features.top;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopApplicationModule_GetTopRestServiceFactory
    implements Factory<TopRestService> {
  private final TopApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TopApplicationModule_GetTopRestServiceFactory(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TopRestService get() {
    // Each get() asks the provider again and builds a fresh service.
    return getTopRestService(module, eventBusProvider.get());
  }

  public static TopApplicationModule_GetTopRestServiceFactory create(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TopApplicationModule_GetTopRestServiceFactory(module, eventBusProvider);
  }

  public static TopRestService getTopRestService(TopApplicationModule instance, EventBus eventBus) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getTopRestService(eventBus));
  }
}
