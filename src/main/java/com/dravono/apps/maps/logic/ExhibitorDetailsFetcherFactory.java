/*
 * Builds ExhibitorDetailsFetcher objects from three providers: an ExhibitorRepository, a
 * FloorTextCreator and a SchedulerProvider. get() calls each provider once and passes the values,
 * in that order, to newInstance, which invokes the constructor. create() only wraps the providers
 * in a new factory.
 */
package com.dravono.apps.maps.logic;

import com.dravono.apps.core.data.repository.ExhibitorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.util.SchedulerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorDetailsFetcherFactory implements Factory<ExhibitorDetailsFetcher> {
  private final Provider<ExhibitorRepository> repositoryProvider;

  /**
   * presenterProvider supplies the FloorTextCreator and navigatorProvider the SchedulerProvider;
   * their generic types, not their names, define what they return.
   */
  private final Provider<FloorTextCreator> presenterProvider;

  private final Provider<SchedulerProvider> navigatorProvider;

  public ExhibitorDetailsFetcherFactory(Provider<ExhibitorRepository> repositoryProvider,
      Provider<FloorTextCreator> presenterProvider,
      Provider<SchedulerProvider> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExhibitorDetailsFetcher get() {
    // Each get() builds a new fetcher and asks all three providers again; nothing is cached.
    return newInstance(repositoryProvider.get(), presenterProvider.get(), navigatorProvider.get());
  }

  public static ExhibitorDetailsFetcherFactory create(Provider<ExhibitorRepository> repositoryProvider,
      Provider<FloorTextCreator> presenterProvider,
      Provider<SchedulerProvider> navigatorProvider) {
    return new ExhibitorDetailsFetcherFactory(repositoryProvider, presenterProvider, navigatorProvider);
  }

  public static ExhibitorDetailsFetcher newInstance(ExhibitorRepository repository,
      FloorTextCreator presenter, SchedulerProvider navigator) {
    return new ExhibitorDetailsFetcher(repository, presenter, navigator);
  }
}
