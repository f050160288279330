/*
 * Closed set of meeting-button states that a when can match exhaustively.
 */
package com.dravono.apps.feature.people.person

sealed class MeetingButtonState {
   object Hidden : MeetingButtonState()
   object Enabled : MeetingButtonState()
   object Disabled : MeetingButtonState()
}
