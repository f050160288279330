/*
 * Shows the offline scans from OfflineScansViewModel as one flat list of headers, scan rows and
 * person rows, and sends user actions back to that view model. Each rendered SimplePagingViewState
 * replaces the adapter contents and sets the refresh spinner and error view. The attach step and
 * pull-to-refresh call refresh, and the sync menu item calls syncOfflineScans. Scan rows open
 * OfflineScansActivity over all scans at the tapped position, person rows open
 * PeopleCarouselActivity, and removing the fragment deletes all scans.
 */
package com.dravono.apps.android.ui.scan.offline

import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.PersonEntityMapper
import app.di.core.AppColoring
import com.dravono.apps.android.databinding.FragmentListOfflineScansBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity

class OfflineScanListFragment : ViewModelFragment<SimplePagingViewState<OfflineScanItem>, OfflineScansViewModel>(),
    ToolbarFragment {
    private val adapter = OfflineScanAdapter(
        onSinglePersonClicked = ::onSinglePersonClicked
    )
    /**
     * The block passed to viewBinding sets the RecyclerView's adapter to null, while the adapter
     * itself stays a fragment field that lives longer than any one view.
     */
    private var binding: FragmentListOfflineScansBinding by viewBinding<FragmentListOfflineScansBinding> {
        it.recyclerView.adapter = null
    }

    private fun onSinglePersonClicked(person: OfflineScanPersonItem) {
        val personEntity = when(person) {
            is OfflineScanPersonItem.EventPerson -> PersonEntityMapper.toEventPersonEntity(person.person)
            is OfflineScanPersonItem.User -> PersonEntityMapper.toUserEntity(person.user)
        }

        startActivity(PeopleCarouselActivity.createIntentForUser(requireContext(), personEntity))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSync -> {
                viewModel.syncOfflineScans()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turning on the options menu here makes onCreateOptionsMenu inflate the sync action. The
        // data load starts before any view exists, and renderState fills the list once the view is
        // there.
        setHasOptionsMenu(true)
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // The index is counted among scan rows only, so headers do not shift positions. For
        // example, with Header, ScanA, Header, ScanB, tapping ScanB gives the list [ScanA, ScanB]
        // and index 1. A tapped item that is not a scan row gets -1, which falls back to 0, but
        // header and person taps do nothing.
        adapter.itemClickListener = { item: OfflineScanItem, _: Int ->
            // Map flat adapter items (including header) to the list of OfflineScans
            val items = adapter.items
            val currentIndex = items.filterIsInstance<OfflineScanWrapper>().indexOf(item).let { index -> if (index >= 0) index else 0 }
            val offlineScans = items
                .filterIsInstance<OfflineScanWrapper>()
                .map(OfflineScanWrapper::scan)

            when (item) {
                is OfflineScanWrapper -> startActivity(OfflineScansActivity.createIntentForList(view.context, offlineScans, currentIndex))
                is OfflineScanHeader -> Unit
                is ScannedUserWrapper -> Unit // Nothing to do: person rows open the person from their own click
            }

        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        adapter.coloring = coloring
        with(binding) {
            swipeRefresh.applyColoringToSwipeRefresh(coloring)
            errorView.applyColoring(coloring)
        }
    }

    /**
     * Returns null once the fragment has no view.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbarIncluded)

    /**
     * The view model is scoped to this fragment and built by the injected viewModelFactory.
     */
    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[OfflineScansViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // All scans are deleted only when the fragment is removed, not when its view is recreated,
        // and this runs before super.
        if (isRemoving) {
            viewModel.deleteAllScans()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_offline_scan_list, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentListOfflineScansBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * A non-empty state replaces the adapter items and hides the error view. An empty state shows
     * the error view and clears the adapter, so stale rows never stay behind the error. The
     * spinner always follows isRefreshing.
     */
    override fun renderState(state: SimplePagingViewState<OfflineScanItem>) {
        if (state.items.isNotEmpty()) {
            adapter.setItems(state.items)
        }
        binding.swipeRefresh.isRefreshing = state.isRefreshing
        binding.errorView.visibility = if (state.items.isNotEmpty()) View.GONE else View.VISIBLE
        if (state.items.isEmpty()) {
            adapter.setItems(emptyList())
        }
    }
}
