/*
 * Drives the account settings screen. On refresh, it subscribes to the settings stream from the
 * auth repository on the IO scheduler, receives results on the main scheduler, and turns each
 * emission into a fresh MeUiState. Alongside that, it fetches the app config and caches it for
 * link URLs. One-off events (link items, the language prompt, the no-op after a language switch)
 * go through a separate event stream, not through updateState. The admin and premium flags live in
 * the companion object, so the last fetched values seed the initial state of later instances.
 */
package com.dravono.apps.android.ui.me

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.me.language.LanguageEnum as Language
import com.dravono.apps.android.ui.me.language.LanguageChangeTracker
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.AppConfigRepository
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.data.model.AppConfig
import app.data.factories.MeData
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import io.reactivex.rxjava3.kotlin.subscribeBy
import liveevent.MutableLiveEvent
import logging.Logger
import app.utils.AppUtils
import javax.inject.Inject

/**
 * ViewModel orchestrating the account settings screen.
 */
class MeViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val context: Context,
    private val stringResourceProvider: ResourceWrapper,
    private val userRepository: ContactRepository,
    private val configRepository: AppConfigRepository,
    private val accessRepository: UserAuthRepository,
    private val utilityRepository: ScanRepository,
    private val preferencesManager: PreferencesManager,
    private val languageActionsRepository: LanguageChangeTracker
) : BaseEventViewModel<MeUiState>(baseDependencies), Refreshable {

    /**
     * Null until fetchAppConfig succeeds. While it is null, or a field in it is null,
     * buildLinkItem falls back to the bundled string resource for that URL.
     */
    private var appConfig: AppConfig? = null

    /**
     * Overwritten on every settings emission. Stays null when logged out or before the first
     * emission.
     */
    private var userId: String? = null

    /**
     * Carries one-off UI events, kept apart from the MeUiState pushed through updateState.
     */
    private var stateLiveData: MutableLiveEvent<MeViewState> = MutableLiveEvent()
    val events: LiveData<MeViewState> = stateLiveData

    /**
     * Shows a loading placeholder with no user until refresh delivers data. The button flags come
     * from the shared companion values, which may still hold results from an earlier fetch.
     */
    override fun onSubscribed() {
        super.onSubscribed()
        updateState(
            MeUiState(
                user = null,
                isLoggedIn = isLoggedIn(),
                displayOrganizerButton = hasAdminAccess,
                displayExhibitorButton = hasPremiumAccess,
                isLoading = true
            )
        )
    }

    /**
     * Matches on each entry's toString(), not on its languageCode property. Returns null for any
     * code that matches no entry, which callers treat as "do nothing".
     */
    private fun findLanguageByCode(languageCode: String): Language? {
        return Language.entries.firstOrNull { it.toString() == languageCode }
    }

    /**
     * Has no observeOn, so appConfig is assigned on the IO thread. On error it only logs, so any
     * previously cached config stays in use.
     */
    private fun fetchAppConfig() {
        val single = configRepository.appConfig
            .subscribeOn(schedulerProvider.ioScheduler)
        single.subscribeBy(
            onError = {
                Logger.logWarning("Error fetching application config!")
            },
            onSuccess = { config ->
                appConfig = config
            }
        ).addDisposable()
    }

    /**
     * The when is exhaustive over MenuItemType. Every branch prefers the config URL and otherwise
     * uses the string resource, so a link is produced even before the config arrives.
     */
    private fun buildLinkItem(type: MenuItemType): MeViewState.MeLinkItem {
        return when (type) {
            MenuItemType.LEGAL_NOTICE -> {
                val url = appConfig?.legalNoticeUrl ?: stringResourceProvider.getString(R.string.url_legal_mention)
                MeViewState.MeLinkItem(url = url, title = stringResourceProvider.getString(R.string.legal_notice_title))
            }

            MenuItemType.COOKIE_POLICY -> {
                val url = appConfig?.cookiePolicyUrl ?: stringResourceProvider.getString(R.string.url_cookie_policy)
                MeViewState.MeLinkItem(url = url, title = stringResourceProvider.getString(R.string.cookies_policy_title))
            }

            MenuItemType.PRIVACY_POLICY -> {
                val url = appConfig?.privacyPolicyUrl ?: stringResourceProvider.getString(R.string.url_privacy_policy)
                MeViewState.MeLinkItem(url = url, title = stringResourceProvider.getString(R.string.privacy_policy_title))
            }

            MenuItemType.TERMS_OF_USE -> {
                val url = appConfig?.termsOfUseUrl ?: stringResourceProvider.getString(R.string.url_terms_of_use)
                MeViewState.MeLinkItem(
                    url = url,
                    title = stringResourceProvider.getString(R.string.settings_terms_and_conditions)
                )
            }

            MenuItemType.RESOURCE_CENTER -> {
                val url = appConfig?.resourceCenterUrl ?: stringResourceProvider.getString(R.string.url_faq_attendees)
                MeViewState.MeLinkItem(url = url, title = stringResourceProvider.getString(R.string.settings_help_center))
            }

            MenuItemType.CONTACT_US -> {
                val url = appConfig?.appSupportUrl ?: stringResourceProvider.getString(R.string.url_app_support)
                MeViewState.MeLinkItem(url = url, title = stringResourceProvider.getString(R.string.me_contact_support))
            }
        }
    }

    /**
     * Copies the current state and changes only the error message and the loading flag, so the
     * user shown before the failure stays on screen.
     */
    private fun onError(throwable: Throwable) {
        Logger.logError(throwable)
        val error = tracker.messageFor(throwable)
        updateState(currentState.copy(errorMessage = error, isLoading = false))
    }

    /**
     * Builds a new MeUiState instead of copying, so fields not passed here (such as errorMessage)
     * take their defaults and an earlier error is cleared. The language check runs before the
     * flags are updated.
     */
    private fun onMeFetched(me: MeData) {
        val userProfile = UserProfile.fromSelfUser(me.selfUser)
        this.userId = userProfile.userId
        me.languageCode?.let { languageCode ->
            findLanguageByCode(languageCode)?.let { backendLanguageCode ->
                applyBackendLanguage(backendLanguageCode)
            }
        }
        // These writes go to the companion fields, so they also change what onSubscribed shows in
        // any later instance.
        hasPremiumAccess = me.userIsMemberOfAnExhibitor
        hasAdminAccess = me.userIsEventsAdmin
        updateState(
            MeUiState(
                user = userProfile,
                isLoggedIn = isLoggedIn(),
                displayOrganizerButton = hasAdminAccess,
                displayExhibitorButton = hasPremiumAccess,
                isLoading = false
            )
        )
    }

    /**
     * Same state outcome as onError, but logs with a message saying the profile lookup failed.
     */
    private fun onProfileFetchError(throwable: Throwable) {
        Logger.logError(throwable, "Error finding my profile!")
        val error = tracker.messageFor(throwable)
        updateState(
            currentState.copy(
                isLoading = false,
                errorMessage = error
            )
        )
    }

    private fun applyBackendLanguage(backendLanguageEnum: Language) {
        // Prompt only once, and only when the backend language differs from the stored app language
        if (!languageActionsRepository.changed && preferencesManager.appLanguage != null) {
            // Both codes must resolve to entries, and they are compared by toString(). An unknown
            // stored code therefore never triggers a prompt.
            preferencesManager.appLanguage?.let { appLanguageCode ->
                findLanguageByCode(appLanguageCode)?.let { appLanguage ->
                    if (backendLanguageEnum.toString() != appLanguage.toString()) {
                        // Set before sending, so later emissions from the ongoing settings
                        // subscription do not prompt again while the flag stays true.
                        languageActionsRepository.changed = true
                        stateLiveData.send(
                            MeViewState.LanguageSwitchPrompt(
                                backendLanguageEnum = backendLanguageEnum,
                                appLanguage = stringResourceProvider.getString(appLanguage.languageName)
                            )
                        )
                    }
                }
            }
        }
    }

    fun getAppConfig(): AppConfig? = appConfig

    fun getCurrentUserId(): String? = userId

    /**
     * The disposable is not added to the ViewModel's set, so clearDisposables in refresh does not
     * cancel a logout in progress. The restart runs in doOnComplete, before the success log.
     */
    fun logOut() {
        val completable = accessRepository.logout()
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnComplete {
                AppUtils.restartToWelcome(context)
            }
        completable.subscribeBy(
            onError = { throwable ->
                Logger.logError(throwable, "Error logging out")
            },
            onComplete = {
                Logger.logInfo("Successfully logged out")
            }
        )
    }

    fun updateAppLanguage() {
        // The stored app language is converted through toString() and safeValueOf, then wrapped as
        // an optional GraphQL input field.
        val language = Core_LanguageEnum.safeValueOf(preferencesManager.appLanguage.toString()).toOptional()

        // Sends only the language field. A failure goes to onError, which shows a message and
        // clears loading.
        val completable = userRepository.updateUser(Core_UserInput(language = language))
            .subscribeOn(schedulerProvider.ioScheduler)
        completable.subscribeBy(onError = ::onError).addDisposable()
    }

    fun setLanguage(backendLanguageEnum: Language) {
        // Builds a tag from the entry's code and country joined by an underscore, for example code
        // "fr" and country "FR" give "fr_FR".
        utilityRepository.createLocalizedContext("${backendLanguageEnum.languageCode}_${backendLanguageEnum.languageCountry}")
        // An event with no payload, sent after the localized context is created.
        stateLiveData.send(MeViewState.NoopEvent)
    }

    fun onMenuItemClick(type: MenuItemType) {
        // Each click builds a fresh link item, so it reflects whatever config has been cached by
        // then.
        stateLiveData.send(buildLinkItem(type))
    }

    override fun refresh() {
        // Cancels the previous settings and config subscriptions first, so an old stream cannot
        // keep writing state after a new refresh starts.
        clearDisposables()
        val isAuthenticated = isLoggedIn()
        if (!isAuthenticated) {
            // Logged-out users get a minimal state and no network calls; fields not passed take
            // their defaults.
            updateState(MeUiState(user = null, isLoggedIn = false))
            return
        }

        // Copying keeps the current user visible while the reload runs.
        updateState(currentState.copy(isLoading = true))
        val observable = accessRepository.observeSettings()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        observable.subscribeBy(
            onError = ::onProfileFetchError,
            onNext = ::onMeFetched
        ).addDisposable()
        // Started after the clear, so its disposable is cancelled by the next refresh.
        fetchAppConfig()
    }

    /**
     * Static fields shared by every MeViewModel instance for the life of the process, written only
     * in onMeFetched.
     */
    companion object {

        @Deprecated("will use new userRole")
        private var hasAdminAccess = false

        @Deprecated("will use new userRole")
        private var hasPremiumAccess = false
    }
}
