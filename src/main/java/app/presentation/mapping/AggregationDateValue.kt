/*
 * Holds an aggregation result whose value is a date, together with its aggregation id.
 */
package app.presentation.mapping

import java.time.ZonedDateTime

data class AggregationDateValue(
    override val id: String,
    val date: ZonedDateTime
): AggregationValue()
