/*
 * Dagger component that wires a SignupPresenter: the Builder collects a SignupApplicationModule
 * and the parent PresenterComponent, build checks both were given, and inject writes into the
 * presenter the parent's event bus and a SignupRestService made through the module's factory.
 */
package com.alnorix.features.authentication.signup;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignupPresenterComponent implements SignupPresenterComponent {
  private final PresenterComponent presenterComponent;

  private final SignupApplicationModule signupApplicationModule;

  private DaggerSignupPresenterComponent(
      SignupApplicationModule signupApplicationModuleParam, PresenterComponent presenterComponentParam) {

    this.presenterComponent = presenterComponentParam;
    this.signupApplicationModule = signupApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the factory on every invocation with no caching here; the parent's event bus is passed
   * in, and a null from getEventBus throws before the factory runs.
   */
  private SignupRestService signupRestService() {
    return SignupApplicationModule_GetSignupRestServiceFactory.getSignupRestService(
        signupApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(SignupPresenter presenter) {
    injectSignupPresenter(presenter);
  }

  private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
    // The event bus is injected before the rest service, and getEventBus is asked twice per
    // inject, once here and once inside signupRestService.
    SignupPresenter_MembersInjector.injectEventBus(
        instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    SignupPresenter_MembersInjector.injectRestService(instance, signupRestService());
    return instance;
  }

  public static final class Builder {
    private SignupApplicationModule signupApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {}

    public Builder signupApplicationModule(SignupApplicationModule signupApplicationModule) {
      // A null argument throws NullPointerException here at the setter, not later in build.
      this.signupApplicationModule = Preconditions.checkNotNull(signupApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public SignupPresenterComponent build() {
      // Throws IllegalStateException naming the class when either setter was never called, so both
      // inputs are required.
      Preconditions.checkBuilderRequirement(signupApplicationModule, SignupApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerSignupPresenterComponent(signupApplicationModule, presenterComponent);
    }
  }

  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      // Throws NullPointerException with this message when the parent component returns a null
      // event bus.
      return Preconditions.checkNotNull(
          presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
