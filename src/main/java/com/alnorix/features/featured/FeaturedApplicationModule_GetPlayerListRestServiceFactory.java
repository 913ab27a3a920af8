/*
 * Exposes the module's player list service method as a Dagger Factory. The event bus comes from a
 * separate Provider on each get, so it is resolved per call rather than once at construction. The
 * static method lets a component pass an event bus it already holds.
 */
package com.alnorix.features.featured;

import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedApplicationModule_GetPlayerListRestServiceFactory implements Factory<PlayerListRestService> {
    private final FeaturedApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public FeaturedApplicationModule_GetPlayerListRestServiceFactory(FeaturedApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public PlayerListRestService get() {
        return getPlayerListRestService(module, eventBusProvider.get());
    }

    public static FeaturedApplicationModule_GetPlayerListRestServiceFactory create(FeaturedApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new FeaturedApplicationModule_GetPlayerListRestServiceFactory(module, eventBusProvider);
    }

    public static PlayerListRestService getPlayerListRestService(FeaturedApplicationModule instance, EventBus eventBus) {
        // Rejects a null service from the module, so injection never stores null for this
        // dependency.
        return Preconditions.checkNotNullFromProvides(instance.getPlayerListRestService(eventBus));
    }
}
