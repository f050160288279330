/*
 * Declares the Apollo ObjectType descriptor for the schema object Core_LongTextFieldValue, with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_LongTextFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_LongTextFieldValue").build()
  }
}
