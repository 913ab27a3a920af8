/*
 * Sets MainMenuPresenter's three injected fields. They are filled either from stored Providers
 * through injectMembers, or directly through the static setters that the component calls. The
 * static setters write straight onto the instance's fields, which is why those fields are not
 * private.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuPresenter_MembersInjector implements MembersInjector<MainMenuPresenter> {
  private final Provider<MainMenuRestService> mainMenuRestServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public MainMenuPresenter_MembersInjector(Provider<MainMenuRestService> mainMenuRestServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.mainMenuRestServiceProvider = mainMenuRestServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  public static MembersInjector<MainMenuPresenter> create(
      Provider<MainMenuRestService> mainMenuRestServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new MainMenuPresenter_MembersInjector(mainMenuRestServiceProvider, eventBusProvider, initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(MainMenuPresenter instance) {
    // Each Provider is asked once per injection, in the order rest service, event bus, data store.
    injectMainMenuRestService(instance, mainMenuRestServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a MainMenuRestService fails with
   * ClassCastException.
   */
  public static void injectMainMenuRestService(MainMenuPresenter instance,
      Object mainMenuRestService) {
    instance.mainMenuRestService = (MainMenuRestService) mainMenuRestService;
  }

  public static void injectEventBus(MainMenuPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectInitialUserDataStore(MainMenuPresenter instance,
      InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
