/*
 * Builds AssignedExhibitorMeetingMapper objects for Dagger from four stored providers. Each get()
 * call takes one value from each provider, in the order details converter, participants converter,
 * timezone generator, activity state generator. It then passes them to newInstance, which calls
 * the mapper constructor. The factory keeps only the four provider fields and caches nothing, so
 * every get() call yields a new mapper object. create() and the public constructor wire the same
 * providers in the same way.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned;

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
public final class AssignedExhibitorMeetingMapperFactory implements Factory<AssignedExhibitorMeetingMapper> {
  /**
   * The factory holds providers, not their values, so each dependency is resolved when get() runs
   * rather than when the factory is built.
   */
  private final Provider<AssignedExhibitorDetailsConverter> detailsConverterProvider;

  private final Provider<MeetingParticipantsConverter> participantsConverterProvider;

  private final Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider;

  private final Provider<MeetingActivityStateGenerator> activityStateGeneratorProvider;

  public AssignedExhibitorMeetingMapperFactory(
      Provider<AssignedExhibitorDetailsConverter> detailsConverterProvider,
      Provider<MeetingParticipantsConverter> participantsConverterProvider,
      Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider,
      Provider<MeetingActivityStateGenerator> activityStateGeneratorProvider) {
    this.detailsConverterProvider = detailsConverterProvider;
    this.participantsConverterProvider = participantsConverterProvider;
    this.timezoneAdjustmentGeneratorProvider = timezoneAdjustmentGeneratorProvider;
    this.activityStateGeneratorProvider = activityStateGeneratorProvider;
  }

  @Override
  public AssignedExhibitorMeetingMapper get() {
    // Java evaluates these arguments left to right, so the providers are queried in this fixed
    // order. If one provider throws, the later providers are not asked and no mapper is built.
    return newInstance(detailsConverterProvider.get(), participantsConverterProvider.get(),
        timezoneAdjustmentGeneratorProvider.get(), activityStateGeneratorProvider.get());
  }

  public static AssignedExhibitorMeetingMapperFactory create(
      Provider<AssignedExhibitorDetailsConverter> detailsConverterProvider,
      Provider<MeetingParticipantsConverter> participantsConverterProvider,
      Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider,
      Provider<MeetingActivityStateGenerator> activityStateGeneratorProvider) {
    return new AssignedExhibitorMeetingMapperFactory(detailsConverterProvider, participantsConverterProvider,
        timezoneAdjustmentGeneratorProvider, activityStateGeneratorProvider);
  }

  /**
   * Builds a mapper directly from dependencies the caller already holds, without the providers.
   * The parameter order must match the mapper's constructor, which takes participants before
   * timezone here, the reverse of the unassigned factory.
   */
  public static AssignedExhibitorMeetingMapper newInstance(
      AssignedExhibitorDetailsConverter detailsConverter,
      MeetingParticipantsConverter participantsConverter,
      TimezoneAdjustmentGenerator timezoneAdjustmentGenerator,
      MeetingActivityStateGenerator activityStateGenerator) {
    return new AssignedExhibitorMeetingMapper(detailsConverter, participantsConverter,
        timezoneAdjustmentGenerator, activityStateGenerator);
  }
}
