/*
 * Holds one shared descriptor for the GraphQL object type Auth_Session.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Auth_Session {
  companion object {
    val type: ObjectType = ObjectType.Builder("Auth_Session").build()
  }
}
