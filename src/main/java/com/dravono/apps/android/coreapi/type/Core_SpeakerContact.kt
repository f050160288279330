/*
 * Declares the object type Core_SpeakerContact and registers the four interface types it
 * implements, so its schema metadata links it to each of them.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SpeakerContact {
  companion object {
    val type = ObjectType.Builder("Core_SpeakerContact")
        .interfaces(listOf(
            Core_ContactInterface.type,
            Core_PersonInterface.type,
            Core_PublicPersonInterface.type,
            Core_SpeakerInterface.type)).build()
  }
}
