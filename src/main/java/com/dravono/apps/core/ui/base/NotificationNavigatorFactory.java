/*
 * Creates NotificationNavigator instances from a CoreUINavigator and an AppConfig. get() resolves
 * both stored providers on every call and builds a new navigator, while construct() takes values
 * that are already resolved. No instance is kept between calls.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.ui.CoreUINavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import config.AppConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationNavigatorFactory implements Factory<NotificationNavigator> {
  private final Provider<CoreUINavigator> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the providers. Neither the navigator nor the config is obtained until get() runs.
   */
  public NotificationNavigatorFactory(Provider<CoreUINavigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NotificationNavigator get() {
    // The order must match the constructor: navigator first, then config.
    return new NotificationNavigator(navigatorProvider.get(), appConfigProvider.get());
  }

  public static NotificationNavigatorFactory create(Provider<CoreUINavigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NotificationNavigatorFactory(navigatorProvider, appConfigProvider);
  }

  /**
   * A direct path for callers that already hold both values, with no provider involved.
   */
  public static NotificationNavigator construct(CoreUINavigator navigator, AppConfig appConfig) {
    return new NotificationNavigator(navigator, appConfig);
  }
}
