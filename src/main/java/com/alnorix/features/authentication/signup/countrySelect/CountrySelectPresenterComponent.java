/*
 * Dagger component for CountrySelectPresenter, depending on PresenterComponent and using
 * CountrySelectApplicationModule.
 */
package com.alnorix.features.authentication.signup.countrySelect;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class,modules = {CountrySelectApplicationModule.class})
public interface CountrySelectPresenterComponent {
    void inject(CountrySelectPresenter countrySelectPresenter);
}
