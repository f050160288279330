/*
 * Produces MeetingRequestsViewModel instances from five providers. It has the same shape as the
 * connection-requests factory (base dependencies, notification repository, connectivity monitor
 * and mapper), plus a MeetingRepository appended last. Each get() call resolves all five providers
 * in declaration order and constructs a new view model through newInstance. The factory itself
 * keeps only the provider references.
 */
package com.dravono.apps.android.ui.notification.request.meeting;

import com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper;
import com.dravono.apps.core.data.MeetingRepository;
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
public final class MeetingRequestsViewModelFactory implements Factory<MeetingRequestsViewModel> {
  private final Provider<BaseDependencies> dependenciesProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Supplies the MeetingRequestMapper that is passed to the view model as its model argument.
   * Despite the name, it provides the mapper, not a model object.
   */
  private final Provider<MeetingRequestMapper> modelProvider;

  /**
   * This is the one dependency the connection-requests view model does not take. It is the last
   * argument in the constructor, create(), get() and newInstance alike.
   */
  private final Provider<MeetingRepository> meetingRepositoryProvider;

  public MeetingRequestsViewModelFactory(Provider<BaseDependencies> dependenciesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MeetingRequestMapper> modelProvider,
      Provider<MeetingRepository> meetingRepositoryProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.modelProvider = modelProvider;
    this.meetingRepositoryProvider = meetingRepositoryProvider;
  }

  @Override
  public MeetingRequestsViewModel get() {
    // Makes five lookups per call, in argument order. If any provider fails, construction stops
    // and no view model is returned.
    return newInstance(dependenciesProvider.get(), notificationRepositoryProvider.get(),
        connectivityMonitorProvider.get(), modelProvider.get(), meetingRepositoryProvider.get());
  }

  public static MeetingRequestsViewModelFactory create(Provider<BaseDependencies> dependenciesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MeetingRequestMapper> modelProvider,
      Provider<MeetingRepository> meetingRepositoryProvider) {
    return new MeetingRequestsViewModelFactory(dependenciesProvider, notificationRepositoryProvider,
        connectivityMonitorProvider, modelProvider, meetingRepositoryProvider);
  }

  /**
   * Mirrors the view model constructor. Adding or reordering a dependency means changing this
   * method, get(), create() and the factory constructor together.
   */
  public static MeetingRequestsViewModel newInstance(BaseDependencies dependencies,
      NotificationRepository notificationRepository, ConnectivityMonitor connectivityMonitor,
      MeetingRequestMapper model, MeetingRepository meetingRepository) {
    return new MeetingRequestsViewModel(dependencies, notificationRepository, connectivityMonitor,
        model, meetingRepository);
  }
}
