/*
 * Declares the GraphQL union Core_CustomActivityResource over the Planning, Exhibitor, Event and
 * ActivityRedirectUrl types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_CustomActivityResource {
  companion object {
    val type: UnionType = UnionType("Core_CustomActivityResource", Core_Planning.type,Core_Exhibitor.type,Core_Event.type,Core_ActivityRedirectUrl.type)
  }
}
