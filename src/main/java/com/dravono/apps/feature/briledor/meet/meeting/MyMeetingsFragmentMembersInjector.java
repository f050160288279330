/*
 * Assigns a BrileDorNavigator to a MyMeetingsFragment's navigator field. injectMembers does
 * nothing by itself, so the field is set only when a caller invokes the static injectNavigator
 * with both the fragment and the navigator.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyMeetingsFragmentMembersInjector implements MembersInjector<MyMeetingsFragment> {
  @Override
  public void injectMembers(MyMeetingsFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment.navigator")
  public static void injectNavigator(MyMeetingsFragment instance, BrileDorNavigator navigator) {
    // This direct write from another class in the same package requires navigator to be a
    // non-private field of MyMeetingsFragment.
    instance.navigator = navigator;
  }
}
