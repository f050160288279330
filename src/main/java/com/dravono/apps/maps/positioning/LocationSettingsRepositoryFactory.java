/*
 * Creates a LocationSettingsRepository from an Android Context. The Context provider stays
 * unresolved until get(), so building the factory needs no Context yet, and each get() call yields
 * a separate repository built from whatever Context the provider returns then.
 */
package com.dravono.apps.maps.positioning;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSettingsRepositoryFactory implements Factory<LocationSettingsRepository> {
  private final Provider<Context> contextProvider;

  public LocationSettingsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSettingsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LocationSettingsRepositoryFactory create(Provider<Context> contextProvider) {
    return new LocationSettingsRepositoryFactory(contextProvider);
  }

  // Shared by get() and by callers that already hold a Context.
  public static LocationSettingsRepository newInstance(Context context) {
    return new LocationSettingsRepository(context);
  }
}
