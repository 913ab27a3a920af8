/*
 * Fills TopPresenter's six @Inject fields by direct assignment; this works because the fields are
 * package-private and this class shares their package. It can be used two ways. One is as a
 * MembersInjector built from six Providers, whose injectMembers draws one value from each. The
 * other is through the static inject methods, which DaggerTopPresenterComponent calls with values
 * it has built itself. No method checks for null, so a second injection overwrites every field.
 */
package com.alnorix.features.top;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopPresenter_MembersInjector implements MembersInjector<TopPresenter> {
  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<CartDetailsRestService> cartDetailsRestServiceProvider;

  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<TopRestService> restServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public TopPresenter_MembersInjector(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<CartDetailsRestService> cartDetailsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<TopRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.cartDetailsRestServiceProvider = cartDetailsRestServiceProvider;
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.restServiceProvider = restServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  /**
   * Equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TopPresenter> create(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<CartDetailsRestService> cartDetailsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<TopRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new TopPresenter_MembersInjector(
        settingsRestServiceProvider,
        cartDetailsRestServiceProvider,
        playerListRestServiceProvider,
        restServiceProvider,
        eventBusProvider,
        initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(TopPresenter instance) {
    // Each provider is asked exactly once per call, so whether the presenter gets shared or new
    // objects depends on the providers. The assignments do not read one another.
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectCartDetailsRestService(instance, cartDetailsRestServiceProvider.get());
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectRestService(instance, restServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * Static so a component can inject a value it already holds without creating this class.
   */
  public static void injectSettingsRestService(
      TopPresenter instance, SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectCartDetailsRestService(
      TopPresenter instance, CartDetailsRestService cartDetailsRestService) {
    instance.cartDetailsRestService = cartDetailsRestService;
  }

  public static void injectPlayerListRestService(
      TopPresenter instance, PlayerListRestService playerListRestService) {
    instance.playerListRestService = playerListRestService;
  }

  /**
   * Sets the field named restService, which holds the TopRestService.
   */
  public static void injectRestService(TopPresenter instance, TopRestService restService) {
    instance.restService = restService;
  }

  /**
   * This is the bus TopPresenter subscribes to in onCreate and unsubscribes from in onDestroy.
   */
  public static void injectEventBus(TopPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectInitialUserDataStore(
      TopPresenter instance, InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
