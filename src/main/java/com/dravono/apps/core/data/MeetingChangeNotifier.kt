/*
 * Passes meeting IDs from writers to observers as a hot stream with no replay, so only active
 * collectors see each change.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@AppSingleton
class MeetingChangeNotifier @Inject constructor() {

    /**
     * One buffer slot with DROP_OLDEST lets tryEmit return without suspending, but a slow
     * collector may miss older IDs.
     */
    private val meetingIdFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun observeMeetingIds(): Flow<String> = meetingIdFlow.asSharedFlow()

    fun emitMeetingId(meetingId: String) {
        meetingIdFlow.tryEmit(meetingId)
    }

}
