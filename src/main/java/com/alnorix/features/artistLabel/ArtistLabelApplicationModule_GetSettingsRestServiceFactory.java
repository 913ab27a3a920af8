/*
 * Builds a SettingsRestService for the graph by passing an EventBus from eventBusProvider to the
 * ArtistLabelApplicationModule's provider method. get asks the provider on each call and delegates
 * to the static method, which callers holding a module and a bus can also use directly.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistLabelApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final ArtistLabelApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public ArtistLabelApplicationModule_GetSettingsRestServiceFactory(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static ArtistLabelApplicationModule_GetSettingsRestServiceFactory create(
      ArtistLabelApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new ArtistLabelApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  public static SettingsRestService getSettingsRestService(ArtistLabelApplicationModule instance,
      EventBus eventBus) {
    // checkNotNullFromProvides makes a null service from the module throw here instead of reaching
    // a caller.
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
