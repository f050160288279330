/*
 * Shows JoinCompanyItem entries, drawing a CompanyItem as a company row and a LoadingPlaceholder
 * as a shimmer row. getItemViewType turns the item kind into a view-type constant.
 * onCreateViewHolder inflates the binding for that constant, and onBindViewHolder casts the holder
 * back using the same item kind. These three methods must therefore change together.
 */
package com.dravono.apps.feature.people.company

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.people.ItemInfoBinding
import app.binding.people.ShimmerLoadingBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

class CompanyRecyclerAdapter(
  private val callbacks: Callbacks,
) : BaseListAdapter<JoinCompanyItem, RecyclerView.ViewHolder>() {

  /**
   * There is no else branch, so this when has to cover every kind of JoinCompanyItem.
   */
  override fun getItemViewType(position: Int): Int = when (items[position]) {
    is CompanyItem -> VIEW_TYPE_COMPANY
    is LoadingPlaceholder -> VIEW_TYPE_LOADING
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = items[position]) {
      is CompanyItem -> (holder as CompanyViewHolder).bind(item.wrapped, coloring)
      is LoadingPlaceholder -> (holder as ShimmerViewHolder).bind(coloring)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    VIEW_TYPE_COMPANY -> ItemInfoBinding
      .inflate(parent.getLayoutInflater(), parent, false)
      .let { CompanyViewHolder(it, callbacks) }

    VIEW_TYPE_LOADING -> ShimmerLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)
      .let { ShimmerViewHolder(it.root, it.shimmerRoot, it.includedHeader.root) }

    else -> throw IllegalArgumentException("Unknown viewType: $viewType")
  }

  /**
   * It extends the row callbacks, so one implementer passed to the adapter reaches every company
   * row.
   */
  interface Callbacks : CompanyViewHolder.Callbacks

  private companion object {
    const val VIEW_TYPE_COMPANY = 0

    const val VIEW_TYPE_LOADING = 1
  }
}
