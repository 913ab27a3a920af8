/*
 * Produces an InitialUserDataStore by calling the module's provider method. get() and the static
 * getInitialUserDataStore do the same work, and a null result from the module raises an error
 * instead of being returned.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginApplicationModule_GetInitialUserDataStoreFactory implements Factory<InitialUserDataStore> {
  private final LoginApplicationModule module;

  public LoginApplicationModule_GetInitialUserDataStoreFactory(LoginApplicationModule module) {
    this.module = module;
  }

  @Override
  public InitialUserDataStore get() {
    return getInitialUserDataStore(module);
  }

  public static LoginApplicationModule_GetInitialUserDataStoreFactory create(
      LoginApplicationModule module) {
    return new LoginApplicationModule_GetInitialUserDataStoreFactory(module);
  }

  /**
   * The static form is what DaggerLoginPresenterComponent calls, so it needs no factory instance.
   */
  public static InitialUserDataStore getInitialUserDataStore(LoginApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getInitialUserDataStore());
  }
}
