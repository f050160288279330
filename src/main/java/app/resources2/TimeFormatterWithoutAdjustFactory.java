/*
 * Provides the DateRangeTextFormatter bound under the TimeFormatterWithoutAdjust qualifier. It
 * mirrors the auto-adjusting factory but takes a DefaultDateFormatter and delegates to the
 * module's provideFixedTimeFormatter. get() pulls the formatter, a DateRangeFormatResolver and a
 * ResourceWrapper from the stored providers and hands them, with the stored module, to
 * provideTimeFormatter. The distinct qualifier is what lets Dagger tell this binding apart from
 * the auto-adjusting one of the same type. The scope metadata is empty, so each get() calls the
 * module again.
 */
package app.resources2;

import com.dravono.apps.core.common.ResourceWrapper;

import app.date.format.DefaultDateFormatter;
import app.datetime.DateRangeFormatResolver;
import app.datetime.DateRangeTextFormatter;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
        "com.dravono.apps.core.ui.TimeFormatterWithoutAdjust"
)
@ScopeMetadata
public final class TimeFormatterWithoutAdjustFactory implements Factory<DateRangeTextFormatter> {
  private final TimeFormatterModule module;

  private final Provider<DefaultDateFormatter> withoutAdjustProvider;

  private final Provider<DateRangeFormatResolver> formatterProvider;

  /**
   * Carries a ResourceWrapper despite its name. It is passed to the module method as the third
   * argument.
   */
  private final Provider<ResourceWrapper> timeZoneProvider;

  public TimeFormatterWithoutAdjustFactory(TimeFormatterModule module,
      Provider<DefaultDateFormatter> withoutAdjustProvider,
      Provider<DateRangeFormatResolver> formatterProvider,
      Provider<ResourceWrapper> timeZoneProvider) {
    this.module = module;
    this.withoutAdjustProvider = withoutAdjustProvider;
    this.formatterProvider = formatterProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  @Override
  public DateRangeTextFormatter get() {
    // Providers are queried in a fixed order that must match provideTimeFormatter's parameter
    // list, because the module method takes them by position.
    return provideTimeFormatter(module, withoutAdjustProvider.get(), formatterProvider.get(), timeZoneProvider.get());
  }

  public static TimeFormatterWithoutAdjustFactory create(TimeFormatterModule module,
      Provider<DefaultDateFormatter> withoutAdjustProvider,
      Provider<DateRangeFormatResolver> formatterProvider,
      Provider<ResourceWrapper> timeZoneProvider) {
    // Only stores the module and providers. No dependency is resolved until get() runs.
    return new TimeFormatterWithoutAdjustFactory(module, withoutAdjustProvider, formatterProvider, timeZoneProvider);
  }

  public static DateRangeTextFormatter provideTimeFormatter(TimeFormatterModule instance,
      DefaultDateFormatter withoutAdjust, DateRangeFormatResolver formatter,
      ResourceWrapper timeZone) {
    // A null from provideFixedTimeFormatter makes checkNotNull throw a NullPointerException here,
    // instead of handing null to the class that asked for the formatter.
    return Preconditions.checkNotNull(instance.provideFixedTimeFormatter(withoutAdjust, formatter, timeZone));
  }
}
