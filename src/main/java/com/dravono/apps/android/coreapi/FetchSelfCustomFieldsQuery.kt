/*
 * Defines a GraphQL query, for the Apollo Kotlin client, that loads one event by its id: the
 * event's id and title and its eventPerson's custom fields. Each field is read through the
 * FieldUnion fragment, which covers ten concrete field types. The Query overrides give Apollo the
 * operation's id, name and text. serializeVariables writes eventId into the request. adapter()
 * turns the JSON response into the nested Data, Event, EventPerson and Field classes, and
 * rootField() describes the same selection tree starting at "data".
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.FieldUnion
import com.dravono.apps.android.coreapi.selections.FetchSelfCustomFieldsQuerySelections

/**
 * eventId is the only variable; it fills $eventId, which the document declares as a non-null ID!.
 */
data class FetchSelfCustomFieldsQuery(val eventId: String) : Query<FetchSelfCustomFieldsQuery.Data> {

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  /**
   * Delegates to the variables adapter, which writes this instance's eventId as the request's
   * variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchSelfCustomFieldsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object rather than a bare
   * value.
   */
  override fun adapter(): Adapter<Data> = FetchSelfCustomFieldsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a "data" root field of the schema's Query type; its selections come from the selections
   * object for this query, which mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(FetchSelfCustomFieldsQuerySelections.__root)
      .build()

  /**
   * The property is named event because the document aliases Core_event as event.
   */
  data class Data(
    val event: Event
  ) : Query.Data

  data class Event(
    val _id: String,
    val title: String,
    val eventPerson: EventPerson?
  )

  data class EventPerson(
    val id: String,
    val fields: List<Field>
  )

  /**
   * __typename names the concrete Core_ field type, such as Core_TextField; fieldUnion carries the
   * values and definition read by that type's fragment.
   */
  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )

  companion object {
    const val OPERATION_ID: String =
        "5f857e6eb00701e7071771fb3eaf2180985cbea7a913bb28a0c732809e2c04d2"

    /**
     * Holds the full query text followed by every fragment it spreads, so the server gets one
     * self-contained document.
     */
    val OPERATION_DOCUMENT: String =
        "query FetchSelfCustomFieldsQuery(\$eventId: ID!) { event: Core_event(_id: \$eventId) { _id title eventPerson { id fields { __typename ...FieldUnion } } } }  fragment FieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { number } definition { __typename ...FieldDefinition } }  fragment DateField on Core_DateField { value { date } definition { __typename ...FieldDefinition } }  fragment UrlField on Core_UrlField { value { url } definition { __typename ...FieldDefinition } }  fragment TextField on Core_TextField { value { text } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename ...FieldDefinition placeholder maxCharacters } }  fragment SelectField on Core_SelectField { value { id text value } definition { __typename ...FieldDefinition selectOptions { text value translations { value language } } } }  fragment MultipleSelectField on Core_MultipleSelectField { values { id text value } definition { __typename ...FieldDefinition maxChoices selectOptions { text value translations { language value } } } }  fragment MultipleTextField on Core_MultipleTextField { values { text } definition { __typename ...FieldDefinition maxCharacters maxChoices } }  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment TreeField on Core_TreeField { values { id path { value text } } definition { __typename ...FieldDefinition maxChoices } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...SelectField ...MultipleSelectField ...MultipleTextField ...MediaField ...TreeField }"

    const val OPERATION_NAME: String = "FetchSelfCustomFieldsQuery"
  }
}
