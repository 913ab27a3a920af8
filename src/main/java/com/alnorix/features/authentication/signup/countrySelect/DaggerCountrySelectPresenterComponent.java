/*
 * Implements CountrySelectPresenterComponent through a Builder. CountrySelectPresenter declares no
 * injected fields, so inject does nothing, and the component keeps nothing from the builder.
 */
package com.alnorix.features.authentication.signup.countrySelect;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.internal.Preconditions;

public final class DaggerCountrySelectPresenterComponent implements CountrySelectPresenterComponent {
  private DaggerCountrySelectPresenterComponent(Builder builder) {  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public void inject(CountrySelectPresenter countrySelectPresenter) {}
  
  
  public static final class Builder {
    private PresenterComponent presenterComponent;
    
    private Builder() {
    }
    
    /**
     * The module is only null-checked and is not kept, since nothing here uses its bindings.
     */
    @Deprecated
    public Builder countrySelectApplicationModule(CountrySelectApplicationModule countrySelectApplicationModule) {
      Preconditions.checkNotNull(countrySelectApplicationModule);
      return this;
    }
    
    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }
    
    public CountrySelectPresenterComponent build() {
      // Throws if presenterComponent was never set, because the component declares it as a
      // required dependency.
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerCountrySelectPresenterComponent(this);
    }
  }
}
