/*
 * Exposes ReleaseListApplicationModule.getInitialUserDataStore in two ways: as a Factory, and as a
 * static helper. Both call the module method and throw NullPointerException with a fixed message
 * if it returns null. The component uses the static helper. Because the module creates a store on
 * every call, each get returns a new InitialUserDataStore.
 */
package com.alnorix.features.releaseList;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseListApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final ReleaseListApplicationModule module;

  /**
   * Keeps only the module; no store is created until get is called.
   */
  public ReleaseListApplicationModule_GetInitialUserDataStoreFactory(ReleaseListApplicationModule module) {  
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {  
    return Preconditions.checkNotNull(
        module.getInitialUserDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReleaseListApplicationModule_GetInitialUserDataStoreFactory create(ReleaseListApplicationModule module) {  
    return new ReleaseListApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(ReleaseListApplicationModule instance) {  
    return Preconditions.checkNotNull(
        instance.getInitialUserDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
