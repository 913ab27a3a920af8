/*
 * Builds the injector for the genre screen. Builder collects a GenreApplicationModule and a
 * PresenterComponent, build() checks that both were given, and inject fills the six fields of a
 * GenrePresenter. Each private provision method passes the module and the event bus, taken from
 * the parent PresenterComponent, to the static helper of the matching module factory. Every
 * injection therefore gets newly constructed rest services, while the bus itself always comes from
 * the parent. No instance is kept between calls.
 */
package com.alnorix.features.genrePage;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGenrePresenterComponent implements GenrePresenterComponent {

    /**
     * Parent component that supplies the EventBus. Its getEventBus() is called once for each of
     * the four services and once more for the presenter's own bus field, so five times per
     * injection.
     */
    private final PresenterComponent presenterComponent;

    /**
     * Module whose methods construct every object injected here, each one built with the Activity
     * the module holds.
     */
    private final GenreApplicationModule genreApplicationModule;

    private DaggerGenrePresenterComponent(
            GenreApplicationModule genreApplicationModuleParam,
            PresenterComponent presenterComponentParam) {

        this.presenterComponent = presenterComponentParam;
        this.genreApplicationModule = genreApplicationModuleParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached: each call asks the module for a new SettingsRestService. The bus is
     * checked before the module method runs, so a null bus from the parent throws
     * NullPointerException and the module is never reached.
     */
    private SettingsRestService settingsRestService() {

        return GenreApplicationModule_GetSettingsRestServiceFactory
                .getSettingsRestService(genreApplicationModule,
                        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    private CartDetailsRestService cartDetailsRestService() {

        return GenreApplicationModule_GetCartDetailsRestServiceFactory
                .getCartDetailsRestService(genreApplicationModule,
                        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    private PlayerListRestService playerListRestService() {

        return GenreApplicationModule_GetPlayerListRestServiceFactory
                .getPlayerListRestService(genreApplicationModule,
                        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    private GenreRestService genreRestService() {

        return GenreApplicationModule_GetGenreRestServiceFactory
                .getGenreRestService(genreApplicationModule,
                        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    @Override
    public void inject(GenrePresenter genrePresenter) {
        injectGenrePresenter(genrePresenter);
    }

    /**
     * Assigns the fields one after another in a fixed order. If any provision throws, for example
     * on a null bus, the earlier fields stay set and the later ones stay null. Returns the same
     * instance it was given.
     */
    private GenrePresenter injectGenrePresenter(
            GenrePresenter genrePresenter) {

        GenrePresenter_MembersInjector.injectSettingsRestService(genrePresenter, settingsRestService());
        GenrePresenter_MembersInjector.injectCartDetailsRestService(genrePresenter, cartDetailsRestService());
        GenrePresenter_MembersInjector.injectPlayerListRestService(genrePresenter, playerListRestService());
        GenrePresenter_MembersInjector.injectRestService(genrePresenter, genreRestService());
        GenrePresenter_MembersInjector.injectEventBus(
                genrePresenter, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
        // The data store needs no bus, so it is taken straight from the module.
        GenrePresenter_MembersInjector.injectInitialUserDataStore(genrePresenter,
                GenreApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(genreApplicationModule));
        return genrePresenter;
    }

    public static final class Builder {
        private GenreApplicationModule genreApplicationModule;
        private PresenterComponent presenterComponent;

        private Builder() {
        }

        public Builder genreApplicationModule(GenreApplicationModule genreApplicationModule) {
            this.genreApplicationModule = Preconditions.checkNotNull(genreApplicationModule);
            return this;
        }

        public Builder presenterComponent(PresenterComponent presenterComponent) {
            this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
            return this;
        }

        /**
         * Both inputs are required. A missing one fails here with an IllegalStateException naming
         * its class, while passing null to a setter fails earlier with a NullPointerException.
         */
        public GenrePresenterComponent build() {
            if (genreApplicationModule == null) {
                throw new IllegalStateException(GenreApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (presenterComponent == null) {
                throw new IllegalStateException(PresenterComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGenrePresenterComponent(
                    genreApplicationModule,
                    presenterComponent);
        }
    }

    /**
     * Adapts the parent's getEventBus() to a Provider. It fails with NullPointerException and the
     * given message if the parent returns null.
     */
    private static class com_alnorix_dependencyinjection_PresenterComponent_getEventBus
            implements Provider<EventBus> {
        private final PresenterComponent presenterComponent;

        com_alnorix_dependencyinjection_PresenterComponent_getEventBus(
                PresenterComponent presenterComponent) {
            this.presenterComponent = presenterComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(presenterComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
