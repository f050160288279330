/*
 * Pairs exhibitor ids with people ids for a slot query.
 */
package com.dravono.apps.core.data.repository

data class SlotQueryParticipantIds(
    val exhibitorIds: List<String>,
    val peopleIds: List<String>
)
