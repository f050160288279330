/*
 * Assembles a LocationAccessResolver from three collaborators: an AndroidVersionResolver plus the
 * background and foreground location validators. get() resolves all three providers and forwards
 * them to newInstance(), which hands them to the resolver's constructor in that fixed order.
 */
package com.dravono.apps.privileges;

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
public final class LocationAccessResolverFactory implements Factory<LocationAccessResolver> {
  // Yields the AndroidVersionResolver, passed first as config.
  private final Provider<AndroidVersionResolver> configProvider;

  // Yields the BackgroundLocationValidator, passed second as store.
  private final Provider<BackgroundLocationValidator> storeProvider;

  // Yields the ForegroundLocationValidator, passed third as counter.
  private final Provider<ForegroundLocationValidator> counterProvider;

  public LocationAccessResolverFactory(Provider<AndroidVersionResolver> configProvider,
      Provider<BackgroundLocationValidator> storeProvider,
      Provider<ForegroundLocationValidator> counterProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.counterProvider = counterProvider;
  }

  @Override
  public LocationAccessResolver get() {
    // The providers are called left to right, so a failure in configProvider stops the call before
    // either validator is built.
    return newInstance(configProvider.get(), storeProvider.get(), counterProvider.get());
  }

  public static LocationAccessResolverFactory create(Provider<AndroidVersionResolver> configProvider,
      Provider<BackgroundLocationValidator> storeProvider,
      Provider<ForegroundLocationValidator> counterProvider) {
    return new LocationAccessResolverFactory(configProvider, storeProvider, counterProvider);
  }

  public static LocationAccessResolver newInstance(AndroidVersionResolver config,
      BackgroundLocationValidator store, ForegroundLocationValidator counter) {
    return new LocationAccessResolver(config, store, counter);
  }
}
