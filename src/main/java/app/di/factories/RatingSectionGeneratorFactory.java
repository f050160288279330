/*
 * Produces RatingSectionGenerator objects for Dagger by asking the stored provider for a
 * TimeProvider and passing it to the generator's constructor; create wraps a provider, and
 * newInstance accepts a TimeProvider directly, which lets a caller choose which one the generator
 * gets.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dravono.apps.core.common.TimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingSectionGeneratorFactory implements Factory<RatingSectionGenerator> {
  /**
   * Supplies the TimeProvider handed to each generator, whatever the field's name suggests.
   */
  private final Provider<TimeProvider> mapperSourceProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public RatingSectionGeneratorFactory(Provider<TimeProvider> mapperSourceProvider) {
    this.mapperSourceProvider = mapperSourceProvider;
  }

  @Override
  public RatingSectionGenerator get() {
    return newInstance(mapperSourceProvider.get());
  }

  public static RatingSectionGeneratorFactory create(Provider<TimeProvider> mapperSourceProvider) {
    return new RatingSectionGeneratorFactory(mapperSourceProvider);
  }

  public static RatingSectionGenerator newInstance(TimeProvider mapperSource) {
    return new RatingSectionGenerator(mapperSource);
  }
}
