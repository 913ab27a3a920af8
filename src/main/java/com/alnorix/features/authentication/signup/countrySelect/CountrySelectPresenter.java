/*
 * Presenter for the country list, adding nothing to PresenterStub.
 */
package com.alnorix.features.authentication.signup.countrySelect;

import com.alnorix.features.view.presenters.PresenterStub;

public class CountrySelectPresenter extends PresenterStub {
}
