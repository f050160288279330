/*
 * Produces BaseDependencies, which bundles a session manager, an event repository, an error mapper
 * and a scheduler provider. get() asks each of the four stored providers once and passes the
 * results by position, and construct() does the same with values the caller already has. Nothing
 * is cached, so each get() yields a new BaseDependencies.
 */
package com.dravono.apps.core.ui.base;

import app.resources2.ErrorMessageMapper;
import app.util.SchedulerProvider;
import com.dravono.apps.core.data.EventRepository;
import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseDependenciesFactory implements Factory<BaseDependencies> {
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * Supplies the EventRepository, the second constructor argument.
   */
  private final Provider<EventRepository> dataStoreProvider;
  /**
   * Supplies the ErrorMessageMapper, the third constructor argument.
   */
  private final Provider<ErrorMessageMapper> settingsProvider;
  /**
   * Supplies the SchedulerProvider, the fourth and last constructor argument.
   */
  private final Provider<SchedulerProvider> repositoryProvider;

  public BaseDependenciesFactory(Provider<SessionManager> sessionManagerProvider, Provider<EventRepository> dataStoreProvider, Provider<ErrorMessageMapper> settingsProvider, Provider<SchedulerProvider> repositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseDependencies get() {
    // Four positional arguments: session manager, event repository, error mapper, scheduler
    // provider. create() and construct() take the same order.
    return new BaseDependencies(sessionManagerProvider.get(), dataStoreProvider.get(), settingsProvider.get(), repositoryProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor. No provider is called here, only later in
   * get().
   */
  public static BaseDependenciesFactory create(Provider<SessionManager> sessionManagerProvider, Provider<EventRepository> dataStoreProvider, Provider<ErrorMessageMapper> settingsProvider, Provider<SchedulerProvider> repositoryProvider) {
    return new BaseDependenciesFactory(sessionManagerProvider, dataStoreProvider, settingsProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely and hands the arguments unchanged to the BaseDependencies
   * constructor.
   */
  public static BaseDependencies construct(SessionManager sessionManager, EventRepository eventRepository, ErrorMessageMapper errorMessageMapper, SchedulerProvider schedulerProvider) {
    return new BaseDependencies(sessionManager, eventRepository, errorMessageMapper, schedulerProvider);
  }
}
