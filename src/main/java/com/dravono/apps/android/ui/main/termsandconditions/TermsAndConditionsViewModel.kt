package com.dravono.apps.android.ui.main.termsandconditions

import app.terms.view.TermsAndConditionsViewState
import logging.Logger
import com.dravono.apps.android.kfg2020.R
import liveevent.MutableLiveEvent
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * ViewModel to manage the terms and conditions state
 */
class TermsAndConditionsViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val stringResourceProvider: ResourceWrapper
) : BaseEventViewModel<TermsAndConditionsViewState>(baseDependencies) {

    /**
     * Kept private so that only this view model emits events. Observers read them through events.
     */
    private val mutableEvents = MutableLiveEvent<TermsAndConditionsEvent>()
    val events = mutableEvents

    /**
     * Manages accepting terms and conditions and updating the state
     */
    fun acceptTerms() {
        // Set before subscribing, because both callbacks copy currentState and expect it to
        // already hold this state.
        updateState(TermsAndConditionsViewState(true, true))
        // Accepting clears local data on the io scheduler. The subscription goes to addDisposable,
        // so the base class keeps track of it.
        addDisposable(
                userRepository.clearLocalData().subscribeOn(resourceProvider.ioScheduler)
            .subscribe(::onAcceptTermsSuccess, ::onError)
        )
    }

    /**
     * Manages accepting terms when it success, updating the state and emitting Dismiss event
     */
    private fun onAcceptTermsSuccess() {
        // Progress is hidden before Dismiss is emitted.
        updateState(currentState.copy(isProgressVisible = false))
        mutableEvents.post(TermsAndConditionsEvent.Dismiss)
    }

    /**
     * Manages accepting terms when it fails, updating the state and showing appropriate error
     */
    private fun onError(throwable: Throwable) {
        // By default localizedMessage returns message. So in the null branch message is usually
        // null too, and the fixed text is shown.
        when(val localizedMessage = throwable.localizedMessage) {
            null -> {
                val message = throwable.message ?: "Error accepting terms and conditions!"
                Logger.d(throwable, "Error accepting terms and conditions!")
                updateState(currentState.copy(isProgressVisible = false))
                mutableEvents.post(TermsAndConditionsEvent.ShowToast(message))
            }
            else -> {
                Logger.d(throwable, "Error accepting terms and conditions!")
                updateState(currentState.copy(isProgressVisible = false))
                mutableEvents.post(TermsAndConditionsEvent.ShowToast(localizedMessage))
            }
        }
    }

    /**
     * Manages every checkbox changed
     * @param privacyPolicyIsChecked - true if privacyPolicy checkbox is checked
     * @param termsOfUseIsChecked - true if termsOfUse checkbox is checked
     * @return the result of updating the state
     */
    fun onCheckedChanged(privacyPolicyIsChecked: Boolean, termsOfUseIsChecked: Boolean): Boolean {
        // Accept is enabled only when both boxes are checked.
        val isAcceptEnable = privacyPolicyIsChecked && termsOfUseIsChecked
        // Rebuilds the whole state on each change, with the second field always false. The result
        // of postState is passed back to the caller.
        return postState(TermsAndConditionsViewState(isAcceptEnable, false))
    }

    /**
     * Shows privacy policy
     */
    fun showPrivacyPolicy() {
        // Title and url are read fresh from string resources on every call.
        val title = stringResourceProvider.getString(R.string.privacy_policy_title)
        val url = stringResourceProvider.getString(R.string.url_privacy_policy)
        mutableEvents.post(TermsAndConditionsEvent.OpenWebview(url, title))
    }

    /**
     * Shows terms of use
     */
    fun showTermsOfUse() {
        val title = stringResourceProvider.getString(R.string.terms_of_use_title)
        val url = stringResourceProvider.getString(R.string.url_terms_of_use)
        mutableEvents.post(TermsAndConditionsEvent.OpenWebview(url, title))
    }

    /**
     * Factory to create TermsAndConditionsViewModel
     */
    @AssistedFactory
    interface TermsAndConditionsViewModelFactory {
        /**
         * Takes no assisted parameters. Every dependency comes from the graph.
         */
        fun create(): TermsAndConditionsViewModel
    }
}
