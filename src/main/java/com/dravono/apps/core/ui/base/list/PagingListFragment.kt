/*
 * Abstract base fragment that shows a paging view model's state as a scrolling list, with
 * pull-to-refresh and an animated empty or error panel. onCreateView stores the holder from
 * createViews, and onViewCreated then wires the adapter, layout manager, scroll listener and
 * refresh callback to those views. onActivityCreated requests the first refresh. Each renderState
 * call pushes the items and the refresh flag, then picks the no-results panel, the error panel, or
 * hides the panel. Near the end of the list, the scroll listener asks the view model for more
 * items.
 */
package com.dravono.apps.core.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RefreshableListBinding
import app.di.core.AppColoring
import app.resources2.StringIds
import adapters.BaseListAdapter
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.widget.LottieEmptyView

/**
 * Base fragment which renders a [PagingViewState] in a list.
 *
 * Subclasses can customize the behaviour and appearance of the view.
 */
abstract class PagingListFragment<T : Any, S : PagingViewState<T>, VM : PagingViewModel<T, S>> : ViewModelFragment<S, VM>() {

    // Subclass should override those constants

    @StringRes
    open val noResultsLottieAnim: Int = StringIds.lottie_no_results

    @get:StringRes
    open val noResultsTitle: Int = StringIds.no_results_title
    @get:StringRes
    open val noResultsMessage: Int = StringIds.no_results_message
    @get:StringRes
    open val noResultsActionRes: Int? = null

    @get:StringRes
    open val errorTitle: Int = StringIds.error_title
    @get:StringRes
    open val errorMessage: Int = StringIds.error_message

    // Subclass must override this one

    protected abstract val adapter: BaseListAdapter<T, *>

    // Views holder

    private var views: PagingViews? = null

    /**
     * These accessors read the holder on every call, so using them before onCreateView or after
     * onDestroyView throws IllegalArgumentException.
     */
    protected val recyclerView: RecyclerView get() = requireNotNull(views).recyclerView
    protected val swipeRefresh: SwipeRefreshLayout get() = requireNotNull(views).swipeRefreshLayout
    /**
     * May be null even while views exist, because a custom layout can omit it; every use goes
     * through a safe call, so the empty and error states are then silently skipped.
     */
    private val emptyView: LottieEmptyView? get() = requireNotNull(views).errorView

    // Subclasses can override those methods to change the default appearance of the fragment

    open fun createViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        // Overrides may return any layout. Its root becomes the fragment view, and its recycler
        // and swipe layout must be present because they are not nullable.
        val views = RefreshableListBinding.inflate(inflater, container, false)
        return PagingViews(
            root = views.root,
            recyclerView = views.recyclerView,
            swipeRefreshLayout = views.swipeRefresh,
            errorView = views.emptyView,
        )
    }

    protected open fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    open fun onEmptyActionClicked() {
        // No-op
    }

    protected open fun showNoResultsState() {
        showLottieState(
            animFile = getString(noResultsLottieAnim),
            title = getString(noResultsTitle),
            message = getString(noResultsMessage),
            actionText = noResultsActionRes?.let { getString(it) },
        )
    }

    protected open fun showErrorState() {
        showLottieState(
            animFile = getString(StringIds.lottie_general_error),
            title = getString(errorTitle),
            message = getString(errorMessage),
            actionText = null  // No action for error state
        )
    }

    // Lifecycle

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = createViews(inflater, container, savedInstanceState)
        // Stored before returning so the accessors already work when onViewCreated runs.
        this.views = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Captures this fragment so the listener can reach viewModel while the list is scrolled.
        recyclerView.addOnScrollListener(EndlessScrollListener(fragment = this))
        swipeRefresh.setOnRefreshListener(::refreshViewModel)
        emptyView?.onActionClickedListener = ::onEmptyActionClicked
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        swipeRefresh.applyColoringToSwipeRefresh(coloring)
        adapter.coloring = coloring
        emptyView?.setColoring(coloring)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Triggers the initial load without a swipe; a later swipe calls the same refresh through
        // refreshViewModel.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder releases the destroyed view hierarchy and makes later accessor use
        // fail instead of touching stale views.
        views = null
    }

    override fun onDetach() {
        views = null
        super.onDetach()
    }

    // State handling

    override fun renderState(state: S) {
        adapter.setItems(state.items)
        swipeRefresh.isRefreshing = state.isRefreshing
        // An empty list with errorMessage null shows the no-results panel, and with a message
        // shows the error panel; any non-empty list hides the panel even if an error is present.
        if (state.items.isEmpty()) {
            if (state.errorMessage == null) {
                showNoResultsState()
            } else {
                showErrorState()
            }
        } else {
            hideEmptyView()
        }
    }

    // Helpers

    private fun refreshViewModel() {
        viewModel.refresh()
    }

    protected fun showLottieState(
        animFile: String,
        title: String,
        message: String,
        actionText: String?,
    ) {
        emptyView?.visibility = View.VISIBLE
        emptyView?.animFile = animFile
        emptyView?.title = title
        emptyView?.message = message
        emptyView?.actionText = actionText
        // Restarting after all fields are set makes a changed animation file play from its
        // beginning.
        emptyView?.restartAnimation()
    }

    private class EndlessScrollListener(
        private val threshold: Int = 0,
        private val fragment: PagingListFragment<*, *, *>,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Skip endless loading while the list is empty
            if (recyclerView.layoutManager?.itemCount == 0) {
                return
            }
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val childCount = linearLayoutManager.childCount
            val totalItemCount = linearLayoutManager.itemCount
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // Example with threshold 0: last visible position 14, 6 children and 20 items gives 20
            // >= 20, so more items are requested. Position 13 gives 19 and nothing is requested.
            // The call repeats on each scroll event while the condition holds.
            if (lastVisibleItemPosition + childCount >= totalItemCount - threshold) {
                fragment.viewModel.loadPrevious()
            }
        }
    }
}
