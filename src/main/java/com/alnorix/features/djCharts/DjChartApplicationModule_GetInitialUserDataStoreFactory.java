/*
 * Supplies InitialUserDataStore by calling the module's getInitialUserDataStore, either through
 * the instance method get or through the static method used by a component that holds the module
 * itself.
 */
package com.alnorix.features.djCharts;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjChartApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final DjChartApplicationModule module;

  public DjChartApplicationModule_GetInitialUserDataStoreFactory(DjChartApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static DjChartApplicationModule_GetInitialUserDataStoreFactory create(
      DjChartApplicationModule module) {
    return new DjChartApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(DjChartApplicationModule instance) {
    // A null return from the module throws here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
