/*
 * Builds DatabaseRepository objects for Dagger's dependency graph from four injected providers: a
 * TimeProvider, a NonPurgeableDatabase, an AppDatabase and a SchedulerProvider. The graph gets a
 * factory through create(), then calls get(). get() pulls one value from each provider and hands
 * them to newInstance(), the single place that invokes the repository constructor. Nothing is
 * cached here, so each get() yields a new repository.
 */
package app.di.geo;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.core.data.db.room.AppDatabase;
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase;

import app.util.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppSingleton scope is only recorded as annotation metadata; nothing in this class enforces
 * it.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseRepositoryFactory implements Factory<DatabaseRepository> {
  private final Provider<TimeProvider> dateProvider;

  private final Provider<NonPurgeableDatabase> nonPurgeableDbProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DatabaseRepositoryFactory(Provider<TimeProvider> dateProvider,
      Provider<NonPurgeableDatabase> nonPurgeableDbProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dateProvider = dateProvider;
    this.nonPurgeableDbProvider = nonPurgeableDbProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Providers are resolved on each call, not at construction, and passed in the order the
    // DatabaseRepository constructor declares.
    return newInstance(dateProvider.get(), nonPurgeableDbProvider.get(), appDatabaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static DatabaseRepositoryFactory create(Provider<TimeProvider> dateProvider,
      Provider<NonPurgeableDatabase> nonPurgeableDbProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DatabaseRepositoryFactory(dateProvider, nonPurgeableDbProvider, appDatabaseProvider, schedulerProvider);
  }

  /**
   * Builds the repository directly, without providers. The argument order must match the
   * DatabaseRepository constructor, and get() relies on that order.
   */
  public static DatabaseRepository newInstance(TimeProvider dateProvider,
      NonPurgeableDatabase nonPurgeableDb, AppDatabase appDatabase, SchedulerProvider schedulerProvider) {
    return new DatabaseRepository(dateProvider, nonPurgeableDb, appDatabase, schedulerProvider);
  }
}
