/*
 * Supplies PeopleListViewModel to Dagger from six providers: BaseDependencies, ResourceWrapper,
 * EventTracker, PeopleListGenerator, ContactRepository and PeopleListAggregator. create captures
 * them once, and get asks each for a value on every call and forwards all six to newInstance,
 * which calls the constructor. No value is kept between calls, so whether the dependencies are
 * shared between view models depends only on the providers passed in.
 */
package com.dravono.apps.feature.people.list.list;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.people.list.PeopleListGenerator;
import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assembles PeopleListViewModel from six dependencies; the PeopleListAggregator type taken here is
 * the one PeopleListAggregatorFactory in this package builds from a PeopleGrouper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleListViewModelFactory implements Factory<PeopleListViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ResourceWrapper> uiProvider;

  private final Provider<EventTracker> trackingProvider;

  private final Provider<PeopleListGenerator> listProvider;

  private final Provider<ContactRepository> dataProvider;

  private final Provider<PeopleListAggregator> stateProvider;

  public PeopleListViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> uiProvider, Provider<EventTracker> trackingProvider,
      Provider<PeopleListGenerator> listProvider, Provider<ContactRepository> dataProvider,
      Provider<PeopleListAggregator> stateProvider) {
    this.baseProvider = baseProvider;
    this.uiProvider = uiProvider;
    this.trackingProvider = trackingProvider;
    this.listProvider = listProvider;
    this.dataProvider = dataProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public PeopleListViewModel get() {
    // Providers are resolved in argument order, base through state; if one throws, the later ones
    // are not called and no view model is made.
    return newInstance(baseProvider.get(), uiProvider.get(), trackingProvider.get(), listProvider.get(), dataProvider.get(), stateProvider.get());
  }

  public static PeopleListViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> uiProvider, Provider<EventTracker> trackingProvider,
      Provider<PeopleListGenerator> listProvider, Provider<ContactRepository> dataProvider,
      Provider<PeopleListAggregator> stateProvider) {
    return new PeopleListViewModelFactory(baseProvider, uiProvider, trackingProvider, listProvider, dataProvider, stateProvider);
  }

  // Parameter order is the constructor's order, and the six types are all distinct, so a swapped
  // argument would fail to compile rather than pass the wrong object.
  public static PeopleListViewModel newInstance(BaseDependencies base, ResourceWrapper ui,
      EventTracker tracking, PeopleListGenerator list, ContactRepository data,
      PeopleListAggregator state) {
    return new PeopleListViewModel(base, ui, tracking, list, data, state);
  }
}
