/*
 * Produces the StatefulService that wraps RtmService, from an RtmServiceFactory, the Application,
 * the RtmConfig and a SchedulerProvider. get() resolves all four providers and forwards them to
 * RtmModule's provideServiceAndStateHolder, then rejects a null result. Its output type is the
 * input that RtmServiceFactory and ServiceStateProviderFactory in this package read.
 */
package com.dravono.apps.socket;

import android.app.Application;

import app.di.factory2.StatefulService;
import app.util.SchedulerProvider;

import com.dravono.apps.socket.service.RtmService;
import com.dravono.apps.socket.service.RtmServiceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Unlike the other factories here, this binding carries the AppSingleton scope. Any reuse of one
 * StatefulService depends on the component holding it, because this class does no caching and
 * calls the module on every get().
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtmServiceProviderFactory implements Factory<StatefulService<RtmService>> {
  // This RtmServiceFactory is imported from the service package. It is not the class of the same
  // name in this package.
  private final Provider<RtmServiceFactory> rtmServiceSource;

  private final Provider<Application> application;

  private final Provider<RtmConfig> rtmConfig;

  // The field is named config, but it supplies the SchedulerProvider passed last to the module
  // method.
  private final Provider<SchedulerProvider> config;

  public RtmServiceProviderFactory(Provider<RtmServiceFactory> rtmServiceSource,
      Provider<Application> application, Provider<RtmConfig> rtmConfig,
      Provider<SchedulerProvider> config) {
    this.rtmServiceSource = rtmServiceSource;
    this.application = application;
    this.rtmConfig = rtmConfig;
    this.config = config;
  }

  public static RtmServiceProviderFactory create(Provider<RtmServiceFactory> rtmServiceSource,
      Provider<Application> application, Provider<RtmConfig> rtmConfig,
      Provider<SchedulerProvider> config) {
    return new RtmServiceProviderFactory(rtmServiceSource, application, rtmConfig, config);
  }

  @Override
  public StatefulService<RtmService> get() {
    return proxyProvideStatefulRtmService(rtmServiceSource.get(), application.get(), rtmConfig.get(), config.get());
  }

  public static StatefulService<RtmService> proxyProvideStatefulRtmService(
      RtmServiceFactory rtmServiceSource, Application application, RtmConfig rtmConfig,
      SchedulerProvider config) {
    return Preconditions.checkNotNullFromProvides(RtmModule.Companion.provideServiceAndStateHolder(rtmServiceSource, application, rtmConfig, config));
  }
}
