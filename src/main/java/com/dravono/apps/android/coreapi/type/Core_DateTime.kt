/*
 * Maps the custom scalar Core_DateTime to java.time.ZonedDateTime on the Kotlin side.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class Core_DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("Core_DateTime", "java.time.ZonedDateTime")
  }
}
