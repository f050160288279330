/*
 * Supplies ProductBookmarkCommunicator objects through Dagger's Factory interface, using one
 * shared factory because it holds no state.
 */
package com.dravono.apps.core.ui.adapter.vh.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppSingleton scope is only recorded here. get() still constructs a new communicator every
 * time it is called.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductBookmarkCommunicatorFactory implements Factory<ProductBookmarkCommunicator> {
  @Override
  public ProductBookmarkCommunicator get() {
    return newInstance();
  }

  public static ProductBookmarkCommunicatorFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ProductBookmarkCommunicator newInstance() {
    return new ProductBookmarkCommunicator();
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first create() call, and JVM
   * class-initialisation locking guards concurrent first calls.
   */
  private static final class SingletonHolder {
    private static final ProductBookmarkCommunicatorFactory INSTANCE = new ProductBookmarkCommunicatorFactory();
  }
}
