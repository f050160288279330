/*
 * Declares the DateTime custom scalar, typed as java.time.ZonedDateTime in Kotlin.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "java.time.ZonedDateTime")
  }
}
