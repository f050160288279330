/*
 * Supplies RtmActionSendService by taking an RtmActionSender from its provider and handing it to
 * RtmModule's provideActionSendService. get() repeats this path on every call, and the result is
 * checked for null before it is returned.
 */
package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmActionSendService;
import com.dravono.apps.socket.service.RtmActionSender;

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
public final class RtmActionSendServiceFactory implements Factory<RtmActionSendService> {
  private final Provider<RtmActionSender> serviceProvider;

  public RtmActionSendServiceFactory(Provider<RtmActionSender> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RtmActionSendServiceFactory create(Provider<RtmActionSender> serviceProvider) {
    return new RtmActionSendServiceFactory(serviceProvider);
  }

  @Override
  public RtmActionSendService get() {
    return proxyProvideRtmActionSendService(serviceProvider.get());
  }

  // Takes a sender that is already resolved. checkNotNullFromProvides throws if the module method
  // returns null, so callers never receive null.
  public static RtmActionSendService proxyProvideRtmActionSendService(RtmActionSender service) {
    return Preconditions.checkNotNullFromProvides(RtmModule.Companion.provideActionSendService(service));
  }
}
