/*
 * Decides where the home tab should open. If the single-community flag is already set,
 * loadConfigAndNavigate posts a destination straight away. Otherwise it fetches app config,
 * applies the config's single community and event ids to the shared selection manager, and then
 * posts. postInitialDestination reads the manager's selection and posts exactly one HomeEvent.
 * Events go out through a one-shot MutableLiveEvent that is exposed as read-only LiveData.
 */
package com.dravono.apps.feature.community.home

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.AppConfigRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.SimpleViewState
import config.AppConfig as AppSettings
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import liveevent.MutableLiveEvent
import timber.log.Timber

class HomeTabViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val selectedCommunityOrEventManager: CommunityHomeViewModel,
    private val configRepository: AppConfigRepository,
    private val preferencesManager: PreferencesManager,
    private val config: AppSettings
) : BaseEventViewModel<SimpleViewState>(baseDependencies) {

    private val mutableEvents = MutableLiveEvent<HomeEvent>()
    private val events: LiveData<HomeEvent> = mutableEvents
    val navigationEvents get() = events

    /**
     * The event takes priority over the community. For example, with community "c1" and event "e1"
     * both selected, this posts OpenEventDetails("e1").
     */
    private fun postInitialDestination() {
        val communityId = selectedCommunityOrEventManager.selectedCommunityId
        val eventId = selectedCommunityOrEventManager.selectedEventId
        mutableEvents.post(
            when {
                eventId != null -> HomeEvent.OpenEventDetails(eventId)
                communityId != null -> HomeEvent.OpenCommunityDetails(communityId)
                else -> HomeEvent.NoneEvent
            }
        )
    }

    /**
     * While the manager is loading, this returns only the first config from the flow, which fails
     * if the flow completes empty. Otherwise it fetches a fresh config and falls back to that same
     * cached value if the fetch fails.
     */
    private fun fetchAppConfig(): Single<AppConfig> {
        val fetchConfig = configRepository.appConfigFlow.firstOrError()
        if (selectedCommunityOrEventManager.isLoading) return fetchConfig
        return configRepository.fetchAppConfig()
            .onErrorResumeWith(fetchConfig)
    }

    /**
     * A null communityId leaves the flag unset, so the next resume fetches config again. eventId
     * is applied only when event selection is enabled.
     */
    private fun openCommunity(communityId: String?, eventId: String?) {
        communityId ?: return
        preferencesManager.alreadyLaunchedSingleCommunity = true
        selectedCommunityOrEventManager.selectCommunity(communityId)
        if (config.isEventSelectionEnabled()) {
            selectedCommunityOrEventManager.showCommunityDetails()
            eventId ?: return
            selectedCommunityOrEventManager.selectEvent(eventId)
        }
    }

    fun loadConfigAndNavigate() {
        if (preferencesManager.alreadyLaunchedSingleCommunity) {
            postInitialDestination()
            return
        }

        // A fetch that takes longer than 5 seconds ends in the error branch.
        val appConfigSingle = fetchAppConfig()
            .observeOn(resourceProvider.mainScheduler)
            .timeout(5, TimeUnit.SECONDS)
        // The first lambda handles errors and the second handles success. Both end in
        // postInitialDestination, so the fragment always gets an event.
        appConfigSingle.subscribeBy(
            {
                Timber.e("Error getting app config")
                postInitialDestination()
            },
            {
                // This is set before openCommunity, so later fetchAppConfig calls skip the fresh
                // fetch while it remains true.
                selectedCommunityOrEventManager.isLoading = true
                openCommunity(it.singleCommunityId, it.singleEventId)
                postInitialDestination()
            }
        ).addDisposable()
    }

    companion object

}
