/*
 * Starts the community and event selection observers in one given coroutine scope, so cancelling
 * that scope stops both collections.
 */
package com.dravono.apps.android.ui.observer

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ContextObserver @Inject constructor(
    private val communityContextObserver: CommunityContextObserver,
    private val eventContextObserver: EventContextObserver,
) {

    fun observe(coroutineScope: CoroutineScope) {
        with(coroutineScope) {
            communityContextObserver.observe(this)
            eventContextObserver.observe(this)
        }
    }
}
