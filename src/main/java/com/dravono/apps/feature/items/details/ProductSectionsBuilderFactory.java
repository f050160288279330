/*
 * Builds the ProductSectionsBuilder that ProductDetailsViewModelFactory passes to each product
 * details view model. Its four inputs are a ProductSummaryMapper, a ProductInfoSectionGenerator, a
 * ProductExhibitorSectionGenerator and a SimilarProductsMapper, and each of these has its own
 * factory in this package. That places this factory in the middle of the chain: the view model
 * factory asks it for a builder, and it asks for the mapper and generators beneath it.
 */
package com.dravono.apps.feature.items.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a ProductSectionsBuilder from a summary mapper, an ProductInfoSectionGenerator, a repository
 * and a similar-products mapper. Each get() builds a new builder.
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
public final class ProductSectionsBuilderFactory implements Factory<ProductSectionsBuilder> {
  // stateProvider supplies the ProductSummaryMapper, the builder's first constructor argument.
  private final Provider<ProductSummaryMapper> stateProvider;

  private final Provider<ProductInfoSectionGenerator> callbackProvider;

  // adapterProvider supplies the exhibitor section generator, the builder's third argument.
  private final Provider<ProductExhibitorSectionGenerator> adapterProvider;

  // presenterProvider supplies the SimilarProductsMapper, the builder's last argument.
  private final Provider<SimilarProductsMapper> presenterProvider;

  public ProductSectionsBuilderFactory(Provider<ProductSummaryMapper> stateProvider,
      Provider<ProductInfoSectionGenerator> callbackProvider,
      Provider<ProductExhibitorSectionGenerator> adapterProvider,
      Provider<SimilarProductsMapper> presenterProvider) {
    this.stateProvider = stateProvider;
    this.callbackProvider = callbackProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductSectionsBuilder get() {
    // Each provider is asked once per call, left to right, so an ProductInfoSectionGenerator is fetched
    // for every builder made.
    return newInstance(stateProvider.get(), callbackProvider.get(), adapterProvider.get(), presenterProvider.get());
  }

  public static ProductSectionsBuilderFactory create(
      Provider<ProductSummaryMapper> stateProvider,
      Provider<ProductInfoSectionGenerator> callbackProvider,
      Provider<ProductExhibitorSectionGenerator> adapterProvider,
      Provider<SimilarProductsMapper> presenterProvider) {
    return new ProductSectionsBuilderFactory(stateProvider, callbackProvider, adapterProvider, presenterProvider);
  }

  public static ProductSectionsBuilder newInstance(ProductSummaryMapper state,
      ProductInfoSectionGenerator callback, ProductExhibitorSectionGenerator adapter,
      SimilarProductsMapper presenter) {
    // Arguments are passed in parameter order: summary mapper, info generator, exhibitor
    // generator, similar-products mapper.
    return new ProductSectionsBuilder(state, callback, adapter, presenter);
  }
}
