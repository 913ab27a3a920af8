/*
 * Dagger component that injects a TopPresenter from TopApplicationModule plus the EventBus exposed
 * by PresenterComponent.
 */
package com.alnorix.features.top;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(
    modules = {TopApplicationModule.class},
    dependencies = PresenterComponent.class)
public interface TopPresenterComponent {
  void inject(TopPresenter presenter);
}
