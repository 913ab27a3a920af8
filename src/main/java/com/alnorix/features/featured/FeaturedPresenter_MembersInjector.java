/*
 * Dagger MembersInjector that assigns the five @Inject fields of a FeaturedPresenter, taking each
 * from its own Provider. create wraps the providers in an injector. injectMembers then pulls a
 * value from every provider and hands it to the matching static inject method, which writes the
 * package-private field. Because a value is fetched on each injectMembers call, whether instances
 * are shared is decided by the providers and not here.
 */
package com.alnorix.features.featured;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.ReleaseListRestService;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedPresenter_MembersInjector implements MembersInjector<FeaturedPresenter> {
  /**
   * Providers are held rather than values, so each injection asks for the dependency at that
   * moment.
   */
  private final Provider<SettingsRestService> settingsRestServiceProvider;

  private final Provider<PlayerListRestService> playerListRestServiceProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  private final Provider<ReleaseListRestService> releaseListRestServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public FeaturedPresenter_MembersInjector(Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider,
      Provider<ReleaseListRestService> releaseListRestServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.settingsRestServiceProvider = settingsRestServiceProvider;
    this.playerListRestServiceProvider = playerListRestServiceProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
    this.releaseListRestServiceProvider = releaseListRestServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FeaturedPresenter> create(
      Provider<SettingsRestService> settingsRestServiceProvider,
      Provider<PlayerListRestService> playerListRestServiceProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider,
      Provider<ReleaseListRestService> releaseListRestServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new FeaturedPresenter_MembersInjector(settingsRestServiceProvider, playerListRestServiceProvider, initialUserDataStoreProvider, releaseListRestServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FeaturedPresenter instance) {
    // The order is settings, player list, data store, release list, event bus; no step reads
    // another field, so the order carries no dependency.
    injectSettingsRestService(instance, settingsRestServiceProvider.get());
    injectPlayerListRestService(instance, playerListRestServiceProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
    injectReleaseListRestService(instance, releaseListRestServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Each static setter can be called alone, for example to inject one field with a chosen
   * instance.
   */
  public static void injectSettingsRestService(FeaturedPresenter instance,
      SettingsRestService settingsRestService) {
    instance.settingsRestService = settingsRestService;
  }

  public static void injectPlayerListRestService(FeaturedPresenter instance,
      PlayerListRestService playerListRestService) {
    instance.playerListRestService = playerListRestService;
  }

  public static void injectInitialUserDataStore(FeaturedPresenter instance,
      InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }

  public static void injectReleaseListRestService(FeaturedPresenter instance,
      ReleaseListRestService releaseListRestService) {
    instance.releaseListRestService = releaseListRestService;
  }

  /**
   * Writes the field that onCreate subscribes on, so it must be set before onCreate runs.
   */
  public static void injectEventBus(FeaturedPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
