/*
 * Declares the custom scalar Core_MimeType, whose Kotlin class name is kotlin.Any.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class Core_MimeType {
  companion object {
    val type: CustomScalarType = CustomScalarType("Core_MimeType", "kotlin.Any")
  }
}
