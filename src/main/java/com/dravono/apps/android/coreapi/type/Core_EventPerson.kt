package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Person in an event context; implements `Core_EventPersonInterface`.
 */
object Core_EventPerson {
  /**
   * Registered as implementing Core_EventPersonInterface; keep in step with the schema's interface
   * list.
   */
  val type: ObjectType =
      ObjectType.Builder("Core_EventPerson")
      .interfaces(listOf(
        Core_EventPersonInterface.type
      ))
    .build()
}
