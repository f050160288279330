/*
 * Declares the GraphQL object type Core_SocialNetwork by its schema name, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SocialNetwork {
  companion object {
    val type = ObjectType.Builder("Core_SocialNetwork").build()
  }
}
