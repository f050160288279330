/*
 * Declares a GraphQL union that has only one member type, Core_VonageRoundtableRoomData.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_RoundtableRoomData {
  companion object {
    val type: UnionType = UnionType("Core_RoundtableRoomData", Core_VonageRoundtableRoomData.type)
  }
}
