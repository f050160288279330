/*
 * Dagger factory that builds a SelfCustomFieldsMapper around a CustomFieldConverter. create()
 * wraps the provider in a new factory, and get() asks the provider for a converter and hands it to
 * newInstance. No mapper or converter is kept between calls.
 */
package app.data.factories;

import app.customfields.CustomFieldConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfCustomFieldsMapperFactory implements Factory<SelfCustomFieldsMapper> {
  private final Provider<CustomFieldConverter> fieldDomainConverterProvider;

  /**
   * Keeps only the provider. The CustomFieldConverter is requested on each get(), so every
   * SelfCustomFieldsMapper may receive a different instance.
   */
  public SelfCustomFieldsMapperFactory(Provider<CustomFieldConverter> fieldDomainConverterProvider) {
    this.fieldDomainConverterProvider = fieldDomainConverterProvider;
  }

  @Override
  public SelfCustomFieldsMapper get() {
    return newInstance(fieldDomainConverterProvider.get());
  }

  public static SelfCustomFieldsMapperFactory create(
      Provider<CustomFieldConverter> fieldDomainConverterProvider) {
    return new SelfCustomFieldsMapperFactory(fieldDomainConverterProvider);
  }

  /**
   * This path skips the provider, so the caller decides which converter instance the mapper
   * receives.
   */
  public static SelfCustomFieldsMapper newInstance(CustomFieldConverter fieldDomainConverter) {
    return new SelfCustomFieldsMapper(fieldDomainConverter);
  }
}
