/*
 * Supplies SessionRtmRepositoryImpl objects for dependency injection from five providers: the
 * subscribe service, the service state provider, a SchedulerProvider, a UuidGenerator and a
 * MoshiJsonParser. The constructor and create only store the providers, so nothing is resolved
 * until get() runs. get() then pulls one value from each provider and hands them to newInstance,
 * which calls the repository constructor.
 */
package com.dravono.apps.socket.repositories;

import app.json.MoshiJsonParser;
import app.util.SchedulerProvider;

import com.dravono.apps.socket.service.RtmSubscribeService;
import com.dravono.apps.socket.service.ServiceStateProvider;
import com.dravono.apps.socket.service.UuidGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope here, which matches get() building a new repository on every call
 * instead of caching one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionRtmRepositoryImplFactory implements Factory<SessionRtmRepositoryImpl> {
  // Each provider field is final, set once in the constructor and read only inside get().
  private final Provider<RtmSubscribeService> subscribeService;

  private final Provider<ServiceStateProvider> stateProvider;

  // The field config holds the SchedulerProvider provider and helper holds the UuidGenerator
  // provider, so when editing, go by the declared type rather than the field name.
  private final Provider<SchedulerProvider> config;

  private final Provider<UuidGenerator> helper;

  private final Provider<MoshiJsonParser> repositoryProvider;

  public SessionRtmRepositoryImplFactory(Provider<RtmSubscribeService> subscribeService,
      Provider<ServiceStateProvider> stateProvider, Provider<SchedulerProvider> config,
      Provider<UuidGenerator> helper, Provider<MoshiJsonParser> repositoryProvider) {
    this.subscribeService = subscribeService;
    this.stateProvider = stateProvider;
    this.config = config;
    this.helper = helper;
    this.repositoryProvider = repositoryProvider;
  }

  // Static entry point that does the same as the constructor, taking the same five providers in
  // the same order.
  public static SessionRtmRepositoryImplFactory create(
      Provider<RtmSubscribeService> subscribeService,
      Provider<ServiceStateProvider> stateProvider, Provider<SchedulerProvider> config,
      Provider<UuidGenerator> helper, Provider<MoshiJsonParser> repositoryProvider) {
    return new SessionRtmRepositoryImplFactory(subscribeService, stateProvider, config, helper, repositoryProvider);
  }

  // Arguments pass positionally to the constructor. helper carries the UuidGenerator and
  // repositoryProvider the MoshiJsonParser, so their order must follow the constructor.
  public static SessionRtmRepositoryImpl newInstance(
      RtmSubscribeService subscribeService, ServiceStateProvider stateProvider,
      SchedulerProvider config, UuidGenerator helper, MoshiJsonParser repositoryProvider) {
    return new SessionRtmRepositoryImpl(subscribeService, stateProvider, config, helper, repositoryProvider);
  }

  // No scope: each call resolves all five providers and returns a fresh repository.
  @Override
  public SessionRtmRepositoryImpl get() {
    // Java evaluates the arguments left to right, so subscribeService is resolved first; if any
    // provider throws, no repository is built.
    return newInstance(subscribeService.get(), stateProvider.get(), config.get(), helper.get(), repositoryProvider.get());
  }
}
