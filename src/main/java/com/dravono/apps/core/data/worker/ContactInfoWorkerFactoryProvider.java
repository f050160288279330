/*
 * Builds ContactInfoWorker.Factory objects for Dagger from a ContactRepository provider and a
 * SchedulerProvider provider. create() stores both providers. get() resolves the scheduler but
 * forwards the repository provider itself, so the worker factory can obtain the repository later.
 * No scope is recorded, so each get() yields a new ContactInfoWorker.Factory.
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
public final class ContactInfoWorkerFactoryProvider implements Factory<ContactInfoWorker.Factory> {
  private final Provider<ContactRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ContactInfoWorkerFactoryProvider(Provider<ContactRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContactInfoWorker.Factory get() {
    // The ContactRepository provider is passed on unresolved, so Factory decides when and how often
    // to obtain it. The scheduler is resolved here, once per get().
    return newInstance(userRepositoryProvider, schedulerProvider.get());
  }

  public static ContactInfoWorkerFactoryProvider create(
      Provider<ContactRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ContactInfoWorkerFactoryProvider(userRepositoryProvider, schedulerProvider);
  }

  /**
   * Takes the repository as a Provider, unlike the scheduler. Every worker factory built by one
   * instance of this class therefore receives the same Provider object.
   */
  public static ContactInfoWorker.Factory newInstance(Provider<ContactRepository> userRepository,
      SchedulerProvider schedulerProvider) {
    return new ContactInfoWorker.Factory(userRepository, schedulerProvider);
  }
}
