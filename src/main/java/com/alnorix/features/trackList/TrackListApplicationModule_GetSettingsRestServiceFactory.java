/*
 * Wraps the module's getSettingsRestService in a lookup object. An instance pairs the module with
 * an EventBus provider and resolves the bus on each get. The static method accepts a ready bus and
 * is the path the component uses when it injects a presenter.
 */
package com.alnorix.features.trackList;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackListApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final TrackListApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TrackListApplicationModule_GetSettingsRestServiceFactory(TrackListApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    // Resolving the bus here, at call time, means building the factory never touches the provider;
    // only get does.
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static TrackListApplicationModule_GetSettingsRestServiceFactory create(
      TrackListApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TrackListApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  public static SettingsRestService getSettingsRestService(TrackListApplicationModule instance,
      EventBus eventBus) {
    // The module's result is checked, so a null from getSettingsRestService fails immediately.
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
