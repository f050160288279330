/*
 * Declares object type Core_ConnectionContact, which implements four interfaces, so fragments on
 * any of them can match it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionContact {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ConnectionContact")
        .interfaces(listOf(Core_ConnectionInterface.type, Core_ContactInterface.type, Core_PersonInterface.type,
            Core_PublicPersonInterface.type))
        .build()
  }
}
