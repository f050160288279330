/*
 * Draws each sort choice as a row with an icon, a label and an active marker, and reports taps
 * through Callbacks. onCreateViewHolder inflates the same layout for every row and wraps it in
 * SortTypeViewHolder. onBindViewHolder gives that holder the item at the position along with the
 * adapter's coloring.
 */
package com.dravono.apps.feature.people.list.sort

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.binding.people.AvatarRowBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleIcons
import com.dravono.apps.feature.people.PeopleLayouts
import com.dravono.apps.feature.people.PeopleStringRes
import sorting.PeopleSortOrder
import sorting.PeopleSortOrder.CREATED_AT
import sorting.PeopleSortOrder.DEFAULT
import sorting.PeopleSortOrder.LAST_NAME
import sorting.SortTypeItem

class SortTypeRecyclerAdapter(private val callbacks: Callbacks) :
  BaseListAdapter<SortTypeItem, RecyclerView.ViewHolder>() {

    interface Callbacks {
      fun onSortClicked(sort: PeopleSortOrder)
    }

    /**
     * Looks up the row's views once, so bind only updates them.
     */
    inner class SortTypeViewHolder(
      binding: AvatarRowBinding,
      private val callbacks: Callbacks,
    ) : BaseViewHolder<SortTypeItem>(binding.root) {

      private val icon = binding.photoView
      private val sortText = binding.namesView
      private val activeIndicator = binding.statusIcon

      override fun bind(item: SortTypeItem, coloring: AppColoring) {
        super.bind(item, coloring)

        val (sort, isActive) = item
        // Any order other than LAST_NAME and CREATED_AT gets the DEFAULT text and icon.
        val (textRes, iconRes) = when (sort) {
          DEFAULT -> Pair(PeopleStringRes.k0, PeopleIcons.l)
          LAST_NAME -> Pair(PeopleStringRes.l0, PeopleIcons.n)
          CREATED_AT -> Pair(PeopleStringRes.j0, PeopleIcons.m)
          else -> Pair(PeopleStringRes.k0, PeopleIcons.l)
        }

        icon.setImageResource(iconRes)
        sortText.text = getViewHolderContext().getString(textRes)

        // The colors are set on every bind, so recycled rows pick up the current coloring: primary
        // for the icon and label, secondary for the active marker.
        icon.imageTintList = coloring.primaryColor.toColorStateList()
        sortText.setTextColor(coloring.primaryColor)
        activeIndicator.imageTintList = coloring.secondaryColor.toColorStateList()

        activeIndicator.isVisible = isActive
        // The listener is replaced on each bind, so a recycled row reports the sort of the item it
        // now shows.
        itemView.setOnClickListener { callbacks.onSortClicked(sort) }
      }
    }

    /**
     * viewType is ignored because every row uses the one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view = parent.inflateLayout(PeopleLayouts.s)
      val binding = AvatarRowBinding.bind(view)
      return SortTypeViewHolder(binding, callbacks)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as SortTypeViewHolder).bind(items[position], coloring)
    }

}
