/*
 * Defines an Apollo GraphQL mutation that toggles an exhibitor's bookmark for one event, sending
 * both exhibitorId and eventId. serializeVariables writes the two constructor values through the
 * variables adapter, the request carries document() or id() under name(), and adapter() decodes
 * the reply into Data. The event-specific bookmark flag comes back nested under withEvent rather
 * than directly on the exhibitor.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkExhibitorOnEventLevelMutationSelections
import java.io.IOException

data class ToggleBookmarkExhibitorOnEventLevelMutation(
  val exhibitorId: String,
  val eventId: String
) : Mutation<ToggleBookmarkExhibitorOnEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes both constructor values of this instance; eventId then fills two places in the
    // document.
    ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.Data> =
      ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkExhibitorOnEventLevelMutationSelections.__root).build()

  data class Data(
    val exhibitor: Exhibitor
  ) : Mutation.Data

  /**
   * withEvent is nullable, so a reply without event data leaves no bookmark flag to read.
   */
  data class Exhibitor(
    val id: String,
    val withEvent: WithEvent?
  )

  /**
   * Unlike the community-level variant, this flag keeps its server name isBookmarked with no
   * alias.
   */
  data class WithEvent(
    val isBookmarked: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "459a703640aa7ca8888e21533ed503cf58881e8a6b37c193746feade4eef85eb"

    const val OPERATION_NAME: String = "ToggleBookmarkExhibitorOnEventLevelMutation"

    /**
     * $eventId is used twice, as the mutation's eventId argument and as the withEvent argument, so
     * the flag returned is read for the same event that was toggled.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ToggleBookmarkExhibitorOnEventLevelMutation(\$exhibitorId: ID!, \$eventId: ID!) { exhibitor: Core_bookmarkExhibitor(id: \$exhibitorId, eventId: \$eventId) { id: _id withEvent(eventId: \$eventId) { isBookmarked } } }"
  }
}
