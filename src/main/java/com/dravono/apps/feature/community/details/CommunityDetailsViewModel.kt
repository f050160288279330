/*
 * Loads one community from the repository flow and turns it into a CommunityViewState of sections,
 * while one-off navigation actions go out through viewState as events. setCommunityId must be
 * called before refresh or selectView, because both read the lateinit communityId. refresh checks
 * connectivity and posts a loading state. It then collects the flow: each non-null community
 * applies the theme, the mask, the screen-context info and the built sections. A normal end tracks
 * the show and clears loading, and a failure is logged and shown as an error message. selectView
 * works only after a community has arrived, because it looks up the stored community's views.
 */
package com.dravono.apps.feature.community.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.CommunityData
import com.dravono.apps.core.data.repository.CommunityRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.screencontext.ScreenContextCache
import com.dravono.apps.core.ui.base.screencontext.ScreenContextInfo
import com.dravono.apps.feature.community.event.details.EventViewTracker
import com.dravono.apps.feature.community.home.CommunityHomeViewModel
import com.dravono.apps.feature.people.person.MaskStore
import com.dravono.apps.tracking.EventTracker
import app.platform.ConnectivityMonitor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import logging.Logger
import javax.inject.Inject

class CommunityDetailsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val sectionGenerator: CommunityDetailsBuilder,
    private val joinEventSectionGenerator: JoinEventSectionGenerator,
    private val stateManager: ConnectivityMonitor,
    private val communityColoringAdjustment: ThemeColoringApplier,
    private val dravonoAnalytics: EventTracker,
    private val selectedCommunityOrEventManager: CommunityHomeViewModel,
    private val maskedPersonCommunicator: MaskStore,
    private val communityViewToActionConverter: CommunityViewToActionConverter,
    private val eventViewAnalyticsUseCase: EventViewTracker,
    private val screenContextCache: ScreenContextCache,
    private val communityRepository: CommunityRepository
) : BaseEventViewModel<CommunityViewState>(baseDependencies), Refreshable {

    /**
     * Set by setCommunityId; any read before that throws UninitializedPropertyAccessException, so
     * refresh, selectView and view tracking depend on that call coming first.
     */
    private lateinit var communityId: String
    /**
     * Latest emitted community, replaced on every non-null flow emission; selectView reads it to
     * find the opened view.
     */
    private var community: CommunityData? = null
    private val mutableViewState = MutableLiveEvent<CommunityScreen>()

    val viewState: LiveData<CommunityScreen> = mutableViewState

    private fun trackViewEvent(viewId: String) {
        eventViewAnalyticsUseCase.trackCommunityView(viewId, communityId)
    }

    private fun onCommunityFetched(community: CommunityData) {
        this.community = community
        selectedCommunityOrEventManager.selectCommunity(communityId)
        communityColoringAdjustment.applyTheme(community.theme)
        maskedPersonCommunicator.postMask(sectionGenerator.maskProfile(community.profile))

        val sections = sectionGenerator.buildSections(community)
        screenContextCache.addInfo(ScreenContextInfo.Community(communityId = communityId, communityName = community.name))
        // Null sections from the builder are dropped, and isLoading falls back to its default
        // false, so each emission also ends the loading indicator.
        postState(CommunityViewState(sections = sections.filterNotNull(), name = community.name))
    }

    private fun showError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching community details!")
        val message = tracker.messageFor(throwable)
        // On failure, sections already shown stay visible; only an empty screen gets the
        // join-event placeholder sections.
        val currentSections = state.sections.ifEmpty { joinEventSectionGenerator.buildSections() }
        postState(CommunityViewState(sections = currentSections, isLoading = false, errorMessage = message))
    }

    private fun hideLoading() {
        // Keep the sections already shown; otherwise fall back to the join-event sections
        if (state.sections.isNotEmpty()) {
            postState(state.copy(isLoading = false))
        } else {
            val sections = joinEventSectionGenerator.buildSections()
            postState(CommunityViewState(sections = sections))
        }
    }

    /**
     * The page is on screen again: an event opened from it is no longer the selected one, as the
     * event list clears it on its own resume.
     */
    fun onResumed() {
        selectedCommunityOrEventManager.selectEvent(null)
    }

    fun setCommunityId(communityId: String) {
        this.communityId = communityId
    }

    fun selectView(viewId: String) {
        trackViewEvent(viewId)
        // requireNotNull throws before the first successful fetch, and first throws
        // NoSuchElementException when no view has this id.
        val openView = requireNotNull(community).communityViews.first { it.baseData.id == viewId }
        mutableViewState.postEvent(communityViewToActionConverter.toViewItem(openView, communityId))
    }

    override fun refresh() {
        clearDisposables()

        if (!stateManager.isConnected()) {
            // Going offline replaces the whole state, so any sections already shown are dropped
            // along with the name.
            postState(CommunityViewState(isLoading = false, isNetworkAvailable = false))
            return
        }

        // A reload keeps the current sections and only raises isLoading, so the page does not
        // blank out while refetching.
        val currentState = if (hasState()) {
            CommunityViewState(sections = state.sections, isLoading = true)
        } else {
            CommunityViewState(isLoading = true)
        }
        postState(currentState)

        viewModelScope.launch {
            // onCompletion sits upstream of catch, so on an error it receives the cause and skips
            // tracking, and catch then posts the error. Only a normal end tracks the show and
            // clears loading. Null emissions are ignored.
            communityRepository.observeCommunity(communityId)
                .onCompletion { throwable ->
                    // A null cause means the flow completed normally
                    if (throwable == null) {
                        dravonoAnalytics.trackCommunityShow(communityId)
                        hideLoading()
                    }
                }
                .catch { showError(it) }
                .collect { community -> community?.let { onCommunityFetched(it) } }
        }
    }
}
