/*
 * Renders one horizontal section of people, made of a header with fixed text, color and icon, a
 * horizontally scrolling row of people, and an underlined secondary button. The holder builds one
 * PeopleHorizontalRecyclerAdapter for itself. Person clicks in that adapter go to the outer
 * Callbacks together with the section's peopleType, while the button reports only the peopleType.
 * Header values are fixed at creation, so bind only refreshes the people, coloring and button.
 */
package com.dravono.apps.feature.people.list.list.adapter

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.SectionListBinding
import app.contacts.SimpleEventPerson
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import app.resources2.StringIds
import people.PeopleHorizontalList
import people.PeopleType

/**
 * Header text, color, icon and peopleType are per-holder constants passed in through create, so a
 * holder belongs to one section kind and cannot switch to another.
 */
class PeopleHorizontalListViewHolder private constructor(
    private val binding: SectionListBinding,
    private val callbacks: Callbacks,
    private val headerText: String,
    @ColorInt private val headerTextColor: Int,
    @DrawableRes private val headerIconRes: Int,
    private val peopleType: PeopleType
) : BaseViewHolder<PeopleHorizontalList>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            headerText: String,
            @ColorInt headerTextColor: Int,
            @DrawableRes headerIconRes: Int,
            peopleType: PeopleType
        ): PeopleHorizontalListViewHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = SectionListBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PeopleHorizontalListViewHolder(
                binding,
                callbacks,
                headerText,
                headerTextColor,
                headerIconRes,
                peopleType
            )
        }
    }

    /**
     * The top bar in each person item is shown only for the RECOMMENDED section.
     */
    private val adapter = PeopleHorizontalRecyclerAdapter(object : PeopleHorizontalRecyclerAdapter.Callbacks {
        override fun onSinglePersonClicked(person: SimpleEventPerson) {
            callbacks.onPersonClickedInHorizontalList(person, peopleType)
        }
    }, peopleType == PeopleType.RECOMMENDED
    )

    /**
     * Change animations are turned off so that item change notifications redraw in place without
     * the default cross-fade.
     */
    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext(), RecyclerView.HORIZONTAL, false)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: PeopleHorizontalList, coloring: AppColoring) {
        super.bind(item, coloring)
        adapter.setItems(item.people)
        adapter.coloring = coloring
        binding.buttonUnderlined.setTextOrHide(item.secondaryActionText)
        binding.textView.text = headerText
        binding.textView.setTextColor(headerTextColor)
        binding.imageView.setImageResource(headerIconRes)
        binding.buttonUnderlined.applyColor(coloring.secondaryColor)
        binding.buttonUnderlined.setOnClickListener { onSecondaryActionClick(it) }
        // Only shown when more people exist than listed and the button carries the default label
        val displayButton = item.totalCount > item.people.size &&
                binding.buttonUnderlined.text == getViewHolderContext().getString(StringIds.defaultSecondaryActionText)
        // This assignment runs last, so it overrides any visibility that setTextOrHide set above.
        // For example, totalCount 12 with 10 people and the default label gives VISIBLE, while
        // totalCount 10 gives GONE.
        binding.buttonUnderlined.visibility = if (displayButton) View.VISIBLE else View.GONE
    }

    private fun onSecondaryActionClick(view: View) {
        callbacks.onCustomActionClicked(peopleType)
    }

    /**
     * The owner of the outer list implements this. Both methods receive the section's peopleType,
     * so one implementation can serve several sections.
     */
    interface Callbacks {
        fun onCustomActionClicked(peopleType: PeopleType)
        fun onPersonClickedInHorizontalList(person: SimpleEventPerson, peopleType: PeopleType)
    }
}
