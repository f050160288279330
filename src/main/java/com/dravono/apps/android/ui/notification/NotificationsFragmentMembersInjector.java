/*
 * Sets the navigator field of a NotificationsFragment from outside that class; injectMembers
 * cannot fill the fragment and throws, so callers use the static injectNavigator.
 */
package com.dravono.apps.android.ui.notification;

import navigation.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
  @Override
  public void injectMembers(NotificationsFragment instance) {
    // This injector holds no provider; the navigator is set through injectNavigator.
    throw new UnsupportedOperationException();
  }

  // Writes the field directly rather than through a setter, so navigator must not be private to
  // the fragment; passing null leaves the field null.
  @InjectedFieldSignature("com.dravono.apps.android.ui.notification.NotificationsFragment.navigator")
  public static void injectNavigator(NotificationsFragment instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }
}
