/*
 * Builds a Dagger component that fills a SplashPresenter's injected fields from a
 * SplashApplicationModule and a parent PresenterComponent. Callers get a Builder, set both
 * dependencies and call build, which rejects either one if it is missing; inject then hands the
 * presenter to injectSplashPresenter. Each injection calls the module's provider methods again, so
 * each presenter gets a new SplashRestService and InitialUserDataStore, while the EventBus is read
 * from the parent component. The module and the parent are kept for the component's lifetime and
 * read on every inject.
 */
package com.alnorix.features.splash;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
final class DaggerSplashPresenterComponent implements SplashPresenterComponent {
    // Source of the EventBus; its getEventBus result is null-checked each time it is read.
    private final PresenterComponent presenterComponent;

    private final SplashApplicationModule splashApplicationModule;

    private DaggerSplashPresenterComponent(
            SplashApplicationModule splashApplicationModuleParam,
            PresenterComponent presenterComponentParam) {

        this.presenterComponent = presenterComponentParam;

        this.splashApplicationModule = splashApplicationModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Creates a new rest service on each call by passing the module and the parent's EventBus to
    // the static factory method; nothing is cached between calls.
    private SplashRestService splashRestService() {
        return SplashApplicationModule_GetSplashRestServiceFactory.getSplashRestService(
                splashApplicationModule,
                Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    }

    @Override
    public void inject(SplashPresenter splashPresenter) {
        injectSplashPresenter(splashPresenter);
    }

    // Sets the fields in the order rest service, event bus, data store, and calls the parent's
    // getEventBus twice: once for the rest service and once for the field. It returns the same
    // instance it was given.
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        SplashPresenter_MembersInjector.injectRestService(
                instance, splashRestService());
        SplashPresenter_MembersInjector.injectEventBus(
                instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
        SplashPresenter_MembersInjector.injectInitialUserDataStore(
                instance,
                SplashApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(
                        splashApplicationModule));
        return instance;
    }

    static final class Builder {
        private SplashApplicationModule splashApplicationModule;
        private PresenterComponent presenterComponent;

        private Builder() {
        }

        public Builder splashApplicationModule(
                SplashApplicationModule splashApplicationModuleParam) {
            // A null argument throws here at once, so the null check in build only catches a
            // setter that was never called.
            this.splashApplicationModule = Preconditions.checkNotNull(splashApplicationModuleParam);
            return this;
        }

        public Builder presenterComponent(
                PresenterComponent presenterComponentParam) {
            this.presenterComponent = Preconditions.checkNotNull(presenterComponentParam);
            return this;
        }

        /**
         * Both dependencies are required; for example, calling only presenterComponent(...) and
         * then build throws an IllegalStateException that names SplashApplicationModule.
         */
        public SplashPresenterComponent build() {
            if (splashApplicationModule == null) {
                throw new IllegalStateException(
                        SplashApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (presenterComponent == null) {
                throw new IllegalStateException(
                        PresenterComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashPresenterComponent(
                    splashApplicationModule,
                    presenterComponent);
        }
    }

    // Provider that wraps the parent's getEventBus and throws with the given message when that
    // call returns null.
    private static class EventBusProvider implements Provider<EventBus> {
        private final PresenterComponent presenterComponent;

        EventBusProvider(PresenterComponent presenterComponent) {
            this.presenterComponent = presenterComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(presenterComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
