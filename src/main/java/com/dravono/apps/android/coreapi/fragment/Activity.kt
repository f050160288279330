/*
 * Holds a GraphQL fragment result: the __typename string plus seven nullable fragment views of an
 * activity, any of which may be absent.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Activity(
  val __typename: kotlin.String,
  val connectionActivity: ConnectionActivity?,
  val meetingActivity: MeetingActivity?,
  val scannedConnectionActivity: ScannedConnectionActivity?,
  val sessionActivity: SessionActivity?,
  val customActivity: CustomActivity?,
  val exhibitorMeetingAssignedActivity: ExhibitorMeetingAssignedActivity?,
  val exhibitorMeetingUnassignedActivity: ExhibitorMeetingUnassignedActivity?,
) : Fragment.Data
