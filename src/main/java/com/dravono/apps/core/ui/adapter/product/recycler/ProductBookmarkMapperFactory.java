/*
 * Builds ProductBookmarkMapper objects from a single ProductBookmarkUpdater dependency. create()
 * wraps the updater provider in a new factory, and get() resolves it before calling newInstance().
 * No scope is recorded, so mappers are never reused.
 */
package com.dravono.apps.core.ui.adapter.product.recycler;

import app.product.ProductBookmarkUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBookmarkMapperFactory implements Factory<ProductBookmarkMapper> {
  private final Provider<ProductBookmarkUpdater> dependencyProvider;

  public ProductBookmarkMapperFactory(Provider<ProductBookmarkUpdater> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProductBookmarkMapper get() {
    // Resolves the updater on every call, so each mapper gets whatever instance the provider
    // supplies at that moment.
    return newInstance(dependencyProvider.get());
  }

  public static ProductBookmarkMapperFactory create(Provider<ProductBookmarkUpdater> dependencyProvider) {
    return new ProductBookmarkMapperFactory(dependencyProvider);
  }

  /**
   * Constructs directly for code that already holds an updater. get() also goes through here, so a
   * constructor change needs updating only on this line.
   */
  public static ProductBookmarkMapper newInstance(ProductBookmarkUpdater dependency) {
    return new ProductBookmarkMapper(dependency);
  }
}
