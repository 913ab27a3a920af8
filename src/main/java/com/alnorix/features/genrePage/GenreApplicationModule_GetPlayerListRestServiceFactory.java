/*
 * Adapts the module's PlayerListRestService method to a Factory that takes the bus from a provider
 * on each get(). The static helper is the path the component uses, passing a bus it has already
 * null-checked.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenreApplicationModule_GetPlayerListRestServiceFactory
        implements Factory<PlayerListRestService> {

    private final GenreApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public GenreApplicationModule_GetPlayerListRestServiceFactory(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public PlayerListRestService get() {
        return getPlayerListRestService(module, eventBusProvider.get());
    }

    public static GenreApplicationModule_GetPlayerListRestServiceFactory create(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new GenreApplicationModule_GetPlayerListRestServiceFactory(
                module, eventBusProvider);
    }

    /**
     * Rejects a null service from the module with NullPointerException, so callers never receive
     * null. Each call yields a new instance because the module constructs one every time.
     */
    public static PlayerListRestService getPlayerListRestService(
            GenreApplicationModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(
                instance.getPlayerListRestService(eventBus));
    }
}
