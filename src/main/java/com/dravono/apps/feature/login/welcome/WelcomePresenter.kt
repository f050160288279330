/*
 * Holds the welcome screen state: guest mode starts disabled and is switched on only when the
 * repository's badge count comes back above zero. The count is fetched on the IO scheduler and the
 * subscription is registered through addDisposable; a failure is only logged, so the last
 * published state stays.
 */
package com.dravono.apps.feature.login.welcome

import logging.Logger
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import javax.inject.Inject

class WelcomePresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val accessRepository: UserAuthRepository,
) : BaseEventViewModel<WelcomeViewState>(baseDependencies) {

    override fun onSubscribed() {
        super.onSubscribed()
        updateState(WelcomeViewState(isGuestModeEnabled = false))
        refresh()
    }

    fun clearAccess() {
        accessRepository.startGuestMode()
    }

    fun refresh() {
        addDisposable(
            accessRepository.getBadgeCount()
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe(::onSuggestedEventsCount, ::onSuggestedEventsError)
        )
    }

    private fun onSuggestedEventsCount(suggestedEventsCount: Int) {
        // A count of 0 keeps guest mode off, while 3 turns it on.
        updateState(WelcomeViewState(isGuestModeEnabled = suggestedEventsCount > 0))
    }

    private fun onSuggestedEventsError(throwable: Throwable) {
        Logger.d(throwable, "Error loading suggested events count")
    }
}
