/*
 * Supplies MeetingRequestMapper objects for injection. Three providers, for
 * NotificationRequestMapper, TimezoneAdjustmentGenerator and MeetingUiStateMapper, are stored at
 * construction. get() resolves them in that order, and newInstance passes the values to the mapper
 * constructor in the same order. Like ConnectionRequestMapperFactory, it depends on a
 * NotificationRequestMapper provider.
 */
package com.dravono.apps.android.ui.notification.request.model;

import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator;
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces a MeetingRequestMapper, not a view model. It builds on
 * NotificationRequestMapper, a timezone generator and MeetingUiStateMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingRequestMapperFactory implements Factory<MeetingRequestMapper> {
  /**
   * Resolved first in get(). If it throws, the timezone and UI state providers are not called.
   */
  private final Provider<NotificationRequestMapper> notificationRequestMapperProvider;

  /**
   * The same TimezoneAdjustmentGenerator type feeds the meeting and exhibitor mapper factories.
   * Here it is the second argument.
   */
  private final Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider;

  private final Provider<MeetingUiStateMapper> meetingUiStateMapperProvider;

  public MeetingRequestMapperFactory(Provider<NotificationRequestMapper> notificationRequestMapperProvider,
      Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider,
      Provider<MeetingUiStateMapper> meetingUiStateMapperProvider) {
    this.notificationRequestMapperProvider = notificationRequestMapperProvider;
    this.timezoneAdjustmentGeneratorProvider = timezoneAdjustmentGeneratorProvider;
    this.meetingUiStateMapperProvider = meetingUiStateMapperProvider;
  }

  @Override
  public MeetingRequestMapper get() {
    // Each call resolves the three providers in order and returns a new mapper. This factory holds
    // no instance of its own.
    return newInstance(notificationRequestMapperProvider.get(),
        timezoneAdjustmentGeneratorProvider.get(), meetingUiStateMapperProvider.get());
  }

  /**
   * Uses the same argument order as the constructor. It stores only the providers, and nothing is
   * resolved until get().
   */
  public static MeetingRequestMapperFactory create(Provider<NotificationRequestMapper> notificationRequestMapperProvider,
      Provider<TimezoneAdjustmentGenerator> timezoneAdjustmentGeneratorProvider,
      Provider<MeetingUiStateMapper> meetingUiStateMapperProvider) {
    return new MeetingRequestMapperFactory(notificationRequestMapperProvider,
        timezoneAdjustmentGeneratorProvider, meetingUiStateMapperProvider);
  }

  /**
   * A path for callers that already hold all three dependencies. get() delegates here, which keeps
   * a single call site for the MeetingRequestMapper constructor.
   */
  public static MeetingRequestMapper newInstance(NotificationRequestMapper notificationRequestMapper,
      TimezoneAdjustmentGenerator timezoneAdjustmentGenerator,
      MeetingUiStateMapper meetingUiStateMapper) {
    return new MeetingRequestMapper(notificationRequestMapper, timezoneAdjustmentGenerator,
        meetingUiStateMapper);
  }
}
