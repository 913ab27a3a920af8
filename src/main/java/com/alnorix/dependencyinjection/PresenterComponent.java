/*
 * Declares a singleton-scoped graph over ApplicationModule that exposes one EventBus.
 */
package com.alnorix.dependencyinjection;

import com.alnorix.network.EventBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface PresenterComponent {
    EventBus getEventBus();
}
