/*
 * Builds LinkedProgramSectionGenerator instances for Dagger from a ListWithGroupHeadersGenerator,
 * which it fetches from the stored provider each time get() runs; create is the static way to
 * obtain the factory, and newInstance skips the provider when the caller already has the list
 * generator.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedProgramSectionGeneratorFactory implements Factory<LinkedProgramSectionGenerator> {
  private final Provider<ListWithGroupHeadersGenerator> providerSourceProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public LinkedProgramSectionGeneratorFactory(Provider<ListWithGroupHeadersGenerator> providerSourceProvider) {
    this.providerSourceProvider = providerSourceProvider;
  }

  @Override
  public LinkedProgramSectionGenerator get() {
    // Each call yields a new generator; whether calls share one list generator depends on how its
    // provider is bound.
    return newInstance(providerSourceProvider.get());
  }

  public static LinkedProgramSectionGeneratorFactory create(
      Provider<ListWithGroupHeadersGenerator> providerSourceProvider) {
    return new LinkedProgramSectionGeneratorFactory(providerSourceProvider);
  }

  public static LinkedProgramSectionGenerator newInstance(
      ListWithGroupHeadersGenerator providerSource) {
    return new LinkedProgramSectionGenerator(providerSource);
  }
}
