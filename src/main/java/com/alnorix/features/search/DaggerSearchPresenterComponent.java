/*
 * Builds the search presenter's dependencies and fills its injected field. A caller gets a
 * Builder, supplies both a SearchApplicationModule and a PresenterComponent, calls build, then
 * calls inject on a SearchPresenter. inject asks the module, through the factory's static method,
 * for an InitialUserDataStore and stores it on the presenter through the members injector.
 */
package com.alnorix.features.search;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.internal.Preconditions;

public final class DaggerSearchPresenterComponent implements SearchPresenterComponent {
  /**
   * Source of each InitialUserDataStore. Every inject call asks it again, so each injected
   * presenter gets a new store.
   */
  private final SearchApplicationModule searchApplicationModule;

  private DaggerSearchPresenterComponent(
      SearchApplicationModule searchApplicationModuleParam, PresenterComponent presenterComponentParam) {
    this.searchApplicationModule = searchApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    injectSearchPresenter(searchPresenter);
  }

  /**
   * Returns the same instance it was given, after setting its store field.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectInitialUserDataStore(instance,
        SearchApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(searchApplicationModule));
    return instance;
  }

  public static final class Builder {
    private SearchApplicationModule searchApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder searchApplicationModule(SearchApplicationModule searchApplicationModule) {
      // Null is rejected here, when it is set, rather than later at build.
      this.searchApplicationModule = Preconditions.checkNotNull(searchApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public SearchPresenterComponent build() {
      // Both setters must have been called; checkBuilderRequirement throws if either value is
      // still null.
      Preconditions.checkBuilderRequirement(searchApplicationModule, SearchApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerSearchPresenterComponent(searchApplicationModule, presenterComponent);
    }
  }
}
