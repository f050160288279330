/*
 * Declares a flow of possibly null updates for one session id.
 */
package com.dravono.apps.core.data.rtm

import kotlinx.coroutines.flow.Flow
import sessionupdates.SessionUpdate

interface SessionRtmRepository {
    fun observeSessionDateUpdates(sessionId: String): Flow<SessionUpdate?>
}
