/*
 * Defines an Apollo GraphQL mutation that toggles an exhibitor's bookmark with no event scope,
 * sending only an exhibitor ID. serializeVariables writes exhibitorId through the variables
 * adapter, the request carries document() or id() under name(), and adapter() decodes the reply
 * into Data. rootField supplies the compiled selection tree for that same response shape.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkExhibitorOnCommunityLevelMutationSelections
import java.io.IOException

data class ToggleBookmarkExhibitorOnCommunityLevelMutation(
  val exhibitorId: String
) : Mutation<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> {
  /**
   * Returns the fixed identifier from the companion object rather than deriving one from the
   * document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> =
      ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkExhibitorOnCommunityLevelMutationSelections.__root).build()

  /**
   * Holds the aliased root field exhibitor, which is declared non-null, unlike the bookmark flag
   * inside it.
   */
  data class Data(
    val exhibitor: Exhibitor
  ) : Mutation.Data

  /**
   * The document's aliases map the server's _id to id and isBookmarked to
   * isBookmarkedOnCommunityLevel; the flag is nullable, so callers must handle a missing value.
   */
  data class Exhibitor(
    val id: String,
    val isBookmarkedOnCommunityLevel: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "29066ec8e04db08afa9cc436c10aa917e5be1d565af170ff59d5f38781401ccc"

    const val OPERATION_NAME: String = "ToggleBookmarkExhibitorOnCommunityLevelMutation"

    /**
     * The document passes eventId: null literally, which makes this the community-level variant;
     * the \$ escapes stop Kotlin from reading $exhibitorId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ToggleBookmarkExhibitorOnCommunityLevelMutation(\$exhibitorId: ID!) { exhibitor: Core_bookmarkExhibitor(id: \$exhibitorId, eventId: null) { id: _id isBookmarkedOnCommunityLevel: isBookmarked } }"
  }
}
