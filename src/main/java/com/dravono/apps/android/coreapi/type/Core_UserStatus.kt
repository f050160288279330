/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Core_UserStatus.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UserStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UserStatus").build()
  }
}
