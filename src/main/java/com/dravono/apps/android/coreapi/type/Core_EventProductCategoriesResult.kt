package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The search result of an EventProductCategory.
 *
 */
class Core_EventProductCategoriesResult {
  companion object {
    /**
     * The class carries only type metadata; this name string is its GraphQL typename.
     */
    val type: ObjectType = ObjectType.Builder("Core_EventProductCategoriesResult").build()
  }
}
