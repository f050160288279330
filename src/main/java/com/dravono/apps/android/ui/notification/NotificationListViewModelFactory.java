/*
 * Builds NotificationListViewModel objects for Dagger from eight providers: base dependencies,
 * Android Resources, the notification and meeting repositories, a NotificationMapper and three
 * request mappers. The constructor or create() stores the providers unresolved. Each get()
 * resolves all eight and passes them to newInstance, the one call site of the view model
 * constructor in this file.
 */
package com.dravono.apps.android.ui.notification;

import android.content.res.Resources;

import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper;
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper;
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestMapper;
import com.dravono.apps.core.data.MeetingRepository;
import com.dravono.apps.core.data.NotificationRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for NotificationListViewModel. It takes Android Resources along with repositories and
 * three request mappers, and builds a new view model on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListViewModelFactory implements Factory<NotificationListViewModel> {
  // Resolved first in get(), ahead of every repository and mapper.
  private final Provider<BaseDependencies> baseDependency;

  // Resolved anew on each get(), so each view model holds the Resources object the provider
  // returned when that view model was built.
  private final Provider<Resources> resources;

  // Supplies the NotificationRepository that is passed third.
  private final Provider<NotificationRepository> notificationDataSource;

  // The NotificationMapper comes through a provider, so whether list view models share one depends
  // on that binding, not on this factory.
  private final Provider<NotificationMapper> notificationsViewModel;

  // The three request mappers arrive as separate providers in the order ConnectionRequestMapper,
  // MeetingRequestMapper, NotificationRequestMapper. That order is kept in get(), create() and
  // newInstance.
  private final Provider<ConnectionRequestMapper> notificationRequest;

  private final Provider<MeetingRequestMapper> notificationFilter;

  private final Provider<NotificationRequestMapper> notificationPaging;

  // Supplies the MeetingRepository, which get() resolves last and passes as the final constructor
  // argument.
  private final Provider<MeetingRepository> networkStatusProvider;

  // Takes each provider as it is; none is called or checked here, so a provider that fails only
  // shows up when get() runs.
  public NotificationListViewModelFactory(Provider<BaseDependencies> baseDependency,
      Provider<Resources> resources,
      Provider<NotificationRepository> notificationDataSource,
      Provider<NotificationMapper> notificationsViewModel,
      Provider<ConnectionRequestMapper> notificationRequest,
      Provider<MeetingRequestMapper> notificationFilter,
      Provider<NotificationRequestMapper> notificationPaging,
      Provider<MeetingRepository> networkStatusProvider) {
    this.baseDependency = baseDependency;
    this.resources = resources;
    this.notificationDataSource = notificationDataSource;
    this.notificationsViewModel = notificationsViewModel;
    this.notificationRequest = notificationRequest;
    this.notificationFilter = notificationFilter;
    this.notificationPaging = notificationPaging;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Providers are queried in declaration order on every call. An exception from any provider
    // leaves no view model built.
    return newInstance(baseDependency.get(), resources.get(), notificationDataSource.get(), notificationsViewModel.get(), notificationRequest.get(), notificationFilter.get(), notificationPaging.get(), networkStatusProvider.get());
  }

  // Static alternative to the constructor, with the same eight parameters in the same order.
  public static NotificationListViewModelFactory create(Provider<BaseDependencies> baseDependency,
      Provider<Resources> resources,
      Provider<NotificationRepository> notificationDataSource,
      Provider<NotificationMapper> notificationsViewModel,
      Provider<ConnectionRequestMapper> notificationRequest,
      Provider<MeetingRequestMapper> notificationFilter,
      Provider<NotificationRequestMapper> notificationPaging,
      Provider<MeetingRepository> networkStatusProvider) {
    return new NotificationListViewModelFactory(baseDependency, resources, notificationDataSource, notificationsViewModel, notificationRequest, notificationFilter, notificationPaging, networkStatusProvider);
  }

  // Argument order must match the NotificationListViewModel constructor. Go by the declared types,
  // not the parameter names.
  public static NotificationListViewModel newInstance(BaseDependencies baseDependency,
      Resources resources, NotificationRepository notificationDataSource,
      NotificationMapper notificationsViewModel, ConnectionRequestMapper notificationRequest,
      MeetingRequestMapper notificationFilter, NotificationRequestMapper notificationPaging,
      MeetingRepository networkStatusProvider) {
    // Passes the arguments straight through in the order received; newInstance adds no checks of
    // its own.
    return new NotificationListViewModel(baseDependency, resources, notificationDataSource, notificationsViewModel, notificationRequest, notificationFilter, notificationPaging, networkStatusProvider);
  }
}
