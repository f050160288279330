/*
 * Declares the GraphQL interface type Core_SponsorInterface by its schema name only.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_SponsorInterface {
  companion object {
    val type = InterfaceType.Builder("Core_SponsorInterface").build()
  }
}
