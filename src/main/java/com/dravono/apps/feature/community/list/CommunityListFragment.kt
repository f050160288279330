/*
 * Shows a paged, swipe-refreshable list of communities under a toolbar. Loading and refresh are
 * left to PagingListFragment, and rows come from CommunityListRecyclerAdapter. The fragment acts
 * as the adapter's callbacks: tapping a community navigates to its details, and the
 * organizing-events row opens a web page. createViews inflates the binding and gives its views to
 * the base class. onViewCreated then sets the toolbar title, so the binding must already exist at
 * that point. When the view is destroyed, the view model's person state is reset.
 */
package com.dravono.apps.feature.community.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapters.BaseListAdapter
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.community.databinding.FragmentCommunityListBinding
import app.community.ui.Community
import app.community.ui.CommunityItem
import shared.R
import app.di.people.CommunityListViewModel

@StabilityInferred(parameters = 0)
class CommunityListFragment :
    PagingListFragment<CommunityItem, SimplePagingViewState<CommunityItem>, CommunityListViewModel>(),
    CommunityListRecyclerAdapter.Callbacks,
    ToolbarFragment {

    /**
     * The block given to viewBinding sets the recycler view's adapter to null, so the view drops
     * its reference to the adapter, which this fragment keeps across view recreations.
     */
    private var binding: FragmentCommunityListBinding by viewBinding {

        it.recyclerView.adapter = null
    }

    /**
     * Scoped to this fragment as owner and built with the base class's viewModelFactory, so the
     * same instance is returned across view recreations of this fragment.
     */
    override fun createViewModel() = ViewModelProvider(
        owner = this,
        factory = viewModelFactory
    ).get(CommunityListViewModel::class.java)

    /**
     * Created once per fragment instance, with this fragment passed as the callbacks for row
     * clicks.
     */
    override val adapter: BaseListAdapter<CommunityItem, *> = CommunityListRecyclerAdapter(callbacks = this)

    override fun onDestroyView() {

        super.onDestroyView()

        // Runs after the base teardown, each time the view is destroyed, not only when the
        // fragment itself goes away.
        viewModel.resetPersonState()
    }

    override fun createViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {

        // attachToParent is false because the fragment system attaches the returned root itself.
        binding = FragmentCommunityListBinding.inflate(inflater,
            container,
            false)

        // No error view is supplied to the paging base class.
        return PagingViews(
            root = binding.root,
            recyclerView = binding.recyclerView,
            swipeRefreshLayout = binding.swipeRefresh,
            errorView = null
        )
    }

    override fun onClick(item: Community) {

        // The tapped community's id becomes the argument of the details destination.
        val directions = CommunityListDirections.getCommunityDirections(communityId = item.id)
        findNavController().navigate(directions = directions)
    }

    override fun onOrganizingEventsClicked() {

        //View all organizing events
        val url = getString(R.string.general_organizing_event_url)

        // Opens the organizing-events URL from string resources in WebViewActivity, with the
        // toolbar shown.
        startActivity(WebViewActivity.createIntent(
            context = requireContext(),
            url = url,
            null,
            displayToolbar = true
        ))
    }

    /**
     * Message the base class shows when the list loads with no communities.
     */
    override val noResultsMessage = R.string.communityListNoCommunitiesMessage

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {

        super.onViewCreated(view,
            savedInstanceState)

        getToolbar().title = getString(R.string.communityListTitle)
    }

    /**
     * Reads through the binding, so this only works between createViews and the end of the view's
     * life.
     */
    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

}
