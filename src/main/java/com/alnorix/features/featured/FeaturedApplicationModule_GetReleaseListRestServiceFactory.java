/*
 * Wraps the module's release list service method as a Dagger Factory. Each get asks the event bus
 * Provider for a fresh value and the module for a new service. The static method serves components
 * that resolve the event bus themselves and want to skip this object.
 */
package com.alnorix.features.featured;

import com.alnorix.features.releaseList.ReleaseListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedApplicationModule_GetReleaseListRestServiceFactory implements Factory<ReleaseListRestService> {
    private final FeaturedApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public FeaturedApplicationModule_GetReleaseListRestServiceFactory(FeaturedApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ReleaseListRestService get() {
        return getReleaseListRestService(module, eventBusProvider.get());
    }

    public static FeaturedApplicationModule_GetReleaseListRestServiceFactory create(FeaturedApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new FeaturedApplicationModule_GetReleaseListRestServiceFactory(module, eventBusProvider);
    }

    public static ReleaseListRestService getReleaseListRestService(FeaturedApplicationModule instance, EventBus eventBus) {
        // Fails at once if the module returns null, so a presenter never receives a missing
        // release list service.
        return Preconditions.checkNotNullFromProvides(instance.getReleaseListRestService(eventBus));
    }
}
