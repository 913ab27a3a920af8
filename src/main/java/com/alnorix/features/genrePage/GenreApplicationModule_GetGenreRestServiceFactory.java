/*
 * Adapts the module's GenreRestService method to a Factory. get() fetches the bus from its
 * provider and passes it, with the module, to the static helper; the component calls that helper
 * directly instead.
 */
package com.alnorix.features.genrePage;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenreApplicationModule_GetGenreRestServiceFactory
        implements Factory<GenreRestService> {

    private final GenreApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public GenreApplicationModule_GetGenreRestServiceFactory(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public GenreRestService get() {
        return getGenreRestService(module, eventBusProvider.get());
    }

    public static GenreApplicationModule_GetGenreRestServiceFactory create(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new GenreApplicationModule_GetGenreRestServiceFactory(
                module, eventBusProvider);
    }

    /**
     * Fails with NullPointerException if the module returns null. Each call returns a new
     * GenreRestService, since the module constructs one every time.
     */
    public static GenreRestService getGenreRestService(
            GenreApplicationModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(
                instance.getGenreRestService(eventBus));
    }
}
