/*
 * Supplies FilterStateRelays objects, each built with the no-argument constructor. get() and
 * construct() both return a new instance on every call. create() returns one factory object that
 * is shared through a holder class.
 */
package com.dravono.apps.core.ui.base.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
@DaggerGenerated
public final class FilterStateRelaysFactory implements Factory<FilterStateRelays> {
  @Override
  public FilterStateRelays get() {
    return new FilterStateRelays();
  }

  public static FilterStateRelaysFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Gives the same result as get() for callers that hold no factory. The ActivitySingleton scope
   * is only recorded as metadata, so neither method caches what it builds.
   */
  public static FilterStateRelays construct() {
    return new FilterStateRelays();
  }

  /**
   * Built once on the first create(), then shared.
   */
  private static final class InstanceHolder {
    private static final FilterStateRelaysFactory INSTANCE = new FilterStateRelaysFactory();
  }
}
