/*
 * Dagger component that combines FullSearchApplicationModule with a parent PresenterComponent and
 * fills a FullSearchPresenter's injected fields.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(modules = {
        FullSearchApplicationModule.class
}, dependencies = PresenterComponent.class)
public interface FullSearchPresenterComponent {

    void inject(FullSearchPresenter fullSearchPresenter);

}
