/*
 * Builds the navigation directions the notification screen can follow; only the meeting-requests
 * direction carries an argument, while the others wrap a bare action id.
 */
package com.dravono.apps.android.ui.notification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.kfg2020.R

class NotificationFragmentDirections private constructor() {
  companion object actions {
    fun meetingRequests(isHorizontal: Boolean = true): NavDirections =
        MeetingRequests(isHorizontal)

    fun bravano(): NavDirections = ActionOnlyNavDirections(R.id.actionBravano)

    fun connectionRequests(): NavDirections = ActionOnlyNavDirections(R.id.connectionRequests)

    private data class MeetingRequests(
        val isHorizontal: Boolean = true
    ) : NavDirections {
      override val actionId: Int = R.id.meetingRequests

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The key must match the argument name the destination reads, and a new Bundle is built
          // on every access of the property.
          result.putBoolean("isHorizontal", this.isHorizontal)
          return result
        }
    }
  }
}
