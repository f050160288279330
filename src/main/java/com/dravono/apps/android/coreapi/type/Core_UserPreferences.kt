/*
 * Exposes the Apollo ObjectType for Core_UserPreferences, built with no declared interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UserPreferences {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UserPreferences").build()
  }
}
