/*
 * Makes RedirectSectionGenerator objects for Dagger, each built around a ProgramViewMapper fetched
 * from the stored provider when get() runs; create is the static route to a factory, and
 * newInstance builds from a mapper the caller already holds.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.sessions.mapping.ProgramViewMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectSectionGeneratorFactory implements Factory<RedirectSectionGenerator> {
  private final Provider<ProgramViewMapper> processorProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public RedirectSectionGeneratorFactory(Provider<ProgramViewMapper> processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public RedirectSectionGenerator get() {
    // A new generator per call; the mapper it receives is whatever the provider returns at that
    // moment.
    return newInstance(processorProvider.get());
  }

  public static RedirectSectionGeneratorFactory create(Provider<ProgramViewMapper> processorProvider) {
    return new RedirectSectionGeneratorFactory(processorProvider);
  }

  public static RedirectSectionGenerator newInstance(ProgramViewMapper processor) {
    return new RedirectSectionGenerator(processor);
  }
}
