/*
 * Supplies DjChartRestService to the graph by calling
 * DjChartApplicationModule.getDjChartRestService. The instance method get reads the EventBus from
 * its provider on every call. The static getDjChartRestService lets a component call the module
 * directly with an EventBus it already holds.
 */
package com.alnorix.features.djCharts;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjChartApplicationModule_GetDjChartRestServiceFactory implements Factory<DjChartRestService> {
  private final DjChartApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public DjChartApplicationModule_GetDjChartRestServiceFactory(DjChartApplicationModule module,
                                                               Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DjChartRestService get() {
    return getDjChartRestService(module, eventBusProvider.get());
  }

  public static DjChartApplicationModule_GetDjChartRestServiceFactory create(DjChartApplicationModule module,
                                                                             Provider<EventBus> eventBusProvider) {
    return new DjChartApplicationModule_GetDjChartRestServiceFactory(module, eventBusProvider);
  }

  public static DjChartRestService getDjChartRestService(DjChartApplicationModule instance,
                                                         EventBus eventBus) {
    // Throws a NullPointerException if the module method returns null, so callers never get a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.getDjChartRestService(eventBus));
  }
}
