/*
 * Supplies ConnectionRequestMapper objects for injection. get() resolves a
 * NotificationRequestMapper provider and passes the result to newInstance.
 */
package com.dravono.apps.android.ui.notification.request.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces a ConnectionRequestMapper that wraps a
 * NotificationRequestMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionRequestMapperFactory implements Factory<ConnectionRequestMapper> {
  /**
   * Resolved on each get(). Whether mappers share one NotificationRequestMapper depends on how
   * this provider is bound.
   */
  private final Provider<NotificationRequestMapper> notificationRequestMapperProvider;

  public ConnectionRequestMapperFactory(Provider<NotificationRequestMapper> notificationRequestMapperProvider) {
    this.notificationRequestMapperProvider = notificationRequestMapperProvider;
  }

  @Override
  public ConnectionRequestMapper get() {
    // A new mapper is built on each call.
    return newInstance(notificationRequestMapperProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get().
   */
  public static ConnectionRequestMapperFactory create(Provider<NotificationRequestMapper> notificationRequestMapperProvider) {
    return new ConnectionRequestMapperFactory(notificationRequestMapperProvider);
  }

  /**
   * Builds a mapper from a NotificationRequestMapper already in hand. get() goes through here.
   */
  public static ConnectionRequestMapper newInstance(NotificationRequestMapper notificationRequestMapper) {
    return new ConnectionRequestMapper(notificationRequestMapper);
  }
}
