/*
 * Translates the API's participant status enum into ParticipantStatus, always returning a non-null
 * value.
 */
package app.meetings

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum
import javax.inject.Inject

class ParticipantStatusMapper @Inject constructor() {

  fun toParticipantStatus(status: Core_MeetingParticipantStatusEnum): ParticipantStatus {
    return when (status) {
      Core_MeetingParticipantStatusEnum.CONFIRMED -> ParticipantStatus.CONFIRMED
      Core_MeetingParticipantStatusEnum.DECLINED -> ParticipantStatus.DECLINED
      Core_MeetingParticipantStatusEnum.PENDING -> ParticipantStatus.PENDING
      Core_MeetingParticipantStatusEnum.NO_SHOW -> ParticipantStatus.NO_SHOW
      // Unknown server values fall back to PENDING, unlike MeetingStatusMapper, which returns null
      // for its unknown case.
      Core_MeetingParticipantStatusEnum.UNKNOWN__ -> ParticipantStatus.PENDING
    }
  }
}
