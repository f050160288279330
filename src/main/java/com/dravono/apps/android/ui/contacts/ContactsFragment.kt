/*
 * Runs the contacts list screen: it builds the list with sticky headers and a fast scroller, draws
 * each view-model state, and passes menu, FAB and search input to the view model or to navigation.
 * onAttach creates the adapter and starts watching the sort mode before any view exists, so
 * onViewCreated can attach that adapter. renderState updates the list, the loader and placeholder
 * views, the badge count and menu visibility, while handleEvents only reacts to scanner-opening
 * events. badgeVisible links renderState to onCreateOptionsMenu through menu invalidation, and
 * searchDisposable links the search action to onDestroyView.
 */
package com.dravono.apps.android.ui.contacts

import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.dravono.apps.android.databinding.FragmentContactsBinding
import app.contact.list.PersonProfile
import com.dravono.apps.android.kfg2020.R
import app.contact.list.ContactItem
import app.contact.list.ContactMapper
import app.contact.list.ContactTag
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.scan.base.AvailableScanModes
import com.dravono.apps.feature.scan.base.ScanActivity
import com.turingtechnologies.materialscrollbar.CustomIndicator
import com.turingtechnologies.materialscrollbar.FastScrollerUtil
import app.di.core.AppColoring
import sticky.header.StickyHeaderDecoration
import app.platform.DownloadHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import java.util.concurrent.TimeUnit

class ContactsFragment : ViewModelFragment<ContactsViewState, ContactsViewModel>(), ToolbarFragment {

    @Inject
    lateinit var communicator: ContactsSortManager

    @Inject
    lateinit var downloadManager: DownloadHelper

    private val title: String = "Contacts"
    /**
     * Created in onAttach, so it outlives view recreation; the binding release clears it from the
     * old RecyclerView.
     */
    private lateinit var adapter: ContactListAdapter

