/*
 * Books a meeting through the repository and exposes the outcome as view state. bookMeeting first
 * publishes a loading state, then runs createMeeting on the io scheduler. The success or error
 * callback then replaces the state. The subscription is registered with addDisposable so it is
 * tied to the view model's lifetime.
 */
package com.dravono.apps.feature.briledor.meet

import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.MeetingCreationParams
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import javax.inject.Inject

class BookMeetingViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository
) : BaseEventViewModel<BookMeetingViewState>(baseDependencies) {

    private fun onMeetingBookError(throwable: Throwable) {
        Logger.d(throwable, "Error booking a meeting!")

        // The tracker turns the throwable into a user-facing message. isSuccess falls back to
        // false in this error state.
        val errorMsg = tracker.messageFor(throwable)
        updateState(BookMeetingViewState(isLoading = false, errorMessage = errorMsg))
    }

    private fun onMeetingBookSuccess() {
        updateState(BookMeetingViewState(isLoading = false, isSuccess = true))
    }

    fun bookMeeting(params: MeetingCreationParams) {
        // Each call replaces the whole state. Calling again before a result arrives starts a
        // second, separate request.
        updateState(BookMeetingViewState(isLoading = true, isSuccess = false))

        val disposable = userRepository
            .createMeeting(params)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = ::onMeetingBookError,
                onSuccess = {
                    onMeetingBookSuccess()
                }
            )

        addDisposable(disposable)
    }
}
