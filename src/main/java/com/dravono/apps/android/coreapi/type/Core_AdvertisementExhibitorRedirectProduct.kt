/*
 * Exposes the descriptor of a GraphQL object type that implements the exhibitor interface and
 * belongs to Core_AdvertisementExhibitorUnion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_AdvertisementExhibitorRedirectProduct {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_AdvertisementExhibitorRedirectProduct").interfaces(listOf(Core_AdvertisementExhibitorInterface.type)).build()
  }
}
