/*
 * Fills a LoginPresenter's injected fields from a LoginApplicationModule and a parent
 * PresenterComponent. The Builder collects both, rejecting null arguments, and build() throws
 * unless both were set. inject() then sets the rest service, the event bus and the user data store
 * on the presenter, in that order. Each call creates new instances through the module's static
 * factory methods. The event bus is read from the parent component's getEventBus() and
 * null-checked every time it is needed.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

final class DaggerLoginPresenterComponent implements LoginPresenterComponent {
  private final PresenterComponent presenterComponent;

  private final LoginApplicationModule loginApplicationModule;

  private DaggerLoginPresenterComponent(
      LoginApplicationModule loginApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.loginApplicationModule = loginApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  /**
   * Builds a fresh LoginRestService on every call, passing the module the parent component's
   * EventBus after a null check.
   */
  private LoginRestService loginRestService() {
    return LoginApplicationModule_GetLoginRestServiceFactory.getLoginRestService(loginApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  /**
   * The rest service and the presenter's own eventBus field are both obtained from
   * presenterComponent.getEventBus(), so the presenter and its rest service use whatever bus that
   * method returns.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectRestService(
        instance, loginRestService());
    LoginPresenter_MembersInjector.injectEventBus(
        instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    LoginPresenter_MembersInjector.injectInitialUserDataStore(
        instance, LoginApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(loginApplicationModule));
    return instance;
  }

  static final class Builder {
    private LoginApplicationModule loginApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder loginApplicationModule(LoginApplicationModule loginApplicationModule) {
      this.loginApplicationModule = Preconditions.checkNotNull(loginApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public LoginPresenterComponent build() {
      // checkBuilderRequirement throws if the matching setter was never called, so both modules
      // must be supplied before build().
      Preconditions.checkBuilderRequirement(loginApplicationModule, LoginApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerLoginPresenterComponent(loginApplicationModule, presenterComponent);
    }
  }

  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
