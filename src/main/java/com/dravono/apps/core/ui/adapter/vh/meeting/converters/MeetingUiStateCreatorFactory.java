/*
 * Assembles MeetingUiStateCreator objects from four providers: a MeetingUiStateMapper, a
 * ParticipantsSummaryFormatter, a MeetingJoinVisibilityMapper and a MeetingItemConverter. create()
 * and the constructor only store the providers. get() resolves each one and passes the results to
 * newInstance(), the only call site of the MeetingUiStateCreator constructor. No scope is recorded
 * here, so any reuse of the parts depends on the providers handed to create().
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters;

import com.dravono.apps.core.ui.model.meetings.MeetingJoinVisibilityMapper;
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateMapper;
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for MeetingUiStateCreator. It needs a MeetingItemConverter, which needs three
 * more dependencies, so each get() can fan out into a chain of new objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingUiStateCreatorFactory implements Factory<MeetingUiStateCreator> {
  private final Provider<MeetingUiStateMapper> meetingUiStateMapper;

  private final Provider<ParticipantsSummaryFormatter> participantsSummaryFormatter;

  private final Provider<MeetingJoinVisibilityMapper> meetingJoinVisibilityMapper;

  /**
   * Resolved last in get(), after the two mapper providers and the formatter provider.
   */
  private final Provider<MeetingItemConverter> meetingItemConverter;

  /**
   * Resolves nothing here, so a provider that fails will only fail once get() is called on this
   * factory.
   */
  public MeetingUiStateCreatorFactory(Provider<MeetingUiStateMapper> meetingUiStateMapper,
      Provider<ParticipantsSummaryFormatter> participantsSummaryFormatter,
      Provider<MeetingJoinVisibilityMapper> meetingJoinVisibilityMapper,
      Provider<MeetingItemConverter> meetingItemConverter) {
    this.meetingUiStateMapper = meetingUiStateMapper;
    this.participantsSummaryFormatter = participantsSummaryFormatter;
    this.meetingJoinVisibilityMapper = meetingJoinVisibilityMapper;
    this.meetingItemConverter = meetingItemConverter;
  }

  public static MeetingUiStateCreatorFactory create(
      Provider<MeetingUiStateMapper> meetingUiStateMapper,
      Provider<ParticipantsSummaryFormatter> participantsSummaryFormatter,
      Provider<MeetingJoinVisibilityMapper> meetingJoinVisibilityMapper,
      Provider<MeetingItemConverter> meetingItemConverter) {
    return new MeetingUiStateCreatorFactory(meetingUiStateMapper, participantsSummaryFormatter, meetingJoinVisibilityMapper, meetingItemConverter);
  }

  /**
   * Usable without providers by passing already-built objects in constructor order. The four
   * parameter types are distinct, so swapped arguments do not compile.
   */
  public static MeetingUiStateCreator newInstance(MeetingUiStateMapper meetingUiStateMapper,
      ParticipantsSummaryFormatter participantsSummaryFormatter,
      MeetingJoinVisibilityMapper meetingJoinVisibilityMapper,
      MeetingItemConverter meetingItemConverter) {
    return new MeetingUiStateCreator(meetingUiStateMapper, participantsSummaryFormatter, meetingJoinVisibilityMapper, meetingItemConverter);
  }

  @Override
  public MeetingUiStateCreator get() {
    // Resolving meetingItemConverter rebuilds its whole dependency chain on every call unless that
    // provider caches. The four providers run in the order the MeetingUiStateCreator constructor
    // expects.
    return newInstance(meetingUiStateMapper.get(), participantsSummaryFormatter.get(), meetingJoinVisibilityMapper.get(), meetingItemConverter.get());
  }
}
