/*
 * Provides ProductItemMapper instances, which need no dependencies. create() returns one factory
 * kept in InstanceHolder, yet every get() still constructs a fresh mapper.
 */
package com.dravono.apps.core.ui.adapter.product.recycler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductItemMapperFactory implements Factory<ProductItemMapper> {
  @Override
  public ProductItemMapper get() {
    return newInstance();
  }

  public static ProductItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductItemMapper newInstance() {
    return new ProductItemMapper();
  }

  /**
   * This class loads only when create() first runs, which defers building the factory without any
   * locking.
   */
  private static final class InstanceHolder {
    private static final ProductItemMapperFactory INSTANCE = new ProductItemMapperFactory();
  }
}
