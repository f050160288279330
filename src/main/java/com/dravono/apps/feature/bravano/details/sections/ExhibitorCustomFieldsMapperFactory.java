/*
 * Supplies ExhibitorCustomFieldsMapper objects: the stored FieldSectionMapper provider is read on
 * each get(), and newInstance() passes the value to the mapper's constructor.
 */
package com.dravono.apps.feature.bravano.details.sections;

import customfield.FieldSectionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() yields a new ExhibitorCustomFieldsMapper holding the FieldSectionMapper its provider returns on that
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorCustomFieldsMapperFactory implements Factory<ExhibitorCustomFieldsMapper> {
  /**
   * The FieldSectionMapper from here builds the sections that ExhibitorCustomFieldsMapper then
   * wraps one by one, keeping their order.
   */
  private final Provider<FieldSectionMapper> mapperProvider;

  public ExhibitorCustomFieldsMapperFactory(Provider<FieldSectionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExhibitorCustomFieldsMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static ExhibitorCustomFieldsMapperFactory create(Provider<FieldSectionMapper> mapperProvider) {
    return new ExhibitorCustomFieldsMapperFactory(mapperProvider);
  }

  /**
   * Builds the mapper directly from a FieldSectionMapper the caller already holds, with no
   * provider involved.
   */
  public static ExhibitorCustomFieldsMapper newInstance(FieldSectionMapper mapper) {
    return new ExhibitorCustomFieldsMapper(mapper);
  }
}
