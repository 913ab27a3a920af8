/*
 * Builds the settings presenter's dependencies from a SettingsApplicationModule and a
 * PresenterComponent and injects them into a SettingsPresenter. The Builder needs both inputs
 * before build. inject then gives the presenter a new SettingsRestService made by the module and
 * the EventBus taken from the presenter component. That bus is fetched anew for each use and
 * rejected if it is null.
 */
package com.alnorix.features.mainMenu.settings;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsPresenterComponent implements SettingsPresenterComponent {
    private final SettingsApplicationModule settingsApplicationModule;

    private final PresenterComponent presenterComponent;

    private DaggerSettingsPresenterComponent(
            SettingsApplicationModule settingsApplicationModuleParam, PresenterComponent presenterComponentParam) {

        this.presenterComponent = presenterComponentParam;
        this.settingsApplicationModule = settingsApplicationModuleParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new SettingsRestService on every call, so each injected presenter gets its own
     * instance; the event bus is checked for null before the module receives it.
     */
    private SettingsRestService settingsRestService() {
        return SettingsApplicationModule_GetSettingsRestServiceFactory
                .getSettingsRestService(
                        settingsApplicationModule,
                        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    @Override
    public void inject(SettingsPresenter settingsPresenter) {
        injectSettingsPresenter(settingsPresenter);
    }

    /**
     * The rest service is set before the event bus, and presenterComponent.getEventBus() is called
     * once for each of them.
     */
    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
        SettingsPresenter_MembersInjector.injectRestService(instance, settingsRestService());
        SettingsPresenter_MembersInjector.injectEventBus(
                instance,
                Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
        return instance;
    }

    public static final class Builder {
        private SettingsApplicationModule settingsApplicationModule;

        private PresenterComponent presenterComponent;

        private Builder() {
        }

        public Builder settingsApplicationModule(SettingsApplicationModule settingsApplicationModule) {
            // Null is rejected here at once rather than later in build.
            this.settingsApplicationModule = Preconditions.checkNotNull(settingsApplicationModule);
            return this;
        }

        public Builder presenterComponent(PresenterComponent presenterComponent) {
            this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called.
         */
        public SettingsPresenterComponent build() {
            Preconditions.checkBuilderRequirement(settingsApplicationModule, SettingsApplicationModule.class);
            Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
            return new DaggerSettingsPresenterComponent(
                    settingsApplicationModule, presenterComponent);
        }
    }

    /**
     * Wraps the presenter component's event bus as a Provider; get asks the component each time
     * and throws with the given message if it returns null.
     */
    private static class com_alnorix_dependencyinjection_PresenterComponent_getEventBus implements Provider<EventBus> {
        private final PresenterComponent presenterComponent;

        com_alnorix_dependencyinjection_PresenterComponent_getEventBus(PresenterComponent presenterComponent) {
            this.presenterComponent = presenterComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(
                    presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
