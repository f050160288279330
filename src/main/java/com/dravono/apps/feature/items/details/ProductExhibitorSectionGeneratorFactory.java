/*
 * Creates a ProductExhibitorSectionGenerator from a single ExhibitorSummaryMapper provider.
 * ProductSectionsBuilderFactory receives these generators through its adapterProvider and uses
 * them as the builder's third argument.
 */
package com.dravono.apps.feature.items.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import exhibitor2.ExhibitorSummaryMapper;

import javax.inject.Provider;

/**
 * Builds an ProductExhibitorSectionGenerator around one ExhibitorSummaryMapper. Every get() asks the provider
 * again and creates a new repository.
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
public final class ProductExhibitorSectionGeneratorFactory implements Factory<ProductExhibitorSectionGenerator> {
  // Read only inside get(); the constructor and create() just store it.
  private final Provider<ExhibitorSummaryMapper> dependencyProvider;

  public ProductExhibitorSectionGeneratorFactory(Provider<ExhibitorSummaryMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProductExhibitorSectionGenerator get() {
    return newInstance(dependencyProvider.get());
  }

  public static ProductExhibitorSectionGeneratorFactory create(
      Provider<ExhibitorSummaryMapper> dependencyProvider) {
    return new ProductExhibitorSectionGeneratorFactory(dependencyProvider);
  }

  // Lets a caller that already holds an ExhibitorSummaryMapper skip the provider. It only calls
  // the constructor.
  public static ProductExhibitorSectionGenerator newInstance(ExhibitorSummaryMapper dependency) {
    return new ProductExhibitorSectionGenerator(dependency);
  }
}
