/*
 * Adapts MainApplicationModule's SettingsRestService method to a Factory: get() takes an EventBus
 * from the injected Provider and passes it with the module to the static getSettingsRestService.
 * That method rejects a null service.
 */
package com.alnorix.features.home;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final MainApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public MainApplicationModule_GetSettingsRestServiceFactory(MainApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    // Asks the Provider for the bus on every call, and the module builds a new service each time.
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static MainApplicationModule_GetSettingsRestServiceFactory create(
      MainApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new MainApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  /**
   * Static form used by DaggerMainPresenterComponent with a bus it already fetched; throws
   * NullPointerException if the module returns null.
   */
  public static SettingsRestService getSettingsRestService(MainApplicationModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
