/*
 * Wraps the module's settings service method as a Dagger Factory. On each get it pairs the stored
 * module with the current event bus from its Provider. The static method does the same for callers
 * that already hold both values.
 */
package com.alnorix.features.featured;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
    private final FeaturedApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public FeaturedApplicationModule_GetSettingsRestServiceFactory(FeaturedApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SettingsRestService get() {
        return getSettingsRestService(module, eventBusProvider.get());
    }

    public static FeaturedApplicationModule_GetSettingsRestServiceFactory create(FeaturedApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new FeaturedApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
    }

    public static SettingsRestService getSettingsRestService(FeaturedApplicationModule instance, EventBus eventBus) {
        // A null service from the module fails here instead of being injected into a presenter.
        return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
    }
}
