/*
 * Receives exhibitor participant row clicks, on the more control or on the whole row.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.feature.meetings.ExhibitorParticipant

interface ExhibitorParticipantCallbacks {
    fun onExhibitorMoreClickListener(participant: ExhibitorParticipant)

    fun onExhibitorRowClickListener(participant: ExhibitorParticipant)
}
