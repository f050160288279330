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

/**
 * Selection tree for applying a community profile. The result is keyed "user".
 */
object ApplyCommunityProfileMutationSelections {
  /**
   * The fragment is declared on the interface but applies only to the eight listed concrete types.
   * Core_SelfUser, the declared result type, is one of them.
   */
  private val __Core_applyEventProfile = listOf(
    CompiledField.Builder(
      name = "__typename",
      type =  GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicPersonInterface",
      possibleTypes = listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")
    ).selections(BasicPersonInfoSelections.__root).build()
  )

  /**
   * The "communityId" variable is sent as the argument of the same name. The returned user is
   * non-null.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "Core_applyEventProfile",
      type = Core_SelfUser.type.notNull()
  ).alias("user").arguments(listOf(CompiledArgument.Builder("communityId", CompiledVariable("communityId")).build())).selections(__Core_applyEventProfile).build())
}
