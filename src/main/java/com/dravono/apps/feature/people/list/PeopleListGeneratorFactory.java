package com.dravono.apps.feature.people.list;

import person.mapping.EventPersonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger Factory for PeopleListGenerator. It depends on RecommendedPeopleGenerator and
 * OnlinePeopleGenerator, which have their own factories in this package. The scope metadata
 * is empty, so each get() builds a new generator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleListGeneratorFactory implements Factory<PeopleListGenerator> {
  private final Provider<EventPersonMapper> repositoryProvider;

  private final Provider<RecommendedPeopleGenerator> filterProvider;

  private final Provider<OnlinePeopleGenerator> presenterProvider;

  public PeopleListGeneratorFactory(Provider<EventPersonMapper> repositoryProvider,
      Provider<RecommendedPeopleGenerator> filterProvider,
      Provider<OnlinePeopleGenerator> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PeopleListGenerator get() {
    // The argument order must match the PeopleListGenerator constructor: EventPersonMapper,
    // RecommendedPeopleGenerator, then OnlinePeopleGenerator.
    return newInstance(repositoryProvider.get(), filterProvider.get(), presenterProvider.get());
  }

  public static PeopleListGeneratorFactory create(Provider<EventPersonMapper> repositoryProvider,
      Provider<RecommendedPeopleGenerator> filterProvider,
      Provider<OnlinePeopleGenerator> presenterProvider) {
    return new PeopleListGeneratorFactory(repositoryProvider, filterProvider, presenterProvider);
  }

  // Static builder for callers that already hold the three dependencies.
  public static PeopleListGenerator newInstance(EventPersonMapper repository,
      RecommendedPeopleGenerator filter, OnlinePeopleGenerator presenter) {
    return new PeopleListGenerator(repository, filter, presenter);
  }
}
