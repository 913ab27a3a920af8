/*
 * Builds an InitialUserDataStore by asking the held ArtistLabelApplicationModule on each get call;
 * the module needs no other dependency. The static method does the same for any module passed in.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistLabelApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final ArtistLabelApplicationModule module;

  public ArtistLabelApplicationModule_GetInitialUserDataStoreFactory(
      ArtistLabelApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static ArtistLabelApplicationModule_GetInitialUserDataStoreFactory create(
      ArtistLabelApplicationModule module) {
    return new ArtistLabelApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(
      ArtistLabelApplicationModule instance) {
    // A null from the module makes checkNotNullFromProvides throw, so the graph never hands out a
    // null store.
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
