/*
 * Holds only the Apollo ObjectType descriptor named Core_FormUniqueRepliesByDefinition, built with
 * no extra settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_FormUniqueRepliesByDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_FormUniqueRepliesByDefinition")
        .build()
  }
}
