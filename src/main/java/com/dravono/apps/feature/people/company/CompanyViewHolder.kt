/*
 * Binds one CompanyFormData to a company row, showing its logo, name and description, and reports
 * clicks on the row through Callbacks.
 */
package com.dravono.apps.feature.people.company

import android.view.View
import adapters.BaseViewHolder
import androidx.core.view.isVisible
import app.binding.people.ItemInfoBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.setTextOrHide

class CompanyViewHolder(
  private val binding: ItemInfoBinding,
  private val callbacks: Callbacks,
) : BaseViewHolder<CompanyFormData>(view = binding.root) {

  private fun onItemClicked(item: CompanyFormData, view: View) {
    callbacks.onCompanySelected(item)
  }

  override fun bind(item: CompanyFormData, coloring: AppColoring) {
    super.bind(item, coloring)
    // The listener is set again on each bind, so a recycled row reports its current item.
    binding.root.setOnClickListener { onItemClicked(item, it) }
    binding.iconView.loadOptimizedImage(item.logoUrl)
    binding.titleView.setTextOrHide(item.name)
    binding.subtitleView.setTextOrHide(item.description)
    // The caption is the name's first character, so "Acme" gives "A", and it is null when the name
    // is null or empty. It shows only when there is no logoUrl.
    binding.captionView.text = item.name?.firstOrNull()?.toString()
    binding.captionView.isVisible = item.logoUrl == null

    // The separator is hidden for the first row and for a position of NO_POSITION (-1).
    binding.layoutSeparator.root.isVisible = absoluteAdapterPosition > 0
    listOf(binding.titleView, binding.subtitleView, binding.captionView)
      .forEach { it.setTextColor(coloring.textColor) }
  }

  interface Callbacks {

    fun onCompanySelected(company: CompanyFormData)
  }
}
