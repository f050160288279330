/*
 * Describes the basic data read for a program entry: its id, categories, speakers, place and type,
 * seat and attendee counts, media components, grouping and aggregation. An event-scoped withEvent
 * block adds title, times, bookmark state, exhibitors and evaluation. withEvent binds its eventId
 * argument to the operation variable eventId, so operations using this selection must declare it.
 * Each private list is a sub-selection nested by a field of __root or of __withEvent, and because
 * object initializers run top to bottom, each stays declared above the list that uses it.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_BookmarkComponent
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_GroupByField
import com.dravono.apps.android.coreapi.type.Core_LabelString
import com.dravono.apps.android.coreapi.type.Core_LiveStreamComponent
import com.dravono.apps.android.coreapi.type.Core_OnDemandComponent
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.Core_PreRecordedComponent
import com.dravono.apps.android.coreapi.type.Core_SpeakerUnion
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramBasicInfoSelections {
  /**
   * Both flags are nullable, and the bookmark object holding them is nullable too, so a missing
   * bookmark and a missing flag are separate cases.
   */
  private val __bookmark: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("canBookmark", GraphQLBoolean.type).build()
  )

  /**
   * exhibitorList is a non-null list whose items may be null, unlike the product bravano lists, so
   * readers must allow null entries.
   */
  private val __exhibitorList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf("Core_Exhibitor")
    ).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * When an evaluation is present, its grade is a non-null Float, while comment may be null.
   */
  private val __evaluation: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", GraphQLString.type).build(),
    CompiledField.Builder("grade", GraphQLFloat.type.notNull()).build()
  )

  /**
   * beginsAt and endsAt pass the literal format ISO8601 rather than a variable, so every request
   * asks for the same format. The whole block is nullable, so title and both times are absent
   * whenever withEvent is null.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("format", "ISO8601").build()
    )).build(),
    CompiledField.Builder("bookmark", Core_BookmarkComponent.type).selections(__bookmark).build(),
    CompiledField.Builder("exhibitorList", Core_Exhibitor.type.list().notNull()).selections(__exhibitorList).build(),
    CompiledField.Builder("evaluation", Core_Evaluation.type).selections(__evaluation).build()
  )

  /**
   * Each category item is a non-null Core_LabelString read through CategorySelections, and the
   * list itself is non-null.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_LabelString",
      possibleTypes = listOf("Core_LabelString")
    ).selections(CategorySelections.__root).build()
  )

  /**
   * These names and organization are read only for speakers whose type implements
   * Core_PublicPersonInterface, and each may be null.
   */
  private val __onCore_PublicPersonInterface: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build()
  )

  /**
   * The fragment lists eight speaker types, and a speaker whose __typename is outside them gives
   * only __typename. speakerList and its items are both nullable, so a missing list and null
   * entries are distinct cases.
   */
  private val __speakerList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicPersonInterface",
      possibleTypes = listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")
    ).selections(__onCore_PublicPersonInterface).build()
  )

  /**
   * Each of the three media components is nullable and spreads the selection named after its own
   * type, so a present component reads its full field set.
   */
  private val __preRecorded: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PreRecordedComponent",
      possibleTypes = listOf("Core_PreRecordedComponent")
    ).selections(PreRecordedComponentSelections.__root).build()
  )

  private val __liveStream: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_LiveStreamComponent",
      possibleTypes = listOf("Core_LiveStreamComponent")
    ).selections(LiveStreamComponentSelections.__root).build()
  )

  private val __onDemand: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_OnDemandComponent",
      possibleTypes = listOf("Core_OnDemandComponent")
    ).selections(OnDemandComponentSelections.__root).build()
  )

  /**
   * groupBy reads no __typename and no fragment, just a non-null id and name whenever the group is
   * present.
   */
  private val __groupBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * aggregation is nullable; when present, its fields come from AggregationSelections.
   */
  private val __aggregation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Aggregation",
      possibleTypes = listOf("Core_Aggregation")
    ).selections(AggregationSelections.__root).build()
  )

  /**
   * maxSeats is aliased, so the response carries it under maxSeatsPerEvent while the schema field
   * stays maxSeats. totalAttendees and format are non-null, so every program has an attendee count
   * and a format. place, type, htmlDescription and bannerUrl may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("withEvent", Core_PlanningWithEvent.type).arguments(listOf(
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
    )).selections(__withEvent).build(),
    CompiledField.Builder("categories", Core_LabelString.type.notNull().list().notNull()).selections(__categories).build(),
    CompiledField.Builder("place", GraphQLString.type).build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("speakerList", Core_SpeakerUnion.type.list()).selections(__speakerList).build(),
    CompiledField.Builder("maxSeats", GraphQLInt.type).alias("maxSeatsPerEvent").build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("totalAttendees", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("bannerUrl", GraphQLString.type).build(),
    CompiledField.Builder("preRecorded", Core_PreRecordedComponent.type).selections(__preRecorded).build(),
    CompiledField.Builder("liveStream", Core_LiveStreamComponent.type).selections(__liveStream).build(),
    CompiledField.Builder("onDemand", Core_OnDemandComponent.type).selections(__onDemand).build(),
    CompiledField.Builder("groupBy", Core_GroupByField.type).selections(__groupBy).build(),
    CompiledField.Builder("aggregation", Core_Aggregation.type).selections(__aggregation).build(),
    CompiledField.Builder("format", Core_PlanningFormatEnum.type.notNull()).build()
  )
}
