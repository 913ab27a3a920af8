/*
 * Adapts the module's getSplashRestService method to Dagger's Factory interface, taking the
 * EventBus from a provider on each get. The static getSplashRestService takes the bus directly,
 * which is how DaggerSplashPresenterComponent calls it, and null-checks what the module returns.
 */
package com.alnorix.features.splash;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashApplicationModule_GetSplashRestServiceFactory
        implements Factory<SplashRestService> {
    private final SplashApplicationModule module;

    private final Provider<EventBus> eventBusProvider;

    public SplashApplicationModule_GetSplashRestServiceFactory(
            SplashApplicationModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SplashRestService get() {
        // Each call looks up the bus again and builds a new rest service; nothing is memoized.
        return getSplashRestService(module, eventBusProvider.get());
    }

    public static SplashApplicationModule_GetSplashRestServiceFactory create(
            SplashApplicationModule module, Provider<EventBus> eventBusProvider) {
        return new SplashApplicationModule_GetSplashRestServiceFactory(module, eventBusProvider);
    }

    public static SplashRestService getSplashRestService(
            SplashApplicationModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(instance.getSplashRestService(eventBus));
    }
}
