/*
 * Builds an ArtistLabelRestService for the graph by passing an EventBus from eventBusProvider to
 * the module's provider method. get asks the provider for a bus on each call and delegates to the
 * static method. The static method can also be called directly with a module and a bus.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistLabelApplicationModule_GetArtistLabelRestServiceFactory implements Factory<ArtistLabelRestService> {
  private final ArtistLabelApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public ArtistLabelApplicationModule_GetArtistLabelRestServiceFactory(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ArtistLabelRestService get() {
    return getArtistLabelRestService(module, eventBusProvider.get());
  }

  public static ArtistLabelApplicationModule_GetArtistLabelRestServiceFactory create(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new ArtistLabelApplicationModule_GetArtistLabelRestServiceFactory(module, eventBusProvider);
  }

  public static ArtistLabelRestService getArtistLabelRestService(
      ArtistLabelApplicationModule instance, EventBus eventBus) {
    // A null service returned by the module makes checkNotNullFromProvides throw instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getArtistLabelRestService(eventBus));
  }
}
