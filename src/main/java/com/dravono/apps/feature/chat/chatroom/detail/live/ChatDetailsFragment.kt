/*
 * Shows the details of one chat channel as a refreshable list, feeding view-model state into a
 * recycler adapter. The channel id comes from the navigation arguments and is handed to the view
 * model in onAttach, before any view exists, followed by a first refresh. Each rendered state
 * replaces the adapter's items and sets the swipe-refresh indicator, and pull-to-refresh asks the
 * view model to reload. Clicks from program rows either open program details through the navigator
 * or ask the view model to bookmark the program.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.list.Program
import app.model.list.ProgramCard
import app.model.list.RelatedType
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.databinding.FragmentChatDetailsBinding
import javax.inject.Inject

class ChatDetailsFragment :
    ViewModelFragment<ChatDetailsViewState, ChatDetailsViewModel>(),
    ToolbarFragment,
    ChatDetailsRecyclerAdapter.Callbacks {

    @Inject
    lateinit var navigator: ChatNavigator

    private val args: ChatDetailsFragmentArgs by lazy { ChatDetailsFragmentArgs.fromBundle(requireArguments()) }
    /**
     * One adapter lives for the whole fragment and is reattached to each new list view in
     * onViewCreated.
     */
    private val adapter = ChatDetailsRecyclerAdapter(this)
    /**
     * clearAdapter is given as the clear hook so the fragment-held adapter can be detached from a
     * list that is being released.
     */
    private var binding: FragmentChatDetailsBinding by viewBinding(clearBinding = ::clearAdapter)

    override fun getToolbar(): Toolbar = binding.toolbarIncluded.toolbarView

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // args reads requireArguments(), so arguments must be set before attach, and a missing or
        // null channelId throws here.
        viewModel.setChatId(args.channelId)
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getToolbar().setTitle(getString(R.string.chat_details_title))

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(view.context)
    }

    //region ViewModel screen configuration
    override fun createViewModel(): ChatDetailsViewModel =
        ViewModelProvider(this, viewModelFactory)[ChatDetailsViewModel::class.java]

    /**
     * Each state replaces the whole item list rather than patching it.
     */
    override fun render(state: ChatDetailsViewState) {
        adapter.setItems(state.sections)
        binding.refreshLayout.isRefreshing = state.isRefreshing
    }
    //endregion

    //region Interface implementations
    /*
     * ProgramSectionViewHolder.Callbacks
     */

    override fun onProgramClicked(
        program: Program,
        allProgram: List<Program>,
        index: Int,
        section: RelatedType?
    ) {
        // The context is null once the fragment is detached, and the click is then ignored.
        context?.let { context ->
            startActivity(navigator.programDetails(context, allProgram, index))
        }
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {
        // Not implemented
    }
    //endregion
}
