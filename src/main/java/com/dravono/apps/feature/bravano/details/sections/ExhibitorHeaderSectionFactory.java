package com.dravono.apps.feature.bravano.details.sections;

import person.mapping.EventPersonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() requests an EventPersonMapper and wraps it in a new ExhibitorMembersSectionMapper. Nothing is cached here,
 * so callers wanting one shared ExhibitorMembersSectionMapper must keep it themselves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorHeaderSectionFactory implements Factory<ExhibitorMembersSectionMapper> {
  private final Provider<EventPersonMapper> sectionItemProvider;

  public ExhibitorHeaderSectionFactory(Provider<EventPersonMapper> sectionItemProvider) {
    this.sectionItemProvider = sectionItemProvider;
  }

  @Override
  public ExhibitorMembersSectionMapper get() {
    return newInstance(sectionItemProvider.get());
  }

  public static ExhibitorHeaderSectionFactory create(
      Provider<EventPersonMapper> sectionItemProvider) {
    return new ExhibitorHeaderSectionFactory(sectionItemProvider);
  }

  public static ExhibitorMembersSectionMapper newInstance(EventPersonMapper sectionItem) {
    return new ExhibitorMembersSectionMapper(sectionItem);
  }
}
