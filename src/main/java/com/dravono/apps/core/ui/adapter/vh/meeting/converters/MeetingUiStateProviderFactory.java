/*
 * Creates MeetingUiStateProvider objects, each wrapping one MeetingUiStateCreator taken from the
 * supplied Provider when get() runs.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingUiStateProviderFactory implements Factory<MeetingUiStateProvider> {
  /**
   * The only dependency. It is kept as a Provider so a creator is fetched on each get() call
   * rather than once at construction.
   */
  private final Provider<MeetingUiStateCreator> meetingUiStateCreator;

  public MeetingUiStateProviderFactory(Provider<MeetingUiStateCreator> meetingUiStateCreator) {
    this.meetingUiStateCreator = meetingUiStateCreator;
  }

  public static MeetingUiStateProviderFactory create(
      Provider<MeetingUiStateCreator> meetingUiStateCreator) {
    return new MeetingUiStateProviderFactory(meetingUiStateCreator);
  }

  /**
   * Lets callers that already have a creator build a provider directly.
   */
  public static MeetingUiStateProvider newInstance(MeetingUiStateCreator meetingUiStateCreator) {
    return new MeetingUiStateProvider(meetingUiStateCreator);
  }

  @Override
  public MeetingUiStateProvider get() {
    return newInstance(meetingUiStateCreator.get());
  }
}
