/*
 * Drives login, logout, self-user loading and settings on top of SessionManager, which holds the
 * tokens and self user. Login and resetAndLogin save the returned tokens and then fetch the self
 * user, whose success handler stores it through setSafeSelfUser so SessionManager observers are
 * notified. Logout asks the server to end the refresh token and unregisters the push token. Only
 * after both succeed does it wipe the database, preferences, session, tracked events, pending
 * event ids and web storage. Settings combine the settings query with a fresh self-user fetch.
 */
package com.dravono.apps.core.data

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.data.model.general.LogoutBody
import com.dravono.apps.core.data.network.AuthRestApi
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.tracking.EventTracker
import app.di.geo.DatabaseRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import logging.Logger
import app.data.factories.MeData
import app.data.factories.SelfUserMapper

class UserAuthRepository @Inject constructor(
    private val context: Context,
    private val firebaseMessaging: FirebaseMessaging,
    private val coreApolloClient: CoreApiRepository,
    private val authorizationAccessApiClient: AuthRepository,
    private val dravonoAnalytics: EventTracker,
    private val preferencesManager: PreferencesManager,
    private val sessionManager: SessionManager,
    private val db: DatabaseRepository,
    private val eventsRepository: EventRepository,
    private val authRestApi: AuthRestApi,
    private val selfUserConverter: SelfUserMapper
) {

    /**
     * Both streams come from SessionManager's static relays, so every SessionManager instance
     * shares them.
     */
    fun getLoggedOutObservable(): Observable<Boolean> = sessionManager.loggedOutObservable

    fun getSelfObservable(): Observable<SelfUser> = sessionManager.selfObservable

    /**
     * Computed on each read from the stored self user, both tokens and the guest flag.
     */
    val isInGuestMode get() = sessionManager.isInGuestMode()

    val isLoggedIn get() = sessionManager.isLoggedIn()

    private fun saveAccessToken(accessToken: String) {
        sessionManager.setAccessToken(accessToken)
    }

    private fun saveRefreshToken(refreshToken: String?) {
        sessionManager.setRefreshToken(refreshToken)
    }

    /**
     * SessionManager reports LOGGED_IN only when the self user, access token and refresh token are
     * all present. A null refresh token saved here therefore leaves isLoggedIn false.
     */
    fun saveTokens(accessToken: String, refreshToken: String?) {
        saveAccessToken(accessToken)
        saveRefreshToken(refreshToken)
    }

    fun getAccessToken() = sessionManager.getAccessToken()

    fun getRefreshToken() = sessionManager.getRefreshToken()

    fun getSafeSelfUser() = sessionManager.safeSelfUser

    fun setSafeSelfUser(user: SelfUser?) = sessionManager.setSafeSelfUser(user)

    fun startGuestMode() = sessionManager.startGuestMode()

    /**
     * Takes only the last item getSelf emits and fails if it completes empty. The mapped user is
     * then saved as a side effect, so every caller of fetchMe also updates the session.
     */
    private fun fetchMe(): Single<SelfUser> =
        coreApolloClient.getSelf()
            .lastOrError()
            .map { selfUserConverter.mapSelfUser(it) }
            .doOnSuccess { setSafeSelfUser(it) }

    /**
     * Emits the stored self user first, if there is one, then the freshly fetched one.
     */
    fun observeSelfUser(): Observable<SelfUser> =
        Single.concat(
            listOfNotNull(
                getSafeSelfUser()?.let { Single.just(it) },
                fetchMe()
            )
        ).toObservable()

    fun getBadgeCount(): Single<Int> {
        return coreApolloClient.countSuggestedEvents()
    }

    /**
     * Login request. Saves the received tokens and fetches the self user.
     */
    fun login(key: String, secret: String): Completable =
        authorizationAccessApiClient.loginWithSecret(key, secret)
            .doOnSuccess {
                // Tokens are saved before fetchMe runs, so the self-user request can use the new
                // access token.
                val authConnection = it.authConnection
                saveTokens(
                    accessToken = authConnection.accessToken,
                    refreshToken = authConnection.refreshToken
                )
            }
            .flatMap { fetchMe() }
            .ignoreElement()

    /**
     * Request to log the current user out, unregister the FCM token and clear the local data.
     */
    fun logout(): Completable =
        requestLogout()
            .andThen(unregisterFCMToken())
            .doOnComplete {
                // Runs only when both the server logout and the unregister step complete. An error
                // in either one skips the local wipe.
                clearAppData()
            }

    private fun fetchFcmToken(): Single<String> = firebaseMessaging.token.taskAsSingle()

    private fun requestLogout(): Completable {
        // With no stored refresh token there is nothing to send, so this step completes at once
        // and logout moves on to unregistering.
        val refreshToken = getRefreshToken() ?: return Completable.complete()
        return authRestApi.logOut(LogoutBody(refreshToken = refreshToken))
    }

    private fun clearAppData() {
        Logger.log("Clearing app data.")
        clearAllLocalData()
    }

    /**
     * Clears all the local data in the app. This will log the user out of the app.
     */
    fun clearAllLocalData() {
        // This does not emit on loggedOutObservable; only SessionManager.notifyLoggedOut does.
        // SessionManager.deleteAll re-publishes the session mode, so observers still see the
        // change.
        db.clearAppDatabase()
        preferencesManager.deleteAll()
        sessionManager.deleteAll()
        dravonoAnalytics.clearEvents()
        eventsRepository.clearPendingEventIds()
        clearWebData()
    }

    private fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        val cookieManager: CookieManager = CookieManager.getInstance()
        // A null callback means nothing is told when removal finishes; flush then asks the cookie
        // store to persist the removal.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * combineLatest emits once both sources have emitted. Because fetchMe yields a single user,
     * each later settings emission is paired with that same user.
     */
    fun observeSettings(): Observable<MeData> =
        Observables.combineLatest(
            coreApolloClient.getSettings(),
            fetchMe().toObservable()
        ).map(SettingsMapper)


    private object SettingsMapper : Function<Pair<SettingsQuery.Data, SelfUser>, MeData> {
        override fun apply(data: Pair<SettingsQuery.Data, SelfUser>): MeData = data.toUserSettings()

        private fun Pair<SettingsQuery.Data, SelfUser>.toUserSettings(): MeData {
            val data: SettingsQuery.Data = first
            val user: SelfUser = second

            // Exhibitor membership means myBravano has any node, and admin means events is
            // non-null and non-empty. The language is null when any link in its chain is missing.
            val isMemberOfExhibitor = data.myBravano.nodes.isNotEmpty()
            val isEventsAdmin = !data.events?.nodes.isNullOrEmpty()
            val language = data.language?.user?.onCore_SelfUser?.language?.rawValue

            return MeData(
                selfUser = user,
                languageCode = language,
                userIsMemberOfAnExhibitor = isMemberOfExhibitor,
                userIsEventsAdmin = isEventsAdmin
            )
        }
    }

    /**
     * Fetches the current Firebase messaging token and registers it with the package name as
     * appId. If the token fetch fails, no request is made.
     */
    fun registerFCMToken(): Completable = fetchFcmToken()
        .flatMapCompletable { token ->
            coreApolloClient.registerDeviceId(token = token, appId = context.packageName)
        }

    /**
     * Unregisters by token alone, with no appId. Logout runs this before clearing local data.
     */
    fun unregisterFCMToken(): Completable = fetchFcmToken()
        .flatMapCompletable { token -> coreApolloClient.unregisterDeviceId(token = token) }

    /**
     * Login request that uses the reset login.
     */
    fun resetAndLogin(key: String, secret: String): Completable =
        authorizationAccessApiClient.resetAndLogin(key, secret)
            .doOnSuccess {
                // Token saving and the self fetch match login; only the auth call differs.
                val authConnection = it.authConnection
                saveTokens(
                    accessToken = authConnection.accessToken,
                    refreshToken = authConnection.refreshToken
                )
            }
            .flatMap { fetchMe() }
            .ignoreElement()
}
