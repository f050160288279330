/*
 * Wraps a DefaultDateFormatter so that each formatting call first passes its ZonedDateTime
 * arguments through a TimezoneAdjuster and then delegates to the wrapped formatter. A private
 * AdjustmentMode fixes which adjustment runs for each instance. The with... methods return new
 * instances that share the formatter and adjuster but carry a fresh mode, and they leave the
 * receiver unchanged.
 */
package app.date.format

import com.dravono.apps.core.data.db.room.model.event.TimezoneAdjustmentProvider
import com.dravono.apps.core.ui.utils.date.DateFormatter
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor
import javax.inject.Inject

/**
 * If UTC is used on device Zoned date formatter applies zone adjustment based on the event to a given date.
 */
class AdjustingDateFormatter private constructor(
    val formatter: DefaultDateFormatter,
    private val dateAdjuster: TimezoneAdjuster,
    private val adjustmentMode: AdjustmentMode,
) : DateFormatter {

    /**
     * The injected constructor starts with an empty mode, so output matches the wrapped formatter
     * until a with... method is used.
     */
    @Inject
    constructor(dateFormatter: DefaultDateFormatter, dateAdjuster: TimezoneAdjuster) : this(
        dateFormatter,
        dateAdjuster,
        AdjustmentMode()
    )

    /**
     * Adjust date if required.
     */
    private fun <T : TemporalAccessor> adjust(date: T): T {
        // TemporalAccessor is not supporting time zone only supports Zones
        // That is why adjustments for LocalDate and LocalTime fail
        // when date is adjusted there should be an indication that it is type we can work with
        if (date !is ZonedDateTime) return date
        // ZonedDateTime is final, so after the check T is ZonedDateTime and the adjusted value can
        // be returned as T.
        return adjustmentMode.adjust(date, dateAdjuster) as T
    }

    /**
     * Each with... method sets exactly one mode field and discards the previous mode, so chaining
     * two of them keeps only the last.
     */
    fun withTimezoneAdjustment(timezoneAdjustmentProvider: TimezoneAdjustmentProvider): AdjustingDateFormatter {
        return AdjustingDateFormatter(
            formatter,
            dateAdjuster,
            AdjustmentMode(timezoneProvider = timezoneAdjustmentProvider)
        )
    }


    /**
     * The event is looked up in the event cache at each format call, not here; while it is not
     * cached, dates pass through unchanged.
     */
    fun withEventAdjustment(eventId: String): AdjustingDateFormatter {
        return AdjustingDateFormatter(formatter, dateAdjuster, AdjustmentMode(eventId = eventId))
    }

    /**
     * The selected event id is read from preferences at each format call, so one instance follows
     * later changes of selection; with no selection, dates are unchanged.
     */
    fun withAutoAdjustment(): AdjustingDateFormatter {
        return AdjustingDateFormatter(formatter, dateAdjuster, AdjustmentMode(autoAdjust = true))
    }

    fun withNoAdjustment(): AdjustingDateFormatter {
        return AdjustingDateFormatter(formatter, dateAdjuster, AdjustmentMode())
    }

    /**
     * Only ZonedDateTime values are shifted; a LocalDate or LocalTime is formatted as given.
     */
    override fun format(date: TemporalAccessor, format: DateFormatPattern): String {
        return formatter.format(adjust(date), format)
    }

    override fun formatAgo(date: ZonedDateTime): String {
        return formatter.formatAgo(adjust(date))
    }

    override fun formatPeriod(start: ZonedDateTime, end: ZonedDateTime): String {
        return formatter.formatPeriod(adjust(start), adjust(end))
    }

    override fun smartFormatDate(date: ZonedDateTime): String {
        return formatter.smartFormatDate(adjust(date))
    }

    override fun smartFormatDateTime(date: ZonedDateTime): String {
        return formatter.smartFormatDateTime(adjust(date))
    }

    override fun format(date: TemporalAccessor, pattern: String): String {
        return formatter.format(adjust(date), pattern)
    }

    override fun toString(): String {
        return AdjustingDateFormatter::class.java.simpleName + ", " + adjustmentMode
    }

    private class AdjustmentMode(
        private val autoAdjust: Boolean = false,
        private val eventId: String? = null,
        private val timezoneProvider: TimezoneAdjustmentProvider? = null
    ) {
        /**
         * Precedence is auto, then event id, then provider. Every path either returns the date or
         * ends in adjustToProvider, which moves to the system default zone (keeping the instant)
         * only when the provider reports isDeviceTimezone.
         */
        fun adjust(date: ZonedDateTime, adjuster: TimezoneAdjuster): ZonedDateTime {
            return when {
                autoAdjust -> adjuster.adjustToSelectedEvent(date)
                eventId != null -> adjuster.adjustToEvent(date, eventId)
                timezoneProvider != null -> adjuster.adjustToProvider(date, timezoneProvider)
                else -> date
            }
        }

        override fun toString(): String {
            val mode = when {
                autoAdjust -> "auto"
                eventId != null -> "eventId: $eventId"
                timezoneProvider != null -> "event: $timezoneProvider"
                else -> "none"
            }
            return "AutoAdjuster, mode: " + mode
        }
    }

}
