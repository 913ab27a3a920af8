/*
 * Dagger component combining PresenterComponent's bindings with SettingsApplicationModule to fill
 * SettingsPresenter's @Inject fields.
 */
package com.alnorix.features.mainMenu.settings;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = {SettingsApplicationModule.class})
public interface SettingsPresenterComponent {
    void inject(SettingsPresenter presenter);
}
