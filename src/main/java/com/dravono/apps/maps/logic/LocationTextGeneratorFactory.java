/*
 * Supplies LocationTextGenerator objects, which need no dependencies. Each get() or newInstance()
 * call constructs a new generator, and create() returns one shared factory.
 */
package com.dravono.apps.maps.logic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationTextGeneratorFactory implements Factory<LocationTextGenerator> {
  @Override
  public LocationTextGenerator get() {
    return newInstance();
  }

  public static LocationTextGeneratorFactory create() {
    return MapDefaultsHolder.instance();
  }

  public static LocationTextGenerator newInstance() {
    return new LocationTextGenerator();
  }

  private static final class MapDefaultsHolder {
    /**
     * The nested holder is initialised on first use of create(), giving a single lazily built
     * factory without explicit locking.
     */
    private static final LocationTextGeneratorFactory INSTANCE = new LocationTextGeneratorFactory();

    static LocationTextGeneratorFactory instance() {
      return INSTANCE;
    }
  }
}
