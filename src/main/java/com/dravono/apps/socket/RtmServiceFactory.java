/*
 * Exposes the RtmService held in a StatefulService. get() resolves the StatefulService provider
 * and passes it to RtmModule's provideRtmService, then checks the result for null.
 */
package com.dravono.apps.socket;

import app.di.factory2.StatefulService;

import com.dravono.apps.socket.service.RtmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtmServiceFactory implements Factory<RtmService> {
  // ServiceStateProviderFactory also reads a provider of this StatefulService type, so both
  // bindings are derived from it.
  private final Provider<StatefulService<RtmService>> serviceProvider;

  public RtmServiceFactory(Provider<StatefulService<RtmService>> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RtmServiceFactory create(Provider<StatefulService<RtmService>> serviceProvider) {
    return new RtmServiceFactory(serviceProvider);
  }

  @Override
  public RtmService get() {
    return proxyProvideRtmService(serviceProvider.get());
  }

  // A null from the module method becomes an exception here instead of a null RtmService.
  public static RtmService proxyProvideRtmService(StatefulService<RtmService> service) {
    return Preconditions.checkNotNullFromProvides(RtmModule.Companion.provideRtmService(service));
  }
}
