/*
 * Supplies CustomFieldsWithoutSectionMapper objects through Dagger's Factory interface: create()
 * or the constructor stores a FieldMapper provider, get() takes one FieldMapper from it, and
 * newInstance() passes that to the mapper's constructor.
 */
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
public final class CustomFieldsWithoutSectionMapperFactory implements Factory<CustomFieldsWithoutSectionMapper> {
  /**
   * Kept for the factory's lifetime and read again on every get(); the factory itself never stores
   * a mapper.
   */
  private final Provider<FieldMapper> mapperProvider;

  public CustomFieldsWithoutSectionMapperFactory(Provider<FieldMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomFieldsWithoutSectionMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static CustomFieldsWithoutSectionMapperFactory create(Provider<FieldMapper> mapperProvider) {
    return new CustomFieldsWithoutSectionMapperFactory(mapperProvider);
  }

  /**
   * Builds the mapper directly from a FieldMapper the caller already holds, with no provider
   * involved.
   */
  public static CustomFieldsWithoutSectionMapper newInstance(FieldMapper mapper) {
    return new CustomFieldsWithoutSectionMapper(mapper);
  }
}
