/*
 * Turns the module's SettingsRestService method into a Dagger Factory. get() fetches the EventBus,
 * passes it with the held module to the static helper, and returns a new SettingsRestService each
 * time.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDetailsApplicationModule_GetSettingsRestServiceFactory implements Factory<SettingsRestService> {
  private final CartDetailsApplicationModule module;

  // Queried on every get() call, so the bus passed on is whatever this provider yields at that
  // moment.
  private final Provider<EventBus> eventBusProvider;

  public CartDetailsApplicationModule_GetSettingsRestServiceFactory(
      CartDetailsApplicationModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SettingsRestService get() {
    return getSettingsRestService(module, eventBusProvider.get());
  }

  public static CartDetailsApplicationModule_GetSettingsRestServiceFactory create(
      CartDetailsApplicationModule module, Provider<EventBus> eventBusProvider) {
    return new CartDetailsApplicationModule_GetSettingsRestServiceFactory(module, eventBusProvider);
  }

  public static SettingsRestService getSettingsRestService(CartDetailsApplicationModule instance,
      EventBus eventBus) {
    // Rejects a null from the module with a NullPointerException instead of letting it reach the
    // presenter's field.
    return Preconditions.checkNotNullFromProvides(instance.getSettingsRestService(eventBus));
  }
}
