/*
 * Dagger members injector that fills the five `@Inject` fields of `PlayerListPresenter` from
 * providers. The providers are stored at construction, and each one's `get()` is called only when
 * `injectMembers` runs. The static per-field methods assign directly, because those fields are
 * package-private and this class sits in the same package.
 */
package com.alnorix.features.playerList;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerListPresenter_MembersInjector implements MembersInjector<PlayerListPresenter> {
  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<PlayerListRestService> restServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public PlayerListPresenter_MembersInjector(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.restServiceProvider = restServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PlayerListPresenter> create(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new PlayerListPresenter_MembersInjector(settingsRestServiceProvider, restServiceProvider, eventBusProvider, realmManagerProvider, initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(PlayerListPresenter instance) {
    // Every field is assigned on every call, in declaration order. Whether `get()` returns a
    // shared or a new instance depends on how each provider is bound, not on this class.
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectRestService(instance, restServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRealmManager(instance, realmManagerProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * Sets one field from an instance already in hand, without going through a provider.
   */
  public static void injectSettingsRestService(PlayerListPresenter instance,
      SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectRestService(PlayerListPresenter instance,
      PlayerListRestService restService) {
    instance.restService = restService;
  }

  public static void injectEventBus(PlayerListPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRealmManager(PlayerListPresenter instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectInitialUserDataStore(PlayerListPresenter instance,
      InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
