/*
 * Describes the notifications operation as six top-level fields drawn from two schema fields,
 * Core_activities and Core_requests. Each field is aliased so the six can sit side by side in one
 * response. Each kind of item has a paged list and a separate count-only field. Only the
 * activities list reads a variable, cursor; every other argument is a literal built from the
 * file-level constants isSeen and pageSize. Because the cache keys a field by name and argument
 * values, the aliased copies of one field with different filters are stored apart.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_ActivitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Activity
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_RequestsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object NotificationsQuerySelections {
  /**
   * The Core_PageInfo fragment matches only when __typename equals Core_PageInfo.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_PageInfo",
            listOf("Core_PageInfo")
            ).selections(PageInfoBisSelections.__root)
            .build()
    )
  /**
   * Core_ActivityInterface is an interface condition, so the possible-types list names its seven
   * concrete types. An activity whose __typename is not in this list gets no ActivitySelections
   * fields, so a new activity type must be added here.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_ActivityInterface",
            listOf(
                "Core_ConnectionRequestActivity",
                "Core_ConnectionScanActivity",
                "Core_CustomActivity",
                "Core_ExhibitorMeetingAssignedActivity",
                "Core_ExhibitorMeetingUnassignedActivity",
                "Core_MeetingActivity",
                "Core_PlanningActivity"
            )
            ).selections(ActivitySelections.__root)
            .build()
    )
  private val __Core_activities: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "pageInfo",
            Core_PageInfo.type.notNull()
        ).selections(__pageInfo).build(),
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "nodes",
            Core_Activity.type.notNull().list().notNull()
        ).selections(__nodes).build()
    )
  /**
   * Used by activityUnseenCount, which needs only the count and not the nodes or pageInfo.
   */
  private val __Core_activities1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build()
    )
  /**
   * Only Core_ConnectionRequestReceived nodes receive ConnectionRequestSelections fields. Any
   * other request type in the connection carries just __typename.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_ConnectionRequestReceived",
            listOf("Core_ConnectionRequestReceived")
            ).selections(ConnectionRequestSelections.__root)
            .build()
    )
  /**
   * Unlike the activities connection, request connections select no pageInfo. totalCount is the
   * only sign of how many pending requests exist beyond the first page.
   */
  private val __Core_requests: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "nodes",
            Core_Request.type.notNull().list().notNull()
        ).selections(__nodes1).build()
    )
  private val __Core_requests1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build()
    )
  private val __nodes2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Core_MeetingRequestReceived",
            listOf("Core_MeetingRequestReceived")
            ).selections(MeetingRequestSelections.__root)
            .build()
    )
  /**
   * Has the same shape as __Core_requests, but its nodes apply MeetingRequestSelections to
   * Core_MeetingRequestReceived.
   */
  private val __Core_requests2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "nodes",
            Core_Request.type.notNull().list().notNull()
        ).selections(__nodes2).build()
    )
  private val __Core_requests3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "totalCount",
            GraphQLInt.type.notNull()
        ).build()
    )

  /**
   * The six fields come in list and count pairs. activities uses the caller's cursor and an empty
   * filters list, and activityUnseenCount adds the filter isSeen false with no cursor.
   * connectionRequests and meetingRequests send a cursor of first pageSize and filter to PENDING
   * status, with type CONNECTION_REQUEST or MEETING_REQUEST respectively. Their unseen-count
   * partners repeat the same status and type, add isSeen and drop the cursor, and select only
   * totalCount.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_activities",
            Core_ActivitiesConnection.type.notNull()
        ).alias("activities")
        .arguments(listOf(
                CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
                CompiledArgument.Builder("filters", emptyList<Any>()).build()))
            .selections(__Core_activities).build(),
        CompiledField.Builder(
            "Core_activities",
            Core_ActivitiesConnection.type.notNull()
        ).alias("activityUnseenCount")
        .arguments(listOf(
                CompiledArgument.Builder("filters",
                        listOf(mapOf("isSeen" to isSeen))).build()))
            .selections(__Core_activities1).build(),
        CompiledField.Builder(
            "Core_requests",
            Core_RequestsConnection.type.notNull()
        ).alias("connectionRequests")
        .arguments(listOf(
                CompiledArgument.Builder("cursor",
                        mapOf("first" to pageSize)).build(),
                CompiledArgument.Builder("filters",
                        listOf(mapOf(
                        "shouldRequestStatusIn" to listOf("PENDING"),
                        "shouldRequestTypeIn" to listOf("CONNECTION_REQUEST")
                        ))).build()))
            .selections(__Core_requests).build(),
        CompiledField.Builder(
            "Core_requests",
            Core_RequestsConnection.type.notNull()
        ).alias("connectionRequestUnseenCount")
        .arguments(listOf(
                CompiledArgument.Builder("filters",
                        listOf(mapOf(
                        "shouldRequestTypeIn" to listOf("CONNECTION_REQUEST"),
                        "shouldRequestStatusIn" to listOf("PENDING"),
                        "isSeen" to isSeen
                        ))).build()))
            .selections(__Core_requests1).build(),
        CompiledField.Builder(
            "Core_requests",
            Core_RequestsConnection.type.notNull()
        ).alias("meetingRequests")
        .arguments(listOf(
                CompiledArgument.Builder("cursor",
                        mapOf("first" to pageSize)).build(),
                CompiledArgument.Builder("filters",
                        listOf(mapOf(
                        "shouldRequestStatusIn" to listOf("PENDING"),
                        "shouldRequestTypeIn" to listOf("MEETING_REQUEST")
                        ))).build()))
            .selections(__Core_requests2).build(),
        CompiledField.Builder(
            "Core_requests",
            Core_RequestsConnection.type.notNull()
        ).alias("meetingRequestsUnseenCount")
        .arguments(listOf(
                CompiledArgument.Builder("filters",
                        listOf(mapOf(
                        "shouldRequestTypeIn" to listOf("MEETING_REQUEST"),
                        "shouldRequestStatusIn" to listOf("PENDING"),
                        "isSeen" to isSeen
                        ))).build()))
            .selections(__Core_requests3).build()
    )
}

/**
 * Written into the three unseen-count filters as the literal false, so those fields count only
 * items not yet seen. Because the value is const, it is inlined at compile time, and its position
 * after the object does not affect initialization.
 */
private const val isSeen: Boolean = false

/**
 * Sent as the cursor {first: 25} on connectionRequests and meetingRequests, so each returns up to
 * 25 pending requests. Changing this value also changes those fields' cache keys, so results
 * cached under the old value are not found.
 */
private const val pageSize: Int = 25
