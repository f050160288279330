/*
 * Describes, as Apollo compiled selections, the response shape of one query that loads an
 * exhibitor and, on request, its event, booked meetings, planning items, products and members. Two
 * boolean variables control the extras: eventIdExist includes the event-scoped root fields, and
 * includeMeetings includes the meeting fields. Available meeting slots sit under the event, so
 * they need both variables to be true. Nested private lists are declared before the lists that use
 * them, because Kotlin initializes object properties in declaration order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoriesResult
import com.dravono.apps.android.coreapi.type.Core_EventProductCategory
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeeting
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorQuerySelections {
  /**
   * The exhibitor's fields come from the ExhibitorDataSelections fragment, which applies only when
   * __typename is Core_Exhibitor.
   */
  private val __Core_exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Exhibitor",
      listOf("Core_Exhibitor")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.ExhibitorDataSelections.__root).build()
  )

  /**
   * Views of any other concrete type come back with only __typename, because the fragment matches
   * Core_EventMapsView alone.
   */
  private val __views: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_EventMapsView",
      listOf("Core_EventMapsView")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections.__root).build()
  )

  /**
   * views is a non-null list of non-null views, so a null entry in the response does not match
   * this shape.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder("views",
        Core_EventView.type.notNull().list().notNull()).selections(__views).build()
  )

  /**
   * userStatus is nullable on the event, so isAttending is read only when a status object is
   * returned.
   */
  private val __userStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAttending", GraphQLBoolean.type.notNull()).build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_MeetingSlot",
      listOf("Core_MeetingSlot")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections.__root).build()
  )

  /**
   * Uses Core_PageInfo with PageInfoBisSelections, a different type from the Core_PageInfoType
   * used by the planning lists.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_PageInfo",
      listOf("Core_PageInfo")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections.__root).build()
  )

  /**
   * Unlike the planning connections, every field here is non-null, and totalCount reports the full
   * count beyond the returned page.
   */
  private val __availableMeetingSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes",
        Core_MeetingSlot.type.notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * The event _id is exposed under the key id. availableMeetingSlots has its own includeMeetings
   * condition, so it is dropped even when the event itself is included. It takes a fixed first
   * page of 10 and a one-element exhibitorIds list built from the exhibitorId variable.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build(),
    CompiledField.Builder("contents", Core_EventContents.type.notNull()).selections(__contents).build(),
    CompiledField.Builder("userStatus", Core_UserStatus.type).selections(__userStatus).build(),
    CompiledField.Builder("availableMeetingSlots", Core_MeetingSlotsConnection.type).condition(
        listOf(
          CompiledCondition("includeMeetings", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("cursor", mapOf("first" to 10)).build(),
      CompiledArgument.Builder("exhibitorIds", listOf(
        CompiledVariable("exhibitorId")
      )).build()
    )).selections(__availableMeetingSlots).build()
  )

  /**
   * The meeting is nullable on each exhibitor meeting and, when present, is shaped by
   * MeetingSelections.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Meeting",
      listOf("Core_Meeting")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections.__root).build()
  )

  /**
   * The only fields read for each pending meeting are its id and the nested meeting.
   */
  private val __Core_exhibitorMeetings: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("meeting", Core_Meeting.type).selections(__meeting).build()
  )

  /**
   * Same shape as __nodes2; each planning alias keeps its own copy of these lists.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Planning",
      listOf("Core_Planning")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections.__root).build()
  )

  private val __pageInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_PageInfoType",
      listOf("Core_PageInfoType")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections.__root).build()
  )

  /**
   * Shape of the planning list returned under the program alias.
   */
  private val __Core_exhibitorPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Planning.type.list()).selections(__nodes1).build(),
    CompiledField.Builder("pageInfo", Core_PageInfoType.type).selections(__pageInfo1).build()
  )

  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Planning",
      listOf("Core_Planning")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections.__root).build()
  )

  private val __pageInfo2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_PageInfoType",
      listOf("Core_PageInfoType")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections.__root).build()
  )

  /**
   * Shape of the planning list returned under the onDemand alias; it matches
   * __Core_exhibitorPlannings field for field.
   */
  private val __Core_exhibitorPlannings1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Planning.type.list()).selections(__nodes2).build(),
    CompiledField.Builder("pageInfo", Core_PageInfoType.type).selections(__pageInfo2).build()
  )

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_ProductCategory",
      listOf("Core_ProductCategory")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections.__root).build()
  )

  /**
   * Product fields come from ProductBasicInfoWithEventSelections when __typename is Core_Product.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Product",
      listOf("Core_Product")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections.__root).build()
  )

  /**
   * For each category, products takes a fixed take of 10 with recursive set to true. productCount
   * is requested separately, so it can exceed the number of products listed.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("category", Core_ProductCategory.type.notNull()).selections(__category).build(),
    CompiledField.Builder("products",
        Core_Product.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder("recursive", true).build(),
      CompiledArgument.Builder("take", 10).build()
    )).selections(__products).build(),
    CompiledField.Builder("productCount", GraphQLInt.type.notNull()).build()
  )

  private val __subcategories: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories",
        Core_EventProductCategory.type.notNull().list().notNull()).selections(__categories).build()
  )

  /**
   * The first page of subcategories uses skip 0 and take 10. Later pages would need different
   * constants here, because neither value comes from a variable.
   */
  private val __Core_eventProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("subcategories", Core_EventProductCategoriesResult.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("skip", 0).build(),
      CompiledArgument.Builder("take", 10).build()
    )).selections(__subcategories).build()
  )

  private val __nodes3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections.__root).build()
  )

  private val __pageInfo3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_PageInfo",
      listOf("Core_PageInfo")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections.__root).build()
  )

  /**
   * Member list shape: non-null nodes built from BasicEventPersonInfoSelections, plus
   * Core_PageInfo and a total count.
   */
  private val __Core_listEventPeople: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes",
        Core_EventPerson.type.notNull().list().notNull()).selections(__nodes3).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo3).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * exhibitor is always requested, with exhibitorId and eventId. The other six root fields depend
   * on the boolean variables. Core_exhibitorPlannings is requested twice with different filters,
   * and the aliases program and onDemand keep the two results under separate response keys.
   * Example: with eventIdExist true and includeMeetings false, the response holds exhibitor, event
   * without availableMeetingSlots, program, onDemand, products and exhibitorMembers, but no
   * pendingMeetings. pendingMeetings asks only for meetings that are booked and not past. program
   * and onDemand each take the first 3 items, and exhibitorMembers also takes 3 people whose
   * shouldBeMemberOnBravano filter holds the exhibitorId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_exhibitor", Core_Exhibitor.type).alias("exhibitor").arguments(listOf(
      CompiledArgument.Builder("_id", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
    )).selections(__Core_exhibitor).build(),
    CompiledField.Builder("Core_event", Core_Event.type.notNull()).alias("event").condition(
        listOf(
          CompiledCondition("eventIdExist", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("_id", CompiledVariable("eventId")).build()
    )).selections(__Core_event).build(),
    CompiledField.Builder("Core_exhibitorMeetings",
        Core_ExhibitorMeeting.type.notNull().list().notNull()).alias("pendingMeetings").condition(
        listOf(
          CompiledCondition("includeMeetings", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("filter",
      mapOf(
        "isPast" to false,
        "isBooked" to true
      )).build()
    )).selections(__Core_exhibitorMeetings).build(),
    CompiledField.Builder("Core_exhibitorPlannings", Core_EdgeListPlanning.type).alias("program").condition(
        listOf(
          CompiledCondition("eventIdExist", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("_exhibitorId", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("filters",
      listOf(
        mapOf("formats" to listOf("LIVE_STREAM", "PHYSICAL", "PRE_RECORDED", "ROUNDTABLE"))
      )).build(),
      CompiledArgument.Builder("first", 3).build()
    )).selections(__Core_exhibitorPlannings).build(),
    CompiledField.Builder("Core_exhibitorPlannings", Core_EdgeListPlanning.type).alias("onDemand").condition(
        listOf(
          CompiledCondition("eventIdExist", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("_exhibitorId", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("filters",
      listOf(
        mapOf("formats" to listOf("ON_DEMAND"))
      )).build(),
      CompiledArgument.Builder("first", 3).build()
    )).selections(__Core_exhibitorPlannings1).build(),
    CompiledField.Builder("Core_eventProducts", Core_EventProducts.type.notNull()).alias("products").condition(
        listOf(
          CompiledCondition("eventIdExist", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("filter",
      mapOf("exhibitorId" to CompiledVariable("exhibitorId"))).build()
    )).selections(__Core_eventProducts).build(),
    CompiledField.Builder("Core_listEventPeople", Core_EventPeopleConnection.type.notNull()).alias("exhibitorMembers").condition(
        listOf(
          CompiledCondition("eventIdExist", false)
        )
    ).arguments(listOf(
      CompiledArgument.Builder("cursor", mapOf("first" to 3)).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("filters",
      listOf(
        mapOf("shouldBeMemberOnBravano" to listOf(CompiledVariable("exhibitorId")))
      )).build()
    )).selections(__Core_listEventPeople).build()
  )
}
