/*
 * Keeps the latest participant list for whoever injects this object: updateParticipants pushes a
 * list into a relay, and participantsStream hands it to subscribers.
 */
package com.dravono.apps.feature.chat.video

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.di.scope.ActivitySingleton
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ActivitySingleton
class ParticipantCommunicator @Inject constructor() {
    /**
     * A BehaviorRelay replays its last list to each new subscriber and never terminates. Because
     * it starts with no value, subscribers get nothing until the first update.
     */
    private val participantsRelay: BehaviorRelay<List<VideoParticipant>> =
        BehaviorRelay.create()

    val participantsStream: Observable<List<VideoParticipant>> = participantsRelay.asObservable()

    fun updateParticipants(participants: List<VideoParticipant>) {
        participantsRelay.accept(participants)
    }
}
