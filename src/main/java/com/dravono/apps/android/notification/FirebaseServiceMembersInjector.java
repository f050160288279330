/*
 * Dagger members injector for FirebaseService. injectMembers sets nothing, so notificationManager
 * is filled only when code calls the static injectNotificationManager with the service and an
 * AppNotificationManager.
 */
package com.dravono.apps.android.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseServiceMembersInjector implements MembersInjector<FirebaseService> {
  @Override
  public void injectMembers(FirebaseService instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.android.notification.FirebaseService.notificationManager")
  public static void injectNotificationManager(FirebaseService instance,
      AppNotificationManager notificationManager) {
    // A direct field write from another class, so the field cannot be private.
    instance.notificationManager = notificationManager;
  }
}
