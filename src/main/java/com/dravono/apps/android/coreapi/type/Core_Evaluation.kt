/*
 * Holds the Apollo ObjectType descriptor for Core_Evaluation, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Evaluation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Evaluation").build()
  }
}
