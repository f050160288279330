/*
 * Holds one SearchCriteriaViewState and changes it through updateState from four sources: the
 * criteria stream opened in init, the suggestion search, local add/remove edits, and save. Every
 * repository call runs on the IO scheduler and delivers on the main scheduler. Errors are logged
 * and turned into errorMessage, and each successful update clears it. Save sends whatever criteria
 * the state holds at that moment and sets saved only when the call completes.
 */
package com.dravono.apps.feature.people.list.criteria

import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger

/**
 * Shows the user's search criteria, finds suggestions for a typed text and saves the edited list
 * as the user's lookingForTags. Built by SearchCriteriaViewModelFactory.
 */
class SearchCriteriaViewModel(
    baseDependencies: BaseDependencies,
    private val contactRepository: ContactRepository
) : BaseEventViewModel<SearchCriteriaViewState>(baseDependencies) {

    /**
     * Only the latest search; replaced on each search call.
     */
    private var searchDisposable: Disposable? = null

    init {
        // The empty state is set before subscribing, so the callbacks' state.copy always has a
        // base.
        updateState(SearchCriteriaViewState())
        // Each emission replaces criteria as a whole, including local edits not yet saved.
        addDisposable(
            contactRepository.getMyMatchmakingCriteria()
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { onError(it, "Error loading the search criteria") },
                    onNext = { updateState(state.copy(criteria = it, errorMessage = null)) }
                )
        )
    }

    /**
     * A blank text shows no suggestions and asks the server nothing; a new text replaces the
     * search still running.
     */
    fun search(text: String) {
        // Disposed before the blank check, so a late result for older text can't refill
        // suggestions after they were cleared.
        searchDisposable?.dispose()
        if (text.isBlank()) {
            updateState(state.copy(suggestions = emptyList(), errorMessage = null))
            return
        }
        // Also registered with addDisposable, so clearing the view model stops it too.
        searchDisposable = addDisposable(
            contactRepository.searchMatchmakingCriteria(text)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { onError(it, "Error searching search criteria") },
                    onNext = { updateState(state.copy(suggestions = it, errorMessage = null)) }
                )
        )
    }

    fun addCriterion(value: String) {
        // Duplicates are ignored: adding "x" twice leaves one "x".
        if (value in state.criteria) return
        updateState(state.copy(criteria = state.criteria + value, errorMessage = null))
    }

    fun removeCriterion(value: String) {
        // Removes the first matching entry; a value not in the list leaves it unchanged.
        updateState(state.copy(criteria = state.criteria - value, errorMessage = null))
    }

    fun save() {
        // Sends the list as it is at tap time; edits made while the call runs are not included.
        addDisposable(
            contactRepository.updateUserTags(state.criteria)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { onError(it, "Error saving the search criteria") },
                    onComplete = { updateState(state.copy(saved = true, errorMessage = null)) }
                )
        )
    }

    private fun onError(throwable: Throwable, logMessage: String) {
        Logger.error(throwable, logMessage)
        // The user sees tracker's message for the throwable, while logMessage only goes to the
        // log.
        updateState(state.copy(errorMessage = tracker.messageFor(throwable)))
    }
}
