/*
 * Hands out SelectedEventHolder objects, which take no dependencies. The create method returns one
 * shared factory from a lazily initialized holder class, while get and newInstance build a new
 * holder on each call.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope string records AppSingleton, yet get itself returns a new holder every time. Keeping a
 * single holder is left to whatever caches this factory's output.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class SelectedEventHolderFactory implements Factory<SelectedEventHolder> {
  @Override
  public SelectedEventHolder get() {
    return newInstance();
  }

  public static SelectedEventHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedEventHolder newInstance() {
    return new SelectedEventHolder();
  }

  private static final class InstanceHolder {
    private static final SelectedEventHolderFactory INSTANCE = new SelectedEventHolderFactory();
  }
}
