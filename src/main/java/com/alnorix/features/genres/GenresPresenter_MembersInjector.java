/*
 * Writes an InitialUserDataStore into a GenresPresenter's package-visible field. The instance form
 * pulls a store from its Provider on each injectMembers call. The static
 * injectInitialUserDataStore takes a ready store instead, and it is the form
 * DaggerGenresPresenterComponent calls.
 */
package com.alnorix.features.genres;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenresPresenter_MembersInjector implements MembersInjector<GenresPresenter> {
  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public GenresPresenter_MembersInjector(
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  public static MembersInjector<GenresPresenter> create(
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new GenresPresenter_MembersInjector(initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(GenresPresenter instance) {
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  public static void injectInitialUserDataStore(GenresPresenter instance,
      InitialUserDataStore initialUserDataStore) {
    // Plain field assignment, so a later injection replaces any store already set.
    instance.initialUserDataStore = initialUserDataStore;
  }
}
