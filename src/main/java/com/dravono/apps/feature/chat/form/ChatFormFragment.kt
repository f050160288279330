/*
 * Shows the forms of one planning id as a paging list. newInstance stores the id in the fragment
 * arguments. onAttach hands that id to the presenter as the session id and starts a refresh before
 * any view exists. createViews then gives the base class the root, recycler and swipe-refresh
 * views, with no error view, so the error and no-results states both show the same empty group. A
 * submit in any list item goes through the adapter callback to the presenter's submitReply.
 */
package com.dravono.apps.feature.chat.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import databinding.FragmentFormsBinding
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.chat.ChatColors
import poll.form.FormRoot

internal class ChatFormFragment : PagingListFragment<FormRoot, SimplePagingViewState<FormRoot>, ChatFormPresenter>() {

  override val adapter = FormItemAdapter { form -> viewModel.submitReply(form) }

  /**
   * The lookup fails with an exception if the fragment was built without the argument, so
   * instances must come from newInstance.
   */
  private val planningId: String by lazy { requireArguments().getString(PLANNING_ID)!! }
  /**
   * The lambda passed to viewBinding receives the binding and detaches the adapter from its
   * recycler view.
   */
  private var binding: FragmentFormsBinding by viewBinding { it.recyclerView.setAdapter(null) }

  override fun createViewModel(): ChatFormPresenter =
      ViewModelProvider(this, viewModelFactory)[ChatFormPresenter::class.java]

  override fun showErrorState() {
    binding.emptyGroup.isVisible = true
  }

  override fun showNoResultsState() {
    binding.emptyGroup.isVisible = true
  }

  override fun hideEmptyView() {
    binding.emptyGroup.isVisible = false
  }

  /**
   * With change animations turned off, an item updated in place is rebound without a cross-fade,
   * for example a form that turns into its results.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundColor(requireContext().getContextColor(ChatColors.background))
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The session id is set before refresh, so the first load already targets this planning id.
    viewModel.setSessionId(sessionId = planningId)
    viewModel.refresh()
  }

  override fun createViews(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): PagingViews {
    binding = FragmentFormsBinding.inflate(inflater, container, false)
    // errorView is null because errors reuse emptyGroup through showErrorState.
    return PagingViews(
        root = binding.root,
        recyclerView = binding.recyclerView,
        swipeRefreshLayout = binding.swipeRefresh,
        errorView = null)
  }

  companion object {
    fun newInstance(planningId: String): ChatFormFragment = ChatFormFragment()
        .apply {
          arguments = bundleOf(PLANNING_ID to planningId)
        }

    private const val PLANNING_ID = "planning_id"
  }
}
