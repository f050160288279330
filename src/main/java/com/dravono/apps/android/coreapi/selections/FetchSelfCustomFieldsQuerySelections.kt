/*
 * Describes a query that loads one event by the eventId variable, returned under the alias event,
 * with its _id, title and a nullable eventPerson entry. That entry carries its id and a list of
 * custom fields, and each field is a member of the Core_FieldUnion union read through the
 * FieldUnionSelections fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object FetchSelfCustomFieldsQuerySelections {
  /**
   * The fragment's type list names ten union members, so it applies to each of them, and
   * __typename tells which member an entry is. An entry whose type is not in that list would match
   * no fragment and keep only __typename.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_FieldUnion",
      listOf("Core_NumberField", "Core_DateField", "Core_UrlField",
          "Core_TextField", "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField",
          "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")
    ).selections(FieldUnionSelections.__root).build()
  )

  /**
   * fields is a non-null list of non-null entries, so a person with no custom fields gives an
   * empty list, not null.
   */
  private val __eventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "fields",
      Core_FieldUnion.type.notNull().list().notNull()
    ).selections(__fields).build()
  )

  /**
   * Here _id has no alias, so the response key stays _id. Because eventPerson is nullable, an
   * event can come back with no person and so with no fields at all.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "_id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "eventPerson",
      Core_EventPerson.type
    ).selections(__eventPerson).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_event",
      Core_Event.type.notNull()
    ).alias("event").arguments(listOf(CompiledArgument.Builder(
        "_id",
        CompiledVariable("eventId")
    ).build())).selections(__Core_event).build()
  )
}
