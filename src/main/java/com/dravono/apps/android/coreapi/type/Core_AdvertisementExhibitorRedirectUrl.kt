/*
 * Exposes the descriptor of a GraphQL object type that implements the exhibitor interface and is a
 * Core_AdvertisementExhibitorUnion member.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_AdvertisementExhibitorRedirectUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_AdvertisementExhibitorRedirectUrl").interfaces(listOf(Core_AdvertisementExhibitorInterface.type)).build()
  }
}
