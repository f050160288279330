/*
 * Team meetings list item: a nullable link and a count, defaulting to null and zero.
 */
package com.dravono.apps.feature.briledor.meet.meeting

data class TeamMeetings(val meetingsUrl: String? = null, val meetingsCount: Int = 0) : MeetingListItem()
