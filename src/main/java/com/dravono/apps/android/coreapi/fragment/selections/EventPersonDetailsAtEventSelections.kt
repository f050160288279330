/*
 * Describes a person's details within one event: nullable userInfo, connectionInfo and withEvent
 * objects, the last of which takes the operation variable eventId. Most private lists request
 * __typename and apply a shared fragment selection, such as RequestSelections, MeetingSelections,
 * ProgramBasicInfoSelections or FieldUnionSelections, through a CompiledFragment. withEvent
 * gathers the per-event lists. Any operation built on __root must declare eventId, because the
 * value is looked up from the variables only when the operation runs.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonDetailsAtEventSelections {
  /**
   * A pending request can be any of four concrete request types. __typename tells them apart, and
   * RequestSelections.__root applies to all four.
   */
  private val pendingRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_Request",
        possibleTypes = listOf("Core_ConnectionRequestReceived",
            "Core_ConnectionRequestSent",
            "Core_MeetingRequestReceived",
            "Core_MeetingRequestSent")
      ).selections(RequestSelections.__root).build()
  )

  /**
   * Combines the UserInfoSelections fragment with a direct pendingRequests field. The list and its
   * entries are non-null, so having no pending requests means an empty list.
   */
  private val userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_UserInfo",
        possibleTypes = listOf("Core_UserInfo")
      ).selections(UserInfoSelections.__root).build(),
    CompiledField.Builder(
        name = "pendingRequests",
        type = Core_Request.type.notNull().list().notNull()
      ).selections(pendingRequests).build()
  )

  /**
   * The event's _id is returned under the alias id, alongside its title.
   */
  private val connectedAtEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = GraphQLID.type.notNull()
      ).alias("id").build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Same shape as the community-scoped connectionInfo, except that the nullable extra object is
   * connectedAtEvent, of type Core_Event.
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
        name = "connectedAtEvent",
        type = Core_Event.type
      ).selections(connectedAtEvent).build()
  )

  /**
   * Applies MeetingSelections.__root to each meeting; Core_Meeting is the only possible type.
   */
  private val meetings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_Meeting",
        possibleTypes = listOf("Core_Meeting")
      ).selections(MeetingSelections.__root).build()
  )

  /**
   * attendeeOnPlannings and speakerOnPlannings have identical contents but are separate lists, one
   * per parent field.
   */
  private val attendeeOnPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_Planning",
        possibleTypes = listOf("Core_Planning")
      ).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * Identical to the fields selection in EventPersonDetailsAtCommunitySelections: ten field types,
   * all covered by FieldUnionSelections.__root.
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
   * Each planning in speakerOnPlannings goes through ProgramBasicInfoSelections.__root, just as in
   * attendeeOnPlannings.
   */
  private val speakerOnPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_Planning",
        possibleTypes = listOf("Core_Planning")
      ).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * Event-scoped exhibitor selection, using BasicEventExhibitorInfoSelections rather than the
   * BasicExhibitorInfoSelections used at community level.
   */
  private val memberOnBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_Exhibitor",
        possibleTypes = listOf("Core_Exhibitor")
      ).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * The meetings field is requested with isPast = true and status = ["CONFIRMED"] and is returned
   * under the alias pastMeetings, so the response key differs from the server field name. Because
   * the arguments are part of the cache key, this entry stays apart from any meetings request with
   * other arguments. Its list may be null, while the other four lists are typed non-null.
   */
  private val withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "meetings",
        type = Core_Meeting.type.notNull().list()
      ).alias("pastMeetings").arguments(listOf(
        CompiledArgument.Builder(name = "isPast", value = true).build(),
        CompiledArgument.Builder(name = "status", value = listOf("CONFIRMED")).build()
      )).selections(meetings).build(),
    CompiledField.Builder(
        name = "attendeeOnPlannings",
        type = Core_Planning.type.notNull().list().notNull()
      ).selections(attendeeOnPlannings).build(),
    CompiledField.Builder(
        name = "fields",
        type = Core_FieldUnion.type.notNull().list().notNull()
      ).selections(fields).build(),
    CompiledField.Builder(
        name = "speakerOnPlannings",
        type = Core_Planning.type.notNull().list().notNull()
      ).selections(speakerOnPlannings).build(),
    CompiledField.Builder(
        name = "memberOnBravano",
        type = Core_Exhibitor.type.notNull().list().notNull()
      ).selections(memberOnBravano).build()
  )

  /**
   * Declared last so that the private lists above are initialized before use. eventId is a
   * CompiledVariable, not a literal: with variables {eventId: "e1"} the field resolves as
   * withEvent(eventId: "e1"), so different events yield separate withEvent entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "userInfo",
        type = Core_UserInfo.type
      ).selections(userInfo).build(),
    CompiledField.Builder(
        name = "connectionInfo",
        type = Core_ConnectionInfo.type
      ).selections(connectionInfo).build(),
    CompiledField.Builder(
        name = "withEvent",
        type = Core_EventPersonWithEvent.type
      ).arguments(listOf(
        CompiledArgument.Builder(name = "eventId", value = CompiledVariable("eventId")).build()
      )).selections(withEvent).build()
  )
}
