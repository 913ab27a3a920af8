/*
 * Fills a FullSearchPresenter's injected fields from two sources: the FullSearchApplicationModule
 * builds the three REST services and the user data store, and a parent PresenterComponent supplies
 * the EventBus. Callers must go through Builder, set both parts, call build, and then call inject
 * on a presenter before its lifecycle methods use those fields. Nothing is cached, so each inject
 * gets new services from the module and asks the parent for the bus again for every service and
 * for the presenter's own bus field.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFullSearchPresenterComponent implements FullSearchPresenterComponent {
  private final PresenterComponent presenterComponent;

  private final FullSearchApplicationModule fullSearchApplicationModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are present.
   */
  private DaggerFullSearchPresenterComponent(FullSearchApplicationModule fullSearchApplicationModuleParam, PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.fullSearchApplicationModule = fullSearchApplicationModuleParam;
    
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the bus from the parent on every call, and checkNotNullFromComponent throws
   * NullPointerException if the parent returns null, before the module is reached.
   */
  private PlayerListRestService playerListRestService() {
    return FullSearchApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(fullSearchApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private SettingsRestService settingsRestService() {
    return FullSearchApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(fullSearchApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private FullSearchRestService fullSearchRestService() {
    return FullSearchApplicationModule_GetSearchRestServiceFactory.getSearchRestService(fullSearchApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(FullSearchPresenter fullSearchPresenter) {
    injectFullSearchPresenter(fullSearchPresenter);
  }

  /**
   * Sets the five fields in a fixed order: player list, settings, search, data store, then event
   * bus. The bus stored in the presenter comes from its own getEventBus call.
   */
  private FullSearchPresenter injectFullSearchPresenter(FullSearchPresenter instance) {
    FullSearchPresenter_MembersInjector.injectPlayerListRestService(instance, playerListRestService());
    FullSearchPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
    FullSearchPresenter_MembersInjector.injectFullSearchRestService(instance, fullSearchRestService());
    FullSearchPresenter_MembersInjector.injectInitialUserDataStore(instance, FullSearchApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(fullSearchApplicationModule));
    FullSearchPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    return instance;
  }

  public static final class Builder {
    private FullSearchApplicationModule fullSearchApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder fullSearchApplicationModule(FullSearchApplicationModule fullSearchApplicationModuleParam) {
      // Rejects null at once with NullPointerException, so a bad argument fails at the setter
      // rather than at build.
      this.fullSearchApplicationModule = Preconditions.checkNotNull(fullSearchApplicationModuleParam);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponentParam) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called. For
     * example, setting only the module fails on the PresenterComponent check.
     */
    public FullSearchPresenterComponent build() {
      Preconditions.checkBuilderRequirement(fullSearchApplicationModule, FullSearchApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerFullSearchPresenterComponent(fullSearchApplicationModule, presenterComponent);
    }
  }

  /**
   * Exposes the parent's getEventBus as a Provider, with the same null check and a fixed failure
   * message.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    EventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
