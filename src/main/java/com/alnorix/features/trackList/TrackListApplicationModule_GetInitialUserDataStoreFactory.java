/*
 * Wraps the module's getInitialUserDataStore so the data store can be obtained two ways. One is
 * through a factory instance, via create and then get. The other is the static method, which needs
 * no factory object and is the path the component takes.
 */
package com.alnorix.features.trackList;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackListApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final TrackListApplicationModule module;

  public TrackListApplicationModule_GetInitialUserDataStoreFactory(TrackListApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static TrackListApplicationModule_GetInitialUserDataStoreFactory create(
      TrackListApplicationModule module) {
    return new TrackListApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  public static InitialUserDataStore getInitialUserDataStore(TrackListApplicationModule instance) {
    // A null returned by the module method fails here instead of reaching the presenter's field.
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
