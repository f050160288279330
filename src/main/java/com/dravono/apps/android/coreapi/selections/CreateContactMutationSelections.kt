/*
 * Describes the selection for a mutation that creates a contact from the eventId, imageUrl and
 * personData variables and reads it back under the alias contact. The result carries __typename,
 * an id aliased from _id, and the BasicPersonInfoSelections fields, applied through a
 * Core_PublicPersonInterface fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicPersonInfoSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionContact
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object CreateContactMutationSelections {
  /**
   * The fragment lists eight concrete types; Core_ConnectionContact, the declared result type, is
   * among them, so its person fields are read. _id is aliased so the response key is id.
   */
  private val __Core_createContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build(),
    CompiledFragment.Builder("Core_PublicPersonInterface", listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser",
        "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser",
        "Core_SpeakerContact")).selections(BasicPersonInfoSelections.__root).build()
  )

  /**
   * The field type has no notNull, so contact may be null in the response even when no error is
   * reported.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_createContact", Core_ConnectionContact.type).alias("contact").arguments(listOf(
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), 
        CompiledArgument.Builder("imageUrl", CompiledVariable("imageUrl")).build(), 
        CompiledArgument.Builder("personData", CompiledVariable("personData")).build()
      )).selections(__Core_createContact).build()
  )
}
