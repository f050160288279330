/*
 * MeetingItem variant whose only data is whether the not-held action is available.
 */
package com.dravono.apps.feature.meetings

data class HeaderForNotRatedMeeting(
    val notHeldActionAvailable: Boolean,
): MeetingItem()
