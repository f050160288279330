/*
 * Renders the "about me" block of a person's profile: a title, the trimmed biography, a nested
 * list of custom fields and an edit button. The nested adapter is created once per holder and
 * refilled on each bind, and the shared callbacks object serves both the edit button and the
 * custom-field rows.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.getViewHolderContext
import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.people.ExpandableTextRecyclerBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.AboutMeSection

class AboutMeSectionViewHolder(
    binding: ExpandableTextRecyclerBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<AboutMeSection>(binding.root) {
    /**
     * The same callbacks object reaches the nested adapter, which is why Callbacks extends the
     * adapter's own callback interface.
     */
    private val adapter = CustomFieldRecyclerAdapter(callbacks)
    private val recyclerView = binding.recyclerView
    private val description = binding.expandableText
    private val button = binding.button
    private val header = binding.label

    /**
     * Adapter and layout manager are attached once per holder, so later binds only swap the item
     * list.
     */
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    private fun onEditButtonClicked(view: View) {
        callbacks.onEditAboutMeSection()
    }

    override fun bind(item: AboutMeSection, coloring: AppColoring) {
        super.bind(item, coloring)

        header.setText(PeopleStringRes.aboutMeTitle)

        description.text = item.biography?.trim()
            ?: getViewHolderContext().getString(PeopleStringRes.emptyProfileBioSection)
        // The biography is hidden in edit mode even when it has text, leaving only the edit button
        // visible.
        description.isVisible = !item.biography.isNullOrBlank() && !item.isEditMode

        recyclerView.isVisible = !item.customFieldsWithoutSection.isNullOrEmpty()
        // Null becomes an empty list so a recycled holder drops rows left from its previous item.
        adapter.setItems(item.customFieldsWithoutSection.orEmpty())
        adapter.coloring = coloring

        button.isVisible = item.isEditMode
        button.setOnClickListener(::onEditButtonClicked)

        description.setSeeMorePressedColor(coloring.secondaryColor)
        description.setTextColors(coloring.textColor, coloring.secondaryColor)
    }

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks {
        fun onEditAboutMeSection()
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the returned item view itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks) = AboutMeSectionViewHolder(
            binding = ExpandableTextRecyclerBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks = callbacks,
        )
    }
}
