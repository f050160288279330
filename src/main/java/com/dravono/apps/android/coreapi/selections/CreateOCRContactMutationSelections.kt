/*
 * Describes the selection for a mutation that creates a contact from the imageUrl variable alone
 * and reads the nullable result under the alias contact. It takes __typename plus the
 * OCRPersonInfoFragmentSelections fields through a Core_PersonInterface fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.OCRPersonInfoFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_OCRContact
import com.dravono.apps.android.coreapi.type.GraphQLString

object CreateOCRContactMutationSelections {
  /**
   * The possible types include Core_OCRContact, the declared result type, so the fragment fields
   * are read for it; unlike the public-person lists elsewhere, this one has no Core_PublicUser or
   * Core_PublicSpeakerUser.
   */
  private val __Core_createOCRContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PersonInterface", listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser",
        "Core_OCRContact", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")).selections(OCRPersonInfoFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_createOCRContact", Core_OCRContact.type).alias("contact").arguments(listOf(CompiledArgument.Builder("imageUrl", CompiledVariable("imageUrl")).build())).selections(__Core_createOCRContact).build()
  )
}
