/*
 * Wraps GenreApplicationModule.getCartDetailsRestService in a Factory. get() pulls the bus from
 * the provider and delegates to the static helper, which the component also calls directly. The
 * helper turns a null return from the module into a NullPointerException instead of passing null
 * on.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenreApplicationModule_GetCartDetailsRestServiceFactory
        implements Factory<CartDetailsRestService> {

    private final GenreApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public GenreApplicationModule_GetCartDetailsRestServiceFactory(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Reads the provider on every call, so each get() builds a new service with whatever bus the
     * provider returns at that moment.
     */
    @Override
    public CartDetailsRestService get() {
        return getCartDetailsRestService(module, eventBusProvider.get());
    }

    public static GenreApplicationModule_GetCartDetailsRestServiceFactory create(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new GenreApplicationModule_GetCartDetailsRestServiceFactory(
                module, eventBusProvider);
    }

    public static CartDetailsRestService getCartDetailsRestService(
            GenreApplicationModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(
                instance.getCartDetailsRestService(eventBus));
    }
}
