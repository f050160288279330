package com.dravono.apps.core.ui.adapter.vh.exhibitor

import app.event2.ExhibitorBookmarkState
import com.jakewharton.rxrelay3.b_2
import com.dravono.apps.core.di.AppSingleton
import reactive.Observable2
import javax.inject.Inject

/**
 * There is one app-wide instance, so every subscriber sees states published by any interactor.
 */
@AppSingleton
class ExhibitorBookmarkCommunicator @Inject constructor() {
    private val exhibitorBookmarkStateRelay = b_2.create<ExhibitorBookmarkState>()

    /**
     * The relay stays private, so only publishBookmarkState can push values.
     */
    val bookmarkStateObservable: Observable2<ExhibitorBookmarkState> = exhibitorBookmarkStateRelay.hide()

    fun publishBookmarkState(exhibitorBookmarkState: ExhibitorBookmarkState) {
        exhibitorBookmarkStateRelay.accept(exhibitorBookmarkState)
    }
}
