/*
 * Shows a community's details as a swipe-refreshable list. The view model receives the community
 * id on attach and is refreshed on each resume. Render updates the loader, list, toolbar and
 * offline view, and restarts a two-second timer that may overlay a one-time hint on the first
 * event card. Screen events from the view model go to the actions handler, which starts other
 * activities.
 */
package com.dravono.apps.feature.community.details

import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.community.databinding.FragmentCommunityBinding
import com.dravono.apps.feature.community.details.adapter.CommunityRecyclerAdapter
import com.dravono.apps.feature.community.details.adapter.EventGroupViewHolder
import com.dravono.apps.feature.community.details.adapter.CyriVoGroupViewHolder
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.people.person.MaskStore
import app.di.core.AppColoring
import app.branded.dialog.BitmapOverlayDialogFragment
import logging.Logger
import navigation.R
import cyrivo.EventSummaryViewHolder
import app.community.ui.EventItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommunityFragment : ViewModelFragment<CommunityViewState, CommunityDetailsViewModel>(),
    ToolbarFragment, CommunityRecyclerAdapter.Callbacks {

    @Inject
    lateinit var maskStore: MaskStore

    @Inject
    lateinit var actionsHandler: CommunityActionsHandler


    /**
     * The flag lives in the companion, so every instance of this fragment shares it and the hint
     * appears at most once while the process lives.
     */
    private companion object {
        private var hintShown = false
    }

    private val adapter = CommunityRecyclerAdapter(this)
    /**
     * When the binding is cleared, the list's adapter is detached so the list stops referencing
     * this fragment's adapter once the view is gone.
     */
    private var binding: FragmentCommunityBinding by viewBinding {
        it.list.adapter = null
    }
    /**
     * The id is read lazily from the fragment arguments on first use; requireArguments throws if
     * the fragment was created without arguments.
     */
    private val communityId by lazy { CommunityFragmentArgs.fromBundle(requireArguments()).communityId }
    private var hintDisposable: Disposable? = null

    override fun onDestroyView() {
        // Cancels a pending hint timer so displayEventHint cannot run against a destroyed view.
        hintDisposable?.dispose()
        hintDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
        viewModel.refresh()
    }

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(view.context)
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        }
        // Events from the view state go to handleCommunityEventDetails, which starts another
        // activity for each screen event.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleCommunityEventDetails)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
        adapter.coloring = coloring
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The id is handed over on attach, before the view is created and before onResume triggers
        // the first refresh.
        viewModel.setCommunityId(communityId)
    }

    override fun createViewModel(): CommunityDetailsViewModel =
        ViewModelProvider(this, viewModelFactory).get()

    override fun onEventButtonClicked(viewId: String) {
        viewModel.selectView(viewId)
    }

    override fun onEventClicked(event: EventItem) {
        navigateToEvent(event.id, event.title)
    }

    override fun onOrganizingEventsClicked() {
        val url = getString(R.string.general_organizing_event_url)
        val intent = WebViewActivity.createIntent(
            requireContext(), url, null, true, WebViewContext.Community(communityId)
        )
        startActivity(intent)
    }

    override fun onSeeMoreEventsClicked(type: EventGroupType) {
        val directions = CommunityFragmentDirections.toEventGroup(type)
        findNavController().navigate(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCommunityBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun render(state: CommunityViewState) {
        binding.swipeRefresh.isRefreshing = state.isLoading
        // The full-screen loader is used only for a first load with no sections; a refresh over
        // existing content relies on the swipe indicator alone.
        if (state.isLoading && state.sections.isEmpty()) {
            binding.loadingView.show()
        } else {
            binding.loadingView.hide()
        }
        adapter.setItems(state.sections)

        // Each render cancels any pending hint and starts a new two-second timer, so the hint can
        // only appear after two seconds pass without a further render.
        hintDisposable?.dispose()
        hintDisposable = null
        scheduleEventHint()

        // An empty name leaves the toolbar title and subtitle as they were.
        if (state.name.isNotEmpty()) {
            getToolbar().setTitle(getString(R.string.community_title))
            getToolbar().setContextSubtitle(state.name)
        }

        binding.emptyView.apply {
            // The empty view serves as the offline indicator, and its animation restarts each time
            // a render shows it.
            isVisible = !state.isNetworkAvailable
            if (isVisible) {
                restartAnimation()
            }
        }

    }

    private fun displayEventHint() {
        // to be called once only
        if (hintShown) {
            return
        }

        // The hint needs the first row to be an event group whose first card is an event summary.
        // Otherwise the method returns without setting hintShown, so a later render retries.
        val eventHolder = with(binding.list) {
            val child = findViewHolderForAdapterPosition(0) ?: return
            val view = when (child) {
                is EventGroupViewHolder -> child.recyclerView
                is CyriVoGroupViewHolder -> child.recyclerView
                else -> return
            }

            view.findViewHolderForAdapterPosition(0) as? EventSummaryViewHolder
                ?: return
        }
        val hintLocation = IntArray(2)
        val childLocation = IntArray(2)
        eventHolder.itemView.getLocationOnScreen(childLocation)
        binding.swipeRefresh.getLocationOnScreen(hintLocation)

        // display hint
        val hint = BitmapOverlayDialogFragment.newInstance(R.layout.dialog_event_hint)
        // The dialog is shown before the card's view is captured as its overlay; tapping the
        // overlay dismisses the dialog and opens that card's event.
        hint.show(childFragmentManager, null)
        hint.captureOverlay(eventHolder.itemView)
        hint.setOnOverlayClickListener { _ ->
            hint.dismiss()
            navigateToEvent(
                eventHolder.item.id, eventHolder.item.title
            )
        }

        // The flag is set only once the hint has really been shown.
        hintShown = true
    }

    private fun handleCommunityEventDetails(communityEvent: CommunityScreen) {
        when (communityEvent) {
            is CommunityScreen.OpenBravanoScreen -> {
                actionsHandler.openBravano(requireContext(), communityEvent)
            }

            is CommunityScreen.OpenMyCommunityScreen -> {
                actionsHandler.openMyCommunity(requireContext(), communityEvent)
            }

            is CommunityScreen.OpenProductsScreen -> {
                actionsHandler.openProducts(requireContext(), communityEvent)
            }
        }
    }

    private fun navigateToEvent(eventId: String, eventName: String) {
        findNavController().navigate(
            CommunityFragmentDirections.toCommunity(
                eventId,
                eventName = eventName
            )
        )
    }

    /**
     * The timer fires on the main thread after two seconds and errors are logged. The subscription
     * is also registered with the view disposables, so it ends with the view.
     */
    private fun scheduleEventHint() {
        val delay = Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        hintDisposable = delay.subscribeBy(
            { Logger.e(it, "Error displaying event hint!") },
            ::displayEventHint
        ).addToViewDisposables()
    }
}
