/*
 * Wraps the module's data-store method as a Factory. Both get and the static helper call the
 * module and reject a null result, so each get returns a new store.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMenuApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final MainMenuApplicationModule module;

  public MainMenuApplicationModule_GetInitialUserDataStoreFactory(
      MainMenuApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static MainMenuApplicationModule_GetInitialUserDataStoreFactory create(
      MainMenuApplicationModule module) {
    return new MainMenuApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  /**
   * Used by the component directly as well as by get. A null store from the module fails here
   * instead of reaching the presenter.
   */
  public static InitialUserDataStore getInitialUserDataStore(MainMenuApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
