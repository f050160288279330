/*
 * Dagger Factory that builds an EventTimezoneLoader from three providers: an EventRepository, a
 * TimezoneProvider and a CoroutineDispatcher carrying the IoDispatcher qualifier. The providers
 * are stored at construction and only read inside get(), which resolves them in constructor order
 * and passes the values to newInstance(). No scope is declared, so every get() yields a new
 * loader.
 */
package com.dravono.apps.core.data.model.timezone;

import com.dravono.apps.core.data.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class EventTimezoneLoaderFactory implements Factory<EventTimezoneLoader> {
  private final Provider<EventRepository> eventsRepositoryProvider;

  private final Provider<TimezoneProvider> timezoneProvider;

  /**
   * Bound under the IoDispatcher qualifier named in QualifierMetadata, not to an unqualified
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventTimezoneLoaderFactory(Provider<EventRepository> eventsRepositoryProvider,
      Provider<TimezoneProvider> timezoneProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.timezoneProvider = timezoneProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventTimezoneLoader get() {
    // Values are fetched at call time, so a scoped dependency is shared across loaders and an
    // unscoped one is built anew for each.
    return newInstance(eventsRepositoryProvider.get(), timezoneProvider.get(), ioDispatcherProvider.get());
  }

  public static EventTimezoneLoaderFactory create(
      Provider<EventRepository> eventsRepositoryProvider,
      Provider<TimezoneProvider> timezoneProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventTimezoneLoaderFactory(eventsRepositoryProvider, timezoneProvider, ioDispatcherProvider);
  }

  public static EventTimezoneLoader newInstance(EventRepository eventsRepository,
      TimezoneProvider timezoneProvider, CoroutineDispatcher ioDispatcher) {
    return new EventTimezoneLoader(eventsRepository, timezoneProvider, ioDispatcher);
  }
}
