/*
 * Declares the Apollo ObjectType for Core_MediaField, recorded as implementing the
 * Core_FieldInterface schema interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MediaField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_MediaField").interfaces(listOf(Core_FieldInterface.type,
        ) ).build()
  }
}
