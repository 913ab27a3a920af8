/*
 * Builds a CartDetailsRestService for the graph by passing an EventBus to the
 * ArtistLabelApplicationModule's provider method. get asks eventBusProvider for the bus every time
 * and then delegates to the static getCartDetailsRestService, so each call yields whatever
 * instance the module creates.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistLabelApplicationModule_GetCartDetailsRestServiceFactory implements Factory<CartDetailsRestService> {
  private final ArtistLabelApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public ArtistLabelApplicationModule_GetCartDetailsRestServiceFactory(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CartDetailsRestService get() {
    return getCartDetailsRestService(module, eventBusProvider.get());
  }

  public static ArtistLabelApplicationModule_GetCartDetailsRestServiceFactory create(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new ArtistLabelApplicationModule_GetCartDetailsRestServiceFactory(module, eventBusProvider);
  }

  public static CartDetailsRestService getCartDetailsRestService(
      ArtistLabelApplicationModule instance, EventBus eventBus) {
    // Throws through checkNotNullFromProvides if the module returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(instance.getCartDetailsRestService(eventBus));
  }
}
