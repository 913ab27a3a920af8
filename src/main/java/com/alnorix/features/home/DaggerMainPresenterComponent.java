/*
 * Builds the object graph for MainPresenter from a MainApplicationModule and a PresenterComponent.
 * After builder(), both setters and build(), inject(presenter) fills five fields. These are the
 * EventBus from PresenterComponent, three REST services that the module builds around that bus,
 * and an InitialUserDataStore from the module. Services and store are created anew on each
 * injection.
 */
package com.alnorix.features.home;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
final class DaggerMainPresenterComponent implements MainPresenterComponent {
  /**
   * Source of the EventBus; each lookup calls getEventBus() again rather than keeping a copy.
   */
  private final PresenterComponent presenterComponent;

  private final MainApplicationModule mainApplicationModule;

  private DaggerMainPresenterComponent(Builder builder) {
    this.presenterComponent = builder.presenterComponent;
    this.mainApplicationModule = builder.mainApplicationModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the EventBus, rejects null with checkNotNullFromComponent, then has the module build a
   * new MainRestService from it.
   */
  private MainRestService mainRestService() {
    return MainApplicationModule_GetMainRestServiceFactory.getMainRestService(mainApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  /**
   * Same pattern as mainRestService, yielding a new SettingsRestService.
   */
  private SettingsRestService settingsRestService() {
    return MainApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(mainApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  /**
   * Same pattern, yielding a new PlayerListRestService.
   */
  private PlayerListRestService playerListRestService() {
    return MainApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(mainApplicationModule, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  /**
   * Writes the bus first, then the main, settings and player-list services, then the store; each
   * service step asks presenterComponent for the bus again.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    MainPresenter_MembersInjector.injectRestService(instance, mainRestService());
    MainPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
    MainPresenter_MembersInjector.injectPlayerListRestService(instance, playerListRestService());
    MainPresenter_MembersInjector.injectInitialUserDataStore(instance, MainApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(mainApplicationModule));
    return instance;
  }

  static final class Builder {
    private MainApplicationModule mainApplicationModule;
    private PresenterComponent presenterComponent;

    private Builder() {
    }

    public Builder mainApplicationModule(MainApplicationModule mainApplicationModule) {
      // Setters reject null right away with a NullPointerException.
      this.mainApplicationModule = Preconditions.checkNotNull(mainApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    /**
     * Both setters must have been called; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public MainPresenterComponent build() {
      Preconditions.checkBuilderRequirement(mainApplicationModule, MainApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerMainPresenterComponent(this);
    }
  }

  /**
   * Exposes presenterComponent.getEventBus() as a Provider and throws NullPointerException with a
   * message if the component returns null.
   */
  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
