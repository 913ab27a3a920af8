/*
 * Dagger component that combines PresenterComponent with MainApplicationModule to fill the @Inject
 * fields of a MainPresenter.
 */
package com.alnorix.features.home;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class,modules = MainApplicationModule.class)
interface MainPresenterComponent {

    void inject(MainPresenter mainPresenter);
}
