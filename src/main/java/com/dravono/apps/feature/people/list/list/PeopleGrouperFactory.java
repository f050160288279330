/*
 * Builds PeopleGrouper for Dagger from a ResourceWrapper provider and an AdjustingDateFormatter
 * provider. On each call get resolves uiProvider, then repositoryProvider, and passes both to
 * newInstance, which calls the constructor, so a new grouper comes back every time. Since a
 * Factory is also a Provider, this object can serve as the PeopleGrouper provider that
 * PeopleListAggregatorFactory takes.
 */
package com.dravono.apps.feature.people.list.list;

import com.dravono.apps.core.common.ResourceWrapper;
import app.date.format.AdjustingDateFormatter;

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
public final class PeopleGrouperFactory implements Factory<PeopleGrouper> {
  private final Provider<ResourceWrapper> uiProvider;

  // Supplies the AdjustingDateFormatter, which goes to the constructor as its second argument.
  private final Provider<AdjustingDateFormatter> repositoryProvider;

  public PeopleGrouperFactory(Provider<ResourceWrapper> uiProvider,
      Provider<AdjustingDateFormatter> repositoryProvider) {
    this.uiProvider = uiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeopleGrouper get() {
    return newInstance(uiProvider.get(), repositoryProvider.get());
  }

  public static PeopleGrouperFactory create(Provider<ResourceWrapper> uiProvider,
      Provider<AdjustingDateFormatter> repositoryProvider) {
    return new PeopleGrouperFactory(uiProvider, repositoryProvider);
  }

  public static PeopleGrouper newInstance(ResourceWrapper ui,
      AdjustingDateFormatter repository) {
    return new PeopleGrouper(ui, repository);
  }
}
