/*
 * Builds MeetingViewStateCreator objects for the dependency graph. create() stores five providers,
 * and get() resolves each of them once and passes the values, in constructor order, to
 * newInstance(), which calls the constructor directly. The factory keeps no instance, so every
 * get() returns a new creator, and the five dependencies are shared only where the providers
 * passed in share them. Code that already holds the five objects can call newInstance() on its
 * own.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters;

import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator;
import com.dravono.apps.core.ui.model.meetings.MeetingTimeFormatter;
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for MeetingViewStateCreator, the widest constructor in this package with five
 * dependencies. MeetingAttendanceUpdaterFactory consumes it through a provider, so each presenter-side
 * get() can land here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingViewStateCreatorFactory implements Factory<MeetingViewStateCreator> {
  /**
   * Supplies the first constructor argument. Each of the five provider fields is read only inside
   * get().
   */
  private final Provider<ParticipantsSummaryFormatter> participantsSummaryFormatter;

  private final Provider<MyParticipantStatusConverter> myParticipantStatusConverter;

  private final Provider<MeetingActivityStateGenerator> meetingActivityStateGenerator;

  private final Provider<ScheduleMeetingStatusConverter> scheduleMeetingStatusConverter;

  /**
   * Supplies the fifth and last constructor argument.
   */
  private final Provider<MeetingTimeFormatter> meetingTimeFormatter;

  /**
   * Only the providers are stored. None of the five dependencies is created until get().
   */
  public MeetingViewStateCreatorFactory(
      Provider<ParticipantsSummaryFormatter> participantsSummaryFormatter,
      Provider<MyParticipantStatusConverter> myParticipantStatusConverter,
      Provider<MeetingActivityStateGenerator> meetingActivityStateGenerator,
      Provider<ScheduleMeetingStatusConverter> scheduleMeetingStatusConverter,
      Provider<MeetingTimeFormatter> meetingTimeFormatter) {
    // The constructor only assigns the providers and checks none of them, so a null provider fails
    // only when get() dereferences it.
    this.participantsSummaryFormatter = participantsSummaryFormatter;
    this.myParticipantStatusConverter = myParticipantStatusConverter;
    this.meetingActivityStateGenerator = meetingActivityStateGenerator;
    this.scheduleMeetingStatusConverter = scheduleMeetingStatusConverter;
    this.meetingTimeFormatter = meetingTimeFormatter;
  }

  /**
   * Takes its parameters in the same order as newInstance() and the MeetingViewStateCreator
   * constructor. All five provider types differ, so passing them in the wrong order fails to
   * compile rather than mixing them up.
   */
  public static MeetingViewStateCreatorFactory create(
      Provider<ParticipantsSummaryFormatter> participantsSummaryFormatter,
      Provider<MyParticipantStatusConverter> myParticipantStatusConverter,
      Provider<MeetingActivityStateGenerator> meetingActivityStateGenerator,
      Provider<ScheduleMeetingStatusConverter> scheduleMeetingStatusConverter,
      Provider<MeetingTimeFormatter> meetingTimeFormatter) {
    return new MeetingViewStateCreatorFactory(participantsSummaryFormatter, myParticipantStatusConverter, meetingActivityStateGenerator, scheduleMeetingStatusConverter, meetingTimeFormatter);
  }

  /**
   * Checks nothing: every argument, null included, goes straight to the MeetingViewStateCreator
   * constructor, and that constructor decides what happens with it.
   */
  public static MeetingViewStateCreator newInstance(
      ParticipantsSummaryFormatter participantsSummaryFormatter,
      MyParticipantStatusConverter myParticipantStatusConverter,
      MeetingActivityStateGenerator meetingActivityStateGenerator,
      ScheduleMeetingStatusConverter scheduleMeetingStatusConverter,
      MeetingTimeFormatter meetingTimeFormatter) {
    return new MeetingViewStateCreator(participantsSummaryFormatter, myParticipantStatusConverter, meetingActivityStateGenerator, scheduleMeetingStatusConverter, meetingTimeFormatter);
  }

  @Override
  public MeetingViewStateCreator get() {
    // Each provider is asked once per call. Where they are the unscoped MyParticipantStatusConverterFactory and
    // ScheduleMeetingStatusConverterFactory, every MeetingViewStateCreator gets its own
    // MyParticipantStatusConverter and ScheduleMeetingStatusConverter.
    return newInstance(participantsSummaryFormatter.get(), myParticipantStatusConverter.get(), meetingActivityStateGenerator.get(), scheduleMeetingStatusConverter.get(), meetingTimeFormatter.get());
  }
}
