/*
 * Holds the Apollo ObjectType descriptor for Core_EdgeListPlanning, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EdgeListPlanning {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EdgeListPlanning").build()
  }
}
