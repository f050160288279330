/*
 * Declares the object type Core_SponsorExhibitor, which is also registered as implementing
 * Core_SponsorInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SponsorExhibitor {
  companion object {
    val type = ObjectType.Builder("Core_SponsorExhibitor")
        .interfaces(listOf(Core_SponsorInterface.type)).build()
  }
}
