/*
 * Fills the three injected fields of a LoginPresenter: injectMembers pulls one value from each
 * held Provider and hands it to the matching static setter, which writes the presenter field
 * directly.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginRestService> restServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitialUserDataStore> initialUserDataStoreProvider;

  /**
   * Providers are stored unresolved; get() is called only inside injectMembers, once per provider
   * per call.
   */
  public LoginPresenter_MembersInjector(
      Provider<LoginRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    this.restServiceProvider = restServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.initialUserDataStoreProvider = initialUserDataStoreProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginRestService> restServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InitialUserDataStore> initialUserDataStoreProvider) {
    return new LoginPresenter_MembersInjector(
        restServiceProvider, eventBusProvider, initialUserDataStoreProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Order is rest service, event bus, then data store, each get() just before its write, so a
    // provider that throws leaves the earlier fields already set.
    injectRestService(instance, restServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectInitialUserDataStore(instance, initialUserDataStoreProvider.get());
  }

  /**
   * The parameter is typed Object and cast here, so passing anything other than a LoginRestService
   * throws ClassCastException before the field is written.
   */
  public static void injectRestService(LoginPresenter instance, Object restService) {
    instance.restService = (LoginRestService) restService;
  }

  public static void injectEventBus(LoginPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectInitialUserDataStore(
      LoginPresenter instance, InitialUserDataStore initialUserDataStore) {
    instance.initialUserDataStore = initialUserDataStore;
  }
}
