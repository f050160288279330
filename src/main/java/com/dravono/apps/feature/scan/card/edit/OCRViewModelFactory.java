/*
 * Builds OCRViewModel objects for Dagger from providers of BaseDependencies, a ContactRepository
 * and a GraphQLErrorMessageExtractor. The empty scope metadata marks the binding unscoped, and
 * get() keeps nothing. Every call therefore resolves all three providers in field order and
 * constructs a separate view model.
 */
package com.dravono.apps.feature.scan.card.edit;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.graphql.GraphQLErrorMessageExtractor;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OCRViewModelFactory implements Factory<OCRViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  // Supplies the ContactRepository, the view model's second constructor argument.
  private final Provider<ContactRepository> dataProvider;

  // Supplies the GraphQLErrorMessageExtractor, which is passed last.
  private final Provider<GraphQLErrorMessageExtractor> graphqlProvider;

  public OCRViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider,
      Provider<GraphQLErrorMessageExtractor> graphqlProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
    this.graphqlProvider = graphqlProvider;
  }

  public static OCRViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider,
      Provider<GraphQLErrorMessageExtractor> graphqlProvider) {
    return new OCRViewModelFactory(baseProvider, dataProvider, graphqlProvider);
  }

  // Lets callers build a view model from dependencies that are already resolved. get() delegates
  // here, so both paths reach the constructor with the arguments in the same order.
  public static OCRViewModel newInstance(BaseDependencies base, ContactRepository data,
      GraphQLErrorMessageExtractor graphql) {
    return new OCRViewModel(base, data, graphql);
  }

  @Override
  public OCRViewModel get() {
    return newInstance(baseProvider.get(), dataProvider.get(), graphqlProvider.get());
  }
}
