/*
 * Builds MaskStore for Dagger, and because it needs no dependencies, one shared factory object
 * serves every caller. The scope metadata records an application singleton scope, but get itself
 * still calls newInstance and creates a new MaskStore each time.
 */
package com.dravono.apps.feature.people.person;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaskStoreFactory implements Factory<MaskStore> {
  @Override
  public MaskStore get() {
    return newInstance();
  }

  public static MaskStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaskStore newInstance() {
    return new MaskStore();
  }

  // Holds the single shared factory, created on first use.
  private static final class InstanceHolder {
    /**
     * JVM class initialization runs once under a lock, so concurrent first calls to create all see
     * this same object.
     */
    private static final MaskStoreFactory INSTANCE = new MaskStoreFactory();
  }
}
