/*
 * Declares the injector for SearchItemPresenter, which takes the EventBus from PresenterComponent
 * and the rest service from SearchItemApplicationModule.
 */
package com.alnorix.features.search.searchItem;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(
        dependencies = PresenterComponent.class,
        modules = { SearchItemApplicationModule.class })
public interface SearchItemPresenterComponent {
    void inject(SearchItemPresenter searchItemPresenter);

}
