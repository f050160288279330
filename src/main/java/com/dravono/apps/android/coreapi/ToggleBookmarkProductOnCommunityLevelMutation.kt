/*
 * Defines a GraphQL mutation, for the Apollo client, that calls Core_bookmarkProduct for one
 * product with eventId fixed to null, and models the reply. Apollo writes productId through
 * serializeVariables, sends document(), and decodes the reply through adapter() into Data. The
 * server field isBookmarked is aliased to isBookmarkedOnCommunityLevel, so Product holds it under
 * that name.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProductOnCommunityLevelMutationSelections

data class ToggleBookmarkProductOnCommunityLevelMutation(
  val productId: String
) : Mutation<ToggleBookmarkProductOnCommunityLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at "data" of the schema's Mutation type, so the generated selections
   * line up with the Data and Product classes below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
    .selections(ToggleBookmarkProductOnCommunityLevelMutationSelections.__root)
    .build()

  data class Data(
    val product: Product
  ) : Mutation.Data

  /**
   * Both fields are declared non-null, so a reply is modelled only with an id and a bookmark flag
   * present.
   */
  data class Product(
    val id: String,
    val isBookmarkedOnCommunityLevel: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "6cab2cd1a6012ef8eef5dddee1c59ac3e8afd5e87880a6103cda5cfe398085dc"

    /**
     * The backslashes stop Kotlin string templating, so $productId stays a GraphQL variable; being
     * a getter rather than a const, the string is built again on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ToggleBookmarkProductOnCommunityLevelMutation(\$productId: ID!) { product: Core_bookmarkProduct(id: \$productId, eventId: null) { id isBookmarkedOnCommunityLevel: isBookmarked } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProductOnCommunityLevelMutation"
  }
}
