/*
 * Exposes the module's getSettingsRestService through a Factory, which draws the EventBus from a
 * Provider per call, and through a static helper, which is handed the bus directly. Both paths
 * build a new SettingsRestService via the module and throw NullPointerException if the module
 * returns null.
 */
package com.alnorix.features.releaseList;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseListApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final ReleaseListApplicationModule module;

  /**
   * Consulted at each get, not stored as a resolved bus, so the Factory itself keeps no EventBus.
   */
  private final Provider<EventBus> eventBusProvider;

  public ReleaseListApplicationModule_GetSettingsRestServiceFactory(ReleaseListApplicationModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {  
    return Preconditions.checkNotNull(
        module.getSettingsRestService(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReleaseListApplicationModule_GetSettingsRestServiceFactory create(ReleaseListApplicationModule module, Provider<EventBus> eventBusProvider) {  
    return new ReleaseListApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  /**
   * The component's inject path calls this helper, so no Factory object is needed during
   * injection.
   */
  public static SettingsRestService getSettingsRestService(ReleaseListApplicationModule instance, EventBus eventBus) {  
    return Preconditions.checkNotNull(
        instance.getSettingsRestService(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
