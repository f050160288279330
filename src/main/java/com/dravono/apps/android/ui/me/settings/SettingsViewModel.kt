/*
 * Holds the settings screen state and turns user actions into state updates, saved preferences,
 * backend calls and one-shot events. onSubscribed must run first to set an initial
 * SettingsViewState, because every other method copies the current state. loadSettings then fills
 * in login and theme and starts two subscriptions: one keeps onlineStatusShowing in step with the
 * self user, and one caches the app config that openWebSettings later reads. Errors from the
 * self-user stream and from the preference update go through onError, which logs, clears
 * backendLanguage and posts a snackbar event.
 */
package com.dravono.apps.android.ui.me.settings

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import app.platform.ConnectivityMonitor
import app.ui.style.SwitchStyle
import logging.Logger
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.coreapi.type.Core_UserPreferencesInput
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.me.UserProfile
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.AppConfigRepository
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.data.model.SelfUser
import liveevent.MutableLiveEvent
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val appStateManager: ConnectivityMonitor,
    private val userRepository: ContactRepository,
    private val accessRepository: UserAuthRepository,
    private val configRepository: AppConfigRepository,
    private val preferencesManager: PreferencesManager,
    private val stringResourceProvider: ResourceWrapper
) : BaseEventViewModel<SettingsViewState>(baseDependencies) {

    /**
     * Stays null until the config request in loadSettings succeeds; until then openWebSettings
     * posts an error snackbar instead of a web view event.
     */
    private var appConfig: AppConfig? = null

    private val mutableEvents = MutableLiveEvent<SettingsEvents>()
    /**
     * Only the read-only LiveData view is exposed; events are posted through mutableEvents inside
     * this class.
     */
    val events: LiveData<SettingsEvents> = mutableEvents

    override fun onSubscribed() {
        super.onSubscribed()

        setState(SettingsViewState())
    }

    fun loadSettings() {
        updateState(
            state.copy(
                isLoggedIn = isLoggedIn(),
                themeMode = intToThemeMode(preferencesManager.themeMode)
            )
        )

        // Each emission overwrites onlineStatusShowing through onGetMe, including a value just set
        // by setOnlineStatusVisible.
        accessRepository.observeSelfUser()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                ::onError, onNext = ::onGetMe
            ).addDisposable()

        // There is no observeOn here, so appConfig is assigned on the io scheduler rather than the
        // main thread.
        configRepository.appConfig
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error("Error fetching application config!") },
                onSuccess = { appConfig = it }
            ).addDisposable()
    }

    fun retryOpenWebSettings() = openWebSettings()

    fun onDeleteAccountRequested() = mutableEvents.post(SettingsEvents.OpenLanguageSettings)

    fun onWebSettingsRetry() = openWebSettings()

    fun setThemeMode(themeMode: ThemeMode) {
        // The same AppCompatDelegate constant is persisted and applied app-wide, so intToThemeMode
        // maps it back on the next loadSettings; state.themeMode is also updated here.
        updateState(state.copy(themeMode = themeMode))
        val themeModeValue = themeModeToInt(themeMode)
        preferencesManager.themeMode = themeModeValue
        AppCompatDelegate.setDefaultNightMode(themeModeValue)
    }

    fun setSwitchStyle(switchStyle: SwitchStyle) {
        updateState(state.copy(switchStyle = switchStyle))
    }

    /**
     * The switch is updated at once and rolled back if the backend call fails. The request sends
     * the inverse flag: turning visibility on sends hidePresenceStatus false.
     */
    fun setOnlineStatusVisible(isOnlineStatusVisible: Boolean) {
        if (!appStateManager.isConnected()) {
            // Offline: revert the switch and tell the user
            updateState(state.copy(onlineStatusShowing = !isOnlineStatusVisible))
            mutableEvents.post(SettingsEvents.ShowSnackbar(tracker.messageForNoNetwork()))
        } else {
            updateState(state.copy(onlineStatusShowing = isOnlineStatusVisible))
            val userPreferences =
                Core_UserPreferencesInput(hidePresenceStatus = (!isOnlineStatusVisible).toOptional())
            val input = Core_UserInput(preferences = userPreferences.toOptional())
            userRepository.updateUser(input)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(onError = {
                    updateState(state.copy(onlineStatusShowing = !isOnlineStatusVisible))
                    onError(it)
                }) {
                    Logger.debug("Changed user preference to hide status to: $isOnlineStatusVisible")
                }.addDisposable()
        }
    }

    /**
     * Round-trips with intToThemeMode, so the saved constant restores the same ThemeMode on the
     * next loadSettings.
     */
    private fun themeModeToInt(themeMode: ThemeMode) = when (themeMode) {
        ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        ThemeMode.AUTOMATIC -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    /**
     * Any stored value other than MODE_NIGHT_NO or MODE_NIGHT_YES, including
     * MODE_NIGHT_FOLLOW_SYSTEM or an unknown int, becomes AUTOMATIC.
     */
    private fun intToThemeMode(settingsThemeMode: Int) = when (settingsThemeMode) {
        AppCompatDelegate.MODE_NIGHT_NO -> ThemeMode.LIGHT
        AppCompatDelegate.MODE_NIGHT_YES -> ThemeMode.DARK
        else -> ThemeMode.AUTOMATIC
    }

    /**
     * Returns null until the app config has loaded.
     */
    private fun getSecureWebAppUrl(): String? = appConfig?.eventWebAppSecureUrl

    private fun onError(error: Throwable) {
        Logger.exception(error)
        updateState(state.copy(backendLanguage = null))
        mutableEvents.post(SettingsEvents.ShowSnackbar(tracker.messageFor(error)))
    }

    /**
     * The switch shows the inverse of hidePresenceStatus: a user with hidePresenceStatus true gets
     * onlineStatusShowing false.
     */
    private fun onGetMe(selfUser: SelfUser) {
        val userProfile = UserProfile.fromSelfUser(selfUser)
        updateState(state.copy(onlineStatusShowing = !userProfile.hidePresenceStatus))
    }

    /**
     * Both retry entry points end here and read the cached config at call time, so a retry can
     * succeed once the config has arrived.
     */
    private fun openWebSettings() {
        val webAppSecureUrl = getSecureWebAppUrl()
        mutableEvents.post(
            if (webAppSecureUrl != null) {
                // Appends "/settings" to the secure web app URL taken from the config.
                SettingsEvents.OpenWebView("$webAppSecureUrl/settings")
            } else {
                SettingsEvents.ShowSnackbar(stringResourceProvider.getString(R.string.error_default_message))
            }
        )
    }
}
