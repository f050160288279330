/*
 * Broadcasts exhibitor bookmark changes across the app: callers push states through
 * publishBookmarkState and subscribers receive them from bookmarkStateObservable, without any
 * replay of earlier states.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import com.jakewharton.rxrelay3.PublishRelay
import app.event2.ExhibitorBookmarkState
import com.dravono.apps.core.di.AppSingleton
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@AppSingleton
class ExhibitorBookmarkCommunicator @Inject constructor() {
    private val exhibitorBookmarkStateRelay = PublishRelay.create<ExhibitorBookmarkState>()

    /**
     * hide() stops subscribers from casting back to the relay and pushing states themselves.
     */
    val bookmarkStateObservable: Observable<ExhibitorBookmarkState> = exhibitorBookmarkStateRelay.hide()

    fun publishBookmarkState(exhibitorBookmarkState: ExhibitorBookmarkState) {
        exhibitorBookmarkStateRelay.accept(exhibitorBookmarkState)
    }
}
