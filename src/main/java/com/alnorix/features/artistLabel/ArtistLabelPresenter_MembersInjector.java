/*
 * Assigns the six injected fields of ArtistLabelPresenter, either all at once from stored
 * providers through injectMembers or one at a time through the static inject methods.
 * DaggerArtistLabelPresenterComponent uses the static methods and supplies values it builds
 * itself. The static methods write the presenter's package-private fields directly, which is why
 * this class has to live in the presenter's package.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; each provider is consulted only when injectMembers runs,
 * not when the injector is built.
 */
public final class ArtistLabelPresenter_MembersInjector
    implements MembersInjector<ArtistLabelPresenter> {
  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<CartDetailsRestService> cartDetailsRestServiceProvider;

  private final Provider<ArtistLabelRestService> restServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  /**
   * Stores the providers unchanged; nothing is fetched or checked here.
   */
  public ArtistLabelPresenter_MembersInjector(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<CartDetailsRestService> cartDetailsRestServiceProvider,
      Provider<ArtistLabelRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.cartDetailsRestServiceProvider = cartDetailsRestServiceProvider;
    this.restServiceProvider = restServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ArtistLabelPresenter> create(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<CartDetailsRestService> cartDetailsRestServiceProvider,
      Provider<ArtistLabelRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new ArtistLabelPresenter_MembersInjector(
        settingsRestServiceProvider,
        playerListRestServiceProvider,
        cartDetailsRestServiceProvider,
        restServiceProvider,
        eventBusProvider,
        initialUserDataStoreProvider);
  }

  /**
   * Calls get() on every provider once per injection, in field declaration order, and assigns each
   * result. A second injection therefore fetches fresh values from the providers rather than
   * reusing the earlier ones.
   */
  @Override
  public void injectMembers(ArtistLabelPresenter instance) {
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectCartDetailsRestService(instance, cartDetailsRestServiceProvider.get());
    injectRestService(instance, restServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever the caller passes, null included, is stored.
   */
  public static void injectSettingsRestService(
      ArtistLabelPresenter instance, SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectPlayerListRestService(
      ArtistLabelPresenter instance, PlayerListRestService playerListRestService) {
    instance.playerListRestService = playerListRestService;
  }

  public static void injectCartDetailsRestService(
      ArtistLabelPresenter instance, CartDetailsRestService cartDetailsRestService) {
    instance.cartDetailsRestService = cartDetailsRestService;
  }

  public static void injectRestService(
      ArtistLabelPresenter instance, ArtistLabelRestService restService) {
    instance.restService = restService;
  }

  /**
   * The bus assigned here is the one onCreate subscribes to, so it must be set before the
   * presenter's lifecycle starts.
   */
  public static void injectEventBus(ArtistLabelPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectInitialUserDataStore(
      ArtistLabelPresenter instance, InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
