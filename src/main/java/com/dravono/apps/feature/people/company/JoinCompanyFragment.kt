/*
 * Screen for searching companies and joining one. Typed search text is debounced and passed to
 * JoinCompanyViewModel.updateSearchQuery. Tapping a row in CompanyRecyclerAdapter opens a
 * confirmation dialog, and confirming it calls selectCompany. renderState reacts to each
 * JoinCompanyViewState in turn: it leaves the screen with a toast once joined is set, shows a
 * loader dialog while isJoining is set, and shows an explanation in place of the empty view while
 * no query has been entered.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.databinding.FragmentJoinCompanyBinding

class JoinCompanyFragment : PagingListFragment<JoinCompanyItem, JoinCompanyViewState, JoinCompanyViewModel>() {
    // region Views
    private var binding: FragmentJoinCompanyBinding by viewBinding()
    // endregion

    // region Properties
    override val adapter: CompanyRecyclerAdapter = CompanyRecyclerAdapter(object : CompanyRecyclerAdapter.Callbacks {
        // A tap on a row does not join at once; it goes through the confirmation dialog first.
        override fun onCompanySelected(company: CompanyFormData) {
            confirmJoin(company)
        }
    })
    override val noResultsTitle: Int = PeopleStringRes.join_company_no_results_title
    override val noResultsMessage: Int = PeopleStringRes.join_company_no_results_message
    override val errorTitle: Int = PeopleStringRes.join_company_error_title
    override val errorMessage: Int = PeopleStringRes.join_company_error_message
    // endregion

    // region Lifecycle callbacks
    /*
     * Overridden methods
     */
    override fun createViewModel(): JoinCompanyViewModel =
        ViewModelProvider(this, viewModelFactory).get(JoinCompanyViewModel::class.java)

    /**
     * The binding is inflated here, and PagingViews hands the base class the root, list,
     * swipe-refresh and error views it works with.
     */
    override fun createViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        binding = FragmentJoinCompanyBinding.inflate(inflater, container, false)
        return PagingViews(
            root = binding.root,
            recyclerView = binding.recyclerView,
            swipeRefreshLayout = binding.swipeRefresh,
            errorView = binding.fragmentJoinCompanyLottieEmpty
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(PeopleStringRes.common_my_company))

        binding.fragmentJoinCompanyEmptyCta.setOnClickListener {
            // The empty-state button navigates to the edit-company action with null as its
            // argument.
            val action = EditCompanyFragmentDirections.actionEditCompany(null)
            findNavController().navigate(action)
        }

        // The listener is debounced by SEARCH_DEBOUNCE, and each updateSearchQuery call stores the
        // text and refreshes the list.
        binding.search.addDebouncedTextListener(SEARCH_DEBOUNCE) {
            viewModel.updateSearchQuery(it.toString())
        }
        // The editor action only hides the keyboard, because searching already happens through the
        // text listener; returning true consumes the action.
        binding.search.setOnEditorActionListener { _, _, _ ->
            binding.search.hideKeyboard()
            true
        }
    }

    override fun renderState(state: JoinCompanyViewState) {
        super.renderState(state)
        // joined is checked first, and the early return skips the dialog and explanation updates
        // for a screen that is being left. The toast uses the name of the company kept by
        // selectCompany.
        if (state.joined) {
            // finish on success
            val message = getString(PeopleStringRes.join_company_success,
                viewModel.selectedCompany?.name.toString())
            context?.showToastMessage(message)
            findNavController().navigateUp()
            return
        }

        // Show or dismiss loading dialog
        if (state.isJoining) {
            // This guard keeps repeated renders during one join from stacking several loader
            // dialogs.
            if (loadingDialog == null) {
                loadingDialog = LoaderDialogFragment.newMinimalInstance()
                loadingDialog?.show(childFragmentManager, null)
            }
        } else {
            // Clearing the field lets the next join create a new dialog.
            loadingDialog?.dismiss()
            loadingDialog = null
        }

        // Show default empty state if no search querry
        val isEmptyDueToNoSearch = viewModel.searchQuery.isNullOrBlank() && state.items.isEmpty()
        // createPageSource returns an empty page for a blank query, so an empty list with no query
        // gets the explanation instead of the no-results view.
        if (isEmptyDueToNoSearch) {
            hideEmptyView()
            binding.explanation.visibility = View.VISIBLE
        } else {
            binding.explanation.visibility = View.GONE
        }
    }

    /**
     * The base coloring is applied first, then the adapter, swipe refresh and search field are
     * tinted.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
        swipeRefresh.applyColoringToSwipeRefresh(coloring)
        binding.search.applyColoringToEditText(coloring)
    }
    // endregion

    // region Private
    private fun confirmJoin(selected: CompanyFormData) {
        // Without a context, for example once the fragment is detached, no dialog is built.
        val ctx = context ?: return
        val message = getString(PeopleStringRes.ask_join_company, selected.name)
        // The positive button joins the company and then dismisses the dialog, and the negative
        // button only dismisses it.
        AlertDialogBuilder(ctx, appColoring = currentColoring)
            .setTitle(PeopleStringRes.join_company)
            .setMessage(message)
            .setPositiveButton(PeopleStringRes.join_company) { dialog, _ ->
                joinCompany(selected)
                dialog.dismiss()
            }
            .setNegativeButton(PeopleStringRes.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun joinCompany(company: CompanyFormData) {
        viewModel.selectCompany(company)
    }
    // endregion

    companion object {
        /**
         * This value is passed to addDebouncedTextListener for the search field.
         */
        private const val SEARCH_DEBOUNCE = 1000L
    }
    /**
     * This field is set and cleared only in renderState, and it is null whenever no loader dialog
     * is showing.
     */
    private var loadingDialog: LoaderDialogFragment? = null
}
