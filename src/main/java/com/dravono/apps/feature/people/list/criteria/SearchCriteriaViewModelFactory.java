/*
 * Builds SearchCriteriaViewModel for Dagger from a BaseDependencies provider and a
 * ContactRepository provider. create wires the two providers once. Each get then resolves both and
 * hands them to newInstance, which calls the constructor, so every get returns a new view model
 * and nothing is cached here.
 */
package com.dravono.apps.feature.people.list.criteria;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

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
public final class SearchCriteriaViewModelFactory implements Factory<SearchCriteriaViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ContactRepository> dataProvider;

  public SearchCriteriaViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SearchCriteriaViewModel get() {
    // Java evaluates the arguments left to right, so baseProvider is resolved first; if it throws,
    // dataProvider is never called and no view model is built.
    return newInstance(baseProvider.get(), dataProvider.get());
  }

  public static SearchCriteriaViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider) {
    return new SearchCriteriaViewModelFactory(baseProvider, dataProvider);
  }

  public static SearchCriteriaViewModel newInstance(BaseDependencies base,
      ContactRepository data) {
    return new SearchCriteriaViewModel(base, data);
  }
}
