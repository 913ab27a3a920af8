/*
 * Sets a FullSearchPresenter's injected fields in two ways: all at once from five Providers
 * through injectMembers, or one at a time through the static setters, which
 * DaggerFullSearchPresenterComponent calls with values it built itself. The setters write the
 * presenter's package-visible fields directly, so this class only compiles inside the presenter's
 * package.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullSearchPresenter_MembersInjector implements MembersInjector<FullSearchPresenter> {
  /**
   * One Provider per injected field. Each is read once per injectMembers call, never at
   * construction.
   */
  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<FullSearchRestService> fullSearchRestServiceProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public FullSearchPresenter_MembersInjector(Provider<PlayerListRestService> playerListRestServiceProvider, Provider<SettingsRestService> settingsRestServiceProvider, Provider<FullSearchRestService> fullSearchRestServiceProvider, Provider<InitialUserDataStore> initialUserDataStoreProvider, Provider<EventBus> eventBusProvider) {  
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.fullSearchRestServiceProvider = fullSearchRestServiceProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public static MembersInjector<FullSearchPresenter> create(Provider<PlayerListRestService> playerListRestServiceProvider, Provider<SettingsRestService> settingsRestServiceProvider, Provider<FullSearchRestService> fullSearchRestServiceProvider, Provider<InitialUserDataStore> initialUserDataStoreProvider, Provider<EventBus> eventBusProvider) {  
      return new FullSearchPresenter_MembersInjector(playerListRestServiceProvider, settingsRestServiceProvider, fullSearchRestServiceProvider, initialUserDataStoreProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FullSearchPresenter instance) {  
    // Calls the providers in this order. If one throws, the fields after it stay unset on the
    // presenter.
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectFullSearchRestService(instance, fullSearchRestServiceProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPlayerListRestService(FullSearchPresenter instance, PlayerListRestService playerListRestService) {  
    instance.playerListRestService = playerListRestService;
  }

  public static void injectSettingsRestService(FullSearchPresenter instance, SettingsRestService settingsRestService) {  
    instance.settingsRestService = settingsRestService;
  }

  /**
   * Takes Object and casts it, so a value that is not a FullSearchRestService fails with
   * ClassCastException at injection time rather than at compile time.
   */
  public static void injectFullSearchRestService(FullSearchPresenter instance, Object fullSearchRestService) {  
    instance.fullSearchRestService = (FullSearchRestService) fullSearchRestService;
  }

  public static void injectInitialUserDataStore(FullSearchPresenter instance, InitialUserDataStore initialUserDataStore) {  
    instance.initialUserDataStore = initialUserDataStore;
  }

  /**
   * Overwrites any bus already in the field. It must run before onCreate, which subscribes on this
   * bus.
   */
  public static void injectEventBus(FullSearchPresenter instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }
}
