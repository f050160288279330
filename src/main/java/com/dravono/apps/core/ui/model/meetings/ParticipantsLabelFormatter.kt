/*
 * Builds the participant label: counts above two use the formatted participant-count string, while
 * two or fewer, including zero, get "1:1 " followed by the lowercased one-to-one string.
 */
package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.common.ResourceWrapper
import editcommon.R
import javax.inject.Inject

class ParticipantsLabelFormatter @Inject constructor(private val stringResourceProvider: ResourceWrapper) {

    fun formatParticipantCount(numberOfParticipants: Int): String =
            if (numberOfParticipants > 2) {
                stringResourceProvider.getStringFormatted(R.string.participantCount, numberOfParticipants)
            } else {
                "1:1 ${stringResourceProvider.getString(R.string.oneToOne).lowercase()}"
            }

}
