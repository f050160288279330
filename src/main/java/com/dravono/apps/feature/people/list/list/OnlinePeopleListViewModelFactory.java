/*
 * Builds OnlinePeopleListViewModel for Dagger from a BaseDependencies provider and an
 * EventPersonMapper provider. create stores the providers, and get resolves both on every call and
 * passes them to newInstance, which invokes the constructor, so each call yields a fresh view
 * model.
 */
package com.dravono.apps.feature.people.list.list;

import com.dravono.apps.core.ui.base.BaseDependencies;
import person.mapping.EventPersonMapper;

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
public final class OnlinePeopleListViewModelFactory implements Factory<OnlinePeopleListViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<EventPersonMapper> dataProvider;

  public OnlinePeopleListViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<EventPersonMapper> dataProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OnlinePeopleListViewModel get() {
    return newInstance(baseProvider.get(), dataProvider.get());
  }

  public static OnlinePeopleListViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<EventPersonMapper> dataProvider) {
    return new OnlinePeopleListViewModelFactory(baseProvider, dataProvider);
  }

  // Static so code that already holds both values can build the view model without the providers;
  // the argument order must match the constructor, with base first and the EventPersonMapper
  // second.
  public static OnlinePeopleListViewModel newInstance(BaseDependencies base,
      EventPersonMapper data) {
    return new OnlinePeopleListViewModel(base, data);
  }
}
