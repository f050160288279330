/*
 * Provides the DateRangeTextFormatter bound under the TimeFormatterWithAutoAdjust qualifier. The
 * qualifier lets this binding sit beside other DateRangeTextFormatter bindings of the same type.
 * get() pulls an AdjustingDateFormatter, a DateRangeFormatResolver and a ResourceWrapper from the
 * stored providers and passes them, with the stored module, to provideTimeFormatter. That method
 * delegates to the module's provideAutoAdjustingTimeFormatter. The scope metadata is empty, so
 * every get() asks the module again.
 */
package app.resources2;

import com.dravono.apps.core.common.ResourceWrapper;

import app.date.format.AdjustingDateFormatter;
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
        "com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust"
)
@ScopeMetadata
public final class TimeFormatterWithAutoAdjustFactory implements Factory<DateRangeTextFormatter> {
  private final TimeFormatterModule module;

  private final Provider<AdjustingDateFormatter> autoAdjustProvider;

  private final Provider<DateRangeFormatResolver> formatterProvider;

  /**
   * The field name does not follow its type: it carries a ResourceWrapper, and that is what the
   * module method receives as its third argument.
   */
  private final Provider<ResourceWrapper> timeZoneProvider;

  public TimeFormatterWithAutoAdjustFactory(TimeFormatterModule module,
      Provider<AdjustingDateFormatter> autoAdjustProvider,
      Provider<DateRangeFormatResolver> formatterProvider,
      Provider<ResourceWrapper> timeZoneProvider) {
    this.module = module;
    this.autoAdjustProvider = autoAdjustProvider;
    this.formatterProvider = formatterProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  @Override
  public DateRangeTextFormatter get() {
    // The argument order must match provideTimeFormatter's parameters, since the module method
    // receives them by position.
    return provideTimeFormatter(module, autoAdjustProvider.get(), formatterProvider.get(), timeZoneProvider.get());
  }

  public static TimeFormatterWithAutoAdjustFactory create(TimeFormatterModule module,
      Provider<AdjustingDateFormatter> autoAdjustProvider,
      Provider<DateRangeFormatResolver> formatterProvider,
      Provider<ResourceWrapper> timeZoneProvider) {
    // Only stores the module and providers. Nothing is resolved until get() is called.
    return new TimeFormatterWithAutoAdjustFactory(module, autoAdjustProvider, formatterProvider, timeZoneProvider);
  }

  public static DateRangeTextFormatter provideTimeFormatter(TimeFormatterModule instance,
      AdjustingDateFormatter autoAdjust, DateRangeFormatResolver formatter, ResourceWrapper timeZone) {
    // If the module method returns null, checkNotNull throws a NullPointerException at provision
    // time, so a null formatter never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAutoAdjustingTimeFormatter(autoAdjust, formatter, timeZone));
  }
}
