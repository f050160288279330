/*
 * Receives user participant row clicks, on the more control or on the whole row.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.feature.meetings.UserParticipant

interface UserParticipantCallbacks {
    fun onUserMoreClickListener(participant: UserParticipant)

    fun onUserRowClickListener(participant: UserParticipant)
}
