/*
 * Dagger factory for ScanRepository that combines a database repository, a PreferencesManager and
 * an Android Context. create() or the constructor stores the providers, and they are resolved only
 * inside get(), which then builds a new ScanRepository. No scope is recorded, so repeated requests
 * produce separate instances.
 */
package com.dravono.apps.core.data;

import app.di.geo.DatabaseRepository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanRepositoryFactory implements Factory<ScanRepository> {
  private final Provider<DatabaseRepository> dbProvider;

  /**
   * If this provider is backed by PreferencesManagerFactory, which records no scope, each
   * resolution builds a new PreferencesManager.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public ScanRepositoryFactory(Provider<DatabaseRepository> dbProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanRepository get() {
    // Resolution order is database, then preferences, then context. A failure in an earlier
    // provider skips the later ones.
    return newInstance(dbProvider.get(), preferencesManagerProvider.get(), contextProvider.get());
  }

  public static ScanRepositoryFactory create(Provider<DatabaseRepository> dbProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    return new ScanRepositoryFactory(dbProvider, preferencesManagerProvider, contextProvider);
  }

  public static ScanRepository newInstance(DatabaseRepository db,
      PreferencesManager preferencesManager, Context context) {
    return new ScanRepository(db, preferencesManager, context);
  }
}
