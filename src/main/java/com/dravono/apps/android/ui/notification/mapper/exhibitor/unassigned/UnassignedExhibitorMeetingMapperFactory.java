/*
 * Supplies UnassignedExhibitorMeetingMapper instances to Dagger by combining four stored
 * providers. On each get() it reads the details converter, timezone generator, participants
 * converter and activity state generator providers in that order. It hands those values to
 * newInstance, which invokes the mapper constructor. Nothing is cached, so repeated get() calls
 * build distinct mappers. The fields, the constructor, create() and newInstance all keep the
 * timezone-before-participants order, which is the order the mapper's constructor accepts.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned;

import com.dravono.apps.android.ui.notification.mapper.MeetingParticipantsConverter;
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator;
import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnassignedExhibitorMeetingMapperFactory implements Factory<UnassignedExhibitorMeetingMapper> {
  /**
   * This details converter is the unassigned type. The other three providers have the same types
   * as in the assigned factory.
   */
  private final Provider<UnassignedExhibitorDetailsConverter> detailsConverterProvider;

  private final Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider;

  private final Provider<MeetingParticipantsConverter> participantsConverterProvider;

  private final Provider<MeetingActivityStateGenerator> activityStateGeneratorProvider;

  public UnassignedExhibitorMeetingMapperFactory(
      Provider<UnassignedExhibitorDetailsConverter> detailsConverterProvider,
      Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider,
      Provider<MeetingParticipantsConverter> participantsConverterProvider,
      Provider<MeetingActivityStateGenerator> activityStateGeneratorProvider) {
    this.detailsConverterProvider = detailsConverterProvider;
    this.timezoneAdjustmentGeneratorProvider = timezoneAdjustmentGeneratorProvider;
    this.participantsConverterProvider = participantsConverterProvider;
    this.activityStateGeneratorProvider = activityStateGeneratorProvider;
  }

  @Override
  public UnassignedExhibitorMeetingMapper get() {
    // All four providers are queried again on every call. Whether mappers end up sharing a
    // dependency depends on what each provider returns, not on this factory.
    return newInstance(detailsConverterProvider.get(), timezoneAdjustmentGeneratorProvider.get(),
        participantsConverterProvider.get(), activityStateGeneratorProvider.get());
  }

  public static UnassignedExhibitorMeetingMapperFactory create(
      Provider<UnassignedExhibitorDetailsConverter> detailsConverterProvider,
      Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider,
      Provider<MeetingParticipantsConverter> participantsConverterProvider,
      Provider<MeetingActivityStateGenerator> activityStateGeneratorProvider) {
    // Adds no checks of its own, so a null provider passed here only fails later, when get() calls
    // it.
    return new UnassignedExhibitorMeetingMapperFactory(detailsConverterProvider,
        timezoneAdjustmentGeneratorProvider, participantsConverterProvider,
        activityStateGeneratorProvider);
  }

  public static UnassignedExhibitorMeetingMapper newInstance(
      UnassignedExhibitorDetailsConverter detailsConverter,
      TimezoneAdjustmentGenerator timezoneAdjustmentGenerator,
      MeetingParticipantsConverter participantsConverter,
      MeetingActivityStateGenerator activityStateGenerator) {
    return new UnassignedExhibitorMeetingMapper(detailsConverter, timezoneAdjustmentGenerator,
        participantsConverter, activityStateGenerator);
  }
}
