/*
 * Supplies an EventBus by calling the held ApplicationModule on every get, with no caching in this
 * class. A null from the module fails checkNotNullFromProvides, and any caching comes from a
 * provider wrapper the caller adds.
 */
package com.alnorix.dependencyinjection;

import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetEventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_GetEventBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return getEventBus(module);
  }

  public static ApplicationModule_GetEventBusFactory create(ApplicationModule module) {
    return new ApplicationModule_GetEventBusFactory(module);
  }

  public static EventBus getEventBus(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getEventBus());
  }
}
