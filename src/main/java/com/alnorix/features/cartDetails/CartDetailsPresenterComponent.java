/*
 * Dagger component that fills a CartDetailsPresenter's injected fields from the cart-details
 * module and the bindings PresenterComponent exposes.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class,modules = CartDetailsApplicationModule.class)
public interface CartDetailsPresenterComponent {
    void inject(CartDetailsPresenter cartDetailsPresenter);
}
