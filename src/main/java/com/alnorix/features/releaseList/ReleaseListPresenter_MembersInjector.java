/*
 * Assigns a ReleaseListPresenter's five injected fields. The instance path, injectMembers, pulls
 * one value from each Provider and sets them in a fixed order. The static inject methods each set
 * a single field directly, and they are what DaggerReleaseListPresenterComponent calls, so that
 * path never creates this class. The writes are plain assignments to package-visible fields, so
 * this class must stay in the presenter's package.
 */
package com.alnorix.features.releaseList;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReleaseListPresenter_MembersInjector implements MembersInjector<ReleaseListPresenter> {
  /**
   * Each Provider is queried once per injectMembers call. Whether that yields a new object or a
   * shared one is up to the Provider.
   */
  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<ReleaseListRestService> releaseListRestServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  public ReleaseListPresenter_MembersInjector(
      Provider<PlayerListRestService> playerListRestServiceProvider, 
      Provider<SettingsRestService> settingsRestServiceProvider, 
      Provider<ReleaseListRestService> releaseListRestServiceProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {  
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.releaseListRestServiceProvider = releaseListRestServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector, so callers depend only on that
   * interface.
   */
  public static MembersInjector<ReleaseListPresenter> create(Provider<PlayerListRestService> playerListRestServiceProvider, Provider<SettingsRestService> settingsRestServiceProvider, Provider<ReleaseListRestService> releaseListRestServiceProvider, Provider<EventBus> eventBusProvider, Provider<InitialUserDataStore> initialUserDataStoreProvider) {  
      return new ReleaseListPresenter_MembersInjector(playerListRestServiceProvider, settingsRestServiceProvider, releaseListRestServiceProvider, eventBusProvider, initialUserDataStoreProvider);
  }

  /**
   * The order matches the component's injectReleaseListPresenter: services first, then the
   * EventBus, then the data store. Nothing is null-checked here, so a Provider that returns null
   * leaves that field null until onCreate uses it.
   */
  @Override
  public void injectMembers(ReleaseListPresenter instance) {  
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectReleaseListRestService(instance, releaseListRestServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * Like the other setters, this has no null check, and a second call overwrites the earlier
   * value.
   */
  public static void injectPlayerListRestService(ReleaseListPresenter instance, PlayerListRestService playerListRestService) {  
    instance.playerListRestService = playerListRestService;
  }

  public static void injectSettingsRestService(ReleaseListPresenter instance, SettingsRestService settingsRestService) {  
    instance.settingsRestService = settingsRestService;
  }

  public static void injectReleaseListRestService(ReleaseListPresenter instance, ReleaseListRestService releaseListRestService) {  
    instance.releaseListRestService = releaseListRestService;
  }

  /**
   * onCreate subscribes and onDestroy unsubscribes through this field, so it must be set before
   * either runs.
   */
  public static void injectEventBus(ReleaseListPresenter instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectInitialUserDataStore(ReleaseListPresenter instance, InitialUserDataStore initialUserDataStore) {  
    instance.initialUserDataStore = initialUserDataStore;
  }
}
