/*
 * Dagger factory that builds an RtmSubscribeClient from an RtmService provider: get pulls an
 * RtmService from the provider on each call and passes it to newInstance, which calls the client
 * constructor directly.
 */
package com.dravono.apps.socket.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RtmSubscribeClientFactory implements Factory<RtmSubscribeClient> {
  /**
   * Kept as a provider, so the service is only asked for when get runs.
   */
  private final Provider<RtmService> rtmService;

  public RtmSubscribeClientFactory(Provider<RtmService> rtmService) {
    this.rtmService = rtmService;
  }

  @Override
  public RtmSubscribeClient get() {
    return newInstance(rtmService.get());
  }

  public static RtmSubscribeClientFactory create(Provider<RtmService> rtmService) {
    return new RtmSubscribeClientFactory(rtmService);
  }

  public static RtmSubscribeClient newInstance(RtmService rtmService) {
    return new RtmSubscribeClient(rtmService);
  }
}
