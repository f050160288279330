/*
 * Defines a GraphQL query with no variables that asks for the _id of each Core_myBravano node, the
 * events matching an ADMIN role filter, and the language of the me user. The Apollo runtime sends
 * the operation id, name and document. It then turns the JSON response into the nested Data
 * classes through SettingsQuery_ResponseAdapter, following the selection tree in
 * SettingsQuerySelections.__root.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SettingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.SettingsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

class SettingsQuery : Query<SettingsQuery.Data> {
  /**
   * With no variables, equality depends on the class alone, so every instance equals every other
   * and has the same hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.dravono.apps.android.coreapi.type.Query.type
      )
      .selections(SettingsQuerySelections.__root)
      .build()

  /**
   * Only myBravano is non-null, so a null there makes parsing fail.
   */
  data class Data(
    val myBravano: MyBravano,
    val events: Events?,
    val language: Language?
  ) : Query.Data

  data class MyBravano(
    val nodes: List<Node>
  )

  data class Events(
    val nodes: List<Node1>?
  )

  data class Language(
    val user: User
  )

  data class Node(
    val _id: String
  )

  /**
   * The inline fragment is modelled as non-null here, unlike User.onCore_SelfUser.
   */
  data class Node1(
    val __typename: String,
    val onCore_Event: OnCore_Event
  )

  data class User(
    val __typename: String,
    val onCore_SelfUser: OnCore_SelfUser?
  )

  data class OnCore_Event(
    val _id: String
  )

  /**
   * Only filled when the user's __typename is Core_SelfUser; for any other type,
   * User.onCore_SelfUser stays null.
   */
  data class OnCore_SelfUser(
    val language: Core_LanguageEnum
  )

  companion object {
    const val OPERATION_ID: String = "6ccee5391c22212211f98d1e5a42a76245da2bacecd1129d6cc8619cec082ad6"

    const val OPERATION_NAME: String = "SettingsQuery"

    /**
     * The aliases (myBravano, events, language) are the JSON keys the response adapter reads,
     * so renaming one here also means changing Data and SettingsQuery_ResponseAdapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SettingsQuery { myBravano: Core_myBravano { nodes { _id } } events: Core_events(filters: [{ role: ADMIN } ]) { nodes { __typename ... on Core_Event { _id } } } language: me { user { __typename ... on Core_SelfUser { language } } } }"
  }
}
