/*
 * Adapts the module's SettingsRestService method to a Factory. get() reads the bus from its
 * provider and hands it, with the module, to the static helper, which the component calls
 * directly.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenreApplicationModule_GetSettingsRestServiceFactory
        implements Factory<SettingsRestService> {

    private final GenreApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public GenreApplicationModule_GetSettingsRestServiceFactory(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SettingsRestService get() {
        return getSettingsRestService(module, eventBusProvider.get());
    }

    public static GenreApplicationModule_GetSettingsRestServiceFactory create(
            GenreApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new GenreApplicationModule_GetSettingsRestServiceFactory(
                module, eventBusProvider);
    }

    /**
     * The bus is passed through unchecked and only the returned service is null-checked. A null
     * bus therefore reaches the module unless the caller has checked it first, as the component
     * does.
     */
    public static SettingsRestService getSettingsRestService(
            GenreApplicationModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(
                instance.getSettingsRestService(eventBus));
    }
}
