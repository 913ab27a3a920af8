/*
 * Dagger component that fills FeaturedPresenter's @Inject fields from PresenterComponent and
 * FeaturedApplicationModule bindings.
 */
package com.alnorix.features.featured;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component( dependencies = PresenterComponent.class, modules = {FeaturedApplicationModule.class})
public interface FeaturedPresenterComponent {

    void inject(FeaturedPresenter featurePresenter);

}
