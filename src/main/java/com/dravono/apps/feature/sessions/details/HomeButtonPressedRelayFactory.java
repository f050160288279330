/*
 * Creates HomeButtonPressedRelay objects for Dagger with no dependencies; the factory itself is
 * one shared object held in a nested class.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeButtonPressedRelayFactory implements Factory<HomeButtonPressedRelay> {
  @Override
  public HomeButtonPressedRelay get() {
    // Builds a new relay on every call; the AppSingleton scope metadata does not change this
    // method, so reusing one relay is left to whatever calls it.
    return newInstance();
  }

  public static HomeButtonPressedRelayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeButtonPressedRelay newInstance() {
    return new HomeButtonPressedRelay();
  }

  // The JVM initializes this holder once, on first access to INSTANCE, so create always returns
  // the same factory.
  private static final class InstanceHolder {
    private static final HomeButtonPressedRelayFactory INSTANCE = new HomeButtonPressedRelayFactory();
  }
}
