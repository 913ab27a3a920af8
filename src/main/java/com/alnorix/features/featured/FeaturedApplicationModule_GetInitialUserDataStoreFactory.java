/*
 * Exposes FeaturedApplicationModule's user data store method as a Dagger Factory. It can be used
 * as an object whose get calls the module each time, or through the static method, which a
 * component can call directly with the module.
 */
package com.alnorix.features.featured;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
    private final FeaturedApplicationModule module;

    public FeaturedApplicationModule_GetInitialUserDataStoreFactory(FeaturedApplicationModule module) {
        this.module = module;
    }

    @Override
    public InitialUserDataStore get() {
        return getInitialUserDataStore(module);
    }

    public static FeaturedApplicationModule_GetInitialUserDataStoreFactory create(FeaturedApplicationModule module) {
        return new FeaturedApplicationModule_GetInitialUserDataStoreFactory(module);
    }

    public static InitialUserDataStore getInitialUserDataStore(FeaturedApplicationModule instance) {
        // A null result from the module fails here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
    }
}