    // The adapter is detached from the list when the binding is released
    private var binding: FragmentContactsBinding by viewBinding { it.recyclerView.adapter = null }
    /**
     * Replaced each time the menu is inflated; renderState writes the offline scan count into it.
     */
    private var badgeDrawable: BadgeDrawable? = null
    /**
     * Last offline-scan visibility applied to the menu; onCreateOptionsMenu reads it when the menu
     * is rebuilt.
     */
    private var badgeVisible: Boolean = false
    /**
     * The only active search subscription; it is replaced on each search tap and disposed with the
     * view.
     */
    private var searchDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        // The decoration gets its header data from the same adapter that supplies the rows.
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(adapter)
        )
        FastScrollerUtil.initHeaderScroller(binding.recyclerView)

        binding.scroller.setRecyclerView(binding.recyclerView)
        binding.scroller.setHandleColor(currentColoring.secondaryColor)
        binding.scroller.setIndicator(CustomIndicator(context).apply {
            setTypeface(ResourcesCompat.getFont(view.context, R.font.font_regular))
        }, true)

        binding.expandableFabMenuButton.onFabMenuItemClickedListener = ::onFabMenuItemSelected

        // One-off events arrive on this stream, separate from the states passed to renderState.
        viewModel.stateLiveEvent.observe(viewLifecycleOwner, Observer(::handleEvents))

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        getToolbar().popupTheme = R.style.PopupMenuTheme
    }

    private fun addBadge() {
        // Returns without a badge if the fragment is detached.
        val safeContext = context ?: return

        BadgeDrawable.create(safeContext).apply {
            backgroundColor = safeContext.getContextColor(R.color.orange)
            badgeTextColor = Color.WHITE
            badgeGravity = BadgeDrawable.TOP_END
            // With two characters, Material badges show any count above 9 as "9+".
            maxCharacterCount = 2
            BadgeUtils.attachBadgeDrawable(this, getToolbar(), R.id.actionOfflineScan)
            badgeDrawable = this
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_contacts, menu)
        // The badge is attached again after every inflation because the menu views are rebuilt.
        addBadge()
        // This depends on updateOptionsMenu setting badgeVisible before it invalidates the menu.
        menu.findItem(R.id.actionOfflineScan).isVisible = badgeVisible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionExportContacts -> viewModel.exportContacts()

            R.id.actionOfflineScan -> findNavController().navigate(ContactsFragmentDirections.actionOpenOfflineScans())

            R.id.actionSearch -> {
                val itemSearchView = item.actionView as? SearchView

                // Disposes the earlier subscription first, so repeated search taps never leave two
                // streams feeding the filter.
                searchDisposable?.dispose()
                searchDisposable = itemSearchView
                    ?.queryTextChangeEvents()
                    ?.debounce(500, TimeUnit.MILLISECONDS)
                    ?.subscribeBy(onNext = ::onQueryEvent)
            }

            R.id.actionSortOrder -> findNavController().navigate(ContactsFragmentDirections.actionSortMode())

            else -> return super.onOptionsItemSelected(item)
        }
        // Every branch above except else counts as handled.
        return true
    }

    private fun handleEvents(event: ContactsEvent) {
        if (event is ContactsEvent.OpenScanner) {
            startActivity(
                ScanActivity.createIntent(
                    requireContext(),
                    event.scanMode,
                    event.eventName,
                    event.eventId,
                    getAvailableScanModes(event.qrScanningAvailable)
                )
            )
        }
    }

    private fun getAvailableScanModes(qrScanningAvailable: Boolean): AvailableScanModes =
        if (qrScanningAvailable) AvailableScanModes.QrCodeAndCard else AvailableScanModes.Card

    private fun onFabMenuItemSelected(element: AddContactOption) {
        // Other options do nothing here.
        when (element) {
            AddContactOption.ScanCard -> viewModel.scanCard()
            AddContactOption.CreateQr -> viewModel.scanQrCode()
            else -> Unit
        }
    }

    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        // Submitting also hides the keyboard, but both typing and submitting update the filter.
        if (event.isSubmitted) {
            view?.hideKeyboard()
        }
        viewModel.searchFilter = event.queryText.toString()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter keeps its own coloring, so rows bound later use the new colors.
        adapter.coloring = coloring
        (view as? ViewGroup)?.also { it.applyColoringToChildren(coloring) }

        binding.scroller.setHandleColor(coloring.secondaryColor)
        binding.expandableFabMenuButton.applySecondaryColor(coloring.secondaryColor)
        binding.emptyPlaceholder.applyColoring(coloring)
        binding.statusView.applyColoring(coloring)
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
    }

    override fun renderState(state: ContactsViewState) {
        // The reordered flag goes to the adapter too, so it knows the change came from a sort and
        // not only from new data.
        adapter.setItems(state.items, state.reordered)

        with(binding.scroller) {
            // Lists under 25 items hide the scroll bar: 24 items hide it, and 25 show it.
            setScrollBarHidden(state.items.size < 25)
        }

        binding.swipeRefresh.isRefreshing = state.isLoading
        // The full-screen loader shows only when nothing is listed yet; with items on screen the
        // swipe spinner alone shows loading.
        binding.loader.visibility = if (state.isLoading && state.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        // An empty, idle list shows this placeholder when no search text is set, and
        // noResultLayout when it is set.
        binding.emptyPlaceholder.visibility = if (viewModel.searchFilter.isNullOrBlank() && !state.isLoading && state.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.noResultLayout.visibility = if (!viewModel.searchFilter.isNullOrBlank() && !state.isLoading && state.items.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.expandableFabMenuButton.setQrCodeScannerAvailability(state.qrCodeScanAvailable)

        // After a reorder the list jumps to the top so the new first items are seen.
        if (state.reordered) {
            binding.recyclerView.scrollToPosition(0)
        }

        // Toasts and the export download run each time a state carrying these values is rendered.
        state.message?.let { msg -> context?.showToast(msg) }
        state.contactUrl?.let {
            downloadManager.download(it, getString(R.string.export_contact_description))
            context?.showToast(R.string.export_contact_description, Toast.LENGTH_LONG)
        }

        badgeDrawable?.number = state.offlineScansCount
        // Any count above zero shows the offline scan action.
        updateOptionsMenu(state.offlineScansCount > 0)
    }

    private fun updateOptionsMenu(shouldBeVisible: Boolean) {
        // Returns early when visibility is unchanged, so the reload and menu rebuild happen only
        // on a change, such as a count going from 0 to 3.
        if (badgeVisible == shouldBeVisible) return
        viewModel.loadOfflineScans()

        val shouldInvalidateMenu = shouldBeVisible != badgeVisible
        if (shouldInvalidateMenu) activity?.invalidateOptionsMenu()
        badgeVisible = shouldBeVisible
    }

    private fun launchContactDetail(contact: ContactItem) {
        val safeContext = context ?: return

        // Only ContactItem rows are kept, so headers and other rows do not shift positions: with
        // [header, A, B] and B tapped, the list is [A, B] and startPosition is 1.
        val items: List<ContactItem> = adapter.items.filterIsInstance<ContactItem>()
        val personProfiles: List<PersonProfile> = items.map { it.personProfile }
        // Gives -1 if the contact is not among the listed items.
        val startPosition: Int = personProfiles.indexOfFirst { it.id == contact.id }
        val data = personProfiles.map { ContactMapper.toModel(it) }
        startActivity(PeopleCarouselActivity.createCarouselIntent(safeContext, data, startPosition, null))
    }

    private fun openTag(contactTag: ContactTag) {
        val directions = ContactsFragmentDirections.actionTagContacts(contactTag.name)
        findNavController().navigate(directions)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turns on this fragment's options menu, so onCreateOptionsMenu and onOptionsItemSelected
        // are called.
        setHasOptionsMenu(true)

        adapter = ContactListAdapter(this, context, ::openTag, ::launchContactDetail)

        // Observed with the fragment as owner rather than the view, so sort changes still reach
        // the view model while no view exists.
        communicator.sortModeState.observe(this) { sortOrder: ContactSortOrder ->
            viewModel.sortMode = sortOrder.createSorter()
        }
    }

    override fun onDestroyView() {
        // Disposed before the view is released so no debounced event updates the filter after the
        // view is gone.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on each return to the screen and reloads offline scans, which also updates the
        // badge through renderState.
        viewModel.refreshIfIdle()
        viewModel.loadOfflineScans()
    }

    override fun createViewModel(): ContactsViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContactsViewModel::class.java)

    fun getTitle(): String = title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentContactsBinding.inflate(inflater, container, false).apply { binding = this }.root

    /**
     * Valid only while the view binding exists; addBadge and onViewCreated call it.
     */
    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView
}
