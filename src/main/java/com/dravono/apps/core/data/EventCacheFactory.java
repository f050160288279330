/*
 * Dagger factory that builds EventCache from a database repository and a SchedulerProvider. The
 * AppSingleton scope is noted only in metadata. get() constructs a new EventCache each time, so a
 * single shared cache relies on scoping applied around this factory.
 */
package com.dravono.apps.core.data;

import app.di.geo.DatabaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.util.SchedulerProvider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class EventCacheFactory implements Factory<EventCache> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EventCacheFactory(Provider<DatabaseRepository> dbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EventCache get() {
    // The database provider is queried before the scheduler provider, because arguments are
    // evaluated left to right.
    return newInstance(dbProvider.get(), schedulerProvider.get());
  }

  public static EventCacheFactory create(Provider<DatabaseRepository> dbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EventCacheFactory(dbProvider, schedulerProvider);
  }

  public static EventCache newInstance(DatabaseRepository db, SchedulerProvider schedulerProvider) {
    return new EventCache(db, schedulerProvider);
  }
}
