/*
 * Dagger factory for InitialUserDataStore that needs only the module, since the store depends on
 * the Activity alone. get() and the static method both call module.getInitialUserDataStore(),
 * which builds a new store on each call, and both throw if it returns null.
 */
package com.alnorix.features.top;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopApplicationModule_GetInitialUserDataStoreFactory
    implements Factory<InitialUserDataStore> {
  private final TopApplicationModule module;

  public TopApplicationModule_GetInitialUserDataStoreFactory(TopApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static TopApplicationModule_GetInitialUserDataStoreFactory create(
      TopApplicationModule module) {
    return new TopApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(TopApplicationModule instance) {
    // Called directly by DaggerTopPresenterComponent while injecting the presenter.
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
