/*
 * Declares the Apollo ObjectType for Core_LongTextField, recorded as implementing the
 * Core_FieldInterface schema interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_LongTextField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_LongTextField").interfaces(listOf(Core_FieldInterface.type,
        ) ).build()
  }
}
