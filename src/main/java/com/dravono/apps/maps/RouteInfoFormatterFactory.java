/*
 * Dagger factory for RouteInfoFormatter. create() wraps the two providers in a new factory. get()
 * reads both providers on every call and passes the results to newInstance, which calls the
 * constructor, so nothing is cached here and each call yields a new formatter.
 */
package com.dravono.apps.maps;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.utils.DurationFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a RouteInfoFormatter, not a session object, and each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteInfoFormatterFactory implements Factory<RouteInfoFormatter> {
  /**
   * Supplies the ResourceWrapper. secondProvider supplies the DurationFormatter.
   */
  private final Provider<ResourceWrapper> firstProvider;

  private final Provider<DurationFormatter> secondProvider;

  public RouteInfoFormatterFactory(Provider<ResourceWrapper> firstProvider,
      Provider<DurationFormatter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public RouteInfoFormatter get() {
    // Providers are read first then second, matching the constructor order. Whether two formatters
    // share a ResourceWrapper or DurationFormatter depends only on what those providers return.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static RouteInfoFormatterFactory create(Provider<ResourceWrapper> firstProvider,
      Provider<DurationFormatter> secondProvider) {
    return new RouteInfoFormatterFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order matches the RouteInfoFormatter constructor: ResourceWrapper first, then
   * DurationFormatter.
   */
  public static RouteInfoFormatter newInstance(ResourceWrapper first, DurationFormatter second) {
    return new RouteInfoFormatter(first, second);
  }
}
