/*
 * Shows ContactDetail items as rows of two panels, one for the old value and one for the new
 * value, each showing the item's icon. onCreateViewHolder inflates the row layout and wraps it in
 * a DualIncludeBinding. onBindViewHolder hands the item at that position to the holder. The
 * holder's bind fills in the text, hides any panel whose value is null, and tints both panels.
 */
package com.dravono.apps.feature.people.mask

import com.dravono.apps.core.ui.utils.inflateLayout
import android.view.View
import android.view.ViewGroup
import app.binding.people.DualIncludeBinding
import app.di.core.AppColoring
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.PeopleLayouts

class ContactDetailAdapter : BaseListAdapter<ContactDetail, ContactDetailAdapter.ContactDetailViewHolder>() {
    override fun onBindViewHolder(holder: ContactDetailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactDetailViewHolder {
        val binding = DualIncludeBinding.bind(
            parent.inflateLayout(
                PeopleLayouts.item_contact_detail
            )
        )
        return ContactDetailViewHolder(binding)
    }

    /**
     * The two included panels of the row: officeInfo shows the old value and phoneInfo shows the
     * new value.
     */
    inner class ContactDetailViewHolder(binding: DualIncludeBinding) :
        BaseViewHolder<ContactDetail>(binding.root) {
        private val oldDataIcon = binding.officeInfo.roundedView
        private val newDataIcon = binding.phoneInfo.roundedView
        private val oldDataText = binding.officeInfo.titleCenter
        private val newDataText = binding.phoneInfo.titleCenter
        private val oldDataBinding = binding.officeInfo
        private val newDataBinding = binding.phoneInfo

        override fun bind(item: ContactDetail, coloring: AppColoring) {
            super.bind(item, coloring)

            oldDataIcon.setImageResource(item.icon)
            newDataIcon.setImageResource(item.icon)
            newDataText.text = item.newData
            oldDataText.text = item.oldData

            // A null value hides its whole panel, icon included, while an empty string keeps it
            // visible; e.g. newData = null with oldData = "x" shows only the old panel.
            newDataBinding.root.visibility = if (item.newData != null) View.VISIBLE else View.GONE
            oldDataBinding.root.visibility = if (item.oldData != null) View.VISIBLE else View.GONE

            // Old values use a fixed color, new values the coloring's secondary color.
            oldDataIcon.imageTintList =
                getViewHolderContext().getContextColor(PeopleColorRes.old_data_tint)
                    .toColorStateList()
            oldDataText.setTextColor(getViewHolderContext().getContextColor(PeopleColorRes.old_data_tint))
            newDataIcon.imageTintList = coloring.secondaryColor.toColorStateList()
            newDataText.setTextColor(coloring.secondaryColor)
            // The link color is set only for the old text, so links in the new text keep whatever
            // link color the layout gives them.
            oldDataText.setLinkTextColor(getViewHolderContext().getContextColor(PeopleColorRes.old_data_tint))
        }
    }
}
