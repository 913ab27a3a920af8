/*
 * Exposes the module's RealmManager method as a Factory that holds only the module. Both get() and
 * the static helper return a new RealmManager, built without the Activity or the bus.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.dataStore.realm.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreApplicationModule_GetRealmManagerFactory
        implements Factory<RealmManager> {

    private final GenreApplicationModule module;

    public GenreApplicationModule_GetRealmManagerFactory(
            GenreApplicationModule module) {
        this.module = module;
    }

    @Override
    public RealmManager get() {
        return getRealmManager(module);
    }

    public static GenreApplicationModule_GetRealmManagerFactory create(
            GenreApplicationModule module) {
        return new GenreApplicationModule_GetRealmManagerFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static RealmManager getRealmManager(
            GenreApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.getRealmManager());
    }
}
