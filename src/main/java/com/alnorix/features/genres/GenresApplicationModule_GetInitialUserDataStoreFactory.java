/*
 * Adapts GenresApplicationModule's store method to a Factory: both get() and the static
 * getInitialUserDataStore delegate to the module and reject a null result.
 */
package com.alnorix.features.genres;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenresApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final GenresApplicationModule module;

  public GenresApplicationModule_GetInitialUserDataStoreFactory(GenresApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static GenresApplicationModule_GetInitialUserDataStoreFactory create(
      GenresApplicationModule module) {
    return new GenresApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  /**
   * Static entry that DaggerGenresPresenterComponent calls directly, with no Factory instance; a
   * null from the module throws NullPointerException through checkNotNullFromProvides.
   */
  public static InitialUserDataStore getInitialUserDataStore(GenresApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
