/*
 * Supplies ProductViewStateMapper instances to Dagger from an AppColoringManager provider and a
 * ProductItemMapper provider. create stores the providers, and each get resolves both and builds a
 * new mapper through newInstance. newInstance is also the entry point for callers that already
 * hold both dependencies.
 */
package app.di.recycler;

import app.di.core.AppColoringManager;

import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() constructs a new ProductViewStateMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewStateMapperFactory implements Factory<ProductViewStateMapper> {
  /**
   * Providers are stored unresolved; lookups happen only inside get.
   */
  private final Provider<AppColoringManager> converterProvider;

  private final Provider<ProductItemMapper> adapterProvider;

  public ProductViewStateMapperFactory(Provider<AppColoringManager> converterProvider,
      Provider<ProductItemMapper> adapterProvider) {
    this.converterProvider = converterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductViewStateMapper get() {
    // Both dependencies are resolved per call in constructor order: the AppColoringManager first,
    // then the ProductItemMapper.
    return newInstance(converterProvider.get(), adapterProvider.get());
  }

  public static ProductViewStateMapperFactory create(Provider<AppColoringManager> converterProvider,
      Provider<ProductItemMapper> adapterProvider) {
    // Creates a new factory on every call; unlike the dependency-free factories, there is no
    // shared holder instance here.
    return new ProductViewStateMapperFactory(converterProvider, adapterProvider);
  }

  public static ProductViewStateMapper newInstance(AppColoringManager converter,
      ProductItemMapper adapter) {
    return new ProductViewStateMapper(converter, adapter);
  }
}
