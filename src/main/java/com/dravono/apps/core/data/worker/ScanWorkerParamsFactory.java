package com.dravono.apps.core.data.worker;

import com.dravono.apps.core.data.CacheDirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.util.SchedulerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanWorkerParamsFactory implements Factory<ScanWorker.Factory2> {
  private final Provider<CacheDirectory> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ScanWorkerParamsFactory(Provider<CacheDirectory> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScanWorker.Factory2 get() {
    // The CacheDirectory provider is passed on unresolved, so Factory2 decides when and how often
    // to obtain it. The scheduler is resolved here, once per get().
    return newInstance(userRepositoryProvider, schedulerProvider.get());
  }

  public static ScanWorkerParamsFactory create(Provider<CacheDirectory> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ScanWorkerParamsFactory(userRepositoryProvider, schedulerProvider);
  }

  public static ScanWorker.Factory2 newInstance(Provider<CacheDirectory> userRepository,
      SchedulerProvider schedulerProvider) {
    return new ScanWorker.Factory2(userRepository, schedulerProvider);
  }
}
