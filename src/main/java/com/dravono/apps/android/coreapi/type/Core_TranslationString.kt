/*
 * Schema descriptor for the GraphQL object type Core_TranslationString, built with its name and no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_TranslationString {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  =
        "Core_TranslationString")
        .build()
  }
}
