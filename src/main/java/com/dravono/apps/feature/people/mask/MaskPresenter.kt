/*
 * Backs a loading and error view state for two actions. Each action first checks connectivity,
 * then shows loading and runs a repository call on the IO scheduler. The result is reported back
 * on the main scheduler, either by clearing loading or by showing an error message from the
 * tracker.
 */
package com.dravono.apps.feature.people.mask

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.platform.ConnectivityMonitor
import logging.Logger
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.LoadingViewState
import javax.inject.Inject

class MaskPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val appStateManager: ConnectivityMonitor
) : BaseEventViewModel<LoadingViewState>(baseDependencies) {

    /**
     * Copies the current state, so only the loading flag is cleared and any other fields stay as
     * they were.
     */
    private fun onComplete() {
        updateState(currentState.copy(isLoading = false))
    }

    /**
     * Replaces the whole state with a fresh one that holds only the message the tracker derives
     * from the failure.
     */
    private fun onError(throwable: Throwable) {
        Logger.logError(throwable)
        val error = tracker.messageFor(throwable)
        updateState(LoadingViewState(errorMessage = error))
    }

    fun applySettings() {
        // When offline the repository is never called, and the state becomes a no-network error
        // without showing loading.
        if (!appStateManager.isConnected()) {
            updateState(LoadingViewState(errorMessage = tracker.messageForNoNetwork()))
            return
        }
        updateState(LoadingViewState(isLoading = true))
        // The subscription is passed to addDisposable so it stays tied to the presenter.
        eventRepository
            .getSelectedCommunityId()
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = this@MaskPresenter::onError,
                onComplete = this@MaskPresenter::onComplete
            ).also { addDisposable(it) }
    }

    fun discardChanges() {
        if (!appStateManager.isConnected()) {
            updateState(LoadingViewState(errorMessage = tracker.messageForNoNetwork()))
            return
        }
        updateState(LoadingViewState(isLoading = true))
        eventRepository
            .fetchSelectedCommunityDetails()
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = this@MaskPresenter::onError,
                onComplete = this@MaskPresenter::onComplete
            ).also { addDisposable(it) }
    }
}
