/*
 * Creates ConnectionRequestsViewModel objects from four providers: base dependencies, the
 * notification repository, a connectivity monitor and a ConnectionRequestMapper. get() resolves
 * each provider once, in that order, and passes the results to the view model constructor through
 * newInstance. As a result, every call produces a new view model. The factory stores only the
 * providers and never inspects the values they return.
 */
package com.dravono.apps.android.ui.notification.request.connection;

import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper;
import com.dravono.apps.core.data.NotificationRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import app.platform.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionRequestsViewModelFactory implements Factory<ConnectionRequestsViewModel> {
  private final Provider<BaseDependencies> dependenciesProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Despite the name modelProvider, this supplies the ConnectionRequestMapper that newInstance
   * hands to the view model as its model argument.
   */
  private final Provider<ConnectionRequestMapper> modelProvider;

  public ConnectionRequestsViewModelFactory(Provider<BaseDependencies> dependenciesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ConnectionRequestMapper> modelProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnectionRequestsViewModel get() {
    // Provider lookups happen here rather than in the constructor, so building the factory does
    // not need the dependencies to be available yet.
    return newInstance(dependenciesProvider.get(), notificationRepositoryProvider.get(),
        connectivityMonitorProvider.get(), modelProvider.get());
  }

  public static ConnectionRequestsViewModelFactory create(Provider<BaseDependencies> dependenciesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ConnectionRequestMapper> modelProvider) {
    return new ConnectionRequestsViewModelFactory(dependenciesProvider,
        notificationRepositoryProvider, connectivityMonitorProvider, modelProvider);
  }

  /**
   * Builds the view model from values already in hand, with no Provider wrappers and no lookups.
   */
  public static ConnectionRequestsViewModel newInstance(BaseDependencies dependencies,
      NotificationRepository notificationRepository, ConnectivityMonitor connectivityMonitor,
      ConnectionRequestMapper model) {
    return new ConnectionRequestsViewModel(dependencies, notificationRepository,
        connectivityMonitor, model);
  }
}
