/*
 * Builds a PresenterComponent from an ApplicationModule and hands out one shared EventBus. The
 * module must be set on the Builder before build. initialize wraps the module's event bus factory
 * in DoubleCheck, so the module is asked once and every later getEventBus call returns that same
 * instance.
 */
package com.alnorix.dependencyinjection;

import com.alnorix.network.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPresenterComponent implements PresenterComponent {
  private Provider<EventBus> getEventBusProvider;

  private DaggerPresenterComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationModule applicationModuleParam) {
    this.getEventBusProvider = DoubleCheck.provider(ApplicationModule_GetEventBusFactory.create(applicationModuleParam));
  }

  @Override
  public EventBus getEventBus() {
    return getEventBusProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here, and build rejects a Builder whose module was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public PresenterComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerPresenterComponent(applicationModule);
    }
  }
}
