/*
 * Supplies a Context to the dependency graph by asking the held ApplicationModule on each get
 * call. The static getApplicationContext does the same for any module passed in, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.alnorix.dependencyinjection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_GetApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getApplicationContext(module);
  }

  public static ApplicationModule_GetApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_GetApplicationContextFactory(module);
  }

  public static Context getApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplicationContext());
  }
}
