/*
 * Supplies a CartDetailsPresenter with its dependencies: the builder collects a
 * CartDetailsApplicationModule and a parent PresenterComponent, and inject() then fills the
 * presenter's fields. Three REST services come from module factories, and each is given the
 * parent's EventBus. The initial user data store comes from the module alone, and the EventBus
 * itself is injected too. Nothing is cached in this class, so each inject call asks the factories
 * and the parent again.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCartDetailsPresenterComponent implements CartDetailsPresenterComponent {
  /**
   * Parent component that supplies the EventBus; getEventBus is called again on every lookup
   * rather than stored.
   */
  private final PresenterComponent presenterComponent;

  private final CartDetailsApplicationModule cartDetailsApplicationModule;

  private DaggerCartDetailsPresenterComponent(
      CartDetailsApplicationModule cartDetailsApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.cartDetailsApplicationModule = cartDetailsApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each service getter passes the module and the parent's EventBus to a factory.
   * checkNotNullFromComponent throws if the parent returns null, so a missing bus fails during
   * injection.
   */
  private PlayerListRestService getPlayerListRestService() {
    return CartDetailsApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(
        cartDetailsApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private SettingsRestService getSettingsRestService() {
    return CartDetailsApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(
        cartDetailsApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private CartDetailsRestService getCartDetailsRestService() {
    return CartDetailsApplicationModule_GetCartDetailsRestServiceFactory.getCartDetailsRestService(
        cartDetailsApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(CartDetailsPresenter target) {
    injectCartDetailsPresenter(target);
  }

  /**
   * Sets the three services first, then the data store and the EventBus, and returns the same
   * instance it was given.
   */
  private CartDetailsPresenter injectCartDetailsPresenter(CartDetailsPresenter instance) {
    CartDetailsPresenter_MembersInjector.injectPlayerListRestService(
        instance, getPlayerListRestService());
    CartDetailsPresenter_MembersInjector.injectSettingsRestService(
        instance, getSettingsRestService());
    CartDetailsPresenter_MembersInjector.injectRestService(
        instance, getCartDetailsRestService());
    // Unlike the services, the data store factory takes only the module, with no EventBus.
    CartDetailsPresenter_MembersInjector.injectInitialUserDataStore(
        instance, CartDetailsApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(
            cartDetailsApplicationModule));
    CartDetailsPresenter_MembersInjector.injectEventBus(
        instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    return instance;
  }

  public static final class Builder {
    private CartDetailsApplicationModule cartDetailsApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    /**
     * Both setters reject null at once via checkNotNull, so a null argument fails here rather than
     * at build time.
     */
    public Builder cartDetailsApplicationModule(
        CartDetailsApplicationModule cartDetailsApplicationModule) {
      this.cartDetailsApplicationModule = Preconditions.checkNotNull(cartDetailsApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public CartDetailsPresenterComponent build() {
      // Throws if either setter was never called; both the module and the parent are required.
      Preconditions.checkBuilderRequirement(cartDetailsApplicationModule, CartDetailsApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerCartDetailsPresenterComponent(cartDetailsApplicationModule, presenterComponent);
    }
  }

  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      // Returns the parent's EventBus and throws with this message if the parent returns null.
      return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
