/*
 * Declares the GraphQL Int scalar, mapped to kotlin.Int, for adapter lookup.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
