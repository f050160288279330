/*
 * Schema descriptor for the GraphQL object type Core_TreePathTranslationValue, declaring no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_TreePathTranslationValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  =
        "Core_TreePathTranslationValue")
        .build()
  }
}
