/*
 * Creates SettingsRestService through SettingsApplicationModule, either as a Factory instance
 * whose get pulls the EventBus from its Provider, or through the static getSettingsRestService,
 * which DaggerSettingsPresenterComponent calls directly.
 */
package com.alnorix.features.mainMenu.settings;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsApplicationModule_GetSettingsRestServiceFactory
        implements Factory<SettingsRestService> {
    private final SettingsApplicationModule module;
    private final Provider<EventBus> eventBusProvider;

    public SettingsApplicationModule_GetSettingsRestServiceFactory(
            SettingsApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Each call fetches the bus from the provider and builds a new service; nothing is cached.
     */
    @Override
    public SettingsRestService get() {
        return getSettingsRestService(module, eventBusProvider.get());
    }

    public static SettingsApplicationModule_GetSettingsRestServiceFactory create(
            SettingsApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new SettingsApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, because this binding is not
     * marked nullable.
     */
    public static SettingsRestService getSettingsRestService(
            SettingsApplicationModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(
                instance.getSettingsRestService(eventBus));
    }
}
