package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * The information about the Category/Categories we search in.
 *
 */
data class Core_EventProductCategoryFilterInput(
  /**
   * The Id of the category to search product for.
   *
   */
  val id: Optional<String?> = Optional.Absent,
  /**
   * Whether we want to fetch product *only* for the supplied category, or also for subcategories.
   *
   */
  val recursive: Optional<Boolean?> = Optional.Absent
)
