/*
 * Exposes a shared GraphQL object type descriptor, built once with no interfaces declared.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_BookmarkComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_BookmarkComponent").build()
  }
}
