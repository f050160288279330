package com.dravono.apps.core.data

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.data.preferences.SessionStore
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.data.model.SelfUser
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import session.SessionMode

/**
 * Keeps session state in SessionStore and publishes self user, session mode and logout events.
 * Every read goes back to the store, so values are never cached here.
 */
@Keep
@AppSingleton
class SessionManager @Inject constructor(
    private val sessionPreferencesManager: SessionStore
) {

    companion object {
        // Relays are static so that all instances share the same state
        private val loggedOutRelay = PublishRelay.create<Boolean>()
        private val selfRelay = BehaviorRelay.create<SelfUser>()
        private val sessionModeRelay = BehaviorRelay.create<SessionMode>()
    }

    /**
     * Observable to listen to when the LoggedOut event is triggered by [notifyLoggedOut].
     *
     * The boolean is set to True when the session has been revoked.
     */
    val loggedOutObservable: Observable<Boolean> = loggedOutRelay

    /**
     * Observable to listen to when the self user changes.
     * Doesn't emit if self user null.
     */
    val selfObservable: Observable<SelfUser> = selfRelay.asObservable().distinctUntilChanged()

    /**
     * Observable to listen to when the session mode changes.
     */
    val sessionModeObservable: Observable<SessionMode> = sessionModeRelay.asObservable().distinctUntilChanged()

    init {
        // Publishes the stored state once at construction. The relays are shared, so a later
        // instance publishes again, and distinctUntilChanged drops repeats for existing
        // subscribers.
        fireStateChanges()
    }

    private fun fireStateChanges() {
        // A null self user is not published, so after a clear selfObservable keeps its last user
        // and only sessionModeObservable reflects the logout.
        selfUser?.let { selfRelay.accept(it) }
        sessionModeRelay.accept(sessionMode)
    }

    private val selfUser: SelfUser?
        get() = sessionPreferencesManager.selfUser

    private fun isGuestMode(): Boolean {
        return sessionPreferencesManager.isGuestMode
    }

    private fun setGuestMode(value: Boolean) {
        sessionPreferencesManager.isGuestMode = value
    }

    private fun setSelfUser(value: SelfUser?) {
        sessionPreferencesManager.selfUser = value
    }

    @SuppressLint("ApplySharedPref")
    fun deleteAll() {
        sessionPreferencesManager.clear()
        fireStateChanges()
    }

    fun getAccessToken(): String? {
        return sessionPreferencesManager.accessToken
    }

    fun getRefreshToken(): String? {
        return sessionPreferencesManager.refreshToken
    }

    val safeSelfUser: SelfUser?
        get() = selfUser

    fun getSelfId(): String? = safeSelfUser?.userId

    /**
     * In guest mode you have no refresh or access tokens.
     */
    val sessionMode: SessionMode get() = when {
        // LOGGED_IN needs a stored self user and both tokens, and it is checked before the guest
        // flag, so a leftover guest flag never hides a full login.
        selfUser != null && getAccessToken() != null && getRefreshToken() != null -> SessionMode.LOGGED_IN
        isGuestMode() -> SessionMode.GUEST_MODE
        else -> SessionMode.LOGGED_OUT
    }

    /**
     * Convenience method as part of [sessionMode]
     */
    fun isInGuestMode(): Boolean = sessionMode == SessionMode.GUEST_MODE

    /**
     * Convenience method as part of [sessionMode]
     */
    fun isLoggedIn(): Boolean = sessionMode == SessionMode.LOGGED_IN

    fun notifyLoggedOut(isSessionRevoked: Boolean) {
        // Storage is cleared before the event is sent, so listeners that read state see the
        // cleared store.
        deleteAll()
        loggedOutRelay.accept(isSessionRevoked)
        fireStateChanges()
    }

    fun setAccessToken(value: String?) {
        sessionPreferencesManager.accessToken = value
    }

    fun setRefreshToken(value: String?) {
        sessionPreferencesManager.refreshToken = value
    }

    fun setSafeSelfUser(value: SelfUser?) {
        setSelfUser(value)
        // The session mode is published too, because LOGGED_IN depends on a stored self user.
        fireStateChanges()

        if (value != null) {
            selfRelay.accept(value)
        }
    }

    fun startGuestMode() {
        setAccessToken(null)
        setRefreshToken(null)
        setSelfUser(null)
        setGuestMode(true)
        // GUEST_MODE only results because the tokens and self user were cleared first. Otherwise
        // the LOGGED_IN check would still win.
        fireStateChanges()
    }
}
