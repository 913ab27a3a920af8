/*
 * Dagger component that fills SignupPresenter's fields from PresenterComponent and
 * SignupApplicationModule bindings.
 */
package com.alnorix.features.authentication.signup;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = {SignupApplicationModule.class})
public interface SignupPresenterComponent {
    void inject(SignupPresenter signupPresenter);
}
