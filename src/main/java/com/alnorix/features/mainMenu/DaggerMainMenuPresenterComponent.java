/*
 * Builds the main-menu injector from a parent PresenterComponent and a MainMenuApplicationModule,
 * then fills a MainMenuPresenter's three injected fields. The Builder must receive both parts
 * before build. On each inject call the component asks the module for a new rest service and data
 * store and takes the event bus from the parent. Nothing is cached, so injecting twice gives the
 * presenter new service and store objects but whatever event bus the parent returns.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainMenuPresenterComponent implements MainMenuPresenterComponent {
  private final PresenterComponent presenterComponent;

  private final MainMenuApplicationModule mainMenuApplicationModule;

  private DaggerMainMenuPresenterComponent(
      MainMenuApplicationModule mainMenuApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.mainMenuApplicationModule = mainMenuApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new MainMenuRestService on every call. The parent's event bus is checked first,
   * so a null from getEventBus fails here instead of reaching the module.
   */
  private MainMenuRestService mainMenuRestService() {
    return MainMenuApplicationModule_GetMainMenuRestServiceFactory.getMainMenuRestService(mainMenuApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(MainMenuPresenter mainMenuPresenter) {
    injectMainMenuPresenter(mainMenuPresenter);
  }

  /**
   * Sets the rest service, then the event bus, then the data store. The parent's getEventBus is
   * called twice per injection: once to build the service and once for the presenter's own field.
   */
  private MainMenuPresenter injectMainMenuPresenter(MainMenuPresenter instance) {
    MainMenuPresenter_MembersInjector.injectMainMenuRestService(instance, mainMenuRestService());
    MainMenuPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    MainMenuPresenter_MembersInjector.injectInitialUserDataStore(instance, MainMenuApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(mainMenuApplicationModule));
    return instance;
  }

  public static final class Builder {
    private PresenterComponent presenterComponent;

    private MainMenuApplicationModule mainMenuApplicationModule;

    private Builder() {
    }

    public Builder mainMenuApplicationModule(
        MainMenuApplicationModule mainMenuApplicationModule) {
      this.mainMenuApplicationModule = Preconditions.checkNotNull(mainMenuApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    /**
     * Fails if either part was never set. The setters already reject null, so a built component
     * always holds both parts.
     */
    public MainMenuPresenterComponent build() {
      Preconditions.checkBuilderRequirement(mainMenuApplicationModule, MainMenuApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerMainMenuPresenterComponent(mainMenuApplicationModule, presenterComponent);
    }
  }

  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    /**
     * Fails with the given message if the parent returns a null event bus, rather than handing
     * null on.
     */
    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
