/*
 * Holds the GraphQL object type Core_RedirectUrlAdvertisement, declared to implement
 * Core_AdvertisementInterface as its only interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_RedirectUrlAdvertisement {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_RedirectUrlAdvertisement").interfaces(listOf(Core_AdvertisementInterface.type)).build()
  }
}
