/*
 * Declares the injector for GenrePresenter, built from GenreApplicationModule with the EventBus
 * taken from a PresenterComponent.
 */
package com.alnorix.features.genrePage;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(
        dependencies = {PresenterComponent.class},
        modules = {GenreApplicationModule.class}
)
public interface GenrePresenterComponent {
    void inject(GenrePresenter genrePresenter);
}
