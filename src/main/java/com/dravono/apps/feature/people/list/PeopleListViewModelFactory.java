package com.dravono.apps.feature.people.list;

import person.mapping.EventPersonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger Factory for PeopleListGenerator. It depends on BookmarkStateHelper and
 * ExhibitorAdvertisementMapper, which have their own factories in this package. The scope metadata
 * is empty, so each get() builds a new generator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleListViewModelFactory implements Factory<PeopleListGenerator> {
  private final Provider<EventPersonMapper> repositoryProvider;

  private final Provider<BookmarkStateHelper> filterProvider;

  private final Provider<ExhibitorAdvertisementMapper> presenterProvider;

  public PeopleListViewModelFactory(Provider<EventPersonMapper> repositoryProvider,
      Provider<BookmarkStateHelper> filterProvider,
      Provider<ExhibitorAdvertisementMapper> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PeopleListGenerator get() {
    // The argument order must match the PeopleListGenerator constructor: EventPersonMapper,
    // BookmarkStateHelper, then ExhibitorAdvertisementMapper.
    return newInstance(repositoryProvider.get(), filterProvider.get(), presenterProvider.get());
  }

  public static PeopleListViewModelFactory create(Provider<EventPersonMapper> repositoryProvider,
      Provider<BookmarkStateHelper> filterProvider,
      Provider<ExhibitorAdvertisementMapper> presenterProvider) {
    return new PeopleListViewModelFactory(repositoryProvider, filterProvider, presenterProvider);
  }

  // Static builder for callers that already hold the three dependencies.
  public static PeopleListGenerator newInstance(EventPersonMapper repository,
      BookmarkStateHelper filter, ExhibitorAdvertisementMapper presenter) {
    return new PeopleListGenerator(repository, filter, presenter);
  }
}
