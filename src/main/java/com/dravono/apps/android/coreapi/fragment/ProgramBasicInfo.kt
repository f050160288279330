/*
 * Holds one program's data as an immutable Apollo fragment result: a data class implementing
 * Fragment.Data, with a nested data class for each selected sub-object. Wrappers with a __typename
 * field pair the object's GraphQL type name with another fragment's data class, such as Category
 * or Aggregation, so those shapes are reused rather than declared again. Nullable properties may
 * be absent in a response, while non-null ones like id, categories and format must be supplied.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import java.time.ZonedDateTime

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UNUSED_EXPRESSION",
  "DEPRECATION",
  "USELESS_CAST",
)
/**
 * As a data class, equality and copy cover every constructor property, so two results with the
 * same values compare equal.
 */
data class ProgramBasicInfo(
  val id: String,
  val withEvent: WithEvent?,
  val categories: List<Category>,
  val place: String?,
  val type: String?,
  val speakerList: List<SpeakerList>?,
  val maxSeatsPerEvent: Int?,
  val htmlDescription: String?,
  /**
   * Use withEvent.totalAttendees instead
   */
  @Deprecated(message = "Use withEvent.totalAttendees instead")
  val totalAttendees: Int,
  val bannerUrl: String?,
  val preRecorded: PreRecorded?,
  val liveStream: LiveStream?,
  val onDemand: OnDemand?,
  val groupBy: GroupBy?,
  val aggregation: Aggregation?,
  val format: Core_PlanningFormatEnum,
) : Fragment.Data {
  data class WithEvent(
    val title: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val bookmark: Bookmark?,
    val exhibitorList: List<ExhibitorList>,
    val evaluation: Evaluation?,
  )

  /**
   * The category property uses the Category fragment class's full name because this nested class
   * shadows that name inside ProgramBasicInfo.
   */
  data class Category(
    val __typename: String,
    val category: com.dravono.apps.android.coreapi.fragment.Category,
  )

  data class SpeakerList(
    val __typename: String,
    val onCore_PublicPersonInterface: OnCore_PublicPersonInterface?,
  )

  data class PreRecorded(
    val __typename: String,
    val preRecordedComponent: PreRecordedComponent,
  )

  data class LiveStream(
    val __typename: String,
    val liveStreamComponent: LiveStreamComponent,
  )

  data class OnDemand(
    val __typename: String,
    val onDemandComponent: OnDemandComponent,
  )

  data class GroupBy(
    val id: String,
    val name: String,
  )

  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  /**
   * Both flags are nullable, so a missing value stays distinct from false.
   */
  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?,
  )

  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo,
  )

  data class Evaluation(
    val comment: String?,
    val grade: Double,
  )

  data class OnCore_PublicPersonInterface(
    val firstName: String?,
    val lastName: String?,
    val organization: String?,
  )
}
