/*
 * Builds FlatFilterConverter objects around an AppColoringManager. get() reads the stored provider
 * on every call and wraps its result in a new converter. create() and construct() let callers
 * choose between the provider path and passing the manager directly.
 */
package com.dravono.apps.core.ui.base.filter;

import app.di.core.AppColoringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FlatFilterConverterFactory implements Factory<FlatFilterConverter> {
  /**
   * Holds the provider rather than the manager, so no AppColoringManager is requested until the
   * first get().
   */
  private final Provider<AppColoringManager> gateProvider;

  public FlatFilterConverterFactory(Provider<AppColoringManager> gateProvider) {
    this.gateProvider = gateProvider;
  }

  @Override
  public FlatFilterConverter get() {
    return new FlatFilterConverter(gateProvider.get());
  }

  public static FlatFilterConverterFactory create(Provider<AppColoringManager> gateProvider) {
    return new FlatFilterConverterFactory(gateProvider);
  }

  /**
   * For callers that already hold the coloring manager and want no provider.
   */
  public static FlatFilterConverter construct(AppColoringManager appColoringManager) {
    return new FlatFilterConverter(appColoringManager);
  }
}
