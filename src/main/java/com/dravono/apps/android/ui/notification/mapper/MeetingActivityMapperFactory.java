/*
 * Supplies MeetingActivityMapper objects to Dagger by combining four providers: a text mapper, a
 * participants converter, a timezone generator and a state generator. get() asks each provider
 * once per call and hands the results, in constructor order, to newInstance, which constructs the
 * mapper. MeetingParticipantsConverter and TimezoneAdjustmentGenerator have their own factories in
 * this package.
 */
package com.dravono.apps.android.ui.notification.mapper;

import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeetingActivityMapperFactory implements Factory<MeetingActivityMapper> {
  private final Provider<MeetingNotificationTextMapper> exhibitorRepository;

  private final Provider<MeetingParticipantsConverter> meetingMapper;

  private final Provider<TimezoneAdjustmentGenerator> exhibitorMapper;

  private final Provider<MeetingActivityStateGenerator> meetingUiModel;

  public MeetingActivityMapperFactory(
      Provider<MeetingNotificationTextMapper> exhibitorRepository,
      Provider<MeetingParticipantsConverter> meetingMapper,
      Provider<TimezoneAdjustmentGenerator> exhibitorMapper,
      Provider<MeetingActivityStateGenerator> meetingUiModel) {
    this.exhibitorRepository = exhibitorRepository;
    this.meetingMapper = meetingMapper;
    this.exhibitorMapper = exhibitorMapper;
    this.meetingUiModel = meetingUiModel;
  }

  // Each call builds a new mapper and asks every provider again; for example, if meetingMapper is
  // backed by MeetingParticipantsConverterFactory, every call also creates a new
  // MeetingParticipantsConverter.
  @Override
  public MeetingActivityMapper get() {
    return newInstance(exhibitorRepository.get(), meetingMapper.get(), exhibitorMapper.get(), meetingUiModel.get());
  }

  public static MeetingActivityMapperFactory create(
      Provider<MeetingNotificationTextMapper> exhibitorRepository,
      Provider<MeetingParticipantsConverter> meetingMapper,
      Provider<TimezoneAdjustmentGenerator> exhibitorMapper,
      Provider<MeetingActivityStateGenerator> meetingUiModel) {
    return new MeetingActivityMapperFactory(exhibitorRepository, meetingMapper, exhibitorMapper, meetingUiModel);
  }

  // Bypasses the providers; the four arguments go to the MeetingActivityMapper constructor in
  // exactly this order.
  public static MeetingActivityMapper newInstance(
      MeetingNotificationTextMapper exhibitorRepository,
      MeetingParticipantsConverter meetingMapper, TimezoneAdjustmentGenerator exhibitorMapper,
      MeetingActivityStateGenerator meetingUiModel) {
    return new MeetingActivityMapper(exhibitorRepository, meetingMapper, exhibitorMapper, meetingUiModel);
  }
}
