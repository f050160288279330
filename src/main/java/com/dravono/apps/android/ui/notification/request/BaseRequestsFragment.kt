/*
 * Base fragment for a paged list of connection and meeting requests, left to subclasses for its
 * error title, header text and loading placeholder item. onCreateView inflates and stores the
 * binding, and onViewCreated then wires the adapter, the scroll listener and the retry button.
 * Each render pushes the state's requests into the adapter, updates the header counts and toggles
 * the retry group. Row callbacks and scrolling send work back to the view model, whose new state
 * returns through render.
 */
package com.dravono.apps.android.ui.notification.request

import com.dravono.apps.core.ui.utils.applyColor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.PersonEntityMapper
import app.di.core.AppColoring
import app.ui.binding.FragmentRequestsBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.model.RequestListItem
import com.dravono.apps.android.ui.notification.request.model.Requester
import com.dravono.apps.android.ui.notification.request.recycler.RequestsAdapter
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.people.PeopleCarouselActivity
import navigation.AppNavigator
import javax.inject.Inject

abstract class BaseRequestsFragment<S : RequestsViewState<*>, VM : AbstractRequestsViewModel<*, S>> :
    ViewModelFragment<S, VM>(),
    ToolbarFragment {

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * An item click marks the request as seen and then opens it; accept and reject only pass the
     * id to the view model.
     */
    private val adapter: RequestsAdapter = RequestsAdapter(
        this,
        { request: RequestItem ->
            viewModel.markAsSeen(request.id)
            openRequest(request)
        },
        { request: RequestItem ->
            viewModel.acceptRequest(request.id)
        },
        { request: RequestItem ->
            viewModel.rejectRequest(request.id)
        }
    )

    // Clears the RecyclerView adapter when the binding is released.
    private var binding: FragmentRequestsBinding by viewBinding { releasedBinding: FragmentRequestsBinding ->
        releasedBinding.recyclerView.adapter = null
    }

    private fun formatHeaderTitle(newCount: Int): String {
        // Example: newCount 3 gives the header text, a space and the plural text for 3; newCount 0
        // or below gives the header text and a trailing space.
        val headerTextSuffix =
            if (newCount <= 0) {
                ""
            } else {
                context?.resources?.getQuantityString(R.plurals.notification_new_items, newCount, newCount)
            }

        return getString(headerTextRes) + " " + headerTextSuffix
    }

    /**
     * The when is a statement here, so it need not cover every subtype.
     */
    private fun openRequest(request: RequestItem) {
        // Any other RequestItem subtype opens nothing.
        when (request) {
            is ConnectionRequest -> openPeopleCarousel(request)
            is MeetingRequest -> openMeetingActivity(request)
        }
    }

    private fun openPeopleCarousel(request: ConnectionRequest) {
        // Both Requester subtypes shown here map to a person entity, which is what the carousel
        // intent takes.
        val person = when (val user = request.user) {
            is Requester.EventPerson -> PersonEntityMapper.toEventPersonEntity(user.simpleEventPerson)
            is Requester.User -> PersonEntityMapper.toUserEntity(user.simpleUser)
        }
        startActivity(
            PeopleCarouselActivity.createIntentForUser(
                requireContext(),
                person
            )
        )
    }

    private fun onActionClicked(view: View) {
        viewModel.refresh()
    }

    private fun openMeetingActivity(request: MeetingRequest) {
        // The intent is built from the request's event and meeting ids, with null as the last
        // argument.
        startActivity(
            navigator.createMeetingActivityIntent(
                requireContext(),
                request.eventId,
                request.meetingId,
                null
            )
        )
    }

    /**
     * The see-all button is hidden when all is 0 or 1; for example, allCount 2 shows it.
     */
    private fun updateHeader(newCount: Int, all: Int) {
        with(binding.header) {
            name.text = formatHeaderTitle(newCount)
            name.isGone = false

            actionButton.text = getString(R.string.common_see_all)
            actionButton.isGone = all <= 1
        }
    }

    /**
     * updateHeader(0, 0) makes the title visible, but the last steps hide the title and button
     * again, so the header stays hidden until the first render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context

        binding.recyclerView.adapter = adapter
        updateHeader(0, 0)

        binding.errorText.setText(errorTitleRes)

        // Loads the next page when the list is scrolled to its end.
        binding.recyclerView.addOnScrollListener(
            InfiniteScrollListener(
                threshold = 0,
                fragment = this
            )
        )

        // Retry asks the view model to refresh; the clicked view is not used.
        binding.retryButton.setOnClickListener {
            onActionClicked(it)
        }

        // Let the list fill the available height.
        if (binding.recyclerView.layoutParams is ViewGroup.LayoutParams) {
            binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.header.actionButton.isGone = true
        binding.header.name.isGone = true
    }

    /**
     * The super call runs first, then the header button and title get the secondary and text
     * colors.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        binding.header.actionButton.applyColor(coloring.secondaryColor)
        binding.header.name.setTextColor(coloring.textColor)
    }

    /**
     * Returns null while the fragment has no view.
     */
    override fun getToolbar(): Toolbar? = this.view?.findViewById(R.id.toolbarLayout)

    /**
     * Storing the binding here lets onViewCreated and render reach the views, and releasing it
     * clears the list's adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRequestsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    abstract val errorTitleRes: Int

    abstract val headerTextRes: Int

    override fun render(state: S) {
        // Example: 5 requests while the next page loads give 6 rows, with the placeholder last.
        val items: List<RequestListItem> = buildList {
            addAll(state.requests)

            if (state.isNextPageLoading) add(loadingPlaceholder)
        }
        adapter.items = items

        updateHeader(
            newCount = state.newCount,
            all = state.allCount
        )

        // For empty state to show
        val showError = state.errorMessage != null &&
            state.isNextPageLoading.not() &&
            state.requests.isEmpty()
        // An error with 3 loaded requests keeps the retry group hidden, because the list is not
        // empty.
        binding.retryGroup.isVisible = showError
    }

    abstract val loadingPlaceholder: RequestListItem

    /**
     * Only works with a LinearLayoutManager; other layout managers make it return early.
     */
    class InfiniteScrollListener(
        private val threshold: Int,
        private val fragment: BaseRequestsFragment<*, *>
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The notification's list is empty, so we have nothing to do.
            if (recyclerView.layoutManager?.itemCount == 0) return

            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val visibleItemCount = layoutManager.childCount
            val total = layoutManager.itemCount

            // Example: first visible 7, 5 visible, 12 total and threshold 0 gives 12 >= 12, so the
            // next page is requested; this repeats on every scroll callback while the end stays in
            // view.
            if (layoutManager.findFirstVisibleItemPosition() + visibleItemCount >= total - threshold) {
                fragment.viewModel.loadNextPage()
            }
        }
    }

    private companion object
}
