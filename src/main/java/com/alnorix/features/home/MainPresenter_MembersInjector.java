/*
 * Sets the five @Inject fields of MainPresenter from providers. The constructor, or create,
 * captures one Provider per field. injectMembers then asks each provider for a value and writes it
 * through the matching static inject method, which assigns the package-private field directly.
 * Each injectMembers call calls get() on every provider again, so whether instances are shared
 * between presenters depends on the providers themselves.
 */
package com.alnorix.features.home;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MainRestService> restServiceProvider;

  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public MainPresenter_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<MainRestService> restServiceProvider,
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.restServiceProvider = restServiceProvider;
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<EventBus> eventBusProvider,
      Provider<MainRestService> restServiceProvider,
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new MainPresenter_MembersInjector(
        eventBusProvider,
        restServiceProvider,
        settingsRestServiceProvider,
        playerListRestServiceProvider,
        initialUserDataStoreProvider);
  }

  /**
   * Fills one presenter, and MainPresenterComponent.inject relies on this to populate the fields
   * before onCreate reads them.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectRestService(instance, restServiceProvider.get());
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  public static void injectEventBus(MainPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The argument is typed Object and cast to MainRestService, so any other type throws
   * ClassCastException here.
   */
  public static void injectRestService(MainPresenter instance, Object restService) {
    instance.restService = (MainRestService) restService;
  }

  public static void injectSettingsRestService(
      MainPresenter instance, SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectPlayerListRestService(
      MainPresenter instance, PlayerListRestService playerListRestService) {
    instance.playerListRestService = playerListRestService;
  }

  public static void injectInitialUserDataStore(
      MainPresenter instance, InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
