/*
 * Produces a SearchRestService from the module in one of two ways: per call through get(), which
 * fetches an EventBus from its provider each time, or directly through the static
 * getSearchRestService when the caller already holds a bus.
 */
package com.alnorix.features.search.searchItem;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchItemApplicationModule_GetSearchRestServiceFactory implements Factory<SearchRestService> {
  private final SearchItemApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public SearchItemApplicationModule_GetSearchRestServiceFactory(
      SearchItemApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  // Resolves the bus at call time, not at construction.
  @Override
  public SearchRestService get() {
    return getSearchRestService(module, eventBusProvider.get());
  }

  public static SearchItemApplicationModule_GetSearchRestServiceFactory create(
      SearchItemApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new SearchItemApplicationModule_GetSearchRestServiceFactory(module, eventBusProvider);
  }

  // Throws NullPointerException if the module method returns null, so callers get a non-null
  // service or an exception.
  public static SearchRestService getSearchRestService(SearchItemApplicationModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.getSearchRestService(eventBus));
  }
}
