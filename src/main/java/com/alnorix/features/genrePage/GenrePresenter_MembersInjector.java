/*
 * Fills the six injected fields of a GenrePresenter in one of two ways. injectMembers pulls one
 * value from each provider, while the static per-field setters are called directly by
 * DaggerGenrePresenterComponent with values it builds itself. The setters write package-private
 * fields, which is why this class sits in the presenter's package. Nothing here checks for null,
 * so a provider or caller that supplies null leaves that field null.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenrePresenter_MembersInjector implements MembersInjector<GenrePresenter> {

    /**
     * Each provider is read once per injectMembers call, and no instance is kept between calls.
     */
    private final Provider<SettingsRestService> settingsRestServiceProvider;

    private final Provider<CartDetailsRestService> cartDetailsRestServiceProvider;

    private final Provider<PlayerListRestService> playerListRestServiceProvider;

    private final Provider<GenreRestService> restServiceProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

    /**
     * Providers are stored as given, without null checks, so a null provider fails only when
     * injectMembers calls it.
     */
    public GenrePresenter_MembersInjector(
            Provider<SettingsRestService> settingsRestServiceProvider,
            Provider<CartDetailsRestService> cartDetailsRestServiceProvider,
            Provider<PlayerListRestService> playerListRestServiceProvider,
            Provider<GenreRestService> restServiceProvider,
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
     * Returns a new injector on each call; it holds no shared state.
     */
    public static MembersInjector<GenrePresenter> create(
            Provider<SettingsRestService> settingsRestServiceProvider,
            Provider<CartDetailsRestService> cartDetailsRestServiceProvider,
            Provider<PlayerListRestService> playerListRestServiceProvider,
            Provider<GenreRestService> restServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<InitialUserDataStore> initialUserDataStoreProvider) {
        return new GenrePresenter_MembersInjector(
                settingsRestServiceProvider,
                cartDetailsRestServiceProvider,
                playerListRestServiceProvider,
                restServiceProvider,
                eventBusProvider,
                initialUserDataStoreProvider);
    }

    /**
     * Fields are assigned in declaration order. If a provider throws, the fields before it are
     * already set and the later ones keep their old values.
     */
    @Override
    public void injectMembers(GenrePresenter instance) {
        injectSettingsRestService(instance, settingsRestServiceProvider.get());
        injectCartDetailsRestService(instance, cartDetailsRestServiceProvider.get());
        injectPlayerListRestService(instance, playerListRestServiceProvider.get());
        injectRestService(instance, restServiceProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
    }

    /**
     * Overwrites any value already in the field.
     */
    public static void injectSettingsRestService(
            GenrePresenter instance, SettingsRestService settingsRestService) {
        instance.settingsRestService = settingsRestService;
    }

    public static void injectCartDetailsRestService(
            GenrePresenter instance, CartDetailsRestService cartDetailsRestService) {
        instance.cartDetailsRestService = cartDetailsRestService;
    }

    public static void injectPlayerListRestService(
            GenrePresenter instance, PlayerListRestService playerListRestService) {
        instance.playerListRestService = playerListRestService;
    }

    /**
     * Writes the presenter's restService field, which holds the GenreRestService.
     */
    public static void injectRestService(GenrePresenter instance, GenreRestService restService) {
        instance.restService = restService;
    }

    /**
     * The presenter subscribes and unsubscribes on this bus in onCreate and onDestroy, so it must
     * be set before onCreate runs.
     */
    public static void injectEventBus(GenrePresenter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * GenrePresenter reads this store in onCreate, in getInitialUserData and when handling
     * slide-up results.
     */
    public static void injectInitialUserDataStore(
            GenrePresenter instance, InitialUserDataStore initialUserDataStore) {
        instance.initialUserDataStore = initialUserDataStore;
    }
}
