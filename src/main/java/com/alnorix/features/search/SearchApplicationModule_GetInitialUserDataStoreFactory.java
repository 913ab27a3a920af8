/*
 * Offers the module's store method in two forms. One is an instance Factory whose get delegates to
 * the module held since construction. The other is a static method that the component calls
 * directly with a module.
 */
package com.alnorix.features.search;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final SearchApplicationModule module;

  public SearchApplicationModule_GetInitialUserDataStoreFactory(SearchApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static SearchApplicationModule_GetInitialUserDataStoreFactory create(SearchApplicationModule module) {
    return new SearchApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(SearchApplicationModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
