/*
 * Declares the GraphQL object type Core_SponsorCategory by its schema name, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SponsorCategory {
  companion object {
    val type = ObjectType.Builder("Core_SponsorCategory").build()
  }
}
