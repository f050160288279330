/*
 * Shows the conversations of one view as a swipe-to-refresh list and opens a public chat room when
 * a row is tapped. newInstance sets the arguments that carry the view id, and onAttach hands that
 * id to the view model before the first refresh. The view model is refreshed on attach, on every
 * resume and on swipe. Each state it renders replaces the adapter's items and drives the spinner
 * and the error view.
 */
package com.dravono.apps.android.ui.conversation.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import app.conversation.ConversationAdapter
import app.ui.binding.FragmentConversationsBinding
import app.di.core.AppColoring

class ConversationsFragment : ViewModelFragment<ConversationsViewState, ConversationListViewModel>() {

    /**
     * ConversationsActivity uses these same ARG_ keys as its intent extra names.
     */
    companion object ConversationsFragmentFactory {
        const val ARG_EVENT_NAME = "event_name"
        const val ARG_TITLE = "title"
        const val ARG_COLOR = "color"
        const val ARG_VIEW_ID = "view_id"

        fun newInstance(eventName: String, title: String, color: Int, viewId: String) = ConversationsFragment().apply {
            arguments = createArguments(eventName, title, color, viewId)
        }

        /**
         * The color is stored as an int and the other three values as strings. Within this class,
         * only ARG_VIEW_ID is read back, in onAttach.
         */
        private fun createArguments(eventName: String, title: String, @ColorInt color: Int, viewId: String): Bundle {
            return Bundle().apply {
                putString(ARG_EVENT_NAME, eventName)
                putString(ARG_TITLE, title)
                putInt(ARG_COLOR, color)
                putString(ARG_VIEW_ID, viewId)
            }
        }
    }

    /**
     * Created together with the fragment, so it outlives each view. A tap starts ChatRoomActivity
     * with the conversation's id and name, always with isPublic true.
     */
    private val conversationAdapter = ConversationAdapter { conversation ->
        startActivity(
            ChatRoomActivity.createIntent(
                context = requireContext(),
                chatRoomId = conversation.id,
                title = conversation.name,
                isPublic = true
            )
        )
    }

    /**
     * The lambda detaches the adapter from the RecyclerView, so the longer-lived adapter is not
     * left pointing at a view from an old binding.
     */
    private val bindingDelegate = viewBinding<FragmentConversationsBinding> {
        it.recyclerView.adapter = null
    }
    private var binding: FragmentConversationsBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        // The binding is stored before the root is returned so that onViewCreated can use it.
        return FragmentConversationsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = conversationAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        conversationAdapter.coloring = coloring

        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
        binding.errorView.setColoring(coloring)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view id is set before the refresh, since the refresh loads data for that id. Because
        // onResume also refreshes, a new fragment calls refresh twice.
        viewModel.setViewId(requireArguments().requireString(ARG_VIEW_ID))
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun createViewModel(): ConversationListViewModel = ViewModelProvider(this, viewModelFactory).get(
        ConversationListViewModel::class.java
    )

    override fun renderState(state: ConversationsViewState) {
        conversationAdapter.setItems(state.items)
        binding.swipeRefresh.isRefreshing = state.isLoading
        // The error view is shown whenever the list is empty, including while a load is still in
        // progress, not only after a failure.
        binding.errorView.isVisible = state.items.isEmpty()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }
}
