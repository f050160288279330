/*
 * Places two collaborators on a MeetingFragment. injectMeetingViewModelFactory stores the factory
 * interface that MeetingViewModelFactoryImpl implements, so the fragment can build its view model
 * with its own InitialData, and injectNavigator stores the MeetingNavigator.
 */
package com.dravono.apps.feature.meetings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MeetingFragmentMembersInjector implements MembersInjector<MeetingFragment> {
  @Override
  public void injectMembers(MeetingFragment instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.meetings.MeetingFragment.meetingViewModelFactory")
  public static void injectMeetingViewModelFactory(MeetingFragment instance,
      MeetingViewModel.MeetingViewModelFactory meetingViewModelFactory) {
    // The fragment receives a factory rather than a view model because MeetingViewModel needs an
    // InitialData, which only the factory's create call takes.
    instance.meetingViewModelFactory = meetingViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.meetings.MeetingFragment.navigator")
  public static void injectNavigator(MeetingFragment instance,
      MeetingNavigator navigator) {
    instance.navigator = navigator;
  }
}
