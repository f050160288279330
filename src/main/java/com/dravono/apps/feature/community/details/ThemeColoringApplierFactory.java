/*
 * Builds ThemeColoringApplier instances around an AppColoringManager taken from gatewayProvider at
 * each get(), so every applier receives whatever manager the provider returns at that moment.
 */
package com.dravono.apps.feature.community.details;

import app.di.core.AppColoringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeColoringApplierFactory implements Factory<ThemeColoringApplier> {
  private final Provider<AppColoringManager> gatewayProvider;

  public ThemeColoringApplierFactory(Provider<AppColoringManager> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ThemeColoringApplier get() {
    return newInstance(gatewayProvider.get());
  }

  public static ThemeColoringApplierFactory create(
      Provider<AppColoringManager> gatewayProvider) {
    // create() just wraps the provider; no AppColoringManager is requested until get() runs.
    return new ThemeColoringApplierFactory(gatewayProvider);
  }

  public static ThemeColoringApplier newInstance(AppColoringManager gateway) {
    return new ThemeColoringApplier(gateway);
  }
}
