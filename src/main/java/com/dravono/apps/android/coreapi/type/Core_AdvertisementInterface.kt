/*
 * Exposes a shared GraphQL interface descriptor, built from its name with no further settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_AdvertisementInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_AdvertisementInterface").build()
  }
}
