/*
 * Holds the Apollo descriptor of schema type Core_DateFieldValue, which declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_DateFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateFieldValue").build()
  }
}
