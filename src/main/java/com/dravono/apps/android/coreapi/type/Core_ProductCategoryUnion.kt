/*
 * Declares the GraphQL union Core_ProductCategoryUnion, whose possible members are
 * Core_ProductCategory and Core_RootProductCategory.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_ProductCategoryUnion {
  companion object {
    val type: UnionType = UnionType(
      "Core_ProductCategoryUnion",
      Core_ProductCategory.type,
      Core_RootProductCategory.type
    )
  }
}
