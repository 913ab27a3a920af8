/*
 * Supplies SettingsRestService by combining the module with an EventBus. The create and get
 * methods form the Provider-based path, and the static getSettingsRestService is the direct path
 * the component takes.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullSearchApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final FullSearchApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public FullSearchApplicationModule_GetSettingsRestServiceFactory(FullSearchApplicationModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;

    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {  
    // Each call reads a bus from the provider and makes the module build a new service, so
    // repeated get calls never return the same instance.
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static FullSearchApplicationModule_GetSettingsRestServiceFactory create(FullSearchApplicationModule module, Provider<EventBus> eventBusProvider) {  
    return new FullSearchApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  public static SettingsRestService getSettingsRestService(FullSearchApplicationModule instance, EventBus eventBus) {  
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
