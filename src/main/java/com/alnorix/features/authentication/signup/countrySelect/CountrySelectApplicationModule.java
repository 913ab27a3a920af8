/*
 * Dagger module built with the country-select activity; it holds that activity but declares no
 * provider methods.
 */
package com.alnorix.features.authentication.signup.countrySelect;

import android.app.Activity;

import dagger.Module;

@Module
public class CountrySelectApplicationModule {
    private Activity activity;

    public CountrySelectApplicationModule(Activity activity) {
        this.activity = activity;
    }
}
