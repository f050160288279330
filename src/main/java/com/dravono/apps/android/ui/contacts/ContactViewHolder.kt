/*
 * Fills one contact row from a ContactItem and hands the item to a callback when the row is
 * tapped. The profile goes to the user data renderer, and the status icon is shown only when the
 * profile has a status.
 */
package com.dravono.apps.android.ui.contacts

import android.view.View
import adapters.BaseViewHolder
import app.binding.ContactItemBinding
import app.contact.list.ContactItem
import app.di.core.AppColoring

class ContactViewHolder(
    val binding: ContactItemBinding,
    private val onContactItemPressed: (ContactItem) -> Unit
) : BaseViewHolder<ContactItem>(binding.root) {

    override fun bind(item: ContactItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // The listener is set again on every bind, so a reused holder reports the item it now
        // shows.
        itemView.setOnClickListener { onContactItemPressed(item) }

        val profile = item.personProfile
        binding.userInfoView.userDataRenderer.bind(profile)
        binding.userInfoView.userDataRenderer.applyColoring(coloring)
        profile.status?.let { binding.iconImage.setImageResource(it.icon) }
        // With no status the image resource is left as it was, so hiding the view keeps an older
        // row's icon from showing.
        binding.iconImage.visibility = if (profile.status != null) View.VISIBLE else View.GONE
        binding.userInfoView.userDataRenderer.applyColoring(coloring)
        // The user info image is hidden on every bind.
        binding.userInfoView.binding.image.visibility = View.GONE
    }
}
