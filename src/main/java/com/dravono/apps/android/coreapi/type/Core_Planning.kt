/*
 * Declares the schema object type Core_Planning together with the six interfaces it implements,
 * built once in the companion object.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Planning {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Planning").interfaces(listOf(Core_BookmarkAwareInterface.type, Core_EntityInterface.type, Core_EventInterface.type, Core_LiveStreamAwareInterface.type, Core_OnDemandAwareInterface.type, Core_RoundtableAwareInterface.type)).build()
  }
}
