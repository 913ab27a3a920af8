/*
 * Fills the five dependency fields of a DjChartPresenter, each from its own Provider.
 * injectMembers takes one value from each provider and hands it to the matching static setter. A
 * component that already holds the values can call the static setters directly and skip the
 * providers. The providers are fixed at construction and never replaced, and this class only
 * writes the presenter's fields, never reads them.
 */
package com.alnorix.features.djCharts;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DjChartPresenter_MembersInjector implements MembersInjector<DjChartPresenter> {
    private final Provider<SettingsRestService> settingsRestServiceProvider;

    private final Provider<PlayerListRestService> playerListRestServiceProvider;

    private final Provider<DjChartRestService> restServiceProvider;

    private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Stores the providers as given without checking them, so a null provider fails only when
     * injectMembers calls get on it.
     */
    public DjChartPresenter_MembersInjector(Provider<SettingsRestService> settingsRestServiceProvider, Provider<PlayerListRestService> playerListRestServiceProvider, Provider<DjChartRestService> restServiceProvider, Provider<InitialUserDataStore> initialUserDataStoreProvider, Provider<EventBus> eventBusProvider) {
        this.settingsRestServiceProvider = settingsRestServiceProvider;
        this.playerListRestServiceProvider = playerListRestServiceProvider;
        this.restServiceProvider = restServiceProvider;
        this.initialUserDataStoreProvider = initialUserDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Only wraps the constructor, so callers can obtain the injector as a MembersInjector without
     * naming this class's constructor.
     */
    public static MembersInjector<DjChartPresenter> create(Provider<SettingsRestService> settingsRestServiceProvider, Provider<PlayerListRestService> playerListRestServiceProvider, Provider<DjChartRestService> restServiceProvider, Provider<InitialUserDataStore> initialUserDataStoreProvider, Provider<EventBus> eventBusProvider) {
        return new DjChartPresenter_MembersInjector(settingsRestServiceProvider, playerListRestServiceProvider, restServiceProvider, initialUserDataStoreProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(DjChartPresenter instance) {
        // Fields are set in a fixed order: settings, player list, chart service, user data store,
        // then event bus. Each provider's get is called once per injection, so whether presenters
        // share an object depends on the provider.
        injectSettingsRestService(instance, settingsRestServiceProvider.get());
        injectPlayerListRestService(instance, playerListRestServiceProvider.get());
        injectRestService(instance, restServiceProvider.get());
        injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * The static setters assign the presenter's fields directly, so those fields in
     * DjChartPresenter must stay visible to this package for the assignments to compile.
     */
    public static void injectSettingsRestService(DjChartPresenter instance, SettingsRestService settingsRestService) {
        instance.settingsRestService = settingsRestService;
    }

    public static void injectPlayerListRestService(DjChartPresenter instance, PlayerListRestService playerListRestService) {
        instance.playerListRestService = playerListRestService;
    }

    public static void injectRestService(DjChartPresenter instance, DjChartRestService restService) {
        instance.restService = restService;
    }

    public static void injectInitialUserDataStore(DjChartPresenter instance, InitialUserDataStore initialUserDataStore) {
        instance.initialUserDataStore = initialUserDataStore;
    }

    public static void injectEventBus(DjChartPresenter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
