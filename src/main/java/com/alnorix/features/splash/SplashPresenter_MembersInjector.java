/*
 * Writes injected values into SplashPresenter's package-visible fields. The instance method takes
 * each value from its provider in the order rest service, event bus, data store. The static
 * setters let a component assign the fields directly, as DaggerSplashPresenterComponent does. Each
 * assignment overwrites whatever the field held before.
 */
package com.alnorix.features.splash;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
    private final Provider<SplashRestService> restServiceProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

    public SplashPresenter_MembersInjector(
            Provider<SplashRestService> restServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<InitialUserDataStore> initialUserDataStoreProvider) {
        this.restServiceProvider = restServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.initialUserDataStoreProvider = initialUserDataStoreProvider;
    }

    public static MembersInjector<SplashPresenter> create(
            Provider<SplashRestService> restServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<InitialUserDataStore> initialUserDataStoreProvider) {
        return new SplashPresenter_MembersInjector(
                restServiceProvider, eventBusProvider, initialUserDataStoreProvider);
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        // Each provider is asked once per injectMembers call, so providers that build new objects
        // give each presenter its own instances.
        injectRestService(instance, restServiceProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
    }

    // Takes an Object and casts it, so a value that is not a SplashRestService throws
    // ClassCastException here.
    public static void injectRestService(SplashPresenter instance, Object restService) {
        instance.restService = (SplashRestService) restService;
    }

    public static void injectEventBus(SplashPresenter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectInitialUserDataStore(
            SplashPresenter instance, InitialUserDataStore initialUserDataStore) {
        instance.initialUserDataStore = initialUserDataStore;
    }
}
