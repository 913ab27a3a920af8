/*
 * Builds the object graph that fills a GenresPresenter's injected field. Callers get a Builder
 * from builder(), set both a GenresApplicationModule and a PresenterComponent, call build(), then
 * call inject(presenter). Injection asks the module for a new InitialUserDataStore and writes it
 * into the presenter through GenresPresenter_MembersInjector.
 */
package com.alnorix.features.genres;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerGenresPresenterComponent implements GenresPresenterComponent {
  private final GenresApplicationModule genresApplicationModule;

  private DaggerGenresPresenterComponent(Builder builder) {
    this.genresApplicationModule = builder.genresApplicationModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GenresPresenter presenter) {
    injectGenresPresenter(presenter);
  }

  /**
   * Each call builds a new store through the module, so no two injected presenters share a store;
   * the same instance is returned.
   */
  private GenresPresenter injectGenresPresenter(GenresPresenter instance) {
    GenresPresenter_MembersInjector.injectInitialUserDataStore(instance, GenresApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(genresApplicationModule));
    return instance;
  }

  public static final class Builder {
    private GenresApplicationModule genresApplicationModule;
    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder genresApplicationModule(GenresApplicationModule genresApplicationModule) {
      // Setters reject null right away with a NullPointerException rather than failing later in
      // build().
      this.genresApplicationModule = Preconditions.checkNotNull(genresApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    /**
     * Both setters must have been called first; checkBuilderRequirement throws
     * IllegalStateException naming whichever class is missing.
     */
    public GenresPresenterComponent build() {
      Preconditions.checkBuilderRequirement(genresApplicationModule, GenresApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerGenresPresenterComponent(this);
    }
  }
}
