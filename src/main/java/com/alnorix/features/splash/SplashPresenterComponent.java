/*
 * Declares the Dagger component that injects a SplashPresenter using SplashApplicationModule
 * together with what the parent PresenterComponent exposes.
 */
package com.alnorix.features.splash;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = SplashApplicationModule.class)
interface SplashPresenterComponent {
    void inject(SplashPresenter splashPresenter);
}
