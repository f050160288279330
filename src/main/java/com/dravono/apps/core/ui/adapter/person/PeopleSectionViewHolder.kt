/*
 * Shows a titled card that holds a nested list of people and a see-all button. The public
 * constructor inflates the binding from the parent, and the init block attaches one nested adapter
 * and layout manager once per holder. Each bind sends the card's members and the coloring to that
 * adapter. The button's text, visibility and tint come from the card's total count, its hasMore
 * flag and the secondary color. Taps on people go through the nested adapter and taps on see-all
 * go through onSeeMorePeopleClicked, both on the same Callbacks object.
 */
package com.dravono.apps.core.ui.adapter.person

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UnderlinedListBinding
import app.di.core.AppColoring
import app.people.card.PeopleCard
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import app.resources2.StringIds

abstract class PeopleSectionViewHolder<T: SimplePersonProfile> private constructor(
    private val binding: UnderlinedListBinding,
    private val callbacks: Callbacks<T>
) : BaseViewHolder<PeopleCard<T>>(binding.root) {

    private val adapter = PeopleSectionRecyclerAdapter<T>(callbacks)

    // Listeners
    private fun onSeeMoreClicked(holder: PeopleSectionViewHolder<T>, item: PeopleCard<T>, view: View) {
        holder.callbacks.onSeeMorePeopleClicked(item)
    }

    // Setup
    init {
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: PeopleCard<T>, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.title.setTextResourceOrHide(item.title)
        adapter.updateItems(item.members)
        adapter.coloring = coloring
        // The listener is replaced on every bind so that it captures the card currently shown, not
        // one from an earlier recycled bind.
        binding.actionEnabledButton.setOnClickListener { onSeeMoreClicked(this, item, it) }
        // The count is appended in parentheses after the localized see_all text; a totalCount of
        // 42 adds " (42)".
        binding.actionEnabledButton.text = getViewHolderContext().getString(StringIds.see_all) + " (${item.totalCount})"
        binding.actionEnabledButton.isVisible = item.hasMore
        binding.actionEnabledButton.applyColor(coloring.secondaryColor)
    }

    constructor(parent: ViewGroup, callbacks: Callbacks<T>) : this(
        UnderlinedListBinding.inflate(parent.getLayoutInflater(), parent, false),
        callbacks
    )

    interface Callbacks<T: SimplePersonProfile>
        : PeopleSectionRecyclerAdapter.Callbacks<T> {
        fun onSeeMorePeopleClicked(card: PeopleCard<T>)
    }
}
