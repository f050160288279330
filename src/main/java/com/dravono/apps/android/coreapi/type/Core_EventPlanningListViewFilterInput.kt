package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional
import java.time.ZonedDateTime

/**
 * Filter for the result of the planning list view.
 *
 */
data class Core_EventPlanningListViewFilterInput(
  /**
   * Select only plannings in any of these categories.
   *
   */
  val shouldCategoryIn: Optional<List<String>?> = Optional.Absent,
  /**
   * Select only plannings in any of these days.
   *
   */
  val shouldDayIn: Optional<List<ZonedDateTime>?> = Optional.Absent,
  /**
   * Select only plannings in any of these places.
   *
   */
  val shouldPlaceIn: Optional<List<String>?> = Optional.Absent,
  /**
   * Select only plannings which are any of these types.
   *
   */
  val shouldTypeIn: Optional<List<String>?> = Optional.Absent,
  /**
   * Only select plannings that the current user is attending.
   *
   */
  val isAttending: Optional<Boolean?> = Optional.Absent,
  /**
   * Select only plannings in any of these exhibitor(s).
   *
   */
  val shouldExhibitorIn: Optional<List<String>?> = Optional.Absent,
  /**
   * Select only plannings which are all of these types.
   *
   */
  val mustTypeIn: Optional<List<String>?> = Optional.Absent,
  /**
   * Select only plannings in all of these categories.
   *
   */
  val mustCategoryIn: Optional<List<String>?> = Optional.Absent,
  /**
   * Select only plannings with all of these event filters values.
   *
   */
  val mustEventFiltersIn: Optional<List<Core_EventFilterInInput>?> = Optional.Absent,
  /**
   * An optional Id filter on the custom fields.
   *
   */
  val customFields: Optional<Core_IdFilter?> = Optional.Absent
)
