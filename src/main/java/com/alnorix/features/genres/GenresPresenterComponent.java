/*
 * Declares the genres graph, which uses GenresApplicationModule's bindings plus whatever
 * PresenterComponent exposes, and fills a GenresPresenter.
 */
package com.alnorix.features.genres;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = GenresApplicationModule.class)
public interface GenresPresenterComponent {
    void inject(GenresPresenter presenter);
}
