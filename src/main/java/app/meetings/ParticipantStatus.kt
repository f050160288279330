/*
 * App-side participant statuses that ParticipantStatusMapper produces from the API enum.
 */
package app.meetings

enum class ParticipantStatus {
  CONFIRMED,
  DECLINED,
  PENDING,
  NO_SHOW,
}
