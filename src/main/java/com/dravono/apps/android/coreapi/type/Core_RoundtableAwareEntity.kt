/*
 * Declares a GraphQL union whose possible member types are Core_Planning and Core_Meeting.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_RoundtableAwareEntity {
  companion object {
    val type: UnionType = UnionType("Core_RoundtableAwareEntity", Core_Planning.type, Core_Meeting.type)
  }
}
