/*
 * Declares the Core_Company schema object type, built without interfaces, for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Type for company
 */
class Core_Company {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Company")
        .build()
  }
}
