/*
 * Holds the Apollo descriptor of schema type Core_Document, which declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Document {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Document").build()
  }
}
