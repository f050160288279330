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
public final class ExhibitorMembersSectionMapperFactory implements Factory<ExhibitorMembersSectionMapper> {
  private final Provider<EventPersonMapper> sectionItemProvider;

  public ExhibitorMembersSectionMapperFactory(Provider<EventPersonMapper> sectionItemProvider) {
    this.sectionItemProvider = sectionItemProvider;
  }

  @Override
  public ExhibitorMembersSectionMapper get() {
    return newInstance(sectionItemProvider.get());
  }

  public static ExhibitorMembersSectionMapperFactory create(
      Provider<EventPersonMapper> sectionItemProvider) {
    return new ExhibitorMembersSectionMapperFactory(sectionItemProvider);
  }

  public static ExhibitorMembersSectionMapper newInstance(EventPersonMapper sectionItem) {
    return new ExhibitorMembersSectionMapper(sectionItem);
  }
}
