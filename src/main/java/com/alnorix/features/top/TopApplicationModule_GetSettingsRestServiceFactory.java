/*
 * Dagger factory for SettingsRestService. get() resolves the EventBus through the stored provider,
 * while the static method takes a bus the caller already has, as DaggerTopPresenterComponent
 * supplies. Either way the module builds a new service from its Activity and that bus, and a null
 * result throws.
 */
package com.alnorix.features.top;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopApplicationModule_GetSettingsRestServiceFactory
    implements Factory<SettingsRestService> {
  private final TopApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public TopApplicationModule_GetSettingsRestServiceFactory(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    // Each get() asks the provider again and builds a fresh service.
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static TopApplicationModule_GetSettingsRestServiceFactory create(
      TopApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new TopApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  public static SettingsRestService getSettingsRestService(
      TopApplicationModule instance, EventBus eventBus) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
