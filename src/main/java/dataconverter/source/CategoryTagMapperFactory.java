/*
 * A Dagger Factory for CategoryTagMapper. create() wraps a provider of AppColoringManager in a new
 * factory, and get() turns what that provider supplies into a mapper through newInstance, which
 * calls the mapper's constructor.
 */
package dataconverter.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.di.core.AppColoringManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryTagMapperFactory implements Factory<CategoryTagMapper> {
  private final Provider<AppColoringManager> sourceProvider;

  public CategoryTagMapperFactory(Provider<AppColoringManager> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CategoryTagMapper get() {
    // The provider is asked again on every call and nothing is kept, so each get() returns a new
    // mapper.
    return newInstance(sourceProvider.get());
  }

  public static CategoryTagMapperFactory create(
      Provider<AppColoringManager> sourceProvider) {
    return new CategoryTagMapperFactory(sourceProvider);
  }

  /**
   * Builds the mapper directly from a given manager, bypassing the provider.
   */
  public static CategoryTagMapper newInstance(AppColoringManager source) {
    return new CategoryTagMapper(source);
  }
}
