/*
 * Builds the release-list presenter's dependencies and fills a ReleaseListPresenter's fields. A
 * Builder collects a ReleaseListApplicationModule and a PresenterComponent, checks that both are
 * set, and creates the component. inject then asks the module's static factory helpers for each
 * REST service, passing the EventBus read from the PresenterComponent, and hands each value to the
 * static setters of ReleaseListPresenter_MembersInjector. Nothing is cached, so every inject call
 * creates new services and a new data store. inject must run before the presenter's onCreate,
 * which uses the injected fields.
 */
package com.alnorix.features.releaseList;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReleaseListPresenterComponent implements ReleaseListPresenterComponent {
  /**
   * Parent component whose getEventBus is read again for every service created and once more for
   * the presenter's own field.
   */
  private final PresenterComponent presenterComponent;

  /**
   * Holds the Activity that every service and the data store are built with.
   */
  private final ReleaseListApplicationModule releaseListApplicationModule;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or parent
   * component.
   */
  private DaggerReleaseListPresenterComponent(
      ReleaseListApplicationModule releaseListApplicationModuleParam,
      PresenterComponent presenterComponentParam) {
    this.presenterComponent = presenterComponentParam;
    this.releaseListApplicationModule = releaseListApplicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh PlayerListRestService on each call. checkNotNullFromComponent throws
   * NullPointerException if the parent's getEventBus returns null, so a missing bus fails here
   * rather than inside the service.
   */
  private PlayerListRestService playerListRestService() {
    return ReleaseListApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(
        releaseListApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  /**
   * Same pattern as playerListRestService, so each injection also gets its own
   * SettingsRestService.
   */
  private SettingsRestService settingsRestService() {
    return ReleaseListApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(
        releaseListApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  /**
   * Same pattern again; the presenter's releaseListRestService is a new object for each injected
   * presenter.
   */
  private ReleaseListRestService releaseListRestService() {
    return ReleaseListApplicationModule_GetReleaseListRestServiceFactory.getReleaseListRestService(
        releaseListApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(ReleaseListPresenter releaseListPresenter) {
    injectReleaseListPresenter(releaseListPresenter);
  }

  /**
   * Sets the five fields in a fixed order: the three services, then the EventBus, then the
   * InitialUserDataStore. getEventBus is called four times here, so the presenter and its services
   * share one bus object only if the PresenterComponent returns the same instance on every call.
   */
  private ReleaseListPresenter injectReleaseListPresenter(
      ReleaseListPresenter instance) {
    ReleaseListPresenter_MembersInjector.injectPlayerListRestService(instance, playerListRestService());
    ReleaseListPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
    ReleaseListPresenter_MembersInjector.injectReleaseListRestService(instance, releaseListRestService());
    ReleaseListPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    ReleaseListPresenter_MembersInjector.injectInitialUserDataStore(instance, ReleaseListApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(releaseListApplicationModule));
    return instance;
  }

  public static final class Builder {
    private ReleaseListApplicationModule releaseListApplicationModule;

    private PresenterComponent presenterComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException, and calling this again replaces the
     * module set earlier.
     */
    public Builder releaseListApplicationModule(
        ReleaseListApplicationModule releaseListApplicationModule) {
      this.releaseListApplicationModule = Preconditions.checkNotNull(releaseListApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type. For example, if presenterComponent
     * was never called, the message is PresenterComponent's canonical name followed by "must be
     * set".
     */
    public ReleaseListPresenterComponent build() {
      if (releaseListApplicationModule == null) {
          throw new IllegalStateException(ReleaseListApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (presenterComponent == null) {
          throw new IllegalStateException(PresenterComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseListPresenterComponent(
          releaseListApplicationModule,
          presenterComponent);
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
