/*
 * Builds and injects the dependencies of a PlayerListPresenter. The Builder must receive both a
 * PlayerListApplicationModule and a PresenterComponent before build, and inject then fills the
 * presenter's fields through the members injector. Nothing is cached: each inject call makes new
 * rest services, a new RealmManager and a new InitialUserDataStore through the module factories'
 * static methods. The EventBus is fetched from the parent PresenterComponent every time it is
 * needed.
 */
package com.alnorix.features.playerList;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlayerListPresenterComponent implements PlayerListPresenterComponent {
  /**
   * Parent component; within this class, it is the only source of the EventBus.
   */
  private final PresenterComponent presenterComponent;

  private final PlayerListApplicationModule playerListApplicationModule;

  private DaggerPlayerListPresenterComponent(
      PlayerListApplicationModule playerListApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.playerListApplicationModule = playerListApplicationModuleParam;
  }

  /**
   * Entry point for construction; the two setters may be called in any order before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh service on each call. The event bus from the parent must be non-null, or
   * checkNotNullFromComponent throws a NullPointerException.
   */
  private SettingsRestService settingsRestService() {
    return PlayerListApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(
        playerListApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private PlayerListRestService playerListRestService() {
    return PlayerListApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(
        playerListApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(PlayerListPresenter playerListPresenter) {
    injectPlayerListPresenter(playerListPresenter);
  }

  /**
   * Each field gets its own object, so the two rest services and the presenter's own field share
   * one bus only if the parent returns the same instance each time.
   */
  private PlayerListPresenter injectPlayerListPresenter(PlayerListPresenter instance) {
    PlayerListPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
    PlayerListPresenter_MembersInjector.injectRestService(instance, playerListRestService());
    PlayerListPresenter_MembersInjector.injectEventBus(
        instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    PlayerListPresenter_MembersInjector.injectRealmManager(
        instance, PlayerListApplicationModule_GetRealmManagerFactory.getRealmManager(playerListApplicationModule));
    PlayerListPresenter_MembersInjector.injectInitialUserDataStore(
        instance,
        PlayerListApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(playerListApplicationModule));
    return instance;
  }

  public static final class Builder {
    private PlayerListApplicationModule playerListApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder playerListApplicationModule(PlayerListApplicationModule playerListApplicationModule) {
      // Rejects null at once with a NullPointerException instead of failing later in build.
      this.playerListApplicationModule = Preconditions.checkNotNull(playerListApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    public PlayerListPresenterComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(playerListApplicationModule, PlayerListApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerPlayerListPresenterComponent(playerListApplicationModule, presenterComponent);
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
