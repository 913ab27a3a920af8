/*
 * Exposes the module's InitialUserDataStore method as a Factory. The store needs no bus, so the
 * factory holds only the module, and both get() and the static helper end in a newly built store.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreApplicationModule_GetInitialUserDataStoreFactory
        implements Factory<InitialUserDataStore> {

    private final GenreApplicationModule module;

    public GenreApplicationModule_GetInitialUserDataStoreFactory(
            GenreApplicationModule module) {
        this.module = module;
    }

    @Override
    public InitialUserDataStore get() {
        return getInitialUserDataStore(module);
    }

    public static GenreApplicationModule_GetInitialUserDataStoreFactory
    create(GenreApplicationModule module) {
        return new GenreApplicationModule_GetInitialUserDataStoreFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException here.
     */
    public static InitialUserDataStore getInitialUserDataStore(
            GenreApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.getInitialUserDataStore());
    }
}
