/*
 * Builds a TopPresenter's dependencies through direct factory calls. The Builder collects a
 * TopApplicationModule and a PresenterComponent, and build() refuses to continue unless both were
 * set. inject() then fills the presenter's six fields. Each rest service is built anew on every
 * inject call, by handing the module and the EventBus from PresenterComponent to a static factory
 * method, so nothing is cached between injections. The EventBus is requested from
 * PresenterComponent at each use, and a null return fails at once.
 */
package com.alnorix.features.top;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopPresenterComponent implements TopPresenterComponent {
  private final PresenterComponent presenterComponent;
  private final TopApplicationModule topApplicationModule;

  /**
   * Only Builder.build() reaches this constructor, and it has already verified that both fields
   * are non-null.
   */
  private DaggerTopPresenterComponent(Builder builder) {
    this.presenterComponent = builder.presenterComponent;
    this.topApplicationModule = builder.topApplicationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new SettingsRestService, because the module method constructs one. The
   * three getters below follow the same shape and differ only in the factory they call.
   * checkNotNullFromComponent throws if PresenterComponent.getEventBus() returns null.
   */
  private SettingsRestService getSettingsRestService() {
    return TopApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(
        topApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private CartDetailsRestService getCartDetailsRestService() {
    return TopApplicationModule_GetCartDetailsRestServiceFactory.getCartDetailsRestService(
        topApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private PlayerListRestService getPlayerListRestService() {
    return TopApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(
        topApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private TopRestService getTopRestService() {
    return TopApplicationModule_GetTopRestServiceFactory.getTopRestService(
        topApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(TopPresenter presenter) {
    injectTopPresenter(presenter);
  }

  /**
   * Fields are assigned directly, one after another, and the same instance is returned. The
   * presenter must pass through here before onCreate, because onCreate uses eventBus and
   * initialUserDataStore without checking them.
   */
  private TopPresenter injectTopPresenter(TopPresenter instance) {
    TopPresenter_MembersInjector.injectSettingsRestService(instance, getSettingsRestService());
    TopPresenter_MembersInjector.injectCartDetailsRestService(
        instance, getCartDetailsRestService());
    TopPresenter_MembersInjector.injectPlayerListRestService(
        instance, getPlayerListRestService());
    TopPresenter_MembersInjector.injectRestService(instance, getTopRestService());
    TopPresenter_MembersInjector.injectEventBus(
        instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    TopPresenter_MembersInjector.injectInitialUserDataStore(
        instance,
        TopApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(
            topApplicationModule));
    return instance;
  }

  public static final class Builder {
    private TopApplicationModule topApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {}

    public Builder topApplicationModule(TopApplicationModule topApplicationModule) {
      // A null module is rejected here with a NullPointerException, not later at build time.
      this.topApplicationModule = Preconditions.checkNotNull(topApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public TopPresenterComponent build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called, so
      // build() cannot yield a component that holds a null module or parent component.
      Preconditions.checkBuilderRequirement(topApplicationModule, TopApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerTopPresenterComponent(this);
    }
  }

  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
