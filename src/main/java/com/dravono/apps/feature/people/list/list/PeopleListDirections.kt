/*
 * Builds the navigation actions that lead away from the people list. Each factory wraps its ids in
 * a private NavDirections: the action id picks the destination, and the arguments bundle carries
 * the ids under the keys "eventId" and "viewId".
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.people.PeopleIds

class PeopleListDirections {
  private data class ActionSearchCriteria(
    val eventId: String
  ) : NavDirections {
    override val actionId: Int = PeopleIds.actionSearchCriteria

    /**
     * The getter builds a new Bundle on each read, so changing one returned bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        return result
      }
  }

  private data class ActionOnlinePeople(
    val eventId: String,
    val viewId: String
  ) : NavDirections {
    override val actionId: Int = PeopleIds.actionOnlinePeople

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("viewId", this.viewId)
        return result
      }
  }

  companion object {
    fun actionSearchCriteria(eventId: String): NavDirections = ActionSearchCriteria(eventId = eventId)

    fun actionOnlinePeople(eventId: String, viewId: String): NavDirections = ActionOnlinePeople(eventId =
        eventId, viewId = viewId)
  }
}
