/*
 * Supplies InitialUserDataStore from a FullSearchApplicationModule in two ways: through get on an
 * instance made with create, or through the static getInitialUserDataStore, which the component
 * calls directly.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullSearchApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final FullSearchApplicationModule module;

  public FullSearchApplicationModule_GetInitialUserDataStoreFactory(FullSearchApplicationModule module) {  
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {  
    return getInitialUserDataStore(module);
  }

  public static FullSearchApplicationModule_GetInitialUserDataStoreFactory create(FullSearchApplicationModule module) {  
    return new FullSearchApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  /**
   * Delegates to the module and throws NullPointerException if the module returns null, so callers
   * never receive a null store.
   */
  public static InitialUserDataStore getInitialUserDataStore(FullSearchApplicationModule instance) {  
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
