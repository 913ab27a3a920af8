/*
 * Adapts MainApplicationModule's store method to a Factory: both get() and the static
 * getInitialUserDataStore delegate to the module and reject a null result.
 */
package com.alnorix.features.home;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final MainApplicationModule module;

  public MainApplicationModule_GetInitialUserDataStoreFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static MainApplicationModule_GetInitialUserDataStoreFactory create(
      MainApplicationModule module) {
    return new MainApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  /**
   * Static entry that DaggerMainPresenterComponent calls directly; a null from the module throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static InitialUserDataStore getInitialUserDataStore(MainApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
