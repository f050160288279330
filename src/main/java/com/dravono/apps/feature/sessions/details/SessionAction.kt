/*
 * Sealed set of one-off actions raised from session details, so a when over them can be
 * exhaustive.
 */
package com.dravono.apps.feature.sessions.details

import maps.MapData
import app.model.list.Program

sealed class SessionAction {
    /**
     * The index is stored next to the list it goes with.
     */
    data class OpenSession(val otherSessions: List<Program>, val index: Int): SessionAction()
    data class OpenRedirection(val redirectUrl: String, val eventId: String): SessionAction()
    data class OpenMap(val placeName: String, val eventId: String, val mapData: MapData) : SessionAction()
}
