/*
 * Builds the Core_EventPersonType object-type descriptor without any declared interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

object Core_EventPersonType {
  val type: ObjectType =
      ObjectType.Builder("Core_EventPersonType")
    .build()
}
