/*
 * Carries a date range as GraphQL input; each bound defaults to Absent, which leaves it out when
 * sent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional
import java.time.ZonedDateTime

data class Core_DateRangeInput(
  val start: Optional<ZonedDateTime?> = Optional.Absent,
  val end: Optional<ZonedDateTime?> = Optional.Absent,
)
