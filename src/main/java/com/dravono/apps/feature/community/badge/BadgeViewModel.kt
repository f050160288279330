/*
 * Loads the signed-in user once and publishes the name and company as badge state. On failure, it
 * logs the error and publishes empty texts with a message from the tracker.
 */
package com.dravono.apps.feature.community.badge

import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.data.model.SelfUser
import javax.inject.Inject
import logging.Logger

internal class BadgeViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val accessRepository: UserAuthRepository
) : BaseEventViewModel<BadgeViewState>(baseDependencies) {

    fun loadUser() {
        // lastOrError waits for the stream to complete and takes its last value; a stream that
        // completes without any value goes to the error path instead.
        accessRepository.observeSelfUser().lastOrError()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribe(
                { me -> onUserFetched(me) },
                { throwable -> onUserFetchError(throwable) }
            )
    }

    private fun onUserFetchError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching user")
        val errorMessage = tracker.messageFor(throwable)
        // Empty strings clear the name and organization texts when the dialog renders this state.
        setState(BadgeViewState(name = "", organization = "", errorMessage = errorMessage))
    }

    private fun onUserFetched(me: SelfUser) {
        setState(BadgeViewState(name = me.name, organization = me.company))
    }
}
