/*
 * Builds NotificationRequestMapper objects from an EventPersonMapper provider and a
 * BasicUserMapper provider. Each get() call fetches one of each and constructs a new mapper from
 * them.
 */
package com.dravono.apps.android.ui.notification.request.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import person.mapping.BasicUserMapper;
import person.mapping.EventPersonMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRequestMapperFactory implements Factory<NotificationRequestMapper> {
  private final Provider<EventPersonMapper> eventPersonMapperProvider;

  private final Provider<BasicUserMapper> basicUserMapperProvider;

  public NotificationRequestMapperFactory(Provider<EventPersonMapper> eventPersonMapperProvider,
      Provider<BasicUserMapper> basicUserMapperProvider) {
    this.eventPersonMapperProvider = eventPersonMapperProvider;
    this.basicUserMapperProvider = basicUserMapperProvider;
  }

  @Override
  public NotificationRequestMapper get() {
    // The event-person mapper is resolved before the basic-user mapper, matching the order
    // NotificationRequestMapper's constructor takes them.
    return newInstance(eventPersonMapperProvider.get(), basicUserMapperProvider.get());
  }

  public static NotificationRequestMapperFactory create(Provider<EventPersonMapper> eventPersonMapperProvider,
      Provider<BasicUserMapper> basicUserMapperProvider) {
    return new NotificationRequestMapperFactory(eventPersonMapperProvider, basicUserMapperProvider);
  }

  /**
   * Constructs the mapper from dependencies already resolved, so no provider is consulted.
   */
  public static NotificationRequestMapper newInstance(EventPersonMapper eventPersonMapper,
      BasicUserMapper basicUserMapper) {
    return new NotificationRequestMapper(eventPersonMapper, basicUserMapper);
  }
}
