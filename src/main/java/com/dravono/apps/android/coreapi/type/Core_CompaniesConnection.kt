package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A connection to a list of items.
 */
class Core_CompaniesConnection {
  companion object {
    /**
     * Built with no interfaces; only its name identifies it.
     */
    val type: ObjectType = ObjectType.Builder("Core_CompaniesConnection")
        .build()
  }
}
