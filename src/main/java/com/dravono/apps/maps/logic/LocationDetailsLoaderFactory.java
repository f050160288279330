/*
 * Builds LocationDetailsLoader objects, each wrapping an EventLocationRepository read from the
 * stored provider when get() runs. newInstance does the construction and can be called directly
 * with a repository; create() only builds a new factory.
 */
package com.dravono.apps.maps.logic;

import com.dravono.apps.core.data.repository.EventLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDetailsLoaderFactory implements Factory<LocationDetailsLoader> {
  private final Provider<EventLocationRepository> repositoryProvider;

  public LocationDetailsLoaderFactory(Provider<EventLocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationDetailsLoader get() {
    // The provider is asked on every call, so a new loader is built each time; nothing here caches
    // the loader or the repository.
    return newInstance(repositoryProvider.get());
  }

  public static LocationDetailsLoaderFactory create(Provider<EventLocationRepository> repositoryProvider) {
    return new LocationDetailsLoaderFactory(repositoryProvider);
  }

  public static LocationDetailsLoader newInstance(EventLocationRepository repository) {
    return new LocationDetailsLoader(repository);
  }
}
