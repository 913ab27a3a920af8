/*
 * Builds DjChartPresenter's dependencies and writes them into its injected fields. The Builder
 * must get both a DjChartApplicationModule and a PresenterComponent. Each inject call then asks
 * the module for new rest services and a new InitialUserDataStore, and gives each service the
 * EventBus taken from the PresenterComponent. Nothing is cached, so every injected presenter gets
 * its own service objects.
 */
package com.alnorix.features.djCharts;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDjChartPresenterComponent implements DjChartPresenterComponent {
  private final PresenterComponent presenterComponent;

  private final DjChartApplicationModule djChartApplicationModule;

  private DaggerDjChartPresenterComponent(
      DjChartApplicationModule djChartApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.djChartApplicationModule = djChartApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingsRestService getSettingsRestService() {
    // checkNotNullFromComponent throws if the parent component returns a null EventBus, before the
    // module method runs.
    return DjChartApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(djChartApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private PlayerListRestService getPlayerListRestService() {
    return DjChartApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(djChartApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private DjChartRestService getDjChartRestService() {
    return DjChartApplicationModule_GetDjChartRestServiceFactory.getDjChartRestService(djChartApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(DjChartPresenter presenter) {
    injectDjChartPresenter(presenter);
  }

  /**
   * Fields are set in this order, each from a newly built object; the event bus is set last and
   * read again from the parent component.
   */
  private DjChartPresenter injectDjChartPresenter(DjChartPresenter instance) {
    DjChartPresenter_MembersInjector.injectSettingsRestService(instance, getSettingsRestService());
    DjChartPresenter_MembersInjector.injectPlayerListRestService(instance, getPlayerListRestService());
    DjChartPresenter_MembersInjector.injectRestService(instance, getDjChartRestService());
    DjChartPresenter_MembersInjector.injectInitialUserDataStore(instance, DjChartApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(djChartApplicationModule));
    DjChartPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    return instance;
  }

  public static final class Builder {
    private DjChartApplicationModule djChartApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder djChartApplicationModule(DjChartApplicationModule djChartApplicationModule) {
      // Rejects null at once with a NullPointerException, so a module can only be missing if this
      // setter is never called.
      this.djChartApplicationModule = Preconditions.checkNotNull(djChartApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public DjChartPresenterComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called before
      // build.
      Preconditions.checkBuilderRequirement(djChartApplicationModule, DjChartApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerDjChartPresenterComponent(djChartApplicationModule, presenterComponent);
    }
  }

  /**
   * Wraps the parent component's getEventBus as a Provider and throws a NullPointerException with
   * this message if it returns null.
   */
  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      // The parent is asked again on every get call, so whatever EventBus it returns at that
      // moment is the one given out.
      return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
