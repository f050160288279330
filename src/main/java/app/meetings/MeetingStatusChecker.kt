/*
 * Reports whether a meeting status is pending or confirmed; null gives false.
 */
package app.meetings

import javax.inject.Inject

class MeetingStatusChecker @Inject constructor() {

  fun isPendingOrConfirmed(meetingStatus: MeetingStatus?): Boolean {
    return meetingStatus == MeetingStatus.PENDING ||
      meetingStatus == MeetingStatus.CONFIRMED
  }
}
