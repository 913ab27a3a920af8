/*
 * Wraps the module's rest-service method as a Factory, pulling the event bus from a Provider on
 * every get and passing it to the module. Each get therefore builds a new service.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainMenuApplicationModule_GetMainMenuRestServiceFactory implements Factory<MainMenuRestService> {
  private final MainMenuApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public MainMenuApplicationModule_GetMainMenuRestServiceFactory(
      MainMenuApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MainMenuRestService get() {
    return getMainMenuRestService(module, eventBusProvider.get());
  }

  public static MainMenuApplicationModule_GetMainMenuRestServiceFactory create(
      MainMenuApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new MainMenuApplicationModule_GetMainMenuRestServiceFactory(module, eventBusProvider);
  }

  /**
   * Shared by get and by the component. A null service from the module fails here rather than
   * being returned.
   */
  public static MainMenuRestService getMainMenuRestService(MainMenuApplicationModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.getMainMenuRestService(eventBus));
  }
}
