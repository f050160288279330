/*
 * Supplies ScreenContextCache through Dagger's Factory interface: create() returns one shared
 * factory, while get() and newInstance() both build a fresh cache on every call.
 */
package com.dravono.apps.core.ui.base.screencontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppSingleton scope is only recorded here as metadata; nothing in this class keeps the cache
 * it returns.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class ScreenContextCacheFactory implements Factory<ScreenContextCache> {
  @Override
  public ScreenContextCache get() {
    return newInstance();
  }

  public static ScreenContextCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenContextCache newInstance() {
    return new ScreenContextCache();
  }

  private static final class InstanceHolder {
    private static final ScreenContextCacheFactory INSTANCE = new ScreenContextCacheFactory();
  }
}
