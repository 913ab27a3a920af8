/*
 * Writes a SearchRestService and an EventBus straight into SearchItemPresenter's package-visible
 * fields. injectMembers pulls one value from each provider per call, service first and then bus.
 * The static setters let a component inject values it already holds, without providers.
 */
package com.alnorix.features.search.searchItem;

import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchItemPresenter_MembersInjector implements MembersInjector<SearchItemPresenter> {
  private final Provider<SearchRestService> searchRestServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public SearchItemPresenter_MembersInjector(Provider<SearchRestService> searchRestServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.searchRestServiceProvider = searchRestServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SearchItemPresenter> create(
      Provider<SearchRestService> searchRestServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new SearchItemPresenter_MembersInjector(searchRestServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SearchItemPresenter instance) {
    injectSearchRestService(instance, searchRestServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // Takes an Object and casts it, so a value that is not a SearchRestService fails here with
  // ClassCastException.
  public static void injectSearchRestService(SearchItemPresenter instance,
      Object searchRestService) {
    instance.searchRestService = (SearchRestService) searchRestService;
  }

  // Overwrites any earlier bus, with no null check.
  public static void injectEventBus(SearchItemPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
