/*
 * Injects five dependencies into a TrackListPresenter: settings, player-list and track-list REST
 * services, the event bus and the initial user data store. `create` wraps the five providers in an
 * injector. Each `injectMembers` call then takes a value from every provider in a fixed order and
 * hands it to a static setter. The setter assigns the presenter's field directly. Because those
 * fields are written from outside the class, they must be visible within this package, so they
 * cannot be private.
 */
package com.alnorix.features.trackList;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackListPresenter_MembersInjector
    implements MembersInjector<TrackListPresenter> {
  /**
   * The providers are stored rather than their values, because `get()` is called again on every
   * `injectMembers`. Whether two presenters share one instance therefore depends on how each
   * binding is scoped.
   */
  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<TrackListRestService> restServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public TrackListPresenter_MembersInjector(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<TrackListRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.restServiceProvider = restServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  /**
   * Static factory that does the same as the constructor. It takes the providers in the same order
   * as the fields.
   */
  public static MembersInjector<TrackListPresenter> create(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<TrackListRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new TrackListPresenter_MembersInjector(
        settingsRestServiceProvider,
        playerListRestServiceProvider,
        restServiceProvider,
        eventBusProvider,
        initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(TrackListPresenter instance) {
    // Dependencies are set one after another in declaration order. If a provider throws, the
    // fields after it stay unset.
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectRestService(instance, restServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * These static setters can be called without an injector instance, for example to set a single
   * field directly.
   */
  public static void injectSettingsRestService(
      TrackListPresenter instance, SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectPlayerListRestService(
      TrackListPresenter instance, PlayerListRestService playerListRestService) {
    instance.playerListRestService = playerListRestService;
  }

  public static void injectRestService(
      TrackListPresenter instance, TrackListRestService restService) {
    instance.restService = restService;
  }

  public static void injectEventBus(TrackListPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectInitialUserDataStore(
      TrackListPresenter instance, InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
