/*
 * Declares the schema object type Core_EventPeopleConnection by name, without interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventPeopleConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventPeopleConnection")
        .build()
  }
}
