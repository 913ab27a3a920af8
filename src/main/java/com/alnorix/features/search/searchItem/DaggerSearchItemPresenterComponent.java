/*
 * Assembles a SearchItemPresenter's dependencies. The Builder collects a
 * SearchItemApplicationModule and a parent PresenterComponent, build() checks that both were
 * given, and inject() fills the presenter's two fields. The EventBus always comes from the parent
 * component. The SearchRestService is made by the module through its factory's static method,
 * which receives that same parent EventBus. Nothing is cached, so every inject call constructs a
 * fresh SearchRestService.
 */
package com.alnorix.features.search.searchItem;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchItemPresenterComponent implements SearchItemPresenterComponent {
  private final SearchItemApplicationModule searchItemApplicationModule;

  private final PresenterComponent presenterComponent;

  private DaggerSearchItemPresenterComponent(
      SearchItemApplicationModule searchItemApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.searchItemApplicationModule = searchItemApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new service on each call, and throws NullPointerException if the parent component
   * returns a null EventBus.
   */
  private SearchRestService searchRestService() {
    return SearchItemApplicationModule_GetSearchRestServiceFactory.getSearchRestService(searchItemApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(SearchItemPresenter searchItemPresenter) {
    injectSearchItemPresenter(searchItemPresenter);
  }

  /**
   * Sets the rest service first, then the bus. getEventBus is asked separately for each, so the
   * presenter gets whatever the parent returns on each call.
   */
  private SearchItemPresenter injectSearchItemPresenter(
      SearchItemPresenter instance) {
    SearchItemPresenter_MembersInjector.injectSearchRestService(instance, searchRestService());
    SearchItemPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    return instance;
  }

  public static final class Builder {
    private SearchItemApplicationModule searchItemApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder searchItemApplicationModule(
        SearchItemApplicationModule searchItemApplicationModule) {
      this.searchItemApplicationModule = Preconditions.checkNotNull(searchItemApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The setters can be called in
     * either order, and each rejects null at once.
     */
    public SearchItemPresenterComponent build() {
      Preconditions.checkBuilderRequirement(searchItemApplicationModule, SearchItemApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerSearchItemPresenterComponent(searchItemApplicationModule, presenterComponent);
    }
  }

  /**
   * Wraps the parent component as a Provider and checks for a null EventBus on each get().
   */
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
