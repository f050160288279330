/*
 * Builds the search-criteria screen from two flexbox tag lists, a debounced search field and a
 * Save button. Each of these forwards user actions to SearchCriteriaViewModel, and the screen is
 * redrawn only from the state it emits. Tapping a chosen criterion removes it, tapping a
 * suggestion adds it, and typed text is searched once typing pauses. renderState either confirms
 * the save and leaves the screen, or refreshes both lists and the empty-criteria label.
 */
package com.dravono.apps.feature.people.list.criteria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.core.AppColoring
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.feature.people.databinding.FragmentSearchCriteriaBinding
import com.google.android.flexbox.FlexboxLayoutManager
import dataconverter.source.TextTagAdapter

/**
 * The user's search criteria, opened from the people directory's recommended section: a tapped
 * criterion is removed, a suggestion found for the search field is added, and Save stores the list.
 */
class SearchCriteriaFragment : ViewModelFragment<SearchCriteriaViewState, SearchCriteriaViewModel>() {

    /**
     * Assigned in onCreateView; onViewCreated, renderState and applyColoring all read it, so they
     * rely on the view already existing.
     */
    private var binding: FragmentSearchCriteriaBinding by viewBinding()
    /**
     * Chosen criteria use the removable tag layout; the suggestions adapter below uses the
     * adapter's default layout.
     */
    private val criteriaAdapter = TextTagAdapter(R.layout.item_tag_removable)
    private val suggestionsAdapter = TextTagAdapter()

    /**
     * The fragment is the owner, so ViewModelProvider hands back the same view model for this
     * fragment instead of building a new one each time.
     */
    override fun createViewModel(): SearchCriteriaViewModel =
        ViewModelProvider(this, viewModelFactory).get(SearchCriteriaViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchCriteriaBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.search_criteria_title))
        // Flexbox wraps the tags into rows rather than one long line.
        binding.criteriaList.layoutManager = FlexboxLayoutManager(view.context)
        binding.criteriaList.adapter = criteriaAdapter
        binding.suggestionList.layoutManager = FlexboxLayoutManager(view.context)
        binding.suggestionList.adapter = suggestionsAdapter
        // The click only reports the tag's value; the list itself changes when the new state comes
        // back through renderState.
        criteriaAdapter.itemClickListener = { tag, _ -> viewModel.removeCriterion(tag.value) }
        suggestionsAdapter.itemClickListener = { tag, _ -> viewModel.addCriterion(tag.value) }
        // Each pause in typing sends the whole current text; the view model drops the search still
        // running, and blank text clears the suggestions.
        binding.search.addDebouncedTextListener(SEARCH_DEBOUNCE) { viewModel.search(it.toString()) }
        binding.saveButton.setOnClickListener {
            // The keyboard is hidden before saving; on success renderState closes the screen.
            binding.search.hideKeyboard()
            viewModel.save()
        }
    }

    override fun renderState(state: SearchCriteriaViewState) {
        // Once saved, the toast and navigateUp run and the early return skips refreshing adapters
        // on a screen that is being left.
        if (state.saved) {
            context?.showToastMessage(getString(R.string.search_criteria_saved))
            findNavController().navigateUp()
            return
        }
        // Only chosen criteria set followAppColoring; suggestion tags keep the TextTag default.
        criteriaAdapter.setItems(state.criteria.map { TextTag(it, followAppColoring = true) })
        // Shown exactly when the list is empty, for example after the last criterion is removed.
        binding.emptyCriteria.isVisible = state.criteria.isEmpty()
        suggestionsAdapter.setItems(state.suggestions.map { TextTag(it) })
    }

    override fun applyColoring(coloring: AppColoring) {
        // The base class's coloring runs first; the adapters and the two views are then colored
        // here.
        super.applyColoring(coloring)
        criteriaAdapter.coloring = coloring
        suggestionsAdapter.coloring = coloring
        binding.search.applyColoringToEditText(coloring)
        binding.saveButton.applyColoring(coloring)
    }

    companion object {
        /**
         * Debounce interval passed to addDebouncedTextListener.
         */
        private const val SEARCH_DEBOUNCE = 500L
    }
}
