/*
 * Holds the Apollo ObjectType descriptor for Core_EdgeListTag, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EdgeListTag {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EdgeListTag").build()
  }
}
