/*
 * Derives a ServiceStateProvider from the StatefulService that wraps RtmService. It passes that
 * holder to RtmModule's provideServiceStateProvider and refuses a null result. ActionSenderFactory
 * takes this type as the second argument to ElementWatcher.
 */
package com.dravono.apps.socket;

import app.di.factory2.StatefulService;

import com.dravono.apps.socket.service.RtmService;
import com.dravono.apps.socket.service.ServiceStateProvider;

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
public final class ServiceStateProviderFactory implements Factory<ServiceStateProvider> {
  // RtmServiceFactory reads the same StatefulService type, so the state provider and the
  // RtmService come from the same kind of holder.
  private final Provider<StatefulService<RtmService>> serviceProvider;

  public ServiceStateProviderFactory(Provider<StatefulService<RtmService>> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceStateProviderFactory create(
      Provider<StatefulService<RtmService>> serviceProvider) {
    return new ServiceStateProviderFactory(serviceProvider);
  }

  @Override
  public ServiceStateProvider get() {
    return proxyProvideServiceStateProvider(serviceProvider.get());
  }

  // A null return from the module method raises an exception here.
  public static ServiceStateProvider proxyProvideServiceStateProvider(
      StatefulService<RtmService> service) {
    return Preconditions.checkNotNullFromProvides(RtmModule.Companion.provideServiceStateProvider(service));
  }
}
