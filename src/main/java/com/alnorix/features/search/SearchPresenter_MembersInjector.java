/*
 * Sets SearchPresenter's injected store field, either from a Provider held since construction or
 * through a static method that takes the store directly. injectMembers asks the Provider for a
 * store on every call.
 */
package com.alnorix.features.search;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public SearchPresenter_MembersInjector(Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new SearchPresenter_MembersInjector(initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  public static void injectInitialUserDataStore(SearchPresenter instance,
      InitialUserDataStore initialUserDataStore) {
    // Writes the package-private field directly, so this class must share the presenter's package.
    instance.initialUserDataStore = initialUserDataStore;
  }
}
