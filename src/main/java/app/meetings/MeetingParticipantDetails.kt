/*
 * Groups a meeting's organizer, its participants and the user's own participant entry.
 */
package app.meetings

data class MeetingParticipantDetails(
  val organizer: Participant?,
  val allParticipants: List<Participant>,
  val userParticipant: Participant?,
) {
  /**
   * Matching is by id; a null userParticipant compares each id against null.
   */
  val otherParticipants: List<Participant>
    get() = allParticipants.filterNot { it.id == userParticipant?.id }

  fun findUserParticipant(): Participant? =
    allParticipants.find { it.id == userParticipant?.id }
}
