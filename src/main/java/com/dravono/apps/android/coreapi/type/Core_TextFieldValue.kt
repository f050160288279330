/*
 * Schema descriptor for the GraphQL object type Core_TextFieldValue, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_TextFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  =
        "Core_TextFieldValue")
        .build()
  }
}
