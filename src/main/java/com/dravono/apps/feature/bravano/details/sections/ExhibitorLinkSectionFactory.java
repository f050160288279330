package com.dravono.apps.feature.bravano.details.sections;

import customfield.FieldSectionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() yields a new CursorData holding the FieldSectionMapper its provider returns on that
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorLinkSectionFactory implements Factory<CursorData> {
  private final Provider<FieldSectionMapper> mapperProvider;

  public ExhibitorLinkSectionFactory(Provider<FieldSectionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CursorData get() {
    return newInstance(mapperProvider.get());
  }

  public static ExhibitorLinkSectionFactory create(Provider<FieldSectionMapper> mapperProvider) {
    return new ExhibitorLinkSectionFactory(mapperProvider);
  }

  public static CursorData newInstance(FieldSectionMapper mapper) {
    return new CursorData(mapper);
  }
}
