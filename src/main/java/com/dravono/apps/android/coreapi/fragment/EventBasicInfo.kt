package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import java.time.ZonedDateTime

/**
 * A set of data related to an event.
 */
data class EventBasicInfo(
  val id: String,
  /**
   * The name of the event
   */
  val title: String,
  /**
   * The event opening datetime
   */
  val beginsAt: ZonedDateTime,
  /**
   * The banner image URL of the event
   */
  val bannerUrl: String?,
  /**
   * The event ending datetime
   */
  val endsAt: ZonedDateTime,
  val type: Core_EventTypeEnum,
  val slug: String?,
  /**
   * The event's timezone
   */
  val timezone: String?,
  val contents: Contents,
  /**
   * Current user status compared to the event in question
   */
  val userStatus: UserStatus?,
  /**
   * Event registration settings
   */
  val registrationSettings: RegistrationSettings,
  val community: Community
) : Fragment.Data {
  /**
   * Current user status compared to the event in question
   */
  data class UserStatus(
    val isAdmin: Boolean,
    val isAttending: Boolean
  )

  data class Contents(
    val views: List<View>
  )

  /**
   * Each view keeps its GraphQL __typename next to the EventViewFragment data it carries.
   */
  data class View(
    val __typename: String,
    val eventViewFragment: EventViewFragment
  )

  /**
   * The fragment type is written fully qualified because inside this class the bare name
   * RegistrationSettings would refer to this nested class itself.
   */
  data class RegistrationSettings(
    val __typename: String,
    val registrationSettings: com.dravono.apps.android.coreapi.fragment.RegistrationSettings
  )

  /**
   * Only the community id is held here.
   */
  data class Community(
    val id: String
  )
}
