/*
 * Builds ProductRepository from a ProductRemoteSource client, two product converters, a
 * PaginationInputMapper and a CoroutineDispatcher. create stores the five providers. get()
 * resolves them in constructor order and passes them through newInstance to the ProductRepository
 * constructor. No scope is recorded and nothing is cached, so each get() yields a new repository,
 * including when ProductBookmarkDelegateFactory requests one through its provider.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.product.ProductDetailConverter;
import app.product.ProductViewMapper;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  /**
   * The remote source comes from graphql.core and the pagination mapper from graphql. Both are
   * written with full names because neither package is imported.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.ProductRemoteSource> coreProductApiClientProvider;

  /**
   * ProductDetailConverter and ProductViewMapper are distinct types, so the detail converter and
   * the list converter cannot be swapped without a compile error.
   */
  private final Provider<ProductDetailConverter> productDomainDataConverterProvider;

  private final Provider<ProductViewMapper> productListDomainDataConverterProvider;

  private final Provider<com.dravono.apps.core.data.graphql.PaginationInputMapper> cursorDataToPaginationInputConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.core.ProductRemoteSource> coreProductApiClientProvider,
      Provider<ProductDetailConverter> productDomainDataConverterProvider,
      Provider<ProductViewMapper> productListDomainDataConverterProvider,
      Provider<com.dravono.apps.core.data.graphql.PaginationInputMapper> cursorDataToPaginationInputConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.coreProductApiClientProvider = coreProductApiClientProvider;
    this.productDomainDataConverterProvider = productDomainDataConverterProvider;
    this.productListDomainDataConverterProvider = productListDomainDataConverterProvider;
    this.cursorDataToPaginationInputConverterProvider = cursorDataToPaginationInputConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductRepository get() {
    // Lookup order is client, detail converter, list converter, pagination mapper, then
    // dispatcher. A provider that builds lazily does its work at this point.
    return newInstance(coreProductApiClientProvider.get(), productDomainDataConverterProvider.get(), productListDomainDataConverterProvider.get(), cursorDataToPaginationInputConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.core.ProductRemoteSource> coreProductApiClientProvider,
      Provider<ProductDetailConverter> productDomainDataConverterProvider,
      Provider<ProductViewMapper> productListDomainDataConverterProvider,
      Provider<com.dravono.apps.core.data.graphql.PaginationInputMapper> cursorDataToPaginationInputConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProductRepositoryFactory(coreProductApiClientProvider, productDomainDataConverterProvider, productListDomainDataConverterProvider, cursorDataToPaginationInputConverterProvider, ioDispatcherProvider);
  }

  public static ProductRepository newInstance(
      com.dravono.apps.core.data.graphql.core.ProductRemoteSource coreProductApiClient,
      ProductDetailConverter productDomainDataConverter,
      ProductViewMapper productListDomainDataConverter,
      com.dravono.apps.core.data.graphql.PaginationInputMapper cursorDataToPaginationInputConverter,
      CoroutineDispatcher ioDispatcher) {
    // Keep this argument order aligned with the ProductRepository constructor; get() and create
    // follow the same order.
    return new ProductRepository(coreProductApiClient, productDomainDataConverter, productListDomainDataConverter, cursorDataToPaginationInputConverter, ioDispatcher);
  }
}
