/*
 * Supplies SettingsRestService to the graph through
 * DjChartApplicationModule.getSettingsRestService. get asks the stored provider for the EventBus
 * on every call, while the static getSettingsRestService takes the module and bus as arguments, so
 * no factory object is needed.
 */
package com.alnorix.features.djCharts;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjChartApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final DjChartApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public DjChartApplicationModule_GetSettingsRestServiceFactory(DjChartApplicationModule module,
                                                                Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static DjChartApplicationModule_GetSettingsRestServiceFactory create(
      DjChartApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new DjChartApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  public static SettingsRestService getSettingsRestService(DjChartApplicationModule instance,
      EventBus eventBus) {
    // A null from the module throws a NullPointerException, so a SettingsRestService field is
    // never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
