/*
 * Adapts the module's getInitialUserDataStore method to Dagger's Factory interface. Both get and
 * the static method pass the call to the module and throw if it returns null. The static form lets
 * a component call it without creating a factory object.
 */
package com.alnorix.features.splash;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashApplicationModule_GetInitialUserDataStoreFactory
        implements Factory<com.alnorix.features.dataStore.InitialUserDataStore> {
    private final SplashApplicationModule module;

    public SplashApplicationModule_GetInitialUserDataStoreFactory(
            SplashApplicationModule module) {
        this.module = module;
    }

    @Override
    public com.alnorix.features.dataStore.InitialUserDataStore get() {
        return getInitialUserDataStore(module);
    }

    public static SplashApplicationModule_GetInitialUserDataStoreFactory create(
            SplashApplicationModule module) {
        return new SplashApplicationModule_GetInitialUserDataStoreFactory(module);
    }

    // Throws when the module returns null, because the provider method carries no nullable
    // marking.
    public static com.alnorix.features.dataStore.InitialUserDataStore getInitialUserDataStore(
            SplashApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
    }
}
