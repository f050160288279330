/*
 * Builds the list-item delegates that draw a list of InvitationRow values: a section header, a
 * loading shimmer, a selectable person row and a load-more button. Each private builder pairs a
 * view binding with a type check, so the adapter uses the delegate whose check matches the row's
 * class, and the internal create functions just expose them. Taps leave through callbacks: a
 * person's id, or the section type when more rows are requested.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.setTextOrHide
import app.briledor.ui.ItemCheckBinding
import app.briledor.ui.LinearButtonBinding
import app.briledor.ui.ShimmerBinding
import app.briledor.ui.TextViewBinding
import app.resources2.Drawables
import app.resources2.StringIds

private fun buildHeaderDelegate(): AdapterDelegate<List<InvitationRow>> = adapterDelegateViewBinding<HeaderRow, InvitationRow, TextViewBinding>({
    layoutInflater, root -> TextViewBinding.inflate(layoutInflater, root, false)
}, {
    item, _, _ -> item is HeaderRow
}, { parent -> LayoutInflater.from(parent.context) }) {
    bind {
        // The when has no else branch, so a new SeeMoreType value will not compile until it is
        // given a header string here.
        binding.text.setText(when (item.type) {
            SeeMoreType.Contacts -> StringIds.contactsHeader
            SeeMoreType.Rest -> StringIds.restHeader
        })
    }
}

internal fun createHeaderDelegate(): AdapterDelegate<List<InvitationRow>> = buildHeaderDelegate()

private fun buildIncludedPersonDelegate(): AdapterDelegate<List<InvitationRow>> = adapterDelegateViewBinding<LoadingItem, InvitationRow, ShimmerBinding>({
    layoutInflater, root -> ShimmerBinding.inflate(layoutInflater, root, false)
}, {
    item, _, _ -> item is LoadingItem
}, { parent -> LayoutInflater.from(parent.context) }) {
    bind {
        // The checkbox is hidden so only text-shaped blocks shimmer; the title gets 25 spaces and
        // the subtitle 10, so the two placeholders differ in width.
        binding.content.checkBox.visibility = View.GONE
        binding.content.title.showPlaceholder(25)
        binding.content.subtitle.showPlaceholder(10)
    }
}

internal fun createIncludedPersonDelegate(): AdapterDelegate<List<InvitationRow>> = buildIncludedPersonDelegate()

// Renders the view as a blank placeholder block of the given character width.
private fun TextView.showPlaceholder(length: Int) {
    background = ContextCompat.getDrawable(context, Drawables.placeholder)
    // Transparent text over spaces keeps the view sized by its text length while only the
    // placeholder background shows.
    setTextColor(Color.TRANSPARENT)
    text = " ".repeat(length)
}

private fun buildSlotDelegate(
    appColoringProvider: ColoringStorage,
    onSlotSelectedListener: (String) -> Unit
): AdapterDelegate<List<InvitationRow>> = adapterDelegateViewBinding<PersonRow, InvitationRow, ItemCheckBinding>({
    layoutInflater, root -> ItemCheckBinding.inflate(layoutInflater, root, false)
}, {
    item, _, _ -> item is PersonRow
}, { parent -> LayoutInflater.from(parent.context) }) {
    bind {
        // Coloring is read on every bind, so rebound rows pick up the current coloring.
        binding.checkBox.applyColoring(appColoringProvider.currentColoring)
        binding.checkBox.isChecked = item.checked
        binding.title.text = item.name
        binding.subtitle.setTextOrHide(item.companyName)
        binding.image.setNameAndPhoto(item.name, item.photoUrl)

        // The listener is set again on each bind, so a recycled view reports the id of the row it
        // now shows; the box is not toggled here and only reflects item.checked.
        itemView.setOnClickListener {
            onSlotSelectedListener(item.personId)
        }
    }
}

internal fun createSlotDelegate(
    appColoringProvider: ColoringStorage,
    onSlotSelectedListener: (String) -> Unit
): AdapterDelegate<List<InvitationRow>> = buildSlotDelegate(appColoringProvider, onSlotSelectedListener)

private fun buildLoadMoreDelegate(onLoadMoreClick: (SeeMoreType) -> Unit): AdapterDelegate<List<InvitationRow>> = adapterDelegateViewBinding<SeeMoreRow, InvitationRow, LinearButtonBinding>({
    layoutInflater, root -> LinearButtonBinding.inflate(layoutInflater, root, false)
}, {
    item, _, _ -> item is SeeMoreRow
}, { parent -> LayoutInflater.from(parent.context) }) {
    bind {
        // One handler serves the button and the root, so a tap anywhere on the row asks for that
        // section.
        val onClick: (View) -> Unit = { _ ->
            onLoadMoreClick(item.type)
        }

        binding.button.setOnClickListener(onClick)
        binding.root.setOnClickListener(onClick)

        // After a failed load the label reads retry, but the click sends the same type, so
        // retrying is the same request as loading more.
        binding.button.setText(if (item.error) StringIds.retry else StringIds.seeMore)
    }
}


internal fun createLoadMoreDelegate(onLoadMoreClick: (SeeMoreType) -> Unit): AdapterDelegate<List<InvitationRow>> = buildLoadMoreDelegate(onLoadMoreClick)
