/*
 * Wires ScanWorker.Factory the same way. create() stores a ContactRepository provider and a
 * SchedulerProvider provider, and get() hands the first over unresolved while resolving the
 * second. With no scope recorded, every get() returns a new ScanWorker.Factory.
 */
package com.dravono.apps.core.data.worker;

import com.dravono.apps.core.data.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.util.SchedulerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanWorkerFactoryProvider implements Factory<ScanWorker.Factory> {
  /**
   * The same Provider object goes to every ScanWorker.Factory built by this instance, so all of
   * them draw from one binding.
   */
  private final Provider<ContactRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ScanWorkerFactoryProvider(Provider<ContactRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScanWorker.Factory get() {
    // The ContactRepository provider is passed on unresolved, so Factory decides when and how often
    // to obtain it. The scheduler is resolved here, once per get().
    return newInstance(userRepositoryProvider, schedulerProvider.get());
  }

  public static ScanWorkerFactoryProvider create(Provider<ContactRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ScanWorkerFactoryProvider(userRepositoryProvider, schedulerProvider);
  }

  /**
   * Callers outside injection must still wrap the repository in a Provider, because that is the
   * type ScanWorker.Factory takes.
   */
  public static ScanWorker.Factory newInstance(Provider<ContactRepository> userRepository,
      SchedulerProvider schedulerProvider) {
    return new ScanWorker.Factory(userRepository, schedulerProvider);
  }
}
