/*
 * Sets the navigator field of an EventAccessDeniedActivity through the static injectNavigator. The
 * instance injectMembers method writes nothing, so the static method must be called directly.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.feature.community.CommunityNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EventAccessDeniedActivityMembersInjector implements MembersInjector<EventAccessDeniedActivity> {
  @Override
  public void injectMembers(EventAccessDeniedActivity instance) {
    // Members are injected through the static methods below.
  }

  /**
   * The annotation holds the fragment class path plus the field name, and both must match
   * EventAccessDeniedActivity.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity.navigator")
  public static void injectNavigator(EventAccessDeniedActivity instance,
      CommunityNavigator navigator) {
    // The value is stored as given, whether it is null or not.
    instance.navigator = navigator;
  }
}
