/*
 * Supplies ExhibitorMeetingsConverter objects through Dagger's Factory interface. create() or the
 * public constructor stores two providers. Each get() reads the MeetingUiStateProvider provider
 * first and then the MeetingCardMapper provider, and passes both values to newInstance(), which
 * calls the converter's constructor.
 */
package com.dravono.apps.feature.bravano.details.sections;

import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ExhibitorMeetingsConverter. It combines MeetingUiStateProvider with the
 * MeetingCardMapper from briledor.meet and returns a new converter on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorMeetingsConverterFactory implements Factory<ExhibitorMeetingsConverter> {
  private final Provider<MeetingUiStateProvider> converterProvider;

  // The fully qualified name points to the MeetingCardMapper in the briledor.meet package, which
  // this file does not import.
  private final Provider<com.dravono.apps.feature.briledor.meet.MeetingCardMapper> meetProvider;

  public ExhibitorMeetingsConverterFactory(Provider<MeetingUiStateProvider> converterProvider,
      Provider<com.dravono.apps.feature.briledor.meet.MeetingCardMapper> meetProvider) {
    this.converterProvider = converterProvider;
    this.meetProvider = meetProvider;
  }

  @Override
  public ExhibitorMeetingsConverter get() {
    // If the first provider throws, the second one is never asked and no converter is built.
    return newInstance(converterProvider.get(), meetProvider.get());
  }

  public static ExhibitorMeetingsConverterFactory create(Provider<MeetingUiStateProvider> converterProvider,
      Provider<com.dravono.apps.feature.briledor.meet.MeetingCardMapper> meetProvider) {
    // Works the same as calling the public constructor; it gives callers a static way to get the
    // factory.
    return new ExhibitorMeetingsConverterFactory(converterProvider, meetProvider);
  }

  // MeetingUiStateProvider comes first, then MeetingCardMapper, matching the
  // ExhibitorMeetingsConverter constructor order.
  public static ExhibitorMeetingsConverter newInstance(MeetingUiStateProvider converterProvider,
      com.dravono.apps.feature.briledor.meet.MeetingCardMapper meetProvider) {
    return new ExhibitorMeetingsConverter(converterProvider, meetProvider);
  }
}
