package com.dravono.apps.feature.bravano.details.sections;

import customfield.FieldMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A new CustomFieldsWithoutSectionMapper per get(), wrapping whatever FieldMapper the provider returns for that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorMapSectionFactory implements Factory<CustomFieldsWithoutSectionMapper> {
  private final Provider<FieldMapper> mapperProvider;

  public ExhibitorMapSectionFactory(Provider<FieldMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomFieldsWithoutSectionMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static ExhibitorMapSectionFactory create(Provider<FieldMapper> mapperProvider) {
    return new ExhibitorMapSectionFactory(mapperProvider);
  }

  public static CustomFieldsWithoutSectionMapper newInstance(FieldMapper mapper) {
    return new CustomFieldsWithoutSectionMapper(mapper);
  }
}
