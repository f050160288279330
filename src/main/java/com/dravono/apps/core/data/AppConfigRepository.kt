/*
 * Keeps the app configuration available from three places: the copy stored in preferences, a
 * network query mapped into AppConfig, and a relay that replays the latest value to observers. On
 * construction it pushes any stored copy into the relay and then starts a background refresh.
 * Every successful fetch is written to preferences first and then emitted. The isFetching flag is
 * shared by both fetch paths, but only refreshAppConfig checks it, so it only stops a second
 * refresh from starting while a request is in flight.
 */
package com.dravono.apps.core.data

import android.graphics.Color
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.di.AppSingleton
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import app.util.SchedulerProvider

@AppSingleton
class AppConfigRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val coreApolloClient: CoreApiRepository,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * Set when a request is subscribed and cleared in doFinally, so it covers success, error and
     * disposal alike.
     */
    private var isFetching = false
    /**
     * BehaviorRelay replays the last accepted config to new subscribers and never terminates, so a
     * failed fetch leaves the previous value in place.
     */
    private val appConfigSubject: BehaviorRelay<AppConfig> = BehaviorRelay.create()
    private val appConfigObservable: Observable<AppConfig> = appConfigSubject

    init {
        // Emitting the stored copy before refreshing lets subscribers get a value at once, even if
        // the request later fails.
        preferencesManager.appConfig?.let { appConfigSubject.accept(it) }
        refreshAppConfig()
    }

    private fun requestAppConfig(): Observable<AppConfig> {
        return coreApolloClient.getApplicationConfig()
            .doOnSubscribe { isFetching = true }
            .doFinally { isFetching = false }
            .map(AppConfigMapper)
    }

    private fun onAppConfigFetched(appConfig: AppConfig) {
        Logger.info("Fetched app configuration: $appConfig")
        preferencesManager.appConfig = appConfig
        appConfigSubject.accept(appConfig)
    }

    private fun onError(error: Throwable) {
        Logger.error(error, "Error fetching app configuration")
    }

    /**
     * Returns the stored copy without using the network. Only when nothing is stored does
     * subscribing trigger a fetch, which also persists and emits the result.
     */
    val appConfig: Single<AppConfig>
        get() {
            val appConfig = preferencesManager.appConfig
            return if (appConfig != null) {
                Single.just(appConfig)
            } else {
                fetchAppConfig()
            }
        }

    val appConfigFlow: Observable<AppConfig>
        get() = appConfigObservable

    fun fetchAppConfig(): Single<AppConfig> {
        // lastOrError yields the final emitted config. If the request completes without emitting,
        // the Single fails with NoSuchElementException.
        return requestAppConfig().doOnNext { onAppConfigFetched(it) }.lastOrError()
    }

    fun refreshAppConfig() {
        if (isFetching) return

        // Errors are only logged here, so both the relay and the stored copy keep their previous
        // value.
        requestAppConfig()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(onError = ::onError, onNext = ::onAppConfigFetched)
    }

    private object AppConfigMapper : Function<ApplicationConfigQuery.Data, AppConfig> {
        override fun apply(t: ApplicationConfigQuery.Data): AppConfig = mapData(t)

        private fun mapData(data: ApplicationConfigQuery.Data): AppConfig {
            val config = data.config
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // fails the whole mapping. A null colour stays null.
            val primaryColor = config.primaryColor?.let { Color.parseColor(it) }
            val secondaryColor = config.secondaryColor?.let { Color.parseColor(it) }
            val textColor = config.textColor?.let { Color.parseColor(it) }
            // An event or community id is only kept when there is exactly one of them
            val uniqueEventId = if (data.events?.nodes?.size == 1) data.events?.nodes?.firstOrNull()?._id else null
            val uniqueCommunityId = if (data.communities.totalCount == 1) data.communities.nodes.firstOrNull()?.id else null

            return AppConfig(
                config.id,
                uniqueEventId,
                primaryColor,
                secondaryColor,
                textColor,
                config.teamWebDomain,
                config.appWebDomain,
                uniqueCommunityId,
                config.resourceCenterUrl,
                config.appSupportUrl,
                config.legalNoticeUrl,
                config.termsOfUseUrl,
                config.privacyPolicyUrl,
                config.cookiePolicyUrl
            )
        }
    }
}
