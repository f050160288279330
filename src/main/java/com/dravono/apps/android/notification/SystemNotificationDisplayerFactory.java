/*
 * Supplies SystemNotificationDisplayer instances from two stored providers, a Context and a
 * NotificationManager. get() resolves both, Context first, and passes them to newInstance, which
 * calls the SystemNotificationDisplayer constructor. create() and the constructor only store the
 * providers.
 */
package com.dravono.apps.android.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() creates a new SystemNotificationDisplayer from the current Context and
 * NotificationManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationDisplayerFactory implements Factory<SystemNotificationDisplayer> {
  private final Provider<Context> contextProvider;

  // Supplies the second constructor argument.
  private final Provider<NotificationManager> notificationManagerProvider;

  public SystemNotificationDisplayerFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public SystemNotificationDisplayer get() {
    // Both providers are resolved on every call. If either is unscoped, each displayer gets its
    // own Context or NotificationManager object.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static SystemNotificationDisplayerFactory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // This is equivalent to the public constructor, and each call returns a separate factory.
    return new SystemNotificationDisplayerFactory(contextProvider, notificationManagerProvider);
  }

  // Builds directly without providers. Callers supply both arguments, and nothing here checks them
  // for null.
  public static SystemNotificationDisplayer newInstance(Context context,
      NotificationManager notificationManager) {
    return new SystemNotificationDisplayer(context, notificationManager);
  }
}
