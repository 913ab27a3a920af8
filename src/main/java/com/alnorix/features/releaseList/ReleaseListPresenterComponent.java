/*
 * Declares the injector for ReleaseListPresenter, combining ReleaseListApplicationModule with the
 * EventBus exposed by PresenterComponent.
 */
package com.alnorix.features.releaseList;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(modules = {ReleaseListApplicationModule.class}, dependencies = PresenterComponent.class)
public interface ReleaseListPresenterComponent {

    void inject(ReleaseListPresenter releaseListPresenter);
}
