/*
 * Defines a GraphQL mutation that calls the same Core_bookmarkProduct field as the community-level
 * variant, but passes one eventId both to that call and to the nested withEvent selection. The
 * bookmark state read back therefore belongs to the same event that was toggled. Apollo writes
 * both IDs through serializeVariables, sends document(), and decodes the reply through adapter()
 * into Data, then Product, then WithEvent.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProductOnEventLevelMutationSelections

/**
 * Both IDs are non-null Strings that fill the ID! variables, and each instance stands for one
 * toggle request.
 */
data class ToggleBookmarkProductOnEventLevelMutation(
  val productId: String,
  val eventId: String
) : Mutation<ToggleBookmarkProductOnEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
    .selections(ToggleBookmarkProductOnEventLevelMutationSelections.__root)
    .build()

  data class Data(
    val product: Product
  ) : Mutation.Data

  /**
   * withEvent is nullable, so callers must handle a reply that has no per-event block and
   * therefore no isBookmarked value.
   */
  data class Product(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val isBookmarked: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "b93208c9e67b8b01b3537090f0d0a9a4ee3075141c58eadd5cd439655237e344"

    /**
     * $eventId appears twice but is one variable, so the toggle and the state read back always
     * refer to the same event; the backslashes keep Kotlin from templating the variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ToggleBookmarkProductOnEventLevelMutation(\$productId: ID!, \$eventId: ID!) { product: Core_bookmarkProduct(id: \$productId, eventId: \$eventId) { id withEvent(eventId: \$eventId) { isBookmarked } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProductOnEventLevelMutation"
  }
}
