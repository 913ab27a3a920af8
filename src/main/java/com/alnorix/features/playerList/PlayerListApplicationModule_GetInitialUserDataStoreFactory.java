/*
 * Adapts getInitialUserDataStore of PlayerListApplicationModule to a Factory. get and create serve
 * callers that hold an instance, while the static method lets a component call the module
 * directly.
 */
package com.alnorix.features.playerList;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerListApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final PlayerListApplicationModule module;

  public PlayerListApplicationModule_GetInitialUserDataStoreFactory(
      PlayerListApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static PlayerListApplicationModule_GetInitialUserDataStoreFactory create(
      PlayerListApplicationModule module) {
    return new PlayerListApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here instead of reaching the
   * injected field.
   */
  public static InitialUserDataStore getInitialUserDataStore(PlayerListApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.getInitialUserDataStore());
  }
}
