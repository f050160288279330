/*
 * Hands out LocationsStateGenerator objects, which take no dependencies, so the factory has no
 * fields and get calls newInstance for a new generator each time.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationsStateGeneratorFactory implements Factory<LocationsStateGenerator> {
  @Override
  public LocationsStateGenerator get() {
    return newInstance();
  }

  public static LocationsStateGeneratorFactory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create call returns the same
    // stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static LocationsStateGenerator newInstance() {
    return new LocationsStateGenerator();
  }

  private static final class InstanceHolder {
    private static final LocationsStateGeneratorFactory INSTANCE = new LocationsStateGeneratorFactory();
  }
}
