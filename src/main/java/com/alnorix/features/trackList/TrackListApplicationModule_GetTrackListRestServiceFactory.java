/*
 * Wraps the module's getTrackListRestService in a lookup object. An instance keeps the module and
 * an EventBus provider and builds a service on each get. The static method lets a caller that
 * already has the bus build the service directly, as the component does.
 */
package com.alnorix.features.trackList;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackListApplicationModule_GetTrackListRestServiceFactory implements Factory<TrackListRestService> {
  private final TrackListApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TrackListApplicationModule_GetTrackListRestServiceFactory(TrackListApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TrackListRestService get() {
    // Each get yields a distinct service, since the module constructs a new one on every call.
    return getTrackListRestService(module, eventBusProvider.get());
  }

  public static TrackListApplicationModule_GetTrackListRestServiceFactory create(
      TrackListApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TrackListApplicationModule_GetTrackListRestServiceFactory(module, eventBusProvider);
  }

  public static TrackListRestService getTrackListRestService(TrackListApplicationModule instance,
      EventBus eventBus) {
    // A null from the module method is rejected here before it can reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.getTrackListRestService(eventBus));
  }
}
