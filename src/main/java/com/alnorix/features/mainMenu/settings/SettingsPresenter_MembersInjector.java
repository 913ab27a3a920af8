/*
 * Fills SettingsPresenter's injected restService and eventBus fields from Dagger providers. It
 * writes the fields directly, which works because they are package-private and this class shares
 * their package.
 */
package com.alnorix.features.mainMenu.settings;

import com.alnorix.network.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SettingsRestService> restServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public SettingsPresenter_MembersInjector(
      Provider<SettingsRestService> restServiceProvider, Provider<EventBus> eventBusProvider) {
    this.restServiceProvider = restServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<SettingsRestService> restServiceProvider, Provider<EventBus> eventBusProvider) {
    return new SettingsPresenter_MembersInjector(restServiceProvider, eventBusProvider);
  }

  /**
   * Pulls one value from each provider per call, setting restService before eventBus.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectRestService(instance, restServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectRestService(
      SettingsPresenter instance, SettingsRestService restService) {
    instance.restService = restService;
  }

  public static void injectEventBus(
      SettingsPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
