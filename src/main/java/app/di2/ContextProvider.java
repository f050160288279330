/*
 * Supplies a Context by passing the Application from the injected provider to the module's
 * provideContext, which must not return null.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContextProvider implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public ContextProvider(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static ContextProvider create(AppModule module, Provider<Application> appProvider) {
    return new ContextProvider(module, appProvider);
  }

  public static Context provideContext(AppModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing Context is reported here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
