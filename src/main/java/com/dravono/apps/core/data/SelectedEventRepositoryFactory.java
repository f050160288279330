/*
 * Builds SelectedEventRepository for Dagger from a PreferencesManager and an EventCache. Both come
 * from providers that are resolved on each get(). The recorded AppSingleton scope does not stop
 * this factory from creating a new repository per call.
 */
package com.dravono.apps.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class SelectedEventRepositoryFactory implements Factory<SelectedEventRepository> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * When supplied through EventCacheFactory, the cache needs a database repository and a
   * SchedulerProvider, and those are resolved as part of this get().
   */
  private final Provider<EventCache> eventsCacheProvider;

  public SelectedEventRepositoryFactory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventCache> eventsCacheProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventsCacheProvider = eventsCacheProvider;
  }

  @Override
  public SelectedEventRepository get() {
    return newInstance(preferencesManagerProvider.get(), eventsCacheProvider.get());
  }

  public static SelectedEventRepositoryFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventCache> eventsCacheProvider) {
    return new SelectedEventRepositoryFactory(preferencesManagerProvider, eventsCacheProvider);
  }

  public static SelectedEventRepository newInstance(PreferencesManager preferencesManager,
      EventCache eventsCache) {
    return new SelectedEventRepository(preferencesManager, eventsCache);
  }
}
