/*
 * Holds one GraphQL fragment's data for a connection-scan activity: the scan, its kind, the event
 * and community it references by id only, and shared activity base fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import java.time.ZonedDateTime

data class ScannedConnectionActivity(
  val __typename: String,
  val scan: Scan,
  val event: Event?,
  val community: Community?,
  val kind: Core_ConnectionScanActivityKind,
  val activityBaseFields: ActivityBaseFields,
) : Fragment.Data {
  /**
   * A scan always names a user and a scannedAt time, but eventPerson is nullable, so its details
   * may be missing.
   */
  data class Scan(
    val user: User,
    val eventPerson: EventPerson?,
    val scannedAt: ZonedDateTime,
  )

  data class User(
    val __typename: String,
    val basicUserInfo: BasicUserInfo,
  )

  data class EventPerson(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class Event(
    val id: String,
  )

  data class Community(
    val id: String,
  )
}
