/*
 * Holds the descriptor for the GraphQL object type Core_ProductCategory, built with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ProductCategory {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_ProductCategory").build()
  }
}
