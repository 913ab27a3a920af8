/*
 * Declares the main-menu injector: it depends on PresenterComponent for the event bus, takes
 * everything else from MainMenuApplicationModule, and can fill a MainMenuPresenter.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = {MainMenuApplicationModule.class})
public interface MainMenuPresenterComponent {
    void inject(MainMenuPresenter playerMenuPresenter);
}
