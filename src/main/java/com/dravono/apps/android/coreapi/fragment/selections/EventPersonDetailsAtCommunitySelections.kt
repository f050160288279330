/*
 * Describes a person's details at community level: the connection with them, their custom fields
 * and the exhibitors they are members of. Connection data reuses
 * EventPersonBasicConnectionInfoSelections.__root through a fragment and adds a
 * connectedAtCommunity object. Fields reuse FieldUnionSelections.__root, and exhibitors reuse
 * BasicExhibitorInfoSelections.__root. The event-scoped counterpart,
 * EventPersonDetailsAtEventSelections, shares the same connection and field fragments.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonDetailsAtCommunitySelections {
  /**
   * Only the community's id is read.
   */
  private val connectedAtCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * The fragment supplies the shared connection fields, and connectedAtCommunity sits beside it as
   * a direct field. That field is nullable, so a connection may come back without it.
   */
  private val connectionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_ConnectionInfo",
        possibleTypes = listOf("Core_ConnectionInfo")
      ).selections(EventPersonBasicConnectionInfoSelections.__root).build(),
    CompiledField.Builder(
        name = "connectedAtCommunity",
        type = Core_Community.type
      ).selections(connectedAtCommunity).build()
  )

  /**
   * Each entry of fields is one of ten concrete field types. __typename identifies which one, and
   * FieldUnionSelections.__root applies to all ten through the Core_FieldUnion fragment.
   */
  private val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_FieldUnion",
        possibleTypes = listOf("Core_NumberField",
            "Core_DateField",
            "Core_UrlField",
            "Core_TextField",
            "Core_LongTextField",
            "Core_SelectField",
            "Core_MultipleSelectField",
            "Core_MultipleTextField",
            "Core_MediaField",
            "Core_TreeField")
      ).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Uses BasicExhibitorInfoSelections, whereas the event-scoped memberOnBravano uses
   * BasicEventExhibitorInfoSelections.
   */
  private val memberOnBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_Exhibitor",
        possibleTypes = listOf("Core_Exhibitor")
      ).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * connectionInfo may be null. fields and memberOnBravano are non-null lists with no null
   * entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "connectionInfo",
        type = Core_ConnectionInfo.type
      ).selections(connectionInfo).build(),
    CompiledField.Builder(
        name = "fields",
        type = Core_FieldUnion.type.notNull().list().notNull()
      ).selections(fields).build(),
    CompiledField.Builder(
        name = "memberOnBravano",
        type = Core_Exhibitor.type.notNull().list().notNull()
      ).selections(memberOnBravano).build()
  )
}
