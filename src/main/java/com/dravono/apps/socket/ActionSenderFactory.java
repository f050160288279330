/*
 * Supplies ElementWatcher objects through Dagger's Factory interface. The factory holds four
 * providers, and each get() call asks every one of them for a value. It passes those values, in a
 * fixed order, to newInstance, which calls the ElementWatcher constructor. No instance is kept
 * here, so each get() returns a new watcher.
 */
package com.dravono.apps.socket;

import app.di.factory2.ElementToWatch;
import app.util.SchedulerProvider;
import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.socket.service.RtmActionSendService;
import com.dravono.apps.socket.service.ServiceStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionSenderFactory<T extends ElementToWatch> implements Factory<ElementWatcher<T>> {
  private final Provider<RtmActionSendService> service;

  private final Provider<ServiceStateProvider> stateProvider;

  // The field is named config, but it supplies the SchedulerProvider, which becomes the third
  // constructor argument.
  private final Provider<SchedulerProvider> config;

  private final Provider<SessionManager> sessionManager;

  public ActionSenderFactory(Provider<RtmActionSendService> service,
      Provider<ServiceStateProvider> stateProvider, Provider<SchedulerProvider> config,
      Provider<SessionManager> sessionManager) {
    this.service = service;
    this.stateProvider = stateProvider;
    this.config = config;
    this.sessionManager = sessionManager;
  }

  // The caller picks T, and it is not checked at runtime because Java erases generic types.
  public static <T extends ElementToWatch> ActionSenderFactory<T> create(
      Provider<RtmActionSendService> service, Provider<ServiceStateProvider> stateProvider,
      Provider<SchedulerProvider> config, Provider<SessionManager> sessionManager) {
    return new ActionSenderFactory<T>(service, stateProvider, config, sessionManager);
  }

  // Builds a watcher from dependencies that are already resolved, for callers that need no
  // Provider wrappers.
  public static <T extends ElementToWatch> ElementWatcher<T> newInstance(
      RtmActionSendService service, ServiceStateProvider stateProvider, SchedulerProvider config,
      SessionManager sessionManager) {
    return new ElementWatcher<T>(service, stateProvider, config, sessionManager);
  }

  @Override
  public ElementWatcher<T> get() {
    // Every provider is asked again on each call. The argument order must match the ElementWatcher
    // constructor: service, state provider, scheduler provider, session manager.
    return newInstance(service.get(), stateProvider.get(), config.get(), sessionManager.get());
  }
}
