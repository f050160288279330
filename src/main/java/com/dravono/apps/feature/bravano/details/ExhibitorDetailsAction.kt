/*
 * A closed set of exhibitor detail actions, each a data class holding the ids and values its
 * handler needs, so a when over them can cover every case.
 */
package com.dravono.apps.feature.bravano.details

import maps.MapData
import com.dravono.apps.feature.bravano.places.SimpleExhibitorLocation
import com.dravono.apps.feature.briledor.meet.Slot

sealed class ExhibitorDetailsAction {
  /**
   * selectedSlot may be null, but firstAvailableSlot is always present.
   */
  data class OpenSlotPicker(
    val name: String,
    val selectedSlot: Slot?,
    val firstAvailableSlot: Slot,
    val eventId: String,
    val exhibitorId: String,
  ) : ExhibitorDetailsAction()

  data class OpenMeetingDetails(val meetingId: String, val eventId: String) : ExhibitorDetailsAction()

  data class DisplayExhibitorBookmarkedBar(val name: String) : ExhibitorDetailsAction()

  /**
   * Unlike the other actions, eventId and name may be null here.
   */
  data class OpenChatRoom(
    val exhibitorId: String,
    val eventId: String?,
    val name: String?
  ) : ExhibitorDetailsAction()

  data class OpenLocationList(
    val mapData: MapData?,
    val exhibitorId: String,
    val eventId: String,
    val locations: List<SimpleExhibitorLocation>
  ) : ExhibitorDetailsAction()

  data class OpenMapWithFocusedLocation(
    val mapVenueId: String,
    val mapApiKey: String,
    val exhibitorId: String,
    val locationId: String,
    val eventId: String
  ) : ExhibitorDetailsAction()
}
