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
public final class ProcessorFactory implements Factory<BravanoSectionGenerator> {
  private final Provider<ExhibitorMapper> converterProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public ProcessorFactory(Provider<ExhibitorMapper> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public BravanoSectionGenerator get() {
    return newInstance(converterProvider.get());
  }

  public static ProcessorFactory create(Provider<ExhibitorMapper> converterProvider) {
    return new ProcessorFactory(converterProvider);
  }

  public static BravanoSectionGenerator newInstance(ExhibitorMapper converter) {
    return new BravanoSectionGenerator(converter);
  }
}
