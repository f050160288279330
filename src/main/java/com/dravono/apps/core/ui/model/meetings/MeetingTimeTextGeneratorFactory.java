/*
 * Builds a MeetingTimeTextGenerator from the same two inputs as MeetingTimeFormatterFactory, a
 * DateRangeTextFormatter and an EventTimezoneLoader, following the same create, get and
 * newInstance flow. Each get() reads both providers again and constructs a new generator.
 */
package com.dravono.apps.core.ui.model.meetings;

import app.datetime.DateRangeTextFormatter;

import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.ui.TimeFormatterWithoutAdjust")
@DaggerGenerated
public final class MeetingTimeTextGeneratorFactory implements Factory<MeetingTimeTextGenerator> {
  /**
   * clockProvider is the source of the DateRangeTextFormatter; this class reads it on every get()
   * and keeps no value from it.
   */
  private final Provider<DateRangeTextFormatter> clockProvider;

  private final Provider<EventTimezoneLoader> timezoneProvider;

  public MeetingTimeTextGeneratorFactory(Provider<DateRangeTextFormatter> clockProvider,
      Provider<EventTimezoneLoader> timezoneProvider) {
    this.clockProvider = clockProvider;
    this.timezoneProvider = timezoneProvider;
  }

  @Override
  public MeetingTimeTextGenerator get() {
    return newInstance(clockProvider.get(), timezoneProvider.get());
  }

  public static MeetingTimeTextGeneratorFactory create(Provider<DateRangeTextFormatter> clockProvider,
      Provider<EventTimezoneLoader> timezoneProvider) {
    return new MeetingTimeTextGeneratorFactory(clockProvider, timezoneProvider);
  }

  /**
   * Takes its arguments in constructor order, formatter first, so callers who build the generator
   * by hand must pass them in the same order.
   */
  public static MeetingTimeTextGenerator newInstance(DateRangeTextFormatter clock,
      EventTimezoneLoader timezone) {
    return new MeetingTimeTextGenerator(clock, timezone);
  }
}
