/*
 * Builds PeopleListAggregator for Dagger from a single PeopleGrouper provider. create stores that
 * provider, and get resolves it on every call and passes the grouper to newInstance, which calls
 * the constructor, so each aggregator is a new object.
 */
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
public final class PeopleListAggregatorFactory implements Factory<PeopleListAggregator> {
  // Needs only a PeopleGrouper, which PeopleGrouperFactory in this package builds.
  private final Provider<PeopleGrouper> presenterProvider;

  public PeopleListAggregatorFactory(Provider<PeopleGrouper> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PeopleListAggregator get() {
    // A failure in the grouper provider propagates out of get unchanged, and no aggregator is
    // created.
    return newInstance(presenterProvider.get());
  }

  public static PeopleListAggregatorFactory create(Provider<PeopleGrouper> presenterProvider) {
    return new PeopleListAggregatorFactory(presenterProvider);
  }

  public static PeopleListAggregator newInstance(PeopleGrouper presenter) {
    return new PeopleListAggregator(presenter);
  }
}
