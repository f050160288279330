/*
 * Builds RtmActionSender objects for dependency injection from an RtmService provider and a
 * UuidGenerator provider. get() resolves both and passes them to newInstance, which calls the
 * sender constructor with the service first and the generator second.
 */
package com.dravono.apps.socket.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * AppSingleton is recorded only as metadata: this class keeps no sender, and newInstance always
 * constructs a new one.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class RtmActionSenderFactory implements Factory<RtmActionSender> {
  private final Provider<RtmService> rtmService;

  /**
   * payloadProvider holds the UuidGenerator provider, so go by its type, not its name.
   */
  private final Provider<UuidGenerator> payloadProvider;

  public RtmActionSenderFactory(Provider<RtmService> rtmService,
      Provider<UuidGenerator> payloadProvider) {
    this.rtmService = rtmService;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public RtmActionSender get() {
    // Both providers are queried on every call, so any sharing of their values depends on those
    // providers.
    return newInstance(rtmService.get(), payloadProvider.get());
  }

  public static RtmActionSenderFactory create(Provider<RtmService> rtmService,
      Provider<UuidGenerator> payloadProvider) {
    return new RtmActionSenderFactory(rtmService, payloadProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static RtmActionSender newInstance(RtmService rtmService, UuidGenerator payloadProvider) {
    return new RtmActionSender(rtmService, payloadProvider);
  }
}
