/*
 * Builds a MeetingTimeFormatter from a DateRangeTextFormatter and an EventTimezoneLoader. create()
 * captures the two providers, and get() draws one value from each per call and passes them to
 * newInstance(), which calls the constructor. As a result, every get() returns a new formatter.
 */
package com.dravono.apps.core.ui.model.meetings;

import app.datetime.DateRangeTextFormatter;

import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the same TimeFormatterWithoutAdjust qualifier as MeetingTimeTextGeneratorFactory. It binds
 * MeetingTimeFormatter, a different type, so the two bindings do not clash.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.ui.TimeFormatterWithoutAdjust")
@DaggerGenerated
public final class MeetingTimeFormatterFactory implements Factory<MeetingTimeFormatter> {
  /**
   * clockProvider supplies the DateRangeTextFormatter that becomes the constructor's first
   * argument, and timezoneProvider supplies the EventTimezoneLoader that becomes the second.
   */
  private final Provider<DateRangeTextFormatter> clockProvider;

  private final Provider<EventTimezoneLoader> timezoneProvider;

  public MeetingTimeFormatterFactory(Provider<DateRangeTextFormatter> clockProvider,
      Provider<EventTimezoneLoader> timezoneProvider) {
    this.clockProvider = clockProvider;
    this.timezoneProvider = timezoneProvider;
  }

  @Override
  public MeetingTimeFormatter get() {
    // The order of the arguments fixes the order of the calls: the formatter is obtained before
    // the timezone loader.
    return newInstance(clockProvider.get(), timezoneProvider.get());
  }

  public static MeetingTimeFormatterFactory create(Provider<DateRangeTextFormatter> clockProvider,
      Provider<EventTimezoneLoader> timezoneProvider) {
    return new MeetingTimeFormatterFactory(clockProvider, timezoneProvider);
  }

  public static MeetingTimeFormatter newInstance(DateRangeTextFormatter clock,
      EventTimezoneLoader timezone) {
    return new MeetingTimeFormatter(clock, timezone);
  }
}
