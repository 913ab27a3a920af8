/*
 * Adapts MainApplicationModule's MainRestService method to a Factory: get() takes an EventBus from
 * the injected Provider, passes it with the module to the static getMainRestService, and a null
 * result is rejected.
 */
package com.alnorix.features.home;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_GetMainRestServiceFactory implements Factory<MainRestService> {
  private final MainApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public MainApplicationModule_GetMainRestServiceFactory(MainApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MainRestService get() {
    // Asks the Provider for the bus on every call, so each result may get a fresh bus.
    return getMainRestService(module, eventBusProvider.get());
  }

  public static MainApplicationModule_GetMainRestServiceFactory create(MainApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    return new MainApplicationModule_GetMainRestServiceFactory(module, eventBusProvider);
  }

  /**
   * Static form used by DaggerMainPresenterComponent with a bus it already fetched; throws
   * NullPointerException if the module returns null.
   */
  public static MainRestService getMainRestService(MainApplicationModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.getMainRestService(eventBus));
  }
}
