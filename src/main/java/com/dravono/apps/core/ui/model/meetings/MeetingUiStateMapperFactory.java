/*
 * Assembles a MeetingUiStateMapper from a location mapper, a time text generator and a
 * participants label formatter. Each is read from its provider in get() and passed in that order
 * to newInstance. The mapper built here is the first input of
 * MeetingActivityStateGeneratorFactory.
 */
package com.dravono.apps.core.ui.model.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a MeetingUiStateMapper. listProvider yields the MeetingLocationMapper and userProvider
 * the ParticipantsLabelFormatter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingUiStateMapperFactory implements Factory<MeetingUiStateMapper> {
  private final Provider<MeetingLocationMapper> listProvider;

  /**
   * Supplies the MeetingTimeTextGenerator, the second constructor argument.
   */
  private final Provider<MeetingTimeTextGenerator> timeFormatterProvider;

  private final Provider<ParticipantsLabelFormatter> userProvider;

  public MeetingUiStateMapperFactory(Provider<MeetingLocationMapper> listProvider,
      Provider<MeetingTimeTextGenerator> timeFormatterProvider,
      Provider<ParticipantsLabelFormatter> userProvider) {
    this.listProvider = listProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MeetingUiStateMapper get() {
    // All three providers are read on every call, so each mapper gets the helpers those providers
    // hand out at that moment.
    return newInstance(listProvider.get(), timeFormatterProvider.get(), userProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static MeetingUiStateMapperFactory create(Provider<MeetingLocationMapper> listProvider,
      Provider<MeetingTimeTextGenerator> timeFormatterProvider,
      Provider<ParticipantsLabelFormatter> userProvider) {
    return new MeetingUiStateMapperFactory(listProvider, timeFormatterProvider, userProvider);
  }

  /**
   * A direct path for callers that already hold all three helpers.
   */
  public static MeetingUiStateMapper newInstance(MeetingLocationMapper list,
      MeetingTimeTextGenerator timeFormatter, ParticipantsLabelFormatter user) {
    return new MeetingUiStateMapper(list, timeFormatter, user);
  }
}
