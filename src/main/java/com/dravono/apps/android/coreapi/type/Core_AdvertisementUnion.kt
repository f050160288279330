/*
 * Exposes a GraphQL union descriptor with Core_RedirectUrlAdvertisement and
 * Core_ExhibitorAdvertisement as its two members.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_AdvertisementUnion {
  companion object {
    val type: UnionType = UnionType("Core_AdvertisementUnion", Core_RedirectUrlAdvertisement.type, Core_ExhibitorAdvertisement.type)
  }
}
