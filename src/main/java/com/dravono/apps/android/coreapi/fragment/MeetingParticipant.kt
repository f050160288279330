/*
 * Holds one parsed meeting participant: an ID, a status enum, an optional exhibitor and an
 * optional person, each of which pairs a __typename with a shared info fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum

data class MeetingParticipant(
  val id: String,
  val status: Core_MeetingParticipantStatusEnum,
  val exhibitor: Exhibitor?,
  val person: Person?
) : Fragment.Data {
  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: BasicExhibitorInfo
  )

  data class Person(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )
}
