/*
 * Supplies ProductSummaryMapper instances, which take no dependencies, so a single shared factory
 * serves every caller.
 */
package com.dravono.apps.feature.items.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ProductSummaryMapperFactory implements Factory<ProductSummaryMapper> {
  @Override
  public ProductSummaryMapper get() {
    // The factory is shared, but each get() still creates a new mapper.
    return newInstance();
  }

  public static ProductSummaryMapperFactory create() {
    // The holder class is loaded only on first use, so the single factory is created lazily and
    // once, under JVM class initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static ProductSummaryMapper newInstance() {
    return new ProductSummaryMapper();
  }

  private static final class InstanceHolder {
    private static final ProductSummaryMapperFactory INSTANCE = new ProductSummaryMapperFactory();
  }
}
