/*
 * Dagger Factory for TimezoneProvider with no inputs. create() returns one shared factory held in
 * InstanceHolder, and get() and newInstance() each call the no-argument constructor, giving a new
 * provider per call.
 */
package com.dravono.apps.core.data.model.timezone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimezoneProviderFactory implements Factory<TimezoneProvider> {
  @Override
  public TimezoneProvider get() {
    return newInstance();
  }

  public static TimezoneProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static TimezoneProvider newInstance() {
    return new TimezoneProvider();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE on the first instance() call, so the factory exists only
   * once it is needed.
   */
  private static final class InstanceHolder {
    private static final TimezoneProviderFactory INSTANCE = new TimezoneProviderFactory();

    static TimezoneProviderFactory instance() {
      return INSTANCE;
    }
  }
}
