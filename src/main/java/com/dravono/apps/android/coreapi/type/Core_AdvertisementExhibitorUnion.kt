/*
 * Exposes a GraphQL union descriptor whose two members are the exhibitor redirect URL and redirect
 * product object types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_AdvertisementExhibitorUnion {
  companion object {
    val type: UnionType = UnionType("Core_AdvertisementExhibitorUnion", Core_AdvertisementExhibitorRedirectUrl.type, Core_AdvertisementExhibitorRedirectProduct.type)
  }
}
