/*
 * Supplies ConnectionActivityMapper objects for dependency injection. The constructor or create()
 * stores three providers, and each get() pulls one value from each and hands them to newInstance,
 * which calls the mapper constructor. Nothing is resolved until get() runs, and the factory keeps
 * no mapper it has built, so repeated get() calls yield distinct mappers.
 */
package com.dravono.apps.android.ui.notification.mapper;

import com.dravono.apps.android.ui.notification.request.model.NotificationRequestMapper;
import com.dravono.apps.core.common.ResourceWrapper;

import dataconverter.core.BaseRequestDataConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ConnectionActivityMapper, built from a resource wrapper, a request data converter
 * and a request mapper.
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
public final class ConnectionActivityMapperFactory implements Factory<ConnectionActivityMapper> {
  // Supplies the ResourceWrapper that goes first to the mapper. The field name does not describe
  // its type, so go by the type when wiring.
  private final Provider<ResourceWrapper> schedulerProvider;

  private final Provider<BaseRequestDataConverter> meetingRepository;

  private final Provider<NotificationRequestMapper> notificationRequestModel;

  public ConnectionActivityMapperFactory(Provider<ResourceWrapper> schedulerProvider,
      Provider<BaseRequestDataConverter> meetingRepository,
      Provider<NotificationRequestMapper> notificationRequestModel) {
    this.schedulerProvider = schedulerProvider;
    this.meetingRepository = meetingRepository;
    this.notificationRequestModel = notificationRequestModel;
  }

  @Override
  public ConnectionActivityMapper get() {
    // Each call resolves all three providers and returns a new mapper. Whether the inputs are
    // shared depends on their own bindings.
    return newInstance(schedulerProvider.get(), meetingRepository.get(), notificationRequestModel.get());
  }

  // A static alternative to the constructor, with the same argument order. It only stores the
  // providers.
  public static ConnectionActivityMapperFactory create(Provider<ResourceWrapper> schedulerProvider,
      Provider<BaseRequestDataConverter> meetingRepository,
      Provider<NotificationRequestMapper> notificationRequestModel) {
    return new ConnectionActivityMapperFactory(schedulerProvider, meetingRepository, notificationRequestModel);
  }

  // Lets callers that already hold the three dependencies build a mapper without providers. get()
  // also goes through here, so this is the one place that calls the mapper constructor.
  public static ConnectionActivityMapper newInstance(ResourceWrapper schedulerProvider,
      BaseRequestDataConverter meetingRepository,
      NotificationRequestMapper notificationRequestModel) {
    return new ConnectionActivityMapper(schedulerProvider, meetingRepository, notificationRequestModel);
  }
}
