/*
 * Declares the object type Core_Sponsor, which is registered as implementing
 * Core_SponsorInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Sponsor {
  companion object {
    val type = ObjectType.Builder("Core_Sponsor")
        .interfaces(listOf(Core_SponsorInterface.type)).build()
  }
}
