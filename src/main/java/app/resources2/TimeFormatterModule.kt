/*
 * Provides two qualified DateRangeTextFormatter bindings that share the same format resolver and
 * resource wrapper and differ only in their start and end date formatter. The auto-adjust variant
 * wraps AdjustingDateFormatter via withAutoAdjustment(), while the fixed variant uses
 * DefaultDateFormatter unchanged. Injection sites choose one through the
 * TimeFormatterWithAutoAdjust or TimeFormatterWithoutAdjust qualifier.
 */
package app.resources2

import app.date.format.AdjustingDateFormatter
import app.date.format.DefaultDateFormatter
import app.datetime.DateRangeFormatResolver
import app.datetime.DateRangeFormatter
import app.datetime.DateRangeTextFormatter
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust
import com.dravono.apps.core.ui.TimeFormatterWithoutAdjust
import dagger.Module
import dagger.Provides

@Module
class TimeFormatterModule {
    @Provides
    @TimeFormatterWithAutoAdjust
    fun provideAutoAdjustingTimeFormatter(
        autoAdjustingFormatter: AdjustingDateFormatter,
        formatResolver: DateRangeFormatResolver,
        stringResourceProvider: ResourceWrapper
    ): DateRangeTextFormatter {
        // withAutoAdjustment() is called on each provision, so every injection gets a freshly
        // built formatter chain.
        return DateRangeTextFormatter(
            startEndDateFormatter = DateRangeFormatter(autoAdjustingFormatter.withAutoAdjustment(), stringResourceProvider),
            formatResolver = formatResolver
        )
    }

    @Provides
    @TimeFormatterWithoutAdjust
    fun provideFixedTimeFormatter(
        simpleDateFormatter: DefaultDateFormatter,
        formatResolver: DateRangeFormatResolver,
        stringResourceProvider: ResourceWrapper
    ): DateRangeTextFormatter {
        return DateRangeTextFormatter(
            startEndDateFormatter = DateRangeFormatter(simpleDateFormatter, stringResourceProvider),
            formatResolver = formatResolver
        )
    }
}
