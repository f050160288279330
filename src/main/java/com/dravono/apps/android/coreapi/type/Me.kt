/*
 * Declares the GraphQL object type named Me, with no extra builder settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Me {
  companion object {
    val type: ObjectType = ObjectType.Builder("Me").build()
  }
}
