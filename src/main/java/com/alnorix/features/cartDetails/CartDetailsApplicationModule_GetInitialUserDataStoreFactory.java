/*
 * Wraps the module's InitialUserDataStore method as a Dagger Factory. It needs no other
 * dependency, so get() just calls the module and returns a new store built from the module's
 * Activity.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDetailsApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final CartDetailsApplicationModule module;

  public CartDetailsApplicationModule_GetInitialUserDataStoreFactory(
      CartDetailsApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static CartDetailsApplicationModule_GetInitialUserDataStoreFactory create(
      CartDetailsApplicationModule module) {
    return new CartDetailsApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(CartDetailsApplicationModule instance) {
    // A null from the module method is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
