/*
 * Exposes a shared GraphQL interface descriptor that both exhibitor redirect object types declare
 * they implement.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_AdvertisementExhibitorInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_AdvertisementExhibitorInterface").build()
  }
}
