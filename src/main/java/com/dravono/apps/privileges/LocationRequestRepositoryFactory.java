/*
 * Supplies LocationRequestRepository objects from a no-argument constructor, through a stateless
 * factory that a lazily loaded holder shares.
 */
package com.dravono.apps.privileges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationRequestRepositoryFactory implements Factory<LocationRequestRepository> {
  @Override
  public LocationRequestRepository get() {
    // Though ScopeMetadata names an app-wide scope, this call builds a new repository every time;
    // keeping one shared instance is up to whoever holds the result.
    return newInstance();
  }

  public static LocationRequestRepositoryFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static LocationRequestRepository newInstance() {
    return new LocationRequestRepository();
  }

  private static final class SingletonHolder {
    public static LocationRequestRepositoryFactory getInstance() {
      return SingletonHolder.instance;
    }
    private static final LocationRequestRepositoryFactory instance = new LocationRequestRepositoryFactory();
  }
}
