/*
 * Supplies RtmSubscribeService by resolving an RtmSubscribeClient and passing it to RtmModule's
 * provideSubscribeService. Each get() goes through this path again, and a null result is rejected.
 */
package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmSubscribeClient;
import com.dravono.apps.socket.service.RtmSubscribeService;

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
public final class RtmSubscribeServiceFactory implements Factory<RtmSubscribeService> {
  private final Provider<RtmSubscribeClient> serviceProvider;

  public RtmSubscribeServiceFactory(Provider<RtmSubscribeClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RtmSubscribeServiceFactory create(
      Provider<RtmSubscribeClient> serviceProvider) {
    return new RtmSubscribeServiceFactory(serviceProvider);
  }

  @Override
  public RtmSubscribeService get() {
    return proxyProvideRtmSubscribeService(serviceProvider.get());
  }

  // Lets callers that already hold a client build the service without a Provider.
  // checkNotNullFromProvides throws when the module method returns null.
  public static RtmSubscribeService proxyProvideRtmSubscribeService(
      RtmSubscribeClient service) {
    return Preconditions.checkNotNullFromProvides(RtmModule.Companion.provideSubscribeService(service));
  }
}
