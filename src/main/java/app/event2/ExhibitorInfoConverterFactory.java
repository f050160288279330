/*
 * Supplies ExhibitorInfoConverter objects to Dagger: create or the constructor keeps a
 * BasicExhibitorConverter provider, and get asks that provider for a dependency and passes it to
 * newInstance, which builds the converter.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorInfoConverterFactory implements Factory<ExhibitorInfoConverter> {
  /**
   * Same BasicExhibitorConverter type also feeds LocationConverter and ExhibitorDataMapper;
   * sharing depends on this provider's scope.
   */
  private final Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider;

  public ExhibitorInfoConverterFactory(
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider) {
    // The provider is only stored here and is not asked for a value until get runs.
    this.basicExhibitorDataConverterProvider = basicExhibitorDataConverterProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static ExhibitorInfoConverterFactory create(
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider) {
    return new ExhibitorInfoConverterFactory(basicExhibitorDataConverterProvider);
  }

  /**
   * Builds a converter from a dependency that has already been resolved, with no provider
   * involved, and get goes through here too.
   */
  public static ExhibitorInfoConverter newInstance(
      BasicExhibitorConverter basicExhibitorDataConverter) {
    return new ExhibitorInfoConverter(basicExhibitorDataConverter);
  }

  @Override
  public ExhibitorInfoConverter get() {
    // One new ExhibitorInfoConverter per call.
    return newInstance(basicExhibitorDataConverterProvider.get());
  }
}
