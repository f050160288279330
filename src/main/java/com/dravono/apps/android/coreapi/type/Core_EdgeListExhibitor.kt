/*
 * Holds the Apollo ObjectType descriptor for Core_EdgeListExhibitor, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EdgeListExhibitor {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EdgeListExhibitor").build()
  }
}
