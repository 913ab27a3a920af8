/*
 * Declares the component that fills an ArtistLabelPresenter's injected fields from
 * ArtistLabelApplicationModule and PresenterComponent.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = ArtistLabelApplicationModule.class)
public interface ArtistLabelPresenterComponent {
    void inject(ArtistLabelPresenter presenter);
}
