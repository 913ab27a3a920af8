/*
 * Builds the presenter's dependencies and injects them: the Builder collects
 * ArtistLabelApplicationModule and PresenterComponent, and inject creates each REST service
 * through the module's factory methods. Each service is given the EventBus that
 * PresenterComponent.getEventBus returns, the same source as the presenter's own bus. The service
 * methods call the factories again on every injection rather than caching, while
 * InitialUserDataStore comes from the module without any bus.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArtistLabelPresenterComponent implements ArtistLabelPresenterComponent {
  /**
   * Supplies the EventBus; every use goes through checkNotNullFromComponent, so a null bus fails
   * immediately instead of being injected.
   */
  private final PresenterComponent presenterComponent;

  private final ArtistLabelApplicationModule artistLabelApplicationModule;

  private DaggerArtistLabelPresenterComponent(
      ArtistLabelApplicationModule artistLabelApplicationModule,
      PresenterComponent presenterComponent) {
    this.presenterComponent = presenterComponent;
    this.artistLabelApplicationModule = artistLabelApplicationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the module factory again with the current bus; nothing is cached in this
   * component.
   */
  private SettingsRestService settingsRestService() {
    return ArtistLabelApplicationModule_GetSettingsRestServiceFactory.getSettingsRestService(
        artistLabelApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private PlayerListRestService playerListRestService() {
    return ArtistLabelApplicationModule_GetPlayerListRestServiceFactory.getPlayerListRestService(
        artistLabelApplicationModule,
        Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private CartDetailsRestService cartDetailsRestService() {
    return ArtistLabelApplicationModule_GetCartDetailsRestServiceFactory
        .getCartDetailsRestService(
            artistLabelApplicationModule,
            Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  private ArtistLabelRestService artistLabelRestService() {
    return ArtistLabelApplicationModule_GetArtistLabelRestServiceFactory
        .getArtistLabelRestService(
            artistLabelApplicationModule,
            Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
  }

  @Override
  public void inject(ArtistLabelPresenter presenter) {
    injectArtistLabelPresenter(presenter);
  }

  /**
   * Fills fields in the same order as the injector's injectMembers. The bus is fetched from
   * presenterComponent separately from the calls made for the services, so the presenter and the
   * services share a bus only if getEventBus returns the same instance each time.
   */
  private ArtistLabelPresenter injectArtistLabelPresenter(ArtistLabelPresenter instance) {
    ArtistLabelPresenter_MembersInjector.injectSettingsRestService(instance, settingsRestService());
    ArtistLabelPresenter_MembersInjector.injectPlayerListRestService(
        instance, playerListRestService());
    ArtistLabelPresenter_MembersInjector.injectCartDetailsRestService(
        instance, cartDetailsRestService());
    ArtistLabelPresenter_MembersInjector.injectRestService(instance, artistLabelRestService());
    ArtistLabelPresenter_MembersInjector.injectEventBus(
        instance, Preconditions.checkNotNullFromComponent(presenterComponent.getEventBus()));
    ArtistLabelPresenter_MembersInjector.injectInitialUserDataStore(
        instance,
        ArtistLabelApplicationModule_GetInitialUserDataStoreFactory.getInitialUserDataStore(
            artistLabelApplicationModule));
    return instance;
  }

  /**
   * Both setters reject null straight away, and build requires that each has been called.
   */
  public static final class Builder {
    private PresenterComponent presenterComponent;

    private ArtistLabelApplicationModule artistLabelApplicationModule;

    private Builder() {}

    public Builder artistLabelApplicationModule(
        ArtistLabelApplicationModule artistLabelApplicationModule) {
      this.artistLabelApplicationModule =
          Preconditions.checkNotNull(artistLabelApplicationModule);
      return this;
    }

    public Builder presenterComponent(PresenterComponent presenterComponent) {
      this.presenterComponent = Preconditions.checkNotNull(presenterComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * setter was never called.
     */
    public ArtistLabelPresenterComponent build() {
      Preconditions.checkBuilderRequirement(
          artistLabelApplicationModule, ArtistLabelApplicationModule.class);
      Preconditions.checkBuilderRequirement(presenterComponent, PresenterComponent.class);
      return new DaggerArtistLabelPresenterComponent(
          artistLabelApplicationModule, presenterComponent);
    }
  }

  /**
   * Reads the bus from the component each time get() is called and throws a NullPointerException
   * with the given message when it is null.
   */
  private static class PresenterComponentEventBusProvider implements Provider<EventBus> {
    private final PresenterComponent presenterComponent;

    PresenterComponentEventBusProvider(PresenterComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          presenterComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
