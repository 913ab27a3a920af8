/*
 * Implements FeaturedPresenterComponent with Dagger. It builds the rest services a
 * FeaturedPresenter needs from FeaturedApplicationModule and the parent PresenterComponent's event
 * bus. It then writes them into the presenter through FeaturedPresenter_MembersInjector. The
 * Builder must receive both the module and the parent component, or build fails. Nothing is
 * cached, so each inject call asks the module for new service objects and the parent for the event
 * bus again.
 */
package com.alnorix.features.featured;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.ReleaseListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeaturedPresenterComponent implements FeaturedPresenterComponent {
    private final PresenterComponent presenterComponent;

    private final FeaturedApplicationModule featuredApplicationModule;

    private DaggerFeaturedPresenterComponent(FeaturedApplicationModule featuredApplicationModuleParam, PresenterComponent presenterComponentParam) {
        this.presenterComponent = presenterComponentParam;
        this.featuredApplicationModule = featuredApplicationModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each service accessor fetches the event bus from the parent component and rejects a null one
     * before passing it to the module's static factory method.
     */
    private SettingsRestService settingsRestService() {
        return FeaturedApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(featuredApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    private PlayerListRestService playerListRestService() {
        return FeaturedApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(featuredApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    private ReleaseListRestService releaseListRestService() {
        return FeaturedApplicationModule_GetReleaseListRestServiceFactory.getReleaseListRestService(featuredApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    @Override
    public void inject(FeaturedPresenter featuredPresenter) {
        injectFeaturedPresenter(featuredPresenter);
    }

    /**
     * Sets the settings, player list, user data store, release list and event bus fields in that
     * order, then returns the same instance. The event bus injected last is fetched separately
     * from the ones used to build the services.
     */
    private FeaturedPresenter injectFeaturedPresenter(FeaturedPresenter instance) {
        FeaturedPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
        FeaturedPresenter_MembersInjector.injectPlayerListRestService(instance, playerListRestService());
        FeaturedPresenter_MembersInjector.injectInitialUserDataStore(instance, FeaturedApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(featuredApplicationModule));
        FeaturedPresenter_MembersInjector.injectReleaseListRestService(instance, releaseListRestService());
        FeaturedPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
        return instance;
    }

    public static final class Builder {
        private FeaturedApplicationModule featuredApplicationModule;

        private PresenterComponent presenterComponent;

        private Builder() {
        }

        public Builder featuredApplicationModule(FeaturedApplicationModule featuredApplicationModule) {
            // A null module fails here at once rather than later in build.
            this.featuredApplicationModule = Preconditions.checkNotNull(featuredApplicationModule);
            return this;
        }

        public Builder presenterComponent(PresenterComponent presenterComponent) {
            this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
            return this;
        }

        public FeaturedPresenterComponent build() {
            // A setter that was never called leaves its field null, and these checks make build
            // fail naming the missing type.
            Preconditions.checkBuilderRequirement(featuredApplicationModule, FeaturedApplicationModule.class);
            Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
            return new DaggerFeaturedPresenterComponent(featuredApplicationModule, presenterComponent);
        }
    }

    /**
     * Adapts the parent component's getEventBus to a Provider and turns a null result into an
     * error with the message below.
     */
    private static class com_alnorix_dependencyinjection_PresenterComponent_getEventBus implements Provider<EventBus> {
        private final PresenterComponent presenterComponent;

        com_alnorix_dependencyinjection_PresenterComponent_getEventBus(PresenterComponent presenterComponent) {
            this.presenterComponent = presenterComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
