/*
 * Holds optional filter criteria for planning queries, and each list left Absent is omitted from
 * the request.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional
import java.time.ZonedDateTime

/**
 * All ten fields default to Absent, so Core_PlanningFilterInput() sends an empty filter object; a
 * Present empty list is still sent, unlike Absent.
 */
data class Core_PlanningFilterInput(
  val ids: Optional<List<String>> = Optional.Absent,
  val shouldCategoryIn: Optional<List<String>> = Optional.Absent,
  val shouldDayIn: Optional<List<ZonedDateTime>> = Optional.Absent,
  val shouldPlaceIn: Optional<List<String>> = Optional.Absent,
  val shouldTypeIn: Optional<List<String>> = Optional.Absent,
  val shouldSelfAttendeeStatusIn: Optional<List<Core_AttendeeStatusEnum>> = Optional.Absent,
  val shouldExhibitorIn: Optional<List<String>> = Optional.Absent,
  val mustTypeIn: Optional<List<String>> = Optional.Absent,
  val mustCategoryIn: Optional<List<String>> = Optional.Absent,
  val formats: Optional<List<Core_PlanningFormatEnum>> = Optional.Absent
)
