/*
 * Reads a user's typename and id, and adds the person fields from BasicPersonInfoSelections when
 * the object's type is one of the eight types that implement the public person interface.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicUserInfoSelections {
  /**
   * _id is aliased to id, so callers see the key id while the server field stays _id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("id").build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicPersonInterface",
      possibleTypes = listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser",
          "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser",
          "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")
    ).selections(BasicPersonInfoSelections.__root).build()
  )
}
