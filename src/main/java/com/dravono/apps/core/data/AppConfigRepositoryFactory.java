/*
 * Dagger factory that assembles AppConfigRepository from a PreferencesManager, a CoreApiRepository
 * and a SchedulerProvider. The scope annotation records AppSingleton, yet get() itself constructs
 * a new repository on every call. Keeping one instance therefore rests on whatever uses this
 * factory under that scope.
 */
package com.dravono.apps.core.data;

import com.dravono.apps.core.data.graphql.CoreApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.util.SchedulerProvider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class AppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoreApiRepository> coreApolloClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppConfigRepositoryFactory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoreApiRepository> coreApolloClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coreApolloClientProvider = coreApolloClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The providers are resolved at call time, from left to right. A failure in one stops
    // construction before the later providers run.
    return newInstance(preferencesManagerProvider.get(), coreApolloClientProvider.get(), schedulerProvider.get());
  }

  public static AppConfigRepositoryFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoreApiRepository> coreApolloClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppConfigRepositoryFactory(preferencesManagerProvider, coreApolloClientProvider, schedulerProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, which bypasses the providers and any
   * scoping applied around the factory.
   */
  public static AppConfigRepository newInstance(PreferencesManager preferencesManager,
      CoreApiRepository coreApolloClient, SchedulerProvider schedulerProvider) {
    return new AppConfigRepository(preferencesManager, coreApolloClient, schedulerProvider);
  }
}
