/*
 * Wraps getRealmManager of PlayerListApplicationModule as a Factory, so each get returns a new
 * RealmManager built by the module.
 */
package com.alnorix.features.playerList;

import com.alnorix.features.dataStore.realm.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerListApplicationModule_GetRealmManagerFactory implements Factory<RealmManager> {
  private final PlayerListApplicationModule module;

  public PlayerListApplicationModule_GetRealmManagerFactory(PlayerListApplicationModule module) {
    this.module = module;
  }

  @Override
  public RealmManager get() {
    return getRealmManager(module);
  }

  public static PlayerListApplicationModule_GetRealmManagerFactory create(
      PlayerListApplicationModule module) {
    return new PlayerListApplicationModule_GetRealmManagerFactory(module);
  }

  /**
   * Called directly by DaggerPlayerListPresenterComponent; a null result from the module becomes a
   * NullPointerException.
   */
  public static RealmManager getRealmManager(PlayerListApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.getRealmManager());
  }
}
