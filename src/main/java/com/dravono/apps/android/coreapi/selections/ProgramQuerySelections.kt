/*
 * Describes, as a static Apollo compiled selection tree, the shape of one GraphQL operation. It
 * fetches a planning (returned as program) with its linked plannings, speakers, a few attendees
 * and the event's map views, all keyed by the programId and eventId variables. Each private list
 * is the selection set of one nested field and is passed to its parent through selections(), so
 * the lists feed upward into __root, the only public member. Kotlin initialises object properties
 * from top to bottom, so each child list is declared above the list that uses it; moving one below
 * its user would hand the parent a null list at initialisation.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.AggregationSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.CategorySelections
import com.dravono.apps.android.coreapi.fragment.selections.DocumentSelections
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.LiveStreamComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.OnDemandComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PreRecordedComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.RedirectEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.RoundtableComponentSelections
import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_BookmarkComponent
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Document
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_LabelString
import com.dravono.apps.android.coreapi.type.Core_LiveStreamComponent
import com.dravono.apps.android.coreapi.type.Core_OnDemandComponent
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningContents
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.Core_PlanningView
import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.Core_PreRecordedComponent
import com.dravono.apps.android.coreapi.type.Core_RoundtableComponent
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramQuerySelections {
  /**
   * Pairs a non-null __typename with a fragment whose type condition and possible types are both
   * Core_Aggregation. AggregationSelections' fields are therefore merged in only when the returned
   * object's __typename matches. The same two-entry pattern, __typename plus one fragment, repeats
   * in most lists below.
   */
  private val __aggregation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Aggregation", listOf("Core_Aggregation")).selections(AggregationSelections.__root).build()
  )

  /**
   * categories is typed as a non-null list of non-null items, so an empty list is the only way the
   * response can carry no categories.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_LabelString", listOf("Core_LabelString")).selections(CategorySelections.__root).build()
  )

  /**
   * Only Core_EventRedirectUrlView views get RedirectEventViewSelections' fields; any other view
   * type in the list comes back with just its __typename.
   */
  private val __views: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).selections(RedirectEventViewSelections.__root).build()
  )

  /**
   * Only views is read from the planning contents, and both the list and its items are declared
   * non-null.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", Core_PlanningView.type.notNull().list().notNull()).selections(__views).build()
  )

  /**
   * Selects only the id; userSpeaker itself is nullable, so the whole object may be absent while
   * id, when present, is non-null.
   */
  private val __userSpeaker: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * documents is declared below as a non-null list of nullable items, so each entry selected here
   * may itself be null.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Document", listOf("Core_Document")).selections(DocumentSelections.__root).build()
  )

  private val __liveStream: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_LiveStreamComponent", listOf("Core_LiveStreamComponent")).selections(LiveStreamComponentSelections.__root).build()
  )

  private val __onDemand: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_OnDemandComponent", listOf("Core_OnDemandComponent")).selections(OnDemandComponentSelections.__root).build()
  )

  private val __preRecorded: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PreRecordedComponent", listOf("Core_PreRecordedComponent")).selections(PreRecordedComponentSelections.__root).build()
  )

  /**
   * Both flags are nullable Booleans and no fragment is involved, so no __typename is requested.
   */
  private val __bookmark: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("canBookmark", GraphQLBoolean.type).build()
  )

  /**
   * grade is non-null, but the evaluation object holding it is nullable, so a missing evaluation
   * shows up as a null parent, not as a null grade.
   */
  private val __evaluation: List<CompiledSelection> = listOf(
    CompiledField.Builder("grade", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("comment", GraphQLString.type).build()
  )

  /**
   * exhibitorList, like documents, is a non-null list whose items may be null.
   */
  private val __exhibitorList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * The field union fragment applies to every concrete field type listed here.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_FieldUnion", listOf("Core_NumberField",
        "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField",
        "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField",
        "Core_MediaField", "Core_TreeField")).selections(FieldUnionSelections.__root).build()
  )

  private val __roundtable: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_RoundtableComponent", listOf("Core_RoundtableComponent")).selections(RoundtableComponentSelections.__root).build()
  )

  /**
   * Similar plannings use the same ProgramBasicInfoSelections fragment as the linked-planning
   * nodes further down.
   */
  private val __similarPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * Fields of the planning as seen within the event named by the eventId variable. beginsAt and
   * endsAt both pass the literal format ISO8601, so the server is asked for that string form.
   * similarPlannings passes the literal size 5. fields has a non-null list of non-null items, and
   * each item goes through the multi-type Core_FieldUnion fragment above.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("bookmark", Core_BookmarkComponent.type).selections(__bookmark).build(),
    CompiledField.Builder("evaluation", Core_Evaluation.type).selections(__evaluation).build(),
    CompiledField.Builder("exhibitorList", Core_Exhibitor.type.list().notNull()).selections(__exhibitorList).build(),
    CompiledField.Builder("fields", Core_FieldUnion.type.notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("roundtable", Core_RoundtableComponent.type).selections(__roundtable).build(),
    CompiledField.Builder("totalAttendees", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("similarPlannings", Core_Planning.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("size", 5).build())).selections(__similarPlannings).build()
  )

  /**
   * Selection set of the program itself. maxSeats and place carry aliases, so the response keys
   * are maxSeatsPerEvent and placeName, not the schema names. withEvent takes eventId from an
   * operation variable, the same one __root passes to every top-level field.
   */
  private val __Core_planning: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("maxSeats", GraphQLInt.type).alias("maxSeatsPerEvent").build(),
    CompiledField.Builder("aggregation", Core_Aggregation.type).selections(__aggregation).build(),
    CompiledField.Builder("place", GraphQLString.type).alias("placeName").build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("categories", Core_LabelString.type.notNull().list().notNull()).selections(__categories).build(),
    CompiledField.Builder("hideAttendees", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("contents", Core_PlanningContents.type.notNull()).selections(__contents).build(),
    CompiledField.Builder("userSpeaker", Core_EventPerson.type).selections(__userSpeaker).build(),
    CompiledField.Builder("documents", Core_Document.type.list().notNull()).selections(__documents).build(),
    CompiledField.Builder("format", Core_PlanningFormatEnum.type.notNull()).build(),
    CompiledField.Builder("liveStream", Core_LiveStreamComponent.type).selections(__liveStream).build(),
    CompiledField.Builder("onDemand", Core_OnDemandComponent.type).selections(__onDemand).build(),
    CompiledField.Builder("preRecorded", Core_PreRecordedComponent.type).selections(__preRecorded).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("bannerUrl", GraphQLString.type).build(),
    CompiledField.Builder("isRatable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("withEvent", Core_PlanningWithEvent.type).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__withEvent).build()
  )

  /**
   * Each linked planning is read through ProgramBasicInfoSelections, matching only when __typename
   * is Core_Planning.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * totalCount is selected next to the nodes; __root limits the nodes with a literal cursor of
   * first 11.
   */
  private val __Core_listPlanningsLinkedToPlanning: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Planning.type.notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Same content as __nodes2, but kept as a separate list for a different parent field, so editing
   * one does not change the other.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * pageInfo is requested only for the speakers connection; the linked-planning and attendee
   * connections select no page info.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Unlike linkedPlannings and attendees, the speakers field in __root passes no cursor argument,
   * only eventId and planningId.
   */
  private val __Core_listSpeakersByPlanning: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_EventPerson.type.notNull().list().notNull()).selections(__nodes1).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * Attendee connection: nodes plus totalCount, with no pageInfo; __root limits it with a cursor
   * of first 3.
   */
  private val __Core_listEventPeople: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_EventPerson.type.notNull().list().notNull()).selections(__nodes2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Event views yield fields only when they are Core_EventMapsView, read through
   * MapsEventViewSelections.
   */
  private val __views1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventMapsView", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build()
  )

  private val __contents1: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", Core_EventView.type.notNull().list().notNull()).selections(__views1).build()
  )

  /**
   * Only the event's contents and their views are selected, nothing else from the event.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
    CompiledField.Builder("contents", Core_EventContents.type.notNull()).selections(__contents1).build()
  )

  /**
   * Five top-level fields, each with an alias, so the response map is keyed program,
   * linkedPlannings, speakers, attendees and event. programId reaches four arguments: _id on the
   * planning, planningId on linkedPlannings and on speakers, and the single element of
   * shouldBeAttendeeOnPlannings in the attendee filter. For example, attendees sends cursor
   * {first: 3}, the eventId variable and filters [{shouldBeAttendeeOnPlannings: [programId]}],
   * while linkedPlannings sends cursor {first: 11}.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_planning", Core_Planning.type.notNull()).alias("program").arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__Core_planning).build(),
    CompiledField.Builder("Core_listPlanningsLinkedToPlanning", Core_PlanningsConnection.type.notNull()).alias("linkedPlannings").arguments(listOf(CompiledArgument.Builder("cursor", mapOf("first" to 11)).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("planningId", CompiledVariable("programId")).build())).selections(__Core_listPlanningsLinkedToPlanning).build(),
    CompiledField.Builder("Core_listSpeakersByPlanning", Core_EventPeopleConnection.type.notNull()).alias("speakers").arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("planningId", CompiledVariable("programId")).build())).selections(__Core_listSpeakersByPlanning).build(),
    CompiledField.Builder("Core_listEventPeople", Core_EventPeopleConnection.type.notNull()).alias("attendees").arguments(listOf(CompiledArgument.Builder("cursor", mapOf("first" to 3)).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("filters", listOf(mapOf("shouldBeAttendeeOnPlannings" to listOf(CompiledVariable("programId"))))).build())).selections(__Core_listEventPeople).build(),
    CompiledField.Builder("Core_event", Core_Event.type.notNull()).alias("event").arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("eventId")).build())).selections(__Core_event).build()
  )
}
