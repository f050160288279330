/*
 * Declares the union Core_SpeakerUnion, whose value at runtime is one of the four speaker object
 * types listed.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_SpeakerUnion {
  companion object {
    val type = UnionType("Core_SpeakerUnion", Core_PublicSpeakerUser.type, Core_SpeakerContact.type,
        Core_SelfSpeakerUser.type, Core_ConnectionSpeakerUser.type)
  }
}
