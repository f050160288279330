package com.dravono.apps.feature.people.list.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleListStateFactory implements Factory<PeopleListAggregator> {
  // Needs only a PeopleGrouper, which PeopleListDataFactory in this package builds.
  private final Provider<PeopleGrouper> presenterProvider;

  public PeopleListStateFactory(Provider<PeopleGrouper> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PeopleListAggregator get() {
    // The grouper is fetched per call, so each PeopleListAggregator gets whatever instance the
    // provider yields at that moment.
    return newInstance(presenterProvider.get());
  }

  public static PeopleListStateFactory create(Provider<PeopleGrouper> presenterProvider) {
    return new PeopleListStateFactory(presenterProvider);
  }

  public static PeopleListAggregator newInstance(PeopleGrouper presenter) {
    return new PeopleListAggregator(presenter);
  }
}
