/*
 * Holds one request's fields as immutable Apollo fragment data; community, event, eventPerson and
 * message may be null, while the other fields must be present.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import java.time.ZonedDateTime

/**
 * Information about a request
 */
data class BaseRequest(
    val id: String,
    val community: Community?,
    val event: Event?,
    val user: User,
    val eventPerson: EventPerson?,
    val message: String?,
    val date: ZonedDateTime,
    val seen: Boolean,
    val status: Core_RequestStatus
) : Fragment.Data {
  /**
   * Carries only the community's id.
   */
  data class Community(
    val id: String
  )

  data class Event(
    val id: String
  )

  /**
   * Pairs the GraphQL __typename with the nested BasicUserInfo fragment data.
   */
  data class User(
    val __typename: String,
    val basicUserInfo: BasicUserInfo
  )

  /**
   * Same shape as User, wrapping BasicEventPersonInfo instead.
   */
  data class EventPerson(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )
}
