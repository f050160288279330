/*
 * Converts a fetched meeting participant into a User or Exhibitor Participant. The injected person
 * and exhibitor converters build the details for the given event id, and the status mapper sets
 * the participant status.
 */
package app.meetings

import app.event2.BasicExhibitorConverter
import app.event2.EventPersonConverter
import com.dravono.apps.android.coreapi.fragment.MeetingParticipant
import javax.inject.Inject

class MeetingParticipantMapper @Inject constructor(
  private val exhibitorDataConverter: BasicExhibitorConverter,
  private val personDataConverter: EventPersonConverter,
  private val statusConverter: ParticipantStatusMapper,
) {

  /**
   * When both person and exhibitor are set, the person wins and a User is built. When neither is
   * set, the result is null.
   */
  fun toParticipant(participant: MeetingParticipant, eventId: String): Participant? =
    when {
      participant.person != null -> participant.person?.let {
        Participant.User(
          personDataConverter.convert(it.basicEventPersonInfo, eventId),
          statusConverter.toParticipantStatus(participant.status),
          participant.id,
        )
      }

      participant.exhibitor != null -> participant.exhibitor?.let {
        Participant.Exhibitor(
          exhibitorDataConverter.convertWithoutEvent(it.basicExhibitorInfo, eventId),
          statusConverter.toParticipantStatus(participant.status),
          participant.id,
        )
      }

      else -> null
    }
}
