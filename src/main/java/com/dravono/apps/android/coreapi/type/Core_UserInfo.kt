/*
 * Holds one Apollo ObjectType for the GraphQL type Core_UserInfo, naming it only.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UserInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UserInfo")
        .build()
  }
}
