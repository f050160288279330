/*
 * Provides Android Resources from ServicesModule using a Context. get() resolves the Context from
 * its provider and passes it to the static provideResources, which calls the module and throws on
 * a null result. create() only wraps the constructor. No scope is recorded and nothing is cached,
 * so every request goes through the module again.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourcesFactory implements Factory<Resources> {
  private final ServicesModule module;

  /**
   * Resolved on every get(), never at construction.
   */
  private final Provider<Context> contextProvider;

  public ResourcesFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can skip the provider; the result still passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Resources provideResources(ServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
