/*
 * Broadcasts saved product bookmark states to any number of subscribers through a relay that never
 * terminates or errors.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.di.AppSingleton
import app.event2.ProductBookmarkState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@AppSingleton
class ProductBookmarkCommunicator @Inject constructor() {
    private val productBookmarkStateRelay = PublishRelay.create<ProductBookmarkState>()

    /**
     * Read-only view; PublishRelay replays nothing, so subscribers receive only the states
     * published after they subscribe.
     */
    val productBookmarkStateStream: Observable<ProductBookmarkState> = productBookmarkStateRelay.hide()

    fun publishBookmarkState(productBookmarkState: ProductBookmarkState) =
        productBookmarkStateRelay.accept(productBookmarkState)
}
