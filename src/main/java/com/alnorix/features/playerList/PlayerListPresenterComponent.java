/*
 * Dagger component that fills `PlayerListPresenter`'s injected fields from `PresenterComponent`
 * and `PlayerListApplicationModule` bindings.
 */
package com.alnorix.features.playerList;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = PlayerListApplicationModule.class)
public interface PlayerListPresenterComponent {

    void inject(PlayerListPresenter playerListPresenter);

}
