/*
 * Component that injects a LoginPresenter using LoginApplicationModule plus the EventBus exposed
 * by PresenterComponent.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = LoginApplicationModule.class)
 interface LoginPresenterComponent {
    void inject(LoginPresenter loginPresenter);
}
