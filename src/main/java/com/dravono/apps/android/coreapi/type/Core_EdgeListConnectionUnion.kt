/*
 * Holds the Apollo ObjectType descriptor named Core_EdgeListConnectionUnion, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EdgeListConnectionUnion {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EdgeListConnectionUnion").build()
  }
}
