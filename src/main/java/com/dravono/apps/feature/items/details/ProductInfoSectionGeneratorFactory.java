package com.dravono.apps.feature.items.details;

import app.date.format.DefaultDateFormatter;
import app.filters.fields.FilterFieldMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces an ProductInfoSectionGenerator from a DefaultDateFormatter and a FilterFieldMapper. Each get()
 * asks both providers again and builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductInfoSectionGeneratorFactory implements Factory<ProductInfoSectionGenerator> {
  private final Provider<DefaultDateFormatter> repositoryProvider;

  private final Provider<FilterFieldMapper> mapperProvider;

  public ProductInfoSectionGeneratorFactory(Provider<DefaultDateFormatter> repositoryProvider,
      Provider<FilterFieldMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductInfoSectionGenerator get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ProductInfoSectionGeneratorFactory create(
      Provider<DefaultDateFormatter> repositoryProvider,
      Provider<FilterFieldMapper> mapperProvider) {
    return new ProductInfoSectionGeneratorFactory(repositoryProvider, mapperProvider);
  }

  // Argument order follows the ProductInfoSectionGenerator constructor, with the date formatter first and
  // the field mapper second.
  public static ProductInfoSectionGenerator newInstance(DefaultDateFormatter repository,
      FilterFieldMapper mapper) {
    return new ProductInfoSectionGenerator(repository, mapper);
  }
}
