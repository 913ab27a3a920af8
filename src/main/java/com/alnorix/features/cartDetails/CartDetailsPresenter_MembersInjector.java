/*
 * Fills the five injected fields of CartDetailsPresenter from providers handed over at
 * construction. injectMembers asks each provider once, in a fixed order, and writes the results
 * straight into the presenter's package-private fields, which requires this class to sit in the
 * same package. Each static inject helper sets a single field and can be called on its own. Until
 * injectMembers runs, the presenter's services and bus stay null, so it must come before onCreate.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDetailsPresenter_MembersInjector implements MembersInjector<CartDetailsPresenter> {
  // Providers are held here, not resolved, and values are fetched only when injectMembers runs;
  // one injector can therefore fill many presenters, each with its own get() results.
  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<CartDetailsRestService> restServiceProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public CartDetailsPresenter_MembersInjector(
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<CartDetailsRestService> restServiceProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.restServiceProvider = restServiceProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CartDetailsPresenter> create(
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<CartDetailsRestService> restServiceProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new CartDetailsPresenter_MembersInjector(playerListRestServiceProvider, settingsRestServiceProvider, restServiceProvider, initialUserDataStoreProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CartDetailsPresenter instance) {
    // Fields are set one after another with no rollback: if a provider throws partway through, the
    // earlier fields are already assigned and the later ones stay null.
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectRestService(instance, restServiceProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPlayerListRestService(CartDetailsPresenter instance,
      PlayerListRestService playerListRestService) {
    // A direct field write works because the presenter's field is package-private and not final.
    instance.playerListRestService = playerListRestService;
  }

  public static void injectSettingsRestService(CartDetailsPresenter instance,
      SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectRestService(CartDetailsPresenter instance,
      CartDetailsRestService restService) {
    instance.restService = restService;
  }

  public static void injectInitialUserDataStore(CartDetailsPresenter instance,
      InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }

  public static void injectEventBus(CartDetailsPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
