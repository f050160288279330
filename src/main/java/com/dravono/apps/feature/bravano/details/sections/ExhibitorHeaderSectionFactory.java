package com.dravono.apps.feature.bravano.details.sections;

import person.mapping.EventPersonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() requests an EventPersonMapper and wraps it in a new Company2. Nothing is cached here,
 * so callers wanting one shared Company2 must keep it themselves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorHeaderSectionFactory implements Factory<Company2> {
  private final Provider<EventPersonMapper> sectionItemProvider;

  public ExhibitorHeaderSectionFactory(Provider<EventPersonMapper> sectionItemProvider) {
    this.sectionItemProvider = sectionItemProvider;
  }

  @Override
  public Company2 get() {
    return newInstance(sectionItemProvider.get());
  }

  public static ExhibitorHeaderSectionFactory create(
      Provider<EventPersonMapper> sectionItemProvider) {
    return new ExhibitorHeaderSectionFactory(sectionItemProvider);
  }

  public static Company2 newInstance(EventPersonMapper sectionItem) {
    return new Company2(sectionItem);
  }
}
