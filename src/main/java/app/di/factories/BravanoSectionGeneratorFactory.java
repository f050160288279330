/*
 * Dagger factory that builds a BravanoSectionGenerator around an ExhibitorMapper. create() makes a
 * new factory for each provider given. get() resolves the mapper and calls newInstance, so no
 * generator or mapper is kept between calls.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import exhibitor2.ExhibitorMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BravanoSectionGeneratorFactory implements Factory<BravanoSectionGenerator> {
  private final Provider<ExhibitorMapper> converterProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public BravanoSectionGeneratorFactory(Provider<ExhibitorMapper> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public BravanoSectionGenerator get() {
    // The mapper is fetched on every call. Whether generators share one ExhibitorMapper depends on
    // the provider's binding.
    return newInstance(converterProvider.get());
  }

  public static BravanoSectionGeneratorFactory create(Provider<ExhibitorMapper> converterProvider) {
    return new BravanoSectionGeneratorFactory(converterProvider);
  }

  public static BravanoSectionGenerator newInstance(ExhibitorMapper converter) {
    return new BravanoSectionGenerator(converter);
  }
}
