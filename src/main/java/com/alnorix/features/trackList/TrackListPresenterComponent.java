/*
 * Dagger component that fills TrackListPresenter's injected fields from PresenterComponent and
 * TrackListApplicationModule.
 */
package com.alnorix.features.trackList;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = {PresenterComponent.class}, modules = {TrackListApplicationModule.class})
public interface TrackListPresenterComponent {
    void inject(TrackListPresenter presenter);
}
