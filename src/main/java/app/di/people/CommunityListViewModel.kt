/*
 * Loads communities page by page into a list state of CommunityItem entries. createPageSource
 * turns each fetched page into items. onPreviousLoadStarted appends CommunityError entries while a
 * load runs, and publishItems and onPageError strip them before replacing the state.
 * resetPersonState restores default coloring and posts NoMask.
 */
package app.di.people

import app.community.ui.Community
import app.community.ui.CommunityError
import app.community.ui.CommunityItem
import app.community.ui.CommunityLoading
import app.community.ui.CommunityPlaceholder
import app.di.core.AppColoringManager
import logging.Logger
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.people.mask.NoMask
import com.dravono.apps.feature.people.person.MaskStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class CommunityListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val appColoringManager: AppColoringManager,
    private val maskedPersonCommunicator: MaskStore
) : SimplePagingViewModel<CommunityItem>(baseDependencies) {

    override fun onSubscribed() {
        super.onSubscribed()
        // set initial state
        setState(SimplePagingViewState(emptyList()))
    }

    override fun createPageSource(): Observable<Page<CommunityItem>> {
        return eventRepository.fetchCommunityList(previousToken)
            .map {
                val totalCount = it.communities.totalCount
                val pageInfoBis = it.communities.pageInfo.pageInfoBis
                val items = it.communities.nodes.map { node ->
                    Community.fromBasicCommunity(node.basicCommunity)
                }.toMutableList<CommunityItem>()
                // A total count of zero or less adds a CommunityPlaceholder and then a
                // CommunityLoading entry, so an empty page still yields two items; e.g. totalCount
                // 0 with no nodes gives [CommunityPlaceholder, CommunityLoading].
                if (totalCount <= 0) { // sneak in an empty placeholder
                    items.add(CommunityPlaceholder)
                    items.add(CommunityLoading)
                }
                pageInfoBis.bisToPageResult(items, totalCount)
            }
    }

    companion object {}

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        var items = state.items
        // Appends only when the list does not already end with a CommunityError, so repeated load
        // starts do not stack more entries.
        if (items.lastOrNull() !is CommunityError) {
            // append loading items to the end of the list
            val loadingCount = if (isRequestFinished) 7 else 1
            items += repeatItem(CommunityError, loadingCount)
        }
        setState(state.copy(items = items, isRefreshing = isRequestFinished))
    }

    override fun publishItems(items: List<CommunityItem>) {
        // Drops the CommunityError entries added in onPreviousLoadStarted; placeholder and loading
        // entries stay.
        val noErrorItems = items.filter { it !is CommunityError }
        setState(SimplePagingViewState(noErrorItems))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching communities next page!")
        val errorMessage = tracker.messageFor(throwable)
        // Keeps the items shown so far, minus CommunityError entries, alongside the message from
        // tracker.
        val noErrorItems = state.items.filter { it !is CommunityError }
        setState(SimplePagingViewState(noErrorItems, false, errorMessage))
    }

    fun resetPersonState() {
        appColoringManager.resetToDefaultColoring()
        maskedPersonCommunicator.postMask(NoMask)
    }

}
