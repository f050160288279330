package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Maps the GraphQL Float scalar to kotlin.Double for adapter lookup.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
