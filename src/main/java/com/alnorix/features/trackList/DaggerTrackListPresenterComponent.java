/*
 * Assembles a TrackListPresenter's dependencies from two sources: a TrackListApplicationModule
 * that builds services around an Activity, and a parent PresenterComponent that supplies the
 * EventBus. Callers get a Builder, set both sources and call build, which refuses to finish if
 * either one is missing. Each inject call then builds fresh rest services and a fresh
 * InitialUserDataStore through the module factories' static methods. It writes them into the
 * presenter together with the parent's EventBus. Nothing is cached between calls, so two injected
 * presenters never share these service or data-store objects.
 */
package com.alnorix.features.trackList;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrackListPresenterComponent implements TrackListPresenterComponent {
  private final PresenterComponent presenterComponent;

  /**
   * Held for the component's lifetime and reused for every injection, so all objects built for
   * every presenter come from the same module and its Activity.
   */
  private final TrackListApplicationModule trackListApplicationModule;

  private DaggerTrackListPresenterComponent(
      TrackListApplicationModule trackListApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.trackListApplicationModule = trackListApplicationModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingsRestService settingsRestService() {
    // The parent's EventBus is checked before use, so a null from getEventBus fails here rather
    // than being passed into the service.
    return TrackListApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(trackListApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private PlayerListRestService playerListRestService() {
    return TrackListApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(trackListApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private TrackListRestService trackListRestService() {
    return TrackListApplicationModule_GetTrackListRestServiceFactory.getTrackListRestService(trackListApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(TrackListPresenter target) {
    injectTrackListPresenter(target);
  }

  /**
   * Injection runs in a fixed order: settings, player list and track list services, then the
   * EventBus, then the data store. Each service helper asks the parent for the bus again, so one
   * injection calls getEventBus four times.
   */
  private TrackListPresenter injectTrackListPresenter(TrackListPresenter instance) {
    TrackListPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
    TrackListPresenter_MembersInjector.injectPlayerListRestService(instance, playerListRestService());
    TrackListPresenter_MembersInjector.injectRestService(instance, trackListRestService());
    TrackListPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    TrackListPresenter_MembersInjector.injectInitialUserDataStore(instance, TrackListApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(trackListApplicationModule));
    return instance;
  }

  public static final class Builder {
    private PresenterComponent presenterComponent;

    private TrackListApplicationModule trackListApplicationModule;

    private Builder() {
    }

    public Builder trackListApplicationModule(TrackListApplicationModule trackListApplicationModule) {
      // A null module is rejected as soon as it is set, not later at build time.
      this.trackListApplicationModule = Preconditions.checkNotNull(trackListApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public TrackListPresenterComponent build() {
      // Both setters must have been called first; if either was skipped, build throws
      // IllegalStateException naming the missing class instead of producing a half-wired
      // component.
      Preconditions.checkBuilderRequirement(trackListApplicationModule, TrackListApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerTrackListPresenterComponent(trackListApplicationModule, presenterComponent);
    }
  }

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
