/*
 * Declares the graph that injects a SearchPresenter, using the search module and depending on
 * PresenterComponent.
 */
package com.alnorix.features.search;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(
  dependencies = { PresenterComponent.class },
  modules = {  SearchApplicationModule.class  }
)
public interface SearchPresenterComponent {
  void inject(SearchPresenter searchPresenter);
}
