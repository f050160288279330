/*
 * Describes the selection for the Core_discardEventProfile mutation, called with the communityId
 * variable. Its non-null Core_SelfUser result is read under the alias user, with __typename and
 * the BasicPersonInfoSelections fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicPersonInfoSelections
import com.dravono.apps.android.coreapi.type.Core_SelfUser
import com.dravono.apps.android.coreapi.type.GraphQLString

object DiscardCommunityProfileMutationSelections {
  /**
   * The list is named after the server field, not the alias. Core_SelfUser is among the fragment's
   * possible types, so the person fields apply to every result of this field.
   */
  private val __Core_discardEventProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicPersonInterface", listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser",
        "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser",
        "Core_SpeakerContact")).selections(BasicPersonInfoSelections.__root).build()
  )

  /**
   * The result type is non-null, so a response that carries data always has user.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_discardEventProfile", Core_SelfUser.type.notNull()).alias("user").arguments(listOf(CompiledArgument.Builder("communityId", CompiledVariable("communityId")).build())).selections(__Core_discardEventProfile).build()
  )
}
