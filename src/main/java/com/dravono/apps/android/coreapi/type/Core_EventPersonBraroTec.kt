/*
 * Builds the Core_EventPersonBraroTec object-type descriptor without any declared interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

object Core_EventPersonBraroTec {
  val type: ObjectType =
      ObjectType.Builder("Core_EventPersonBraroTec")
    .build()
}
