/*
 * Shows a list of sort choices and turns a tap into one of three callback calls. The selected and
 * default sort orders live in the arguments Bundle and are read lazily when the view is built. The
 * callbacks object lives only in a field, so after the system recreates the fragment, calls fall
 * back to the parent fragment. DEFAULT is always offered, LAST_NAME or CREATED_AT is left out when
 * it is the default sort, and the row matching the selected sort is marked active.
 */
package com.dravono.apps.feature.people.list.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.people.RecyclerListBinding
import app.resources2.StyleIds
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.viewBinding
import sorting.PeopleSortOrder
import sorting.PeopleSortOrder.CREATED_AT
import sorting.PeopleSortOrder.DEFAULT
import sorting.PeopleSortOrder.LAST_NAME
import sorting.SortTypeItem

/**
 * The system recreates the fragment through the no-argument constructor; only the secondary
 * constructor sets givenCallbacks.
 */
class SortTypeFragment() : BaseFragment(), SortTypeRecyclerAdapter.Callbacks {

  private val sortAdapter = SortTypeRecyclerAdapter(this)
  private var givenCallbacks: Callbacks? = null
  // Made again by the system (after a rotation or process death), the sheet reports to the fragment that shows it.
  private val callbacks: Callbacks get() = givenCallbacks ?: parentFragment as Callbacks
  /**
   * Read on first access; requireArguments throws if the fragment has no arguments.
   */
  private val selectedSort: PeopleSortOrder by lazy { requireArguments().getSerializable("selected_sort") as PeopleSortOrder }
  private val defaultSort: PeopleSortOrder by lazy { requireArguments().getSerializable("default_sort") as PeopleSortOrder }

  constructor(
    callbacks: Callbacks,
    selectedSort: PeopleSortOrder,
    defaultSort: PeopleSortOrder,
  ) : this() {
    this.givenCallbacks = callbacks
    // The sort orders go into the Bundle so they outlive recreation; the callbacks object stays in
    // a field and does not.
    arguments = bundleOf("selected_sort" to selectedSort, "default_sort" to defaultSort)
  }

  fun getLayoutId(): Int = StyleIds.a

  private var binding: RecyclerListBinding by viewBinding()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    RecyclerListBinding.inflate(inflater, container, false).also {
      binding = it
    }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = sortAdapter
    }
    // For example, with defaultSort LAST_NAME and selectedSort CREATED_AT, the list is DEFAULT
    // (inactive) followed by CREATED_AT (active).
    sortAdapter.setItems(mutableListOf<SortTypeItem>().apply {
      add(SortTypeItem(DEFAULT, DEFAULT == selectedSort))
      if (defaultSort != LAST_NAME) {
        add(SortTypeItem(LAST_NAME, LAST_NAME == selectedSort))
      }
      if (defaultSort != CREATED_AT) {
        add(SortTypeItem(CREATED_AT, CREATED_AT == selectedSort))
      }
    })
  }

  /**
   * Both name and date are reported as descending (isAsc = false), and any order other than the
   * two listed is handled as DEFAULT.
   */
  override fun onSortClicked(sort: PeopleSortOrder) {
    when (sort) {
      CREATED_AT -> callbacks.onDateClicked(isAsc = false)
      LAST_NAME -> callbacks.onNameClicked(isAsc = false)
      DEFAULT -> callbacks.onDefaultClicked()
      else -> callbacks.onDefaultClicked()
    }
  }

  companion object {
    /**
     * Passes the callbacks and sort orders to the constructor, which keeps the sort orders in the
     * arguments Bundle.
     */
    fun newInstance(
      callbacks: Callbacks,
      selectedSort: PeopleSortOrder,
      defaultSort: PeopleSortOrder,
    ): SortTypeFragment = SortTypeFragment(
      callbacks = callbacks,
      selectedSort = selectedSort,
      defaultSort = defaultSort,
    )
  }

  interface Callbacks {
    fun onNameClicked(isAsc: Boolean)
    fun onDateClicked(isAsc: Boolean)
    fun onDefaultClicked()
  }
}
