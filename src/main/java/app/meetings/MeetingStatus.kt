package app.meetings

/**
 * App-side meeting status. Server values map here through MeetingStatusMapper.
 */
enum class MeetingStatus {
  CONFIRMED,

  // the meeting was canceled or declined
  CANCELED,
  PENDING,
  NO_SHOW,
  RESCHEDULED,
  PAST,
  EXPIRED,
}
