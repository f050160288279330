/*
 * Maps the API's meeting status onto the app's MeetingStatus, one to one except for two cases.
 */
package app.meetings

import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import javax.inject.Inject

class MeetingStatusMapper @Inject constructor() {

  fun toMeetingStatus(status: Core_MeetingStatus): MeetingStatus? =
    when (status) {
      Core_MeetingStatus.CONFIRMED -> MeetingStatus.CONFIRMED
      // DECLINED folds into CANCELED, since MeetingStatus has no declined value.
      Core_MeetingStatus.CANCELED,
      Core_MeetingStatus.DECLINED,
      -> MeetingStatus.CANCELED
      Core_MeetingStatus.PENDING -> MeetingStatus.PENDING
      Core_MeetingStatus.NO_SHOW -> MeetingStatus.NO_SHOW
      Core_MeetingStatus.RESCHEDULED -> MeetingStatus.RESCHEDULED
      Core_MeetingStatus.PAST -> MeetingStatus.PAST
      Core_MeetingStatus.EXPIRED -> MeetingStatus.EXPIRED
      // An unrecognised server value yields null rather than a guessed status.
      Core_MeetingStatus.UNKNOWN__ -> null
    }
}
