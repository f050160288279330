/*
 * Wraps a ProductRepository provider and builds a ProductBookmarkDelegate around the repository it
 * returns on each get(). No scope is recorded, so the factory hands out a new delegate every time.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBookmarkDelegateFactory implements Factory<ProductBookmarkDelegate> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductBookmarkDelegateFactory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductBookmarkDelegate get() {
    // If this provider is a ProductRepositoryFactory, the call also builds a new
    // ProductRepository, since that factory caches nothing either.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductBookmarkDelegateFactory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductBookmarkDelegateFactory(productRepositoryProvider);
  }

  public static ProductBookmarkDelegate newInstance(ProductRepository productRepository) {
    return new ProductBookmarkDelegate(productRepository);
  }
}
