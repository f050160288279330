/*
 * Builds NotificationRepository objects for Dagger from six dependency providers. A component
 * calls create with the providers; each get call then resolves every provider and passes the
 * results to newInstance, which calls the repository constructor. The factory stores no
 * repository, so get makes a new one each time.
 */
package com.dravono.apps.core.data;

import com.dravono.apps.core.data.graphql.CoreApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.geo.DatabaseRepository;

import javax.inject.Provider;

import app.notifications.NotificationsDataConverter;

import dataconverter.core.ConnectionRequestConverter;
import dataconverter.core.MeetingRequestConverter;

import app.util.SchedulerProvider;

/**
 * The AppSingleton name is recorded only as metadata. This class does nothing to enforce a single
 * instance, so sharing one repository depends on how the component holds this factory.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
  /**
   * Providers are kept rather than values so that resolution waits until get runs, and each get
   * asks every provider again.
   */
  private final Provider<CoreApiRepository> coreClientProvider;

  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NotificationsDataConverter> notificationDataConverterProvider;

  private final Provider<MeetingRequestConverter> meetingRequestConverterProvider;

  private final Provider<ConnectionRequestConverter> connectionRequestConverterProvider;

  public NotificationRepositoryFactory(Provider<CoreApiRepository> coreClientProvider,
      Provider<DatabaseRepository> dbProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationsDataConverter> notificationDataConverterProvider,
      Provider<MeetingRequestConverter> meetingRequestConverterProvider,
      Provider<ConnectionRequestConverter> connectionRequestConverterProvider) {
    this.coreClientProvider = coreClientProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
    this.notificationDataConverterProvider = notificationDataConverterProvider;
    this.meetingRequestConverterProvider = meetingRequestConverterProvider;
    this.connectionRequestConverterProvider = connectionRequestConverterProvider;
  }

  /**
   * Arguments are resolved left to right. An exception from one provider stops the rest, and no
   * repository is built.
   */
  @Override
  public NotificationRepository get() {
    return newInstance(coreClientProvider.get(), dbProvider.get(), schedulerProvider.get(), notificationDataConverterProvider.get(), meetingRequestConverterProvider.get(), connectionRequestConverterProvider.get());
  }

  public static NotificationRepositoryFactory create(Provider<CoreApiRepository> coreClientProvider,
      Provider<DatabaseRepository> dbProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationsDataConverter> notificationDataConverterProvider,
      Provider<MeetingRequestConverter> meetingRequestConverterProvider,
      Provider<ConnectionRequestConverter> connectionRequestConverterProvider) {
    return new NotificationRepositoryFactory(coreClientProvider, dbProvider, schedulerProvider, notificationDataConverterProvider, meetingRequestConverterProvider, connectionRequestConverterProvider);
  }

  /**
   * Parameter order follows the NotificationRepository constructor and must be kept in step with
   * it. No argument is checked for null here.
   */
  public static NotificationRepository newInstance(CoreApiRepository coreClient,
      DatabaseRepository db, SchedulerProvider schedulerProvider,
      NotificationsDataConverter notificationDataConverter,
      MeetingRequestConverter meetingRequestConverter,
      ConnectionRequestConverter connectionRequestConverter) {
    return new NotificationRepository(coreClient, db, schedulerProvider, notificationDataConverter, meetingRequestConverter, connectionRequestConverter);
  }
}
