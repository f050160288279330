/*
 * Dagger factory that builds a CustomFieldConverter around a FieldDefinitionConverter. get() asks
 * the stored provider for a converter on every call and passes it to newInstance(), so each get()
 * returns a new CustomFieldConverter; newInstance() also lets a caller build one from a converter
 * it already holds.
 */
package app.customfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomFieldConverterFactory implements Factory<CustomFieldConverter> {
  private final Provider<FieldDefinitionConverter> converterProvider;

  public CustomFieldConverterFactory(Provider<FieldDefinitionConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public CustomFieldConverter get() {
    // The provider is asked here rather than in the constructor, so no converter is obtained until
    // get() runs.
    return newInstance(converterProvider.get());
  }

  /**
   * A new factory is made per call, unlike FieldDefinitionConverterFactory's shared one, because this factory
   * holds a provider.
   */
  public static CustomFieldConverterFactory create(Provider<FieldDefinitionConverter> converterProvider) {
    return new CustomFieldConverterFactory(converterProvider);
  }

  public static CustomFieldConverter newInstance(FieldDefinitionConverter converter) {
    return new CustomFieldConverter(converter);
  }
}
