package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter on products
 *
 * @param ids - Product ids
 * @param categoryIds - Product category ids
 * @param rootCategoryIds - Product root category ids
 */
data class Core_ProductsFilterInput(
  val ids: Optional<List<String>?> = Optional.Absent,
  val categoryIds: Optional<List<String>?> =
      Optional.Absent,
  val rootCategoryIds: Optional<List<String>?> =
      Optional.Absent
)
