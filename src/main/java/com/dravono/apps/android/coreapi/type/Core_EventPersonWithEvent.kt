/*
 * Builds the Core_EventPersonWithEvent object-type descriptor without any declared interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

object Core_EventPersonWithEvent {
  val type: ObjectType =
      ObjectType.Builder("Core_EventPersonWithEvent")
    .build()
}
